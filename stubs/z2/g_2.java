// Stand-in for Compose ui's interop view holder entry (the code's minified form); a type only.
package z2;

public class g_2 {
}
