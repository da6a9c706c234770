/*
 * Returns an object built from the render configuration and the current render props.
 */
package app.markdown;

public interface SpanFactory {
    Object create(final RenderConfig configuration, final a0.c_2 renderProps);
}
