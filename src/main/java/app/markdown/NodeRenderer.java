package app.markdown;

/**
 * Renders one node. Implementations cast node to the class they were registered for.
 */
public interface NodeRenderer {
    void render(final j6.i renderer, h6.e_2 node);
}
