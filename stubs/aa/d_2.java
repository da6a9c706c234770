// Stand-in for a minified registry type of the merged component factory.
package aa;

public final class d_2 {
}
