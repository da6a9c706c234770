// Stand-in for a minified library value (type only).
package aa;

public class n_2 {
}
