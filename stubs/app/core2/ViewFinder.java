// Stand-in for WorkManager's Preference row under this minified-merge name: a key and its long value.
package app.core2;

public final class ViewFinder {
    public final String key;
    public final Long value;

    public ViewFinder(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
