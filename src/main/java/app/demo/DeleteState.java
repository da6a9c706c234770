package app.demo;

/** The demo list in delete mode. */
public final class DeleteState extends DeleteParams {
    public static final DeleteState INSTANCE = new DeleteState();

    private DeleteState() {
    }
}
