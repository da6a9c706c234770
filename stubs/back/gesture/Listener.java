// Stand-in: androidx.activity's back-gesture callback type under a minified name; a type only.
package back.gesture;

public interface Listener {
}
