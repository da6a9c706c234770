/*
 * Immutable pairing of a key with a composable lambda, whose equals, hashCode and toString all
 * derive from those two fields.
 */
package app.feedback;

import kotlin.support.Intrinsics;

/**
 * Pairs a key with a androidx.compose.runtime.internal.ComposableLambdaImpl. Equality and the hash both use the two fields.
 */
public final class FadeInFadeOutItem {
    public final Object key;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl transition;

    /**
     * The key arrives typed as AnimationKey but is kept as Object, so equals compares it through
     * Intrinsics.areEqual.
     */
    public FadeInFadeOutItem(AnimationKey animationKey, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda) {
        this.key = animationKey;
        this.transition = composableLambda;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FadeInFadeOutItem)) {
            return false;
        }
        FadeInFadeOutItem fadeInFadeOutItem = (FadeInFadeOutItem)object;
        if (!Intrinsics.areEqual(this.key, fadeInFadeOutItem.key)) {
            return false;
        }
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = this.transition;
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = fadeInFadeOutItem.transition;
        // The key check tolerates null keys, but transition is called directly, so a null
        // transition on this instance would throw NullPointerException here.
        return composableLambda.equals(composableLambda2);
    }

    @Override
    public int hashCode() {
        int n2;
        Object object = this.key;
        int n3 = 0;
        int n4 = object == null ? n3 : object.hashCode();
        // The hash is 31 times the key's hash plus the transition's hash, with a null key counting
        // as 0; a key hash of 7 and a transition hash of 5 give 222.
        int n5 = (n4 *= 31) + (n2 = this.transition.hashCode());
        return n5;
    }

    @Override
    public String toString() {
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = this.transition;
        Object object = this.key;
        String string2 = "FadeInFadeOutAnimationItem(key=" + object + ", transition=" + composableLambda + ")";
        return string2;
    }
}
