/*
 * Manages per-instance user state for an analytics SDK: user attributes, push opt-in and
 * permission tracking, and logout. setUserAttribute validates and normalizes an attribute, then
 * hands it to trackAttribute or saveAttribute; both emit through sendUserAttributeEvent, and
 * saveAttribute also caches values so repeats are skipped. onSdkStart reads the system
 * notification setting and feeds it to updatePushOptIn, which stores a changed flag through
 * setPushOptIn and then calls trackPushPermission. logout clears session, repository, files and
 * push state, then re-registers and notifies listeners. onSdkStart, logout, setUserAttribute,
 * updatePushOptIn and trackPushPermission catch and log failures rather than throw.
 */
package app.user;

import app.util.CommonUtils;
import app.util.ListenerTask;

import af.AttributeBuilder;
import af.EncryptionConfig;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import bd.ClearReason;

import app.ui.slot.AttributeTask;

import com.google.android.gms.internal.measurement.z3_2;
import com.moengage.core.internal.push.PushManager;
import com.moengage.core.internal.push.base.PushBaseHandler;
import com.moengage.core.internal.push.fcm.FcmHandler;
import com.moengage.core.internal.push.pushamp.PushAmpHandler;

import eg.Logger;

import eh.Hasher;
import eh.StateKey;

import fg.CollectionUtils;
import fg.SdkInstance;

import g0.OptInLogMessage;

import app.util3.AppConfig;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.model.TrackedAttribute;

import app.actions.ActionHandler;

import app.push.PushModule;

import lm.ArrayUtils;

import m3.NotificationSettings;
import m3.NotificationUtils;

import app.apppassword.web.IdentifierLogMessage;

import app.dispatch4.Callback;

import app.analytics3.ParserLogMessage;
import app.analytics3.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pf.IdentifierHandler;

import pg.PushAmpHolder;

import app.cards2.CardHandlerProbe;

import push.permission.PermissionLogMessage;

import rg.DataStore;

import sf.RegistrationHandler;
import sf.RegistrationLogMessage;

import app.sync2.ReportsLog;
import app.sync2.SyncScheduler;

import app.cleaning.DeviceAttributeHandler;
import app.cleaning.FileManager;

import app.sync3.EnumUtils;

import wf.AttributeAction;

import app.rtt.RttHandlerLoader;

import xa.DateUtils;

import yf.TaskExecutor;

import kotlin.support.Checks;
import kotlin.support.RefreshJobHolder;

import app.inapp.InAppHandlerLoader;

public final class UserController
{
    /**
     * Every instance method here uses this instance's logger, remote config and repository. It is
     * fixed at construction.
     */
    public final SdkInstance sdkInstance;

    public UserController( SdkInstance sdkInstance, int i )
    {
        // The selector i has no effect: every case null-checks and stores sdkInstance in the same
        // way.
        switch ( i )
        {
            case 1:
                Checks.checkNotNull( "sdkInstance", sdkInstance );
                this.sdkInstance = sdkInstance;
                break;
            case 2:
                Checks.checkNotNull( "sdkInstance", sdkInstance );
                this.sdkInstance = sdkInstance;
                break;
            default:
                Checks.checkNotNull( "sdkInstance", sdkInstance );
                this.sdkInstance = sdkInstance;
                break;
        }
    }

    /**
     * Maps a value's runtime class to a numeric code, which setUserAttribute turns into a type
     * name. For example, 5L gives 4 and true gives 5, while an unlisted class such as String or
     * Date falls to 1. The tested classes are disjoint, so the order of the tests does not change
     * the result.
     */
    public static int getDataType( Object obj )
    {
        return obj instanceof Integer ? 3 : obj instanceof Double ? 2 : obj instanceof Long ? 4 : obj instanceof Boolean ? 5 : obj instanceof Float ? 6 : obj instanceof JSONArray ? 7 : 1;
    }

    /**
     * Stores the opt-in flag as a device attribute of type 4 under "moe_push_opted". It does this
     * by submitting a device-attribute task to the task handler of the attribute handler's
     * instance rather than writing directly. It does not check whether the value changed;
     * updatePushOptIn does that before calling it.
     */
    public static void setPushOptIn( Context context, SdkInstance sdkInstance, boolean z )
    {
        Logger.log( sdkInstance.logger, 0, PermissionLogMessage.TRACK_OPT_IN, 3 );
        Boolean value = Boolean.valueOf( z );
        Checks.checkNotNull( "context", context );
        DeviceAttributeHandler handler = DeleteState.getController( sdkInstance ).deviceAttributeHandler;
        fg.Attribute attribute = new fg.Attribute( 4, value, "moe_push_opted" );
        ( (SdkInstance) handler.sdkInstance ).taskHandler.submit( new xf.EventRequest( "TRACK_DEVICE_ATTRIBUTE", false, new rf.DeviceAttributeTask( handler, context, attribute, 2 ) ) );
    }

    /**
     * Syncs the stored opt-in with the system notification setting and reports the source as
     * "settings", so no bundle extras are copied. Only when notifications are enabled does it
     * ensure the shared push module exists and initialize it with this context.
     */
    public final void onSdkStart( Context context )
    {
        Checks.checkNotNull( "context", context );
        try
        {
            Logger.log( this.sdkInstance.logger, 0, PermissionLogMessage.SDK_START, 3 );
            boolean z = NotificationUtils.areNotificationsEnabled( new NotificationSettings( context ).notificationManager );
            updatePushOptIn( context, z, "settings", null );
            if ( z )
            {
                // Lazily creates the shared handler instances.
                if ( ActionHandler.instance == null )
                {
                    synchronized ( ActionHandler.class )
                    {
                        ActionHandler current = ActionHandler.instance;
                        ActionHandler.instance = current == null ? new ActionHandler( 0 ) : current;
                    }
                }
                PushModule pushModule = PushModule.primaryInstance;
                if ( pushModule == null )
                {
                    // The field is read again inside the class lock so that two threads cannot
                    // each create a module. The result is written back even when another thread
                    // had already set it.
                    synchronized ( PushModule.class )
                    {
                        pushModule = PushModule.primaryInstance;
                        if ( pushModule == null )
                        {
                            pushModule = new PushModule( 0 );
                        }
                        PushModule.primaryInstance = pushModule;
                    }
                }
                pushModule.initialize( context );
            }
        }
        catch ( Throwable th )
        {
            this.sdkInstance.logger.log( 1, th, PermissionLogMessage.SDK_START_ERROR );
        }
    }

    /**
     * Does nothing unless the instance is marked logged in. Otherwise it writes the logout event,
     * clears the flag, notifies the sync scheduler and runs the logout handler. It then informs
     * whichever push handlers exist, updates the session with null, clears the repository and
     * deletes the file directory. Last, it requests a push token, starts registration and notifies
     * listeners. An exception stops the remaining steps and is logged.
     */
    public final void logout( Context context )
    {
        SdkInstance sdkInstance = this.sdkInstance;
        Checks.checkNotNull( "context", context );
        try
        {
            Logger.log( sdkInstance.logger, 0, new HelpState( this, 0 ), 3 );
            if ( DateUtils.isLoggedIn( context, sdkInstance ) )
            {
                int status = CardHandlerProbe.status;
                // trackLogout records the event only while the flag is still set, so it is
                // cleared after the event is written.
                trackLogout( context );
                DateUtils.clearLoggedIn( context, sdkInstance );
                SyncScheduler.onLogout( context, sdkInstance );
                Logger.log( sdkInstance.logger, 0, ReportsLog.LOGOUT_MESSAGE, 3 );
                DeleteState.getLogoutHandler( sdkInstance ).handle( context, ClearReason.LOGOUT );
                int loadState = InAppHandlerLoader.loadState;
                PushBaseHandler pushBaseHandler = PushManager.b;
                // Push handlers are optional globals. A null handler is skipped rather than
                // treated as an error.
                if ( pushBaseHandler != null )
                {
                    pushBaseHandler.onLogout( context, sdkInstance );
                }
                PushAmpHandler pushAmpHandler = PushAmpHolder.pushAmpHandler;
                if ( pushAmpHandler != null )
                {
                    pushAmpHandler.onLogout( context, sdkInstance );
                }
                int rttCode = RttHandlerLoader.RTT_UNAVAILABLE_CODE;
                SessionManager sessionManager = DeleteState.getSessionManager( context, sdkInstance );
                Logger.log( sessionManager.sdkInstance.logger, 0, new ParserLogMessage( sessionManager, 15 ), 3 );
                sessionManager.updateSession( sessionManager.currentSession, null );
                DeleteState.getRepository( context, sdkInstance ).clearData();
                FileManager fileManager = new FileManager( context, sdkInstance );
                File file = new File( (String) fileManager.basePath );
                // Deletion happens only when the base path is an existing directory. A missing
                // path or a plain file is left in place.
                if ( file.exists() && file.isDirectory() )
                {
                    FileManager.deleteRecursively( file );
                }
                IdentifierHandler identifierHandler = DeleteState.getIdentifierHandler( context, sdkInstance );
                SdkInstance handlerInstance = identifierHandler.sdkInstance;
                // An error in this block is logged and swallowed, so the token request and
                // registration below still run.
                try
                {
                    Object identifierSetting = handlerInstance.initConfig.identifierConfig.setting;
                    Logger.log( handlerInstance.logger, 0, new IdentifierLogMessage( 6, identifierHandler ), 3 );
                }
                catch ( Throwable th )
                {
                    handlerInstance.logger.log( 1, th, new IdentifierLogMessage( 7, identifierHandler ) );
                }
                // The token request and registration run only after the repository and file
                // directory have been cleared.
                FcmHandler fcmHandler = PushManager.c;
                if ( fcmHandler != null )
                {
                    fcmHandler.registerForPushToken( context );
                }
                RegistrationHandler registrationHandler = (RegistrationHandler) DeleteState.getController( sdkInstance ).registrationHandler.getValue();
                SdkInstance registrationInstance = registrationHandler.sdkInstance;
                try
                {
                    // A registration already in progress is only logged, not started again. An
                    // error from register is logged without ending the logout sequence.
                    if ( registrationHandler.isProcessing )
                    {
                        Logger.log( registrationInstance.logger, 0, new RegistrationLogMessage( 7, registrationHandler ), 3 );
                    }
                    else
                    {
                        registrationHandler.register( context );
                    }
                }
                catch ( Throwable th )
                {
                    registrationInstance.logger.log( 1, th, new RegistrationLogMessage( 8, registrationHandler ) );
                }
                notifyListeners();
                Logger logger = sdkInstance.logger;
                Logger.log( logger, 0, new HelpState( this, 1 ), 3 );
            }
        }
        catch ( Throwable th )
        {
            sdkInstance.logger.log( 1, th, new HelpState( this, 2 ) );
        }
    }

    /**
     * Builds one callback carrying the instance id and posts one task per logout listener to
     * TaskExecutor.mainHandler. An empty listener set posts nothing.
     */
    public final void notifyListeners()
    {
        SdkInstance sdkInstance = this.sdkInstance;
        Checks.checkNotNull( "sdkInstance", sdkInstance );
        Callback callback = new Callback( 14, new EncryptionConfig( sdkInstance.instanceMeta.instanceId, 1 ) );
        Iterator it = DeleteState.getCallbackCache( sdkInstance ).logoutListeners.iterator();
        while ( it.hasNext() )
        {
            // Only null entries are accepted; any other entry fails the cast.
            if ( it.next() != null )
            {
                throw new ClassCastException();
            }
            TaskExecutor.mainHandler.post( new ListenerTask( 22, callback, this ) );
        }
    }

    /**
     * setUserAttribute sends attribute types 2 and 3 here, and EnumUtils.ordinalOf picks the
     * branch. Ordinal 2 sends the name/value pair through the generic properties builder. Ordinal
     * 1 accepts a Date, which takes that same path, or a Long. Any other ordinal or value type is
     * logged and dropped without an event.
     */
    public final void trackAttribute( Context context, fg.Attribute attribute )
    {
        int type = attribute.type;
        String name = attribute.name;
        Object value = attribute.value;
        int c = EnumUtils.ordinalOf( type );
        SdkInstance sdkInstance = this.sdkInstance;
        if ( c != 1 )
        {
            if ( c != 2 )
            {
                Logger.log( sdkInstance.logger, 0, new AttributeAction( 3, this ), 3 );
                return;
            }
            z3_2 properties = new z3_2( 11 );
            properties.g( name, value );
            sendUserAttributeEvent( context, ( (AttributeBuilder) properties.b ).build() );
            return;
        }
        if ( value instanceof Date )
        {
            z3_2 properties = new z3_2( 11 );
            properties.g( name, value );
            sendUserAttributeEvent( context, ( (AttributeBuilder) properties.b ).build() );
            return;
        }
        // A Long is recorded under the "timestamp" array, reusing the array if one is present. For
        // name " signup " and 1700L, the JSON becomes {"timestamp":[{"signup":1700}]}. If
        // validateName or a JSON write throws, the error is logged and the builder's JSON is still
        // sent as it stands.
        if ( value instanceof Long )
        {
            AttributeBuilder builder = new AttributeBuilder( 7 );
            long longValue = ( (Number) value ).longValue();
            Checks.checkNotNull( "attributeName", name );
            JSONObject json = (JSONObject) builder.json;
            try
            {
                AttributeBuilder.validateName( name );
                JSONArray jsonArray;
                if ( json.has( "timestamp" ) )
                {
                    jsonArray = json.getJSONArray( "timestamp" );
                }
                else
                {
                    jsonArray = new JSONArray();
                }
                JSONObject object = new JSONObject();
                object.put( StringsKt.trim(name).toString(), longValue );
                jsonArray.put( object );
                json.put( "timestamp", jsonArray );
            }
            catch ( Exception e )
            {
                Callback defaultInstance = Logger.defaultInstance;
                AppConfig.logThrowable( 1, e, new rf.BuilderLogMessage( builder, 1 ) );
            }
            sendUserAttributeEvent( context, builder.build() );
            return;
        }
        Logger.log( sdkInstance.logger, 0, new AttributeAction( 4, this ), 3 );
    }

    /**
     * Writes the logout event directly to the repository instead of through
     * sendUserAttributeEvent, with type "forced" and non-interactive properties. The logged-in
     * flag is cleared before the event is built, so a repeat call finds it unset and only logs.
     */
    public final void trackLogout( Context context )
    {
        SdkInstance sdkInstance = this.sdkInstance;
        try
        {
            if ( DateUtils.isLoggedIn( context, sdkInstance ) )
            {
                DateUtils.clearLoggedIn( context, sdkInstance );
                z3_2 properties = new z3_2( 11 );
                properties.g( "type", "forced" );
                AttributeBuilder builder = (AttributeBuilder) properties.b;
                builder.isInteractive = false;
                JSONObject jSObj = builder.build();
                fg.EventType eventType = new fg.EventType( jSObj, "MOE_LOGOUT" );
                DataStore h = DeleteState.getRepository( context, sdkInstance );
                long j = eventType.time;
                String str = eventType.payload;
                h.addEvent( new app.model.DataPoint( str, -1L, j ) );
            }
            else
            {
                Logger.log( sdkInstance.logger, 0, new ViewFinder( 24, this ), 3 );
            }
        }
        catch ( Exception e )
        {
            sdkInstance.logger.log( 1, e, new ViewFinder( 25, this ) );
        }
    }

    /**
     * Sends the ALLOWED or BLOCKED permission event only when remote config whitelists that event
     * name. Properties always carry the OS release and the source. The event goes through the
     * controller of the instance registered under this id, so an unregistered instance sends
     * nothing. A null source makes str.equals throw, and the catch logs it.
     */
    public final void trackPushPermission( Context context, boolean z, String str, Bundle bundle )
    {
        SdkInstance sdkInstance = this.sdkInstance;
        try
        {
            Logger logger = sdkInstance.logger;
            Logger.log( logger, 0, PermissionLogMessage.PERMISSION_START, 3 );
            String eventName = z ? "MOE_PUSH_PERMISSION_STATE_ALLOWED" : "MOE_PUSH_PERMISSION_STATE_BLOCKED";
            Logger.log( logger, 0, new StateKey( eventName, 11 ), 3 );
            if ( sdkInstance.remoteConfig.dataTrackingConfig.whitelistedEvents.contains( eventName ) )
            {
                Logger.log( logger, 0, PermissionLogMessage.PERMISSION_TRACKING, 3 );
                z3_2 properties = new z3_2( 11 );
                properties.g( "os_version", Build.VERSION.RELEASE );
                properties.g( "source", str );
                if ( !str.equals( "settings" ) && bundle != null )
                {
                    Set<String> keySet = bundle.keySet();
                    if ( keySet != null )
                    {
                        // Every extra is copied with the value returned by Bundle.get, with no
                        // filtering by type here.
                        for ( String str3 : keySet )
                        {
                            Checks.checkNotNullValue( "key", str3 );
                            properties.g( str3, bundle.get( str3 ) );
                        }
                    }
                }
                String strA = sdkInstance.instanceMeta.instanceId;
                Checks.checkNotNull( "context", context );
                SdkInstance instance = SdkInstanceRegistry.getInstance( strA );
                if ( instance != null )
                {
                    DeleteState.getController( instance ).trackEvent( context, eventName, properties );
                }
            }
        }
        catch ( Throwable th )
        {
            Callback defaultInstance = Logger.defaultInstance;
            AppConfig.logThrowable( 1, th, PermissionLogMessage.PERMISSION_ERROR );
        }
    }

    /**
     * Runs a gate chain and logs each rejection: tracking must be allowed, the name must be
     * non-blank, and the value must be a String, number, Boolean, Date, Location or array. The
     * attribute lives in refreshJobHolder, and the log messages built with that holder see the
     * converted copy once arrays have been rewritten.
     */
    public final void setUserAttribute( Context context, fg.Attribute attribute )
    {
        SdkInstance sdkInstance = this.sdkInstance;
        Checks.checkNotNull( "context", context );
        try
        {
            RefreshJobHolder refreshJobHolder = new RefreshJobHolder();
            refreshJobHolder.value = attribute;
            Logger logger = sdkInstance.logger;
            Logger.log( logger, 0, new AttributeTask( this, refreshJobHolder, 1 ), 3 );
            if ( !CommonUtils.canTrack( context, sdkInstance ) )
            {
                Logger.log( logger, 2, new AttributeAction( 6, this ), 2 );
            }
            else if ( StringsKt.isBlank( ( (fg.Attribute) refreshJobHolder.value ).name ) )
            {
                Logger.log( logger, 2, new AttributeAction( 7, this ), 2 );
            }
            else
            {
                Object obj = ( (fg.Attribute) refreshJobHolder.value ).value;
                if ( !( obj instanceof String ) && !( obj instanceof Integer ) && !( obj instanceof Long ) && !( obj instanceof Double ) && !( obj instanceof Float ) && !( obj instanceof Boolean ) && !( obj instanceof Date ) && !( obj instanceof Location ) && !CommonUtils.isArray( obj ) )
                {
                    Logger.log( logger, 2, new AttributeTask( this, refreshJobHolder, 2 ), 2 );
                }
                else
                {
                    Object obj2 = refreshJobHolder.value;
                    // An Object array becomes a JSONArray via a list, while a primitive array is
                    // given to the JSONArray constructor directly. In both cases the holder is
                    // updated with a copy carrying the new value.
                    if ( ( (fg.Attribute) obj2 ).value instanceof Object[] )
                    {
                        Logger.log( logger, 0, new AttributeAction( 8, this ), 3 );
                        refreshJobHolder.value = fg.Attribute.copyWithValue( (fg.Attribute) refreshJobHolder.value, new JSONArray( ArrayUtils.toArrayList( (Object[]) ( (fg.Attribute) refreshJobHolder.value ).value ) ) );
                    }
                    else if ( CommonUtils.isPrimitiveArray( ( (fg.Attribute) obj2 ).value ) )
                    {
                        refreshJobHolder.value = fg.Attribute.copyWithValue( (fg.Attribute) refreshJobHolder.value, new JSONArray( ( (fg.Attribute) refreshJobHolder.value ).value ) );
                    }
                    AppConfig appConfig = new AppConfig( 15 );
                    fg.Attribute attribute2 = (fg.Attribute) refreshJobHolder.value;
                    HashSet set = sdkInstance.remoteConfig.dataTrackingConfig.blockedUserAttributes;
                    Checks.checkNotNull( "attribute", attribute2 );
                    // Names blocked by remote config are dropped before any routing by type.
                    if ( set.contains( attribute2.name ) )
                    {
                        Logger.log( logger, 2, new AttributeTask( this, refreshJobHolder, 3 ), 2 );
                    }
                    else
                    {
                        Object obj3 = refreshJobHolder.value;
                        // Types 2 and 3 skip the array check and the caching, and go to
                        // trackAttribute.
                        if ( ( (fg.Attribute) obj3 ).type == 2 || ( (fg.Attribute) obj3 ).type == 3 )
                        {
                            Logger.log( logger, 0, new AttributeAction( 9, this ), 3 );
                            trackAttribute( context, (fg.Attribute) refreshJobHolder.value );
                        }
                        else if ( ( CommonUtils.isArray( ( (fg.Attribute) obj3 ).value ) || ( ( (fg.Attribute) refreshJobHolder.value ).value instanceof JSONArray ) ) && AppConfig.isUnsupportedArray( (fg.Attribute) refreshJobHolder.value ) )
                        {
                            Logger.log( logger, 2, new AttributeAction( 10, this ), 2 );
                        }
                        else
                        {
                            // The cached record keeps the value's toString text, the current time
                            // and a type name derived from getDataType; an Integer 42, for
                            // example, gets code 3.
                            String attributeName = ( (fg.Attribute) refreshJobHolder.value ).name;
                            String attributeValue = ( (fg.Attribute) refreshJobHolder.value ).value.toString();
                            long currentTimeMillis = System.currentTimeMillis();
                            String dataType = CollectionUtils.dataTypeName( getDataType( ( (fg.Attribute) refreshJobHolder.value ).value ) );
                            TrackedAttribute trackedAttribute = new TrackedAttribute( currentTimeMillis, attributeName, attributeValue, dataType );
                            Logger.log( logger, 0, new AttributeTask( this, refreshJobHolder, 4 ), 3 );
                            DataStore h = DeleteState.getRepository( context, sdkInstance );
                            Checks.checkNotNull( "attributeName", attributeName );
                            TrackedAttribute trackedAttribute2 = h.localRepository.getAttribute( attributeName );
                            // The unique id is cached in plain text and must pass the blocked-id
                            // regex check. If a different id was stored before, identity is reset
                            // first and the new id is then saved. A first id, with nothing stored,
                            // is saved without a reset.
                            if ( attributeName.equals( "USER_ATTRIBUTE_UNIQUE_ID" ) )
                            {
                                if ( appConfig.isValidUniqueId( sdkInstance.remoteConfig.dataTrackingConfig.blockedUniqueIdRegex, trackedAttribute.value ) )
                                {
                                    String t = DeleteState.getRepository( context, sdkInstance ).localRepository.getUniqueId();
                                    if ( t != null && !Checks.areEqual( trackedAttribute.value, t ) )
                                    {
                                        DeleteState.getController( sdkInstance ).identityHandler.resetIdentity( context );
                                    }
                                    saveAttribute( context, (fg.Attribute) refreshJobHolder.value, trackedAttribute, trackedAttribute2 );
                                }
                                else
                                {
                                    Logger.log( logger, 2, new sg.AttributeHandler( this, trackedAttribute, 3 ), 2 );
                                }
                            }
                            else
                            {
                                // Other attributes are cached hashed, only to detect repeated values.
                                String strB = Hasher.sha1( trackedAttribute.value );
                                Checks.checkNotNullValue( "getSha1ForString(trackedAttribute.value)", strB );
                                // Only the cached record is hashed. saveAttribute still sends the
                                // original value in the event.
                                trackedAttribute.value = strB;
                                Logger.log( logger, 0, new sg.AttributeHandler( this, trackedAttribute2, 4 ), 3 );
                                saveAttribute( context, (fg.Attribute) refreshJobHolder.value, trackedAttribute, trackedAttribute2 );
                            }
                        }
                    }
                }
            }
        }
        catch ( Exception e )
        {
            sdkInstance.logger.log( 1, e, new AttributeAction( 5, this ) );
        }
    }

    /**
     * Skips sending when the cached entry matches in name, value and data type and is still fresh.
     * With a cache time of 1000, a cached time of 5000 and a new time of 5800, 6000 >= 5800, so
     * nothing is sent; at 6500 it is sent and cached again. A null cached entry always sends.
     * Sending comes before storing, so if sending throws, the old cache entry stays.
     */
    public final void saveAttribute( Context context, fg.Attribute attribute, TrackedAttribute trackedAttribute, TrackedAttribute trackedAttribute2 ) throws JSONException
    {
        String str = trackedAttribute.name;
        SdkInstance sdkInstance = this.sdkInstance;
        Logger logger = sdkInstance.logger;
        long j = sdkInstance.remoteConfig.dataTrackingConfig.userAttributeCacheTime;
        if ( trackedAttribute2 != null && Checks.areEqual( str, trackedAttribute2.name ) && Checks.areEqual( trackedAttribute.value, trackedAttribute2.value ) && Checks.areEqual( trackedAttribute.dataType, trackedAttribute2.dataType ) && trackedAttribute2.time + j >= trackedAttribute.time )
        {
            Logger.log( logger, 0, new AttributeAction( 11, this ), 3 );
            return;
        }
        Checks.checkNotNull( "attribute", attribute );
        JSONObject jSONObject = new JSONObject();
        jSONObject.put( attribute.name, attribute.value );
        sendUserAttributeEvent( context, jSONObject );
        Logger.log( logger, 0, new sg.AttributeHandler( this, trackedAttribute, 1 ), 3 );
        DataStore h = DeleteState.getRepository( context, sdkInstance );
        // The unique id goes through storeUniqueId. Every other attribute goes into the local
        // attribute table.
        if ( Checks.areEqual( str, "USER_ATTRIBUTE_UNIQUE_ID" ) )
        {
            Logger.log( logger, 0, new app.factories.DependencyFactory( 27, this ), 3 );
            h.storeUniqueId( trackedAttribute );
        }
        else
        {
            h.localRepository.addAttribute( trackedAttribute );
        }
    }

    /**
     * Compares the new flag with the stored device attribute, parsed with Boolean.parseBoolean,
     * and does nothing when they match. On a change it stores the new value. It tracks the
     * permission event only if a previous value existed, so the first recorded state is saved
     * silently. For example, stored "true" with z=false stores false and tracks BLOCKED.
     */
    public final void updatePushOptIn( Context context, boolean z, String str, Bundle bundle )
    {
        SdkInstance sdkInstance = this.sdkInstance;
        Checks.checkNotNull( "context", context );
        try
        {
            Logger logger = sdkInstance.logger;
            Logger.log( logger, 0, PermissionLogMessage.OPT_IN_UPDATE, 3 );
            z3_2 savedOptIn = DeleteState.getRepository( context, sdkInstance ).getDeviceAttribute( "moe_push_opted" );
            Logger.log( logger, 0, new OptInLogMessage( z, savedOptIn ), 3 );
            if ( savedOptIn == null || Boolean.parseBoolean( (String) savedOptIn.c ) != z )
            {
                Logger.log( logger, 0, PermissionLogMessage.OPT_IN_CHANGED, 3 );
                setPushOptIn( context, sdkInstance, z );
                if ( savedOptIn != null )
                {
                    trackPushPermission( context, z, str, bundle );
                }
            }
        }
        catch ( Throwable th )
        {
            sdkInstance.logger.log( 1, th, PermissionLogMessage.OPT_IN_UPDATE_ERROR );
        }
    }

    /**
     * Wraps the JSON as a user-attribute event and tracks it. A plain substring test then forces
     * an immediate sync whenever the payload text contains USER_ATTRIBUTE_UNIQUE_ID, whether in a
     * key or in a value.
     */
    public final void sendUserAttributeEvent( Context context, JSONObject jSONObject )
    {
        fg.EventType eventType = new fg.EventType( jSONObject, "EVENT_ACTION_USER_ATTRIBUTE" );
        CommonUtils.trackEvent( context, eventType, this.sdkInstance );
        if ( StringsKt.contains(eventType.payload, "USER_ATTRIBUTE_UNIQUE_ID", false) )
        {
            Logger.log( this.sdkInstance.logger, 0, new AttributeAction( 2, this ), 3 );
            SyncScheduler.syncImmediately( context, this.sdkInstance );
        }
    }
}
