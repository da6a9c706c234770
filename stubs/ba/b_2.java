// Stand-in for a minified store type of the merged component factory.
package ba;

public final class b_2 {
}
