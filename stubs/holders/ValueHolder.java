// Stand-in for a Compose runtime value holder (library internal): its state record.
package holders;

public class ValueHolder {
    public static class State {
        public Object value;
    }

    public final State state = new State();
}
