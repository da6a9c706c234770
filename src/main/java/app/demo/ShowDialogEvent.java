package app.demo;

/** The demo shows its dialog. */
public final class ShowDialogEvent extends DemoEvent {
    public static final ShowDialogEvent INSTANCE = new ShowDialogEvent();

    private ShowDialogEvent() {
    }
}
