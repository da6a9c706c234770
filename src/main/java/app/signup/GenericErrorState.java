/*
 * One shared instance, guaranteed by the private constructor; toString returns the state's name as
 * a fixed string.
 */
package app.signup;

/** The submit failed for an unexpected reason. */
public final class GenericErrorState extends FormState {
    public static final GenericErrorState INSTANCE = new GenericErrorState();

    private GenericErrorState() {
        super();
    }

    @Override
    public final String toString() {
        return "GenericErrorState";
    }
}
