// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): an owner of a platform effect.
package app.ui.slot;

public class PlatformEffectOwner {
}
