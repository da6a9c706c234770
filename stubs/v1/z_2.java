// Stand-in for Compose ui's pointer-input scope node under its minified name (v1.z_2; internal).
package v1;

public class z_2 {
}
