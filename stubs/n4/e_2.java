// Stand-in for a minified library holder (type only).
package n4;

public class e_2 {
}
