/*
 * Forwards the platform's predictive back callbacks to a BackCallbackListener, wrapping each
 * BackEvent in BackEventCompat.
 */
package back.gesture;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

public final class BackCallbackAdapter implements OnBackAnimationCallback {

  public final BackState state;

  public final BackCallbackListener delegate;

  public BackCallbackAdapter(
      BackState state,
      BackCallbackListener delegate) {
    this.state = state;
    this.delegate = delegate;
  }

  @Override
  public void onBackStarted(BackEvent backEvent) {
    // Start, progress and cancel are dropped while state.callback is null; onBackInvoked is
    // forwarded regardless, so a back action can arrive without a forwarded start.
    if (state.callback == null) {
      return;
    }
    BackEventCompat event = new BackEventCompat(backEvent);
    delegate.onStarted(event);
  }

  @Override
  public void onBackProgressed(BackEvent backEvent) {
    if (state.callback == null) {
      return;
    }
    BackEventCompat event = new BackEventCompat(backEvent);
    delegate.onProgress(event);
  }

  @Override
  public void onBackInvoked() {
    delegate.onInvoked();
  }

  @Override
  public void onBackCancelled() {
    if (state.callback == null) {
      return;
    }
    delegate.onCancelled();
  }
}
