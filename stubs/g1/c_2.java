// Stand-in for a Compose ui node entry (the code's minified form); a type only.
package g1;

public class c_2 {
}
