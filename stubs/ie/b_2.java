// Stand-in for a minified Firebase source (type only).
package ie;

public interface b_2 {
}
