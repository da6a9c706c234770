/*
 * One shared INSTANCE; the private constructor allows no other.
 */
package app.auth;

/** Hides the data settings screen's loading dialog. */
public final class HideLoading extends DataEvent {
    public static final HideLoading INSTANCE = new HideLoading();

    private HideLoading() {
    }
}
