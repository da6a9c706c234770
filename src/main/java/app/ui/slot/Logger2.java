/*
 * Callback type that carries a single text from the web flow to the code that logs or shows it.
 */
package app.ui.slot;

/**
 * A one-argument callback of the web flow: the web view client hands it error texts and the flow
 * view the URL it failed to load.
 */
public interface Logger2 {
    /**
     * Called once per message and returns nothing.
     */
    void invoke(String message);
}
