// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a snapshot observer's map of scopes to the values they read.
package app.callbacks;

import app.collection.ObjectIntTable;
import java.util.HashMap;

public class ScopeReadMap {
    public Object currentScope;
    public int currentToken;
    public ObjectIntTable currentReads;
    public final HashMap<Object, ObjectIntTable> scopeToReads = new HashMap<>();

    public void recordRead(Object value, int token, Object scope, ObjectIntTable reads) {
        // Ignores scope; Compose also maps each new value to its scopes.
        reads.put(value, token);
    }
}
