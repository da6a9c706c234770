// Stand-in for the when-mapping of Compose foundation's Handle (the code's minified form).
package m0;

public final class h0_2 {
    public static final int[] $SwitchMap$i0$h0_2 = {1, 2, 3};

    private h0_2() {
    }
}
