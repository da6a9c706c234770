// Stand-in for a library class of the code (minified form) whose array length is taken.
package ln;

public final class h_2 {
}
