package app.demo;

/** The demo list's mode: DefaultState or DeleteState. */
public abstract class DeleteParams {
}
