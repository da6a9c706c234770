// Stand-in for kotlinx.coroutines' ChannelResult.Closed under its minified name: the close cause.
package kn;

public final class i {
    public final Throwable a;

    public i(Throwable cause) {
        this.a = cause;
    }
}
