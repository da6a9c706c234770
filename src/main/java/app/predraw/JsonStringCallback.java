/*
 * Bridges a ValueCallback to a coroutine by resuming the stored continuation once for each value
 * received.
 */
package app.predraw;

import android.webkit.ValueCallback;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.support.Intrinsics;

import text.StringMatcher;

// Strips the surrounding quotes from a string result before resuming.
public final class JsonStringCallback implements ValueCallback {

  public final CancellableContinuation callback;

  public JsonStringCallback(CancellableContinuation cancellableContinuation) {
    this.callback = cancellableContinuation;
  }

  @Override
  public final void onReceiveValue(Object obj) {
    String str = (String) obj;
    if (str != null) {
      int length = str.length();
      // At least two characters are needed, so a lone quote is left unchanged: "\"abc\"" becomes
      // abc. Null resumes the continuation with null. Only the outer pair is removed; escapes
      // inside stay as received.
      if (length >= 2 && StringMatcher.startsWith(str, "\"")
          && StringMatcher.endsWith(str, "\"")) {
        Intrinsics.checkNotNullExpressionValue("substring(...)", str = str.substring(1, str.length() - 1));
      }
    }

    this.callback.resume(str);
  }
}
