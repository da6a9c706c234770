// Stand-in for a minified library callback interface (a view command that acts on a view and tells whether it did).
package androidx.appcompat.widget;

public interface k2_2 {
    boolean d(android.view.View view);
}
