/*
 * Receives the binding and connection callbacks for a bound service and turns each one into shared
 * state plus a queued task. The mode field picks one of two paths. In mode 0 the owner is treated
 * as a TagContext and results go to its dispatcher's executor. Any other mode treats the owner as
 * a MeasurementHost and posts tasks to its scheduler. For a new binder, the code checks its
 * interface descriptor and then uses either the local interface or a proxy. If no usable interface
 * results, it unbinds. The connected and service fields are read and written under this object's
 * lock, and every callback first checks that it runs on the main thread.
 */
package app.analytics2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import app.analytics.TaskExecutor;
import app.connection.tracker.ConnectionTracker;
import app.util2.ServiceCallbackTask;
import lb.ComponentRegistry;
import lb.MeasurementHost;
import lb.MeasurementServiceInterface;
import lb.MeasurementServiceProxy;
import lb.Service2;
import lb.ServiceBinderHolder;
import lb.ServiceComponent;
import lb.ServiceConnectedTask;
import lb.ServiceConnectionFailedTask;
import lb.ServiceDisconnectedTask;
import oa.ConnectionCallbacks;
import oa.ConnectionFailedListener;
import oa.Preconditions;

public final class MeasurementServiceConnection
        implements ServiceConnection, ConnectionCallbacks,
        ConnectionFailedListener {
  /**
   * Set once in the constructor. It decides both which branch runs and which type the owner is
   * cast to, so an owner that does not match its mode fails with a ClassCastException.
   */
  public final int mode;

  /**
   * In mode 0, a false value when the binder arrives marks the binder as late. It is then handed
   * to the executor instead of being stored. The failure paths set it back to false.
   */
  public volatile boolean connected;
  /**
   * Typed as Object because different paths keep different things here: onConnected expects a
   * ServiceBinderHolder, while mode 0 stores an AnalyticsServiceProxy.
   */
  public volatile Object service;

  public final Service2 owner;

  public MeasurementServiceConnection(Service2 owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  // ConnectionCallbacks
  @Override
  public void onConnectionSuspended(int i) {
    Preconditions.checkMainThread("MeasurementServiceConnection.onConnectionSuspended");

    MeasurementHost host = (MeasurementHost) this.owner;
    host.logger().info.log("Service connection suspended");
    // Suspension posts the same failure task type as onConnectionFailed, but with argument 1
    // instead of 0.
    host.scheduler().post(new ServiceConnectionFailedTask(this, 1));
  }

  @Override
  public void onConnected() {
    Preconditions.checkMainThread("MeasurementServiceConnection.onConnected");

    synchronized (this) {
      try {
        // At this point the field must already hold a ServiceBinderHolder, because the cast fails
        // on any other type.
        Preconditions.checkNotNull((ServiceBinderHolder) service);
        MeasurementServiceInterface measurementService =
                (MeasurementServiceInterface) ((ServiceBinderHolder) service).getService();
        ((MeasurementHost) owner).scheduler().post(new ServiceConnectedTask(this, measurementService, 1));
      } catch (DeadObjectException | IllegalStateException e) {
        // If the remote object is dead or in the wrong state, the connection state is cleared and
        // no task is posted.
        service = null;
        connected = false;
      }
    }
  }

  // ConnectionFailedListener
  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    Preconditions.checkMainThread("MeasurementServiceConnection.onConnectionFailed");

    MeasurementHost host = (MeasurementHost) this.owner;
    ComponentRegistry model = (ComponentRegistry) host.registry;
    // The warning is logged only when the registry's logger exists and is initialized. The state
    // reset and the posted task below happen either way.
    ServiceComponent component =
            (model.logger != null && model.logger.initialized ? model.logger : null);
    if (component != null) {
      component.warning.logWithValue("Service connection failed", connectionResult);
    }

    synchronized (this) {
      // The fields are cleared before the failure task is posted, so the task is queued only after
      // the cleared state is in place.
      connected = false;
      service = null;
    }

    host.scheduler().post(new ServiceConnectionFailedTask(this, 0));
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    switch (mode) {
      case 0:
        Preconditions.checkMainThread("AnalyticsServiceConnection.onServiceConnected");

        synchronized (this) {
          // The finally block makes sure notifyAll runs on every outcome, including a null binder,
          // an unbind, or an exception.
          try {
            // Here service is the IBinder parameter, which hides the field of the same name. The
            // field is written only through this.service below.
            if (service == null) {
              ((TagContext) owner).logError("Service connected with null binder");
            } else {
              AnalyticsServiceProxy analyticsService = null;
              try {
                String descriptor = service.getInterfaceDescriptor();
                // A binder is accepted only when its descriptor matches exactly. A wrong
                // descriptor or a RemoteException leaves analyticsService null.
                if ("com.google.android.gms.analytics.internal.IAnalyticsService".equals(descriptor)) {
                  IInterface iInterface = service
                          .queryLocalInterface("com.google.android.gms.analytics.internal.IAnalyticsService");
                  // Inside the same process, queryLocalInterface can return the implementation
                  // directly. Otherwise the raw binder is wrapped in a proxy.
                  if (iInterface instanceof AnalyticsServiceProxy) {
                    analyticsService = (AnalyticsServiceProxy) iInterface;
                  } else {
                    analyticsService = new AnalyticsServiceProxy(service,
                            "com.google.android.gms.analytics.internal.IAnalyticsService", 3
                    );
                  }
                  ((TagContext) owner).logVerbose("Bound to IAnalyticsService interface");
                } else {
                  ((TagContext) owner).logErrorWith(
                          "Got binder with a wrong descriptor", descriptor
                  );
                }
              } catch (RemoteException remoteException) {
                ((TagContext) owner).logError("Service connect failed to get IAnalyticsService");
              }

              // There are three outcomes. With no interface, the service is unbound, and an
              // IllegalArgumentException from unbinding is ignored. If the binder is late because
              // connected is false, task 8 is submitted with the interface. Otherwise the
              // interface is stored for the waiting thread to pick up.
              if (analyticsService == null) {
                try {
                  ConnectionTracker connectionTracker = ConnectionTracker.getInstance();
                  TagContext tagContext = (TagContext) owner;
                  connectionTracker.unbindService(
                          ((Analytics) tagContext.analytics).context, tagContext.connection);
                } catch (IllegalArgumentException ignored) {
                }
              } else if (!connected) {
                ((TagContext) owner).logWarn("onServiceConnected received after the timeout limit");
                ((TaskExecutor) ((TagContext) owner).getDispatcher().executor)
                        .submit(new ServiceCallbackTask(8, this, analyticsService));
              } else {
                this.service = analyticsService;
              }
            }
          } finally {
            // Wake up any thread waiting for the connection result.
            notifyAll();
          }
        }
        break;

      default:
        Preconditions.checkMainThread("MeasurementServiceConnection.onServiceConnected");

        synchronized (this) {
          // A null binder clears connected and logs an error. Unlike a rejected descriptor, it
          // does not trigger an unbind.
          if (service == null) {
            connected = false;
            ((MeasurementHost) owner).logger().error.log("Service connected with null binder");
          } else {
            MeasurementServiceInterface measurementServiceInterface = null;
            try {
              String descriptor = service.getInterfaceDescriptor();
              if ("com.google.android.gms.measurement.internal.IMeasurementService"
                      .equals(descriptor)) {
                IInterface queryLocalInterface = service.queryLocalInterface(
                        "com.google.android.gms.measurement.internal.IMeasurementService"
                );
                if (queryLocalInterface instanceof MeasurementServiceInterface) {
                  measurementServiceInterface = (MeasurementServiceInterface) queryLocalInterface;
                } else {
                  measurementServiceInterface = new MeasurementServiceProxy(service);
                }
                ((MeasurementHost) owner).logger().verbose.log("Bound to IMeasurementService interface");
              } else {
                ((MeasurementHost) owner).logger().error
                        .logWithValue("Got binder with a wrong descriptor",
                                descriptor);
              }
            } catch (RemoteException e) {
              ((MeasurementHost) owner).logger().error.log("Service connect failed to get IMeasurementService");
            }
            // A missing interface clears connected and unbinds, again ignoring
            // IllegalArgumentException. A valid one is posted with argument 0, while onConnected
            // posts with 1.
            if (measurementServiceInterface == null) {
              connected = false;
              try {
                ConnectionTracker tracker = ConnectionTracker.getInstance();
                MeasurementHost host = (MeasurementHost) owner;
                tracker.unbindService(((ComponentRegistry) host.registry).context,
                        host.connection);
              } catch (IllegalArgumentException ignored) {
              }
            } else {
              ((MeasurementHost) owner).scheduler().post(new ServiceConnectedTask(this,
                      measurementServiceInterface, 0));
            }
          }
        }
        break;
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    // In both modes the disconnect is only queued: mode 0 submits task 9 to the dispatcher's
    // executor, and other modes post a ServiceDisconnectedTask to the scheduler.
    switch (mode) {
      case 0:
        Preconditions.checkMainThread("AnalyticsServiceConnection.onServiceDisconnected");
        ((TaskExecutor) ((TagContext) owner).getDispatcher().executor)
                .submit(new ServiceCallbackTask(9, this, name, false));
        break;

      default:
        Preconditions.checkMainThread("MeasurementServiceConnection.onServiceDisconnected");

        MeasurementHost host = (MeasurementHost) owner;
        host.logger().info.log("Service disconnected");
        host.scheduler().post(new ServiceDisconnectedTask(4, this, name));
        break;
    }
  }
}
