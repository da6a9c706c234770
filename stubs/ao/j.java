// Stand-in for OkHttp's Call under its minified name.
package ao;

public interface j {
}
