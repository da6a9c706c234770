// Stand-in for a Compose library content scope (the code's merged form): the scope a ScopedContent is composed in.
package scopes;

public interface ContentScope {
}
