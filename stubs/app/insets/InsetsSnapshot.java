// Stand-in for androidx.core's WindowInsetsCompat as the Material inset helper passes it (library internal name).
package app.insets;

public class InsetsSnapshot {
}
