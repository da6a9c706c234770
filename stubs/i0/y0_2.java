// Stand-in for a Compose-internal state holder under its minified name (i0.y0_2): it only travels with the pointer job.
package i0;

public class y0_2 {
}
