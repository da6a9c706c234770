/*
 * Packs one of several deferred jobs into a single Runnable: taskType picks a branch in run(), and
 * the owner plus three untyped argument slots carry that branch's inputs, which are cast back to
 * their real types when it runs. Branches load a default asset or a network resource and report
 * bytes or an error code to a ResultCallback. Others hand measurement work from the main thread to
 * a MeasurementHost worker, call the remote measurement service, log an automatic event, or update
 * a menu. The type 3 branch enqueues a new type 6 task, so a bundling request is checked on the
 * main thread and sent to the service on the worker.
 */
package app.analytics2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;

import app.apppassword.compose.ContainerRequest;
import app.assets.AssetHolder;
import app.availability.AvailabilityHolder;
import app.cleaning.ComponentHolder2;
import app.clock.ClockProvider;
import app.common.Preconditions;
import app.context.ContextHolder;
import app.core2.SyncHolder;
import app.measurement.ComponentRegistry;
import app.measurement.EventFactory;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementHost;
import app.measurement.MeasurementServiceInterface;
import app.measurement.ServiceHolder;
import app.menu.MenuHelper;
import app.menu.MenuHolder;
import app.menu.MenuItem;
import app.menu.MenuPresenter;
import app.network.UserSettingsSync;
import app.requests.RequestHolder;
import ge.TabUtils;
import com.google.android.gms.internal.gtm.zzqh;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzo;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundTask implements Runnable {
    // Selects which branch of run() is executed.
    public final int taskType;
    /**
     * Object the branch works on, such as a holder, host or service; for type 1 it is a TabUtils
     * made by the constructor itself.
     */
    public final Object owner;
    /**
     * What each slot holds depends on taskType, and the branch casts it only inside run(), so a
     * task built with the wrong arguments fails with ClassCastException when it runs, not when it
     * is built.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Type 1 network load: arg1 holds the context, arg2 the callback and arg3 the request holder,
     * and the context goes through Preconditions.checkNotNull before it is stored.
     */
    public BackgroundTask(Context context, RequestHolder composeRequestHolder, ResultCallback defaultOnWebResourceLoadedCallback) {
        this.taskType = 1;
        TabUtils gtmUrlDecorator = new TabUtils(8);
        Preconditions.checkNotNull(context);
        this.arg1 = context;
        this.arg2 = defaultOnWebResourceLoadedCallback;
        this.arg3 = composeRequestHolder;
        this.owner = gtmUrlDecorator;
    }

    /**
     * Type 6 bundles the event for appId on the host; arg2 keeps the pending request that receives
     * the resulting bytes.
     */
    public BackgroundTask(MeasurementHost measurementHost, zzbg event, String appId, r0_2 pendingRequest) {
        this.taskType = 6;
        this.owner = measurementHost;
        this.arg3 = event;
        this.arg1 = appId;
        this.arg2 = pendingRequest;
    }

    /**
     * Type 3 stores the event in arg2 and the request in arg3, the reverse of the type 6
     * constructor, and run() casts to match.
     */
    public BackgroundTask(AppMeasurementDynamiteService service, r0_2 pendingRequest, zzbg event, String appId) {
        this.taskType = 3;
        this.owner = service;
        this.arg3 = pendingRequest;
        this.arg2 = event;
        this.arg1 = appId;
    }

    // Shared by several task types; the last argument selects the branch in run().
    public BackgroundTask(Object context, Object detail, String p1, String p2, int taskType) {
        this.taskType = taskType;
        this.owner = context;
        // p1 lands in arg1, detail in arg2 and p2 in arg3.
        this.arg2 = detail;
        this.arg1 = p1;
        this.arg3 = p2;
    }

    /**
     * Slot order here differs from the constructor above: the second argument goes to arg1, the
     * fourth to arg2 and the third to arg3. Java overload resolution picks the String overload
     * when the third and fourth arguments are statically Strings, so the call's argument types
     * decide the layout.
     */
    public BackgroundTask(Object holder, Object pendingRequest, Object data, Object p2, int taskType) {
        this.taskType = taskType;
        this.owner = holder;
        this.arg1 = pendingRequest;
        this.arg3 = data;
        this.arg2 = p2;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                ComponentHolder2 holder = (ComponentHolder2) owner;
                String resourceName = (String) arg1;
                String fileName = (String) arg3;
                ResultCallback callback = (ResultCallback) arg2;
                // getClass() only forces a NullPointerException here if the holder is null.
                holder.getClass();
                Operations.logVerbose("Starting to load a default asset file from Disk.");
                // A missing file name, a null stream and an unreadable asset all end in onError(0,
                // 2), so the callback cannot tell them apart.
                if (fileName == null) {
                    Operations.logVerbose("Default asset file is not specified. Not proceeding with the loading");
                    callback.onError(0, 2);
                } else {
                    try {
                        InputStream stream = ((AssetHolder) holder.assetHolder).context.getAssets().open(fileName);
                        if (stream != null) {
                            callback.onLoaded(ComponentHolder2.readBytes(stream));
                        } else {
                            callback.onError(0, 2);
                        }
                    } catch (IOException e) {
                        Operations.logError("Default asset file not found. " + resourceName + ". Filename: " + fileName);
                        callback.onError(0, 2);
                    }
                }
                break;
            }
            case 1: {
                ResultCallback callback = (ResultCallback) arg2;
                Context context = (Context) arg1;
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Both INTERNET and
                // ACCESS_NETWORK_STATE must be granted and a connected active network must exist;
                // any other case logs and falls through to onError(0, 0).
                if (context.getPackageManager().checkPermission("android.permission.INTERNET", context.getPackageName()) == 0) {
                    if (context.getPackageManager()
                            .checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) == 0) {
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                                .getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            Operations.logVerbose("Starting to load resource from Network.");
                            UserSettingsSync client = new UserSettingsSync(8);
                            InputStream stream = null;
                            client.connection = null;
                            try {
                                TabUtils tabUtils = (TabUtils) owner;
                                ContainerRequest request = (ContainerRequest) ((RequestHolder) arg3).request;
                                // getClass() only null-checks the TabUtils; the URL comes from the
                                // static buildGtmUrl on the request.
                                tabUtils.getClass();
                                String url = TabUtils.buildGtmUrl(request);
                                Operations.logVerbose("Loading resource from " + url);
                                // Each open failure gets its own first error code: 2 for no data,
                                // 3 for zzqh and 1 for other I/O. Each return still passes through
                                // the finally that closes the client.
                                try {
                                    stream = client.openStream(url);
                                } catch (FileNotFoundException e) {
                                    Operations.logError("NetworkLoader: No data was retrieved from the given url: " + url);
                                    callback.onError(2, 0);
                                    return;
                                } catch (zzqh e) {
                                    Operations.logError("NetworkLoader: Error when loading resource for url: " + url);
                                    callback.onError(3, 0);
                                    return;
                                } catch (IOException e) {
                                    Operations.logErrorWithCause("NetworkLoader: Error when loading resource from url: " + url + " "
                                            + e.getMessage(), e);
                                    callback.onError(1, 0);
                                    return;
                                }
                                try {
                                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                                    byte[] buffer = new byte[1024];
                                    // Copies the stream in 1024-byte chunks until read returns -1;
                                    // for example, a 2500-byte body takes reads of 1024, 1024 and
                                    // 452 bytes before -1.
                                    while (true) {
                                        int read = stream.read(buffer, 0, 1024);
                                        if (read == -1) {
                                            break;
                                        }
                                        output.write(buffer, 0, read);
                                    }
                                    callback.onLoaded(output.toByteArray());
                                    return;
                                } catch (IOException e) {
                                    Operations.logErrorWithCause("NetworkLoader: Error when parsing downloaded resources from url: " + url
                                            + " " + e.getMessage(), e);
                                    callback.onError(2, 0);
                                }
                            } finally {
                                client.close();
                            }
                            // Reached only after the read-error path, because success and every
                            // open failure return earlier.
                            return;
                        }
                        Operations.logWarning("No network connectivity - Offline");
                    } else {
                        Operations.logError("Missing android.permission.ACCESS_NETWORK_STATE. Please add the following declaration to your AndroidManifest.xml: <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" />");
                    }
                } else {
                    Operations.logError("Missing android.permission.INTERNET. Please add the following declaration to your AndroidManifest.xml: <uses-permission android:name=\"android.permission.INTERNET\" />");
                }
                callback.onError(0, 0);
                break;
            }
            case 2: {
                MeasurementHost host = ((ComponentRegistry) ((ServiceHolder) owner).hostHolder).getHost();
                AtomicReference data = (AtomicReference) arg2;
                String key = (String) arg1;
                String name = (String) arg3;
                // Both checks run on the calling thread before the ServiceTask, given the
                // AtomicReference to fill, is queued on the host's worker.
                host.checkInitialized();
                host.checkMainThread();
                zzo serviceInfo = host.getServiceInfo(false);
                host.runOnWorker(new ServiceTask(host, (AtomicReference) data, (String) key, (String) name, serviceInfo));
                break;
            }
            case 3: {
                MeasurementHost host = ((AppMeasurementDynamiteService) owner).a.getHost();
                r0_2 pendingRequest = (r0_2) arg3;
                zzbg event = (zzbg) arg2;
                String appId = (String) arg1;
                host.checkInitialized();
                host.checkMainThread();
                MeasurementUtils utils = host.getOnboarding();
                // Any non-zero availability result answers the pending request at once with an
                // empty byte array instead of contacting the service.
                if (AvailabilityHolder.instance.checkAvailability(((ComponentRegistry) utils.registry).context, 12451000) != 0) {
                    host.getLogger().notice.warn("Not bundling data. Service unavailable or out of date");
                    host.getOnboarding().sendBundle(pendingRequest, new byte[0]);
                } else {
                    host.runOnWorker(new BackgroundTask(host, event, appId, pendingRequest));
                }
                break;
            }
            case 4: {
                AtomicReference data = (AtomicReference) arg1;
                // Runs under the reference's monitor so a thread waiting on it can be woken. The
                // finally notifies on every path, including the early return when no service is
                // connected and a RemoteException; in those cases the reference keeps its earlier
                // value.
                synchronized (data) {
                    try {
                        MeasurementHost host = (MeasurementHost) owner;
                        MeasurementServiceInterface service = host.service;
                        if (service == null) {
                            host.getLogger().warning.warn("Failed to get trigger URIs; not connected to service");
                            return;
                        }
                        data.set(service.getTriggerUris((Bundle) arg2, (zzo) arg3));
                        host = (MeasurementHost) owner;
                        host.notifyServiceChange();
                    } catch (RemoteException e) {
                        ((MeasurementHost) owner).getLogger().warning.warnWithCause("Failed to get trigger URIs; remote exception", e);
                    } finally {
                        data.notify();
                    }
                }
                break;
            }
            case 5: {
                ComponentRegistry registry = ((AppMeasurementDynamiteService) owner).a;
                MeasurementHost host = registry.getHost();
                r0_2 pendingRequest = (r0_2) arg2;
                String originApp = (String) arg1;
                String eventName = (String) arg3;
                host.checkInitialized();
                host.checkMainThread();
                zzo serviceInfo = host.getServiceInfo(false);
                host.runOnWorker(new ServiceTask(host, originApp, eventName, serviceInfo, pendingRequest, 3));
                break;
            }
            case 6: {
                MeasurementHost host = (MeasurementHost) owner;
                r0_2 pendingRequest = (r0_2) arg2;
                byte[] data = null;
                // data stays null when no service is connected or the call throws, and the finally
                // still passes it to sendBundle, so the pending request is answered on every path.
                try {
                    MeasurementServiceInterface service = host.service;
                    if (service == null) {
                        host.getLogger().warning.warn("Discarding data. Failed to send event to service to bundle");
                    } else {
                        data = service.bundleEvent((zzbg) arg3, (String) arg1);
                        host.notifyServiceChange();
                    }
                } catch (RemoteException e) {
                    host.getLogger().warning.warnWithCause("Failed to send event to the service to bundle", e);
                } finally {
                    host.getOnboarding().sendBundle(pendingRequest, data);
                }
                break;
            }
            case 7: {
                ContextHolder ctxHolder = (ContextHolder) owner;
                MeasurementContext context = (MeasurementContext) ctxHolder.context;
                EventFactory eventFactory = context.getEventFactory();
                String eventName = (String) arg3;
                Bundle extras = (Bundle) arg2;
                ((ClockProvider) context.getClock()).getClass();
                // The event origin is fixed to "auto" and the timestamp comes from
                // System.currentTimeMillis(); the getClass() call above only null-checks the
                // clock.
                zzbg event = eventFactory.createEvent(eventName, extras, "auto", System.currentTimeMillis(), false);
                Preconditions.checkNotNull(event);
                context.process(event, (String) arg1);
                break;
            }
            default: {
                SyncHolder holder = (SyncHolder) owner;
                MenuItem menuItem = (MenuItem) arg3;
                MenuHolder menu = (MenuHolder) arg1;
                MenuPresenter target = (MenuPresenter) holder.target;
                // The target's updating flag is true only while the menu view's sub-menu selection
                // is cleared, and is reset right after.
                if (menu != null) {
                    target.updating = true;
                    menu.menuView.setSubMenuSelected(false);
                    target.updating = false;
                }
                // The sub-menu is dispatched only for an item that is enabled and has one.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuHelper) arg2).dispatchSubMenu(menuItem, null, 4);
                }
            }
        }
    }
}
