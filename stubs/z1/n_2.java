// Stand-in for Compose UI's layout coordinates (minified internal; not public API): a type only.
package z1;

public interface n_2 {
}
