/*
 * Holds a palette of twelve colors, each a packed long, plus a light flag. Each value sits in its
 * own Compose snapshot state created by q0.e_2.J with the q0.o0.y policy. The constructor wraps
 * every long in a j1.t_2 before storing it. The getters read the state back and unwrap the long
 * from field a, so every read goes through the snapshot state. toString formats every color
 * through j1.t_2.i and ends with the flag.
 */
package app.feedback;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ColorScheme implements n0.s_2 {
    public final ParcelableSnapshotMutableState primary;
    public final ParcelableSnapshotMutableState primaryVariant;
    public final ParcelableSnapshotMutableState secondary;
    public final ParcelableSnapshotMutableState secondaryVariant;
    public final ParcelableSnapshotMutableState background;
    public final ParcelableSnapshotMutableState surface;
    public final ParcelableSnapshotMutableState error;
    public final ParcelableSnapshotMutableState onPrimary;
    public final ParcelableSnapshotMutableState onSecondary;
    public final ParcelableSnapshotMutableState onBackground;
    public final ParcelableSnapshotMutableState onSurface;
    public final ParcelableSnapshotMutableState onError;
    public final ParcelableSnapshotMutableState isLight;

    /**
     * Parameters map by position: l2 fills primary and so on in field order through l13 for
     * onError, then bl2 fills isLight. All twelve colors share the type long, so a reordered call
     * site would swap colors without any compile error.
     */
    public ColorScheme(long l2, long l3, long l4, long l5, long l6, long l7, long l8, long l9, long l10, long l11, long l12, long l13, boolean bl2) {
        this.primary = q0.e_2.J(new j1.t_2(l2), q0.o0.y);
        this.primaryVariant = q0.e_2.J(new j1.t_2(l3), q0.o0.y);
        this.secondary = q0.e_2.J(new j1.t_2(l4), q0.o0.y);
        this.secondaryVariant = q0.e_2.J(new j1.t_2(l5), q0.o0.y);
        this.background = q0.e_2.J(new j1.t_2(l6), q0.o0.y);
        this.surface = q0.e_2.J(new j1.t_2(l7), q0.o0.y);
        this.error = q0.e_2.J(new j1.t_2(l8), q0.o0.y);
        this.onPrimary = q0.e_2.J(new j1.t_2(l9), q0.o0.y);
        this.onSecondary = q0.e_2.J(new j1.t_2(l10), q0.o0.y);
        this.onBackground = q0.e_2.J(new j1.t_2(l11), q0.o0.y);
        this.onSurface = q0.e_2.J(new j1.t_2(l12), q0.o0.y);
        this.onError = q0.e_2.J(new j1.t_2(l13), q0.o0.y);
        // The boolean is stored as is, not wrapped in j1.t_2, so isLight() casts the value to
        // Boolean instead of reading field a.
        this.isLight = q0.e_2.J(bl2, q0.o0.y);
    }

    public final long getBackground() {
        // Each getter casts the state's value to j1.t_2, so a value of any other type put into one
        // of these public states would fail here with ClassCastException.
        return ((j1.t_2)this.background.getValue()).a;
    }

    public final long getError() {
        return ((j1.t_2)this.error.getValue()).a;
    }

    public final long getOnBackground() {
        return ((j1.t_2)this.onBackground.getValue()).a;
    }

    public final long getOnPrimary() {
        return ((j1.t_2)this.onPrimary.getValue()).a;
    }

    public final long getOnSurface() {
        return ((j1.t_2)this.onSurface.getValue()).a;
    }

    public final long getPrimary() {
        return ((j1.t_2)this.primary.getValue()).a;
    }

    public final long getPrimaryVariant() {
        return ((j1.t_2)this.primaryVariant.getValue()).a;
    }

    public final long getSecondary() {
        return ((j1.t_2)this.secondary.getValue()).a;
    }

    public final long getSecondaryVariant() {
        return ((j1.t_2)this.secondaryVariant.getValue()).a;
    }

    public final long getSurface() {
        return ((j1.t_2)this.surface.getValue()).a;
    }

    public final boolean isLight() {
        return (Boolean)this.isLight.getValue();
    }

    @Override
    public String toString() {
        // onSecondary and onError have no getters in this class, so their values are read straight
        // from the state here.
        String string6 = "Colors(primary=" + j1.t_2.i(this.getPrimary()) + ", primaryVariant=" + j1.t_2.i(this.getPrimaryVariant()) + ", secondary=" + j1.t_2.i(this.getSecondary()) + ", secondaryVariant=" + j1.t_2.i(this.getSecondaryVariant()) + ", background=" + j1.t_2.i(this.getBackground()) + ", surface=" + j1.t_2.i(this.getSurface()) + ", error=" + j1.t_2.i(this.getError()) + ", onPrimary=" + j1.t_2.i(this.getOnPrimary()) + ", onSecondary=" + j1.t_2.i(((j1.t_2)this.onSecondary.getValue()).a) + ", onBackground=" + j1.t_2.i(this.getOnBackground()) + ", onSurface=" + j1.t_2.i(this.getOnSurface()) + ", onError=" + j1.t_2.i(((j1.t_2)this.onError.getValue()).a) + ", isLight=" + this.isLight() + ")";
        return string6;
    }
}
