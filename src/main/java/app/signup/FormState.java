package app.signup;

/** A state of the user form, observed by UserFormActivity. */
public abstract class FormState {
}
