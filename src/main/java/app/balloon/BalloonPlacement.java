/*
 * Value object describing where a balloon goes: an anchor view, a sub-anchor list, an alignment
 * and a placement type. The only constructor fixes the list as empty and the type as ALIGNMENT, so
 * only the anchor and alignment vary. equals compares all four fields, hashCode mixes them with
 * factor 31, and toString prints x and y offsets as 0.
 */
package app.balloon;

import android.view.View;

import java.util.List;

import com.skydoves.balloon.BalloonAlign;
import com.skydoves.balloon.PlacementType;

public final class BalloonPlacement {
    public final View anchor;
    public final List subAnchors;
    public final BalloonAlign align;
    public final PlacementType type;

    public BalloonPlacement(View anchor, BalloonAlign onboarding) {
        PlacementType placement = PlacementType.ALIGNMENT;
        this.anchor = anchor;
        this.subAnchors = kotlin.collections.EmptyList.INSTANCE;
        this.align = onboarding;
        this.type = placement;
    }

    @Override
    public final boolean equals(Object place) {
        // The same reference returns true at once; otherwise the anchor, the list, the alignment
        // and the type must all match, with the two enums compared by identity.
        if (this != place) {
            if (place instanceof BalloonPlacement) {
                BalloonPlacement b = (BalloonPlacement) place;
                if (ym.j.a(this.anchor, b.anchor)) {
                    if (ym.j.a(this.subAnchors, b.subAnchors)) {
                        if (this.align == b.align) {
                            return this.type == b.type;
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // the two zero offsets still take part in the hash
        int y = w.g_2.e(
                0, w.g_2.e(
                        0, (this.align.hashCode()
                                + (fg.c_2.e(this.subAnchors, this.anchor.hashCode() * 31, 31)))
                                * 31,
                        31
                ),
                31
        );

        // The type's hash is added last, on top of the combined hash of the other fields.
        return this.type.hashCode() + y;
    }

    @Override
    public final String toString() {
        // The offsets are printed as fixed zeros because the class has no offset fields.
        return "BalloonPlacement(anchor=" + this.anchor + ", subAnchors=" + this.subAnchors
                + ", align=" + this.align + ", xOff=0, yOff=0"
                + ", type=" + this.type + ")";
    }
}
