// Stand-in for a Compose UI internal (minified name; not public API): a type only.
package c2;

public class o_2 {
}
