// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a reference to a text input session.
package app.input;

import app.textinput.InputRequest;

public class InputSessionRef {
    public InputRequest pendingRequest;

    public void release(InputRequest request) {
    }
}
