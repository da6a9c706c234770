// Stand-in for a minified one-value callback of Compose internals.
package app.text2;

public interface TextCallback {
    void accept(Object value);
}
