/*
 * A single-method callback, so Java and Kotlin callers can pass a lambda.
 */
package input;

/** Takes the text a field hands on. */
public interface InputHandler {
    void invoke(String text);
}
