// Stand-in for the data transport library's clock under its minified name (not served here).
package ca;

public interface a_2 {
}
