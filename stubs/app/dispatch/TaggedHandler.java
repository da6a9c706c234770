// Stand-in for a Firebase transport provider (not served here): get.
package app.dispatch;

public interface TaggedHandler {
    Object get();
}
