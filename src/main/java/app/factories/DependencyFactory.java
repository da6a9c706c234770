/*
 * Zero-argument provider whose result depends on the numeric id it was built with. Ids 0 to 18 and
 * 27 upward return fixed log-message strings, each built by joining a tag with a method
 * description. Ids 19 to 26 return app dependencies taken from static fields of CommonUtils and
 * from ServiceLocator, and the shared constants below cover exactly those ids. A required static
 * that is still null makes the call throw through Checks.throwUninitialized, naming the missing
 * field.
 */
package app.factories;

import tracking.Analytics;

import app.authevents.AuthEventsObserver;

import com.albenor.auth.remote.MicrosoftOAuthParam;

import app.core2.AppPreferences;
import app.core2.MultiTypeHolder;

import app.util.CommonUtils;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import app.imap.setup.ImapSettingsRepository;

import io.solvevia.android.App;

import ktruntime.Checks;
import kotlin.jvm.internal.Lambda;

import app.network.NetworkChecker;

import oauth.OAuthParamLambda;

import app.auth3.AuthPreferences;

import veldato.ServiceLocator;

import app.apppassword.web.ViewModelFactory;

public final class DependencyFactory extends Lambda implements Function0 {

    /**
     * Ids 19, 20 and 23 all return the same analytics instance from CommonUtils.
     */
    public static final DependencyFactory ANALYTICS_PROVIDER = new DependencyFactory(0, 19);
    public static final DependencyFactory ANALYTICS_PROVIDER_2 = new DependencyFactory(0, 20);
    public static final DependencyFactory NETWORK_CHECKER_PROVIDER = new DependencyFactory(0, 21);
    public static final DependencyFactory PREFERENCES_PROVIDER = new DependencyFactory(0, 22);
    public static final DependencyFactory ANALYTICS_PROVIDER_3 = new DependencyFactory(0, 23);
    public static final DependencyFactory SUBSCRIPTION_FACTORY_PROVIDER = new DependencyFactory(0, 24);
    public static final DependencyFactory OAUTH_PARAM_PROVIDER = new DependencyFactory(0, 25);
    public static final DependencyFactory AUTH_FACTORY_PROVIDER = new DependencyFactory(0, 26);

    /**
     * Selects the branch in invoke; an id of 29 or any id outside 0 to 28 reaches the default
     * message.
     */
    public final int id;

    public DependencyFactory(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Analytics analyticsManager;
        switch (this.id) {
            // Message ids only build a string; they touch no dependency state.
            case 0:
                return Checks.concat("PushBase_6.9.1_DatabaseMigrationHelper", " migratePushRepostCampaignsTable() : will migrate data");
            case 1:
                return Checks.concat("PushBase_6.9.1_DatabaseMigrationHelper", " migratePushRepostCampaignsTable() : migration completed");
            case 2:
                return Checks.concat("PushBase_6.9.1_DatabaseMigrationHelper", " migratePushRepostCampaignsTable() : ");
            case 3:
                return Checks.concat("PushBase_6.9.1_LocalRepositoryImpl", " doesCampaignExistInInbox() : ");
            case 4:
                return Checks.concat("PushBase_6.9.1_LocalRepositoryImpl", " doesCampaignExists() : ");
            case 5:
                return Checks.concat("PushBase_6.9.1_LocalRepositoryImpl", " getTemplatePayload() : ");
            case 6:
                return Checks.concat("PushBase_6.9.1_LocalRepositoryImpl", " getTemplatePayloadCursor() : ");
            case 7:
                return Checks.concat("PushBase_6.9.1_LocalRepositoryImpl", " storeCampaign() : ");
            case 8:
                return Checks.concat("PushBase_6.9.1_LocalRepositoryImpl", " storeCampaignId() : ");
            case 9:
                return Checks.concat("PushBase_6.9.1_LocalRepositoryImpl", " updateNotificationClick() : Cannot update click, received time not present");
            case 10:
                return Checks.concat("PushBase_6.9.1_LocalRepositoryImpl", " updateNotificationClick() : ");
            case 11:
                return Checks.concat("PushBase_6.9.1_LocalRepositoryImpl", " updatePushPermissionRequestCount() : ");
            case 12:
                return Checks.concat("PushBase_6.9.1_MarshallingHelper", " cursorToTemplateCampaignEntity(): ");
            case 13:
                return Checks.concat("PushBase_6.9.1_MarshallingHelper", " jsonToBundle() : ");
            case 14:
                return Checks.concat("Core_ApiManager", " configApi() : ");
            case 15:
                return Checks.concat("Core_ApiManager", " deviceAdd() : ");
            case 16:
                return Checks.concat("Core_ApiManager", " remoteLogToJson() : ");
            case 17:
                return Checks.concat("Core_ApiManager", " reportAdd() : ");
            case 18:
                return Checks.concat("Core_ApiManager", " sendLog() : ");
            // Returns the shared analytics instance as it is, not a new object.
            case 19:
                analyticsManager = CommonUtils.analytics;
                if (analyticsManager != null) {
                    return analyticsManager;
                }
                Checks.throwUninitialized("analyticsManager");
                throw null;
            case 20:
                analyticsManager = CommonUtils.analytics;
                if (analyticsManager != null) {
                    return analyticsManager;
                }
                Checks.throwUninitialized("analyticsManager");
                throw null;
            // A new NetworkChecker on the IO dispatcher is created on every call, using the stored
            // application.
            case 21:
                App application = CommonUtils.application;
                if (application != null) {
                    return new NetworkChecker(application, Dispatchers.getIO());
                }
                Checks.throwUninitialized("application");
                throw null;
            // Returns the stored preferences object if it has been set.
            case 22:
                AuthPreferences preferencesManager = CommonUtils.preferences;
                if (preferencesManager != null) {
                    return preferencesManager;
                }
                Checks.throwUninitialized("preferencesManager");
                throw null;
            case 23:
                analyticsManager = CommonUtils.analytics;
                if (analyticsManager != null) {
                    return analyticsManager;
                }
                Checks.throwUninitialized("analyticsManager");
                throw null;
            // Both factory ids create fresh objects on each call. Id 24 wraps the IMAP settings
            // repository and the auth events observer in a MultiTypeHolder, and id 26 builds an
            // AppPreferences from the same two plus the OAuth parameter.
            case 24:
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(ServiceLocator.provideImapSettingsRepository(), ServiceLocator.provideAuthEventsObserver());
                AuthPreferences preferencesManager2 = CommonUtils.preferences;
                if (preferencesManager2 != null) {
                    return new ViewModelFactory(multiTypeHolder, preferencesManager2);
                }
                Checks.throwUninitialized("preferencesManager");
                throw null;
            // Unlike the other dependency ids, this value is returned without a null check.
            case 25:
                return CommonUtils.oAuthParam;
            // The OAuth parameter is read once and captured in an OAuthParamLambda built with id
            // 25.
            case 26:
                AuthEventsObserver authEventsObserver = ServiceLocator.provideAuthEventsObserver();
                ImapSettingsRepository imapSettingsRepository = ServiceLocator.provideImapSettingsRepository();
                MicrosoftOAuthParam microsoftOAuthParam = CommonUtils.oAuthParam;
                AppPreferences appPreferences = new AppPreferences(authEventsObserver, imapSettingsRepository, new OAuthParamLambda(25, microsoftOAuthParam));
                AuthPreferences preferencesManager3 = CommonUtils.preferences;
                if (preferencesManager3 != null) {
                    return new ViewModelFactory(appPreferences, preferencesManager3);
                }
                Checks.throwUninitialized("preferencesManager");
                throw null;
            // Ids 27, 28 and the default return messages under a different tag than ids 14 to 18.
            case 27:
                return Checks.concat("Core_UserAttributeHandler", " cacheAttribute(): Attribute to cache is USER_ATTRIBUTE_UNIQUE_ID will copy it to shared preference as well");
            case 28:
                return Checks.concat("Core_UserAttributeHandler", " setAlias() : Data tracking is disabled");
            // Catches every id not listed above, including negative ones.
            default:
                return Checks.concat("Core_UserAttributeHandler", " setAlias() : Not a supported Datatype. Supported Data-types: String, Int, Long, Double.");
        }
    }

    /**
     * Always builds a zero-arity provider; the second argument is not read.
     */
    public DependencyFactory(int id, Object unused) {
        super(0);
        this.id = id;
    }
}
