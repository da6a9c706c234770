// Stand-in for a minified Compose foundation state (w.c_2; internal) that a collector is told of.
package w;

public class c_2 {
}
