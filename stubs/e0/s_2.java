// Stand-in for a Compose foundation lazy-layout item source (the code's minified form); a type only.
package e0;

public class s_2 {
}
