// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a pending text input request.
package app.textinput;

public class InputRequest {
}
