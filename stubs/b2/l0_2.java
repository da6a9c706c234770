// Stand-in for Compose ui's LookaheadPassDelegate (the code's minified form).
package b2;

public final class l0_2 {
    public boolean L;
}
