// Stand-in for a Compose ui layout value (the code's minified form); a type only.
package b2;

public class r0_2 {
}
