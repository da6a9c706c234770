/*
 * Handles transaction code 2 rather than 1, reading origin, name, Bundle and timestamp in the same
 * order as the listener stub. Unlike that stub, it queues every event, including ones whose origin
 * already ends with "+gtm", and uses mode 0.
 */
package app.analytics2;

import android.os.Bundle;
import android.os.Parcel;
import events.MeasurementInterceptor;

/**
 * Binder stub for IMeasurementInterceptor that hands intercepted events to the service host's
 * executor.
 */
public final class MeasurementInterceptorStub extends SubscriptionAdapter implements MeasurementInterceptor {
  public final ServiceHost service;

  public MeasurementInterceptorStub(ServiceHost service) {
    super("com.google.android.gms.tagmanager.IMeasurementInterceptor");
    this.service = service;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    if (code != 2) {
      return false;
    }
    String string1 = data.readString();
    String string2 = data.readString();
    Bundle bundle = (Bundle) TutoCardStyle.readParcelable(data, Bundle.CREATOR);
    long time = data.readLong();
    TutoCardStyle.enforceInterface(data);
    onEvent(time, bundle, string1, string2);
    reply.writeNoException();
    return true;
  }

  @Override
  public final void onEvent(long timeStamp, Bundle bundle, String origin, String name) {
    // String.valueOf turns a null origin into "null+gtm" instead of throwing; the untagged origin
    // is passed as well, so the runnable receives both forms.
    this.service.executor.execute(new InterceptorRunnable(this, name, bundle,  String.valueOf(origin).concat("+gtm"), timeStamp, origin, 0));
  }
}
