// Stand-in: a minified library type that can't be had here; a type only.
package z0;

public interface RegistryEntry {
}
