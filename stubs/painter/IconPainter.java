// Stand-in for a Compose Painter handed to the icon composables.
package painter;

public class IconPainter {
}
