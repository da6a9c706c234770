// Stand-in for a Compose foundation internal (minified name; not public API): a type only.
package w;

public class u0_2 {
}
