// Stand-in for DataStore's internal Message.Update (library internal): the transform and its ack.
package datastore;

import coroutines.NetworkState;

public class UpdateMessage extends Message {
    public final Object transform;
    public final NetworkState ack;

    public UpdateMessage(Object transform, NetworkState ack) {
        this.transform = transform;
        this.ack = ack;
    }
}
