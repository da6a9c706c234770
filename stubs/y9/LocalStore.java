// Stand-in: a minified library type that can't be had here; a type only.
package y9;

public interface LocalStore {
}
