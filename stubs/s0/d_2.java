// Stand-in for Compose runtime's MutableVector (the code's minified form): content a, size c, clear h.
package s0;

public final class d_2 {
    public Object[] a = new Object[16];
    public int c;

    public d_2() {
    }

    public d_2(Object[] content) {
        a = content;
    }

    /** add */
    public boolean c(Object element) {
        if (c == a.length) {
            a = java.util.Arrays.copyOf(a, c * 2);
        }
        a[c++] = element;
        return true;
    }

    /** add(index, element) */
    public void b(int index, Object element) {
        if (c == a.length) {
            a = java.util.Arrays.copyOf(a, Math.max(16, c * 2));
        }
        System.arraycopy(a, index, a, index + 1, c - index);
        a[index] = element;
        c++;
    }

    public void h() {
        java.util.Arrays.fill(a, 0, c, null);
        c = 0;
    }
}
