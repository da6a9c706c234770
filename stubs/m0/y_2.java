// Stand-in for Compose foundation's magnifier spring spec holder under its minified name: a is the spec.
package m0;

public final class y_2 {
    public static final androidx.compose.animation.core.AnimationSpec a = androidx.compose.animation.core.AnimationSpecKt.spring(1f, 1500f, null);
}
