/*
 * One shared instance, guaranteed by the private constructor; toString returns the state's name as
 * a fixed string instead of an address.
 */
package app.signup;

/** The form is being submitted: the button spins and the inputs are disabled. */
public final class FormLoadingState extends FormState {
    public static final FormLoadingState INSTANCE = new FormLoadingState();

    private FormLoadingState() {
        super();
    }

    @Override
    public final String toString() {
        return "FormLoadingState";
    }
}
