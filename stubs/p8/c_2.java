// Stand-in for a minified library request (type only).
package p8;

public class c_2 {
}
