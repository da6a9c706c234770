// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): the registry of text input sessions.
package app.ui.slot;

import kotlin.jvm.functions.Function0;
import s0.ObjectVector;

public class SessionRegistry {
    public final ObjectVector sessions = new ObjectVector();
    public Function0 onEmpty;
}
