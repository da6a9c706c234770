// Stand-in for kotlinx.coroutines' ChannelResult.Failed under its minified name.
package kn;

public final class j {
}
