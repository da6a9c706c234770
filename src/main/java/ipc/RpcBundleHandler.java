/*
 * Two shared instances adapt rb tasks around an RPC Bundle. n passes a Bundle through rb.j.e,
 * replacing any bundle that holds the "google.messenger" key with null. m unwraps a finished task
 * into its Bundle, or fails if the task did not succeed.
 */
package ipc;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import ipc.a_2;

import rb.o_2;

public final class RpcBundleHandler implements rb.a_2, rb.f_2 {
  public static final RpcBundleHandler defaultInstance = new RpcBundleHandler();
  public static final RpcBundleHandler secondaryInstance = new RpcBundleHandler();

  @Override
  public final o_2 n(Object obj) {
    Bundle bundle = (Bundle) obj;
    // Static read kept as is; the value is not used.
    int value = a_2.h;
    return (bundle == null || !bundle.containsKey("google.messenger")) ? rb.j.e(bundle) : rb.j.e(null);
  }

  @Override
  public Object m(rb.g_2 task) {
    try {
      if (task.i()) {
        return (Bundle) task.g();
      }
      if (Log.isLoggable("Rpc", 3)) {
        String valueOf = String.valueOf(task.f());
        StringBuilder sb = new StringBuilder(valueOf.length() + 22);
        sb.append("Error making request: ");
        sb.append(valueOf);
        Log.d("Rpc", sb.toString());
      }
      // A failed task becomes an IOException with message SERVICE_NOT_AVAILABLE and the task's f()
      // as cause, rethrown unchecked so that m need not declare it.
      throw new IOException("SERVICE_NOT_AVAILABLE", task.f());
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
