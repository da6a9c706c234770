// Stand-in for a Compose foundation state (the code's minified form).
package e0;

public class c_2 {
}
