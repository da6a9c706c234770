// Stand-in for Compose ui's text-input request under its minified name: the input and state it was made for.
package q2;

public final class c0_2 {
    public final Object input;
    public final Object state;

    public c0_2(Object input, Object state) {
        this.input = input;
        this.state = state;
    }
}
