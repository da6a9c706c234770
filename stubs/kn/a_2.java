// Stand-in for kotlinx.coroutines' channel iterator under its minified name: b = hasNext over the kn.d_2 queue, c = next.
package kn;

public final class a_2 {
    private final d_2 channel;

    public a_2(d_2 channel) {
        this.channel = channel;
    }

    /**
     * Gives false as soon as the queue is empty, where ChannelIterator.hasNext suspends until an
     * element comes or the channel closes.
     */
    public Object b() {
        synchronized (channel) {
            return !channel.queue.isEmpty();
        }
    }

    public Object c() {
        synchronized (channel) {
            return channel.queue.poll();
        }
    }
}
