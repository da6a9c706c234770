// Stand-in for a library class of the code (minified form) that an array is made of.
package f6;

public final class c_2 {
}
