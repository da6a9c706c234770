/*
 * INSTANCE is the single value, because the constructor is private.
 */
package app.auth;

/** Shows the data settings screen's loading dialog. */
public final class ShowLoading extends DataEvent {
    public static final ShowLoading INSTANCE = new ShowLoading();

    private ShowLoading() {
    }
}
