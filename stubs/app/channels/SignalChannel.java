// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a channel that receives signals.
package app.channels;

import java.util.ArrayList;

public class SignalChannel {
    public final ArrayList<Object> sent = new ArrayList<>();

    public Object trySend(Object element) {
        sent.add(element);
        return null;
    }
}
