// Stand-in for androidx.core's OnApplyWindowInsetsListener (library, under the code's name).
package app.insets;

public interface InsetsListener {
    InsetsSnapshot applyWindowInsets(android.view.View view, InsetsSnapshot insets);
}
