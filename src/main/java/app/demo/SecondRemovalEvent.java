package app.demo;

/** The second removal that left samples. */
public final class SecondRemovalEvent extends DemoEvent {
    public static final SecondRemovalEvent INSTANCE = new SecondRemovalEvent();

    private SecondRemovalEvent() {
    }
}
