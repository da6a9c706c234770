// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a graphics layer.
package app.layer;

public class RenderLayer {
}
