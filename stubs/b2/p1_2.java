// Stand-in for Compose ui's owner scope (the code's minified form): a holds the callback e().
package b2;

public class p1_2 {
    public Source a = new Source();

    public static class Source {
        public Callback callback;

        public Callback e() {
            return callback;
        }
    }

    public interface Callback {
        void h(Object value);
    }
}
