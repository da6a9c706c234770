// Stand-in for androidx.collection's MutableScatterSet (the code's minified form): metadata a, elements b, clear b().
package t;

public final class a0_2 {
    public long[] a = new long[] {0x8080808080808080L, 0x80808080808080FFL};
    public Object[] b = new Object[8];

    public void b() {
        java.util.Arrays.fill(a, 0x8080808080808080L);
        a[a.length - 1] = 0x80808080808080FFL;
        java.util.Arrays.fill(b, null);
    }
}
