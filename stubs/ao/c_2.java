// Stand-in for a minified Compose callback of the build; a type only.
package ao;

public interface c_2 {
}
