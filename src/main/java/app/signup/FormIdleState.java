/*
 * One shared instance, guaranteed by the private constructor; toString returns the state's name as
 * a fixed string.
 */
package app.signup;

/** The form waits for input: the button and the inputs are enabled. */
public final class FormIdleState extends FormState {
    public static final FormIdleState INSTANCE = new FormIdleState();

    private FormIdleState() {
        super();
    }

    @Override
    public final String toString() {
        return "FormIdleState";
    }
}
