/*
 * Binder stub for the load-container callback. Transaction code 1 reads an int and a string, calls
 * TutoCardStyle.enforceInterface, and then calls setEnabled, which queues an i1_2 task on the
 * service host's executor. Any other code returns false.
 */
package app.analytics2;

import android.os.Parcel;
import androidx.lifecycle.i1_2;

public final class LoadContainerCallbackStub extends SubscriptionAdapter implements FlagService {
  public final ServiceHost service;

  public LoadContainerCallbackStub(ServiceHost service) {
    super("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
    this.service = service;
  }

  @Override
  public final void setEnabled(String flagName, boolean enabled) {
    this.service.executor.execute(new i1_2(this, enabled, flagName));
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    if (code != 1) {
      return false;
    }
    ClassLoader classLoader = TutoCardStyle.classLoader;
    // Any nonzero int counts as enabled. Reads must follow the sender's write order: int first,
    // then string.
    boolean bl = data.readInt() != 0;
    String flag = data.readString();
    TutoCardStyle.enforceInterface(data);
    setEnabled(flag, bl);
    return true;
  }
}
