// Stand-in for the data transport library's transport backend under its minified name (not served here).
package app.transport.backend;

public interface e_2 {
}
