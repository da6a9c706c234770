// Stand-in for Material's extended-FAB match-parent size (package-private in the library).
package common;

public interface FillSize {
    int getPreferredWidth();

    int getPreferredHeight();
}
