// Stand-in for a Compose layout-node owner under its minified name (type only).
package app.dispatch2;

public class g0_2 {
}
