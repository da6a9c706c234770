package app.demo;

/** The demo list in its default mode. */
public final class DefaultState extends DeleteParams {
    public static final DefaultState INSTANCE = new DefaultState();

    private DefaultState() {
    }
}
