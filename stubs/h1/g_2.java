// Stand-in for a Compose UI internal focus manager (minified name; not public API).
package h1;

public class g_2 extends androidx.compose.ui.focus.b_2 {
}
