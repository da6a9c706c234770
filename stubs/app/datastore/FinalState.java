// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): DataStore's final state (the store failed or closed).
package app.datastore;

public class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
