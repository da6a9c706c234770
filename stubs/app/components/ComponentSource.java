// Stand-in for a provider interface of the Firebase transport's dependency graph (not served here): get.
package app.components;

public interface ComponentSource {
    Object get();
}
