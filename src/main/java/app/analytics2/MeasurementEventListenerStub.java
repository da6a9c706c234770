/*
 * Transaction code 1 unmarshals origin, name, an optional Bundle and a timestamp, then passes them
 * to onEvent. onEvent queues an InterceptorRunnable in mode 1, carrying both the original origin
 * and the origin with "+gtm" appended.
 */
package app.analytics2;

import android.os.Bundle;
import android.os.Parcel;
import events.MeasurementEventListener;

/**
 * Binder stub for IMeasurementEventListener. Events whose origin already ends with "+gtm" are
 * ignored; others are handed to the service host's executor.
 */
public final class MeasurementEventListenerStub extends SubscriptionAdapter implements MeasurementEventListener {
  public final ServiceHost service;

  public MeasurementEventListenerStub(ServiceHost service) {
    super("com.google.android.gms.tagmanager.IMeasurementEventListener");
    this.service = service;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    if (code != 1) {
      return false;
    }
    // The first string becomes onEvent's origin and the second its name, matching the argument
    // order at the onEvent call.
    String string1 = data.readString();
    String string2 = data.readString();
    Bundle bundle = (Bundle) TutoCardStyle.readParcelable(data, Bundle.CREATOR);
    long time = data.readLong();
    TutoCardStyle.enforceInterface(data);
    onEvent(time, bundle, string1, string2);
    // The success reply is written as soon as the event is queued, before the runnable runs on the
    // executor.
    reply.writeNoException();
    return true;
  }

  @Override
  public final void onEvent(long timeStamp, Bundle bundle, String origin, String name) {
    // Example: origin "app" is queued with "app+gtm", while origin "app+gtm" is not queued again,
    // so an already tagged event is handled once.
    if (!origin.endsWith("+gtm")) {
      this.service.executor.execute(new InterceptorRunnable(this, name, bundle,
              String.valueOf(origin).concat("+gtm"), timeStamp, origin, 1));
    }
  }
}
