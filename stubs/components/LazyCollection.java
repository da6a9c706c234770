// Stand-in for Firebase components' LazySet (not served here): providers until the set exists.
package components;

public class LazyCollection {
    public java.util.Set actualSet;
    public final java.util.Set providers = new java.util.HashSet();
}
