// Stand-in for a minified library data source (type only).
package ap;

public interface d_2 {
}
