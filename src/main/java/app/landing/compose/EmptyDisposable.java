/*
 * A DisposableEffect result whose dispose does nothing, for effects needing no cleanup.
 */
package app.landing.compose;

public final class EmptyDisposable implements androidx.compose.runtime.DisposableEffectResult {
   @Override
   public final void dispose() {
   }
}
