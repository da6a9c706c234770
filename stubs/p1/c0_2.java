// Stand-in for a Compose pointer-input event under its minified name (p1.c0_2).
package p1;

public class c0_2 {
}
