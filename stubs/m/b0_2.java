// Stand-in for appcompat's SubMenuBuilder under its minified name: parent menu z and item A.
package m;

public class b0_2 extends j {
    public j z;
    public l_2 A;

    @Override
    public j k() {
        return z.k();
    }
}
