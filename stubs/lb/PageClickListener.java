// Stand-in for AndroidX's AccessibilityViewCommand under the code's name: the pager's previous-page command.
package lb;

public interface PageClickListener {
    boolean onPreviousPage(android.view.View view);
}
