// Facade: androidx.viewbinding.ViewBinding under a minified name (no members of its own).
package w5;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
