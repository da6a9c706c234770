// Stand-in for Compose ui's pointer-input scope under its minified name; a type only.
package v1;

public interface z_2 {
}
