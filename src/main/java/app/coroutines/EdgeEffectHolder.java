/*
 * Holds lazily built EdgeEffect objects for the four edges, all sharing one color and an optional
 * packed size. Each getter builds its effect through createEffect on the first call and returns
 * the cached instance after that. On API 31 and above, effects come from h_2.a.a; below that they
 * come from e0_2. The static helpers report whether an effect is unfinished or has a nonzero
 * h_2.a.b value.
 */
package app.coroutines;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import w2.j;

import app.coroutines.e0_2;
import app.coroutines.h_2;

public final class EdgeEffectHolder {
    public final int color;
    public final Context context;
    public EdgeEffect leftEffect;
    public EdgeEffect topEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect pullEffect;
    public EdgeEffect releaseEffect;
    public EdgeEffect absorbEffect;
    public EdgeEffect recedeEffect;
    /**
     * Zero means no size is known, and createEffect then leaves the effect's default size alone. A
     * width of 100 and a height of 40 is stored as (100L << 32) | 40.
     */
    public long size;

    public EdgeEffectHolder(Context context, int i) {
        this.context = context;
        this.color = i;
        this.size = 0L;
    }

    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // Below API 31 the value is taken as 0.0f, so this returns false for every effect on those
        // versions.
        return !((Build.VERSION.SDK_INT >= 31 ? h_2.a.b(edgeEffect) : 0.0f) == 0.0f);
    }

    public final EdgeEffect createEffect() {
        EdgeEffect effect;
        if (Build.VERSION.SDK_INT >= 31) {
            effect = h_2.a.a(this.context, null);
        } else {
            effect = new e0_2(this.context);
        }
        effect.setColor(this.color);
        // Size and color are applied only at creation, so a later change to size does not reach
        // effects the getters have already cached.
        if (!j.a(this.size, 0L)) {
            // size packs the width in the high 32 bits and the height in the low 32 bits
            effect.setSize((int) (this.size >> 32), (int) (this.size & 4294967295L));
        }
        return effect;
    }

    public final EdgeEffect getLeftEffect() {
        EdgeEffect createEffect;
        EdgeEffect edgeEffect = this.leftEffect;
        if (edgeEffect == null) {
            createEffect = createEffect();
            this.leftEffect = createEffect;
        } else {
            createEffect = edgeEffect;
        }
        return createEffect;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect createEffect;
        EdgeEffect edgeEffect = this.rightEffect;
        if (edgeEffect == null) {
            createEffect = createEffect();
            this.rightEffect = createEffect;
        } else {
            createEffect = edgeEffect;
        }
        return createEffect;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect createEffect;
        EdgeEffect edgeEffect = this.bottomEffect;
        if (edgeEffect == null) {
            createEffect = createEffect();
            this.bottomEffect = createEffect;
        } else {
            createEffect = edgeEffect;
        }
        return createEffect;
    }

    public final EdgeEffect getTopEffect() {
        EdgeEffect createEffect;
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect == null) {
            createEffect = createEffect();
            this.topEffect = createEffect;
        } else {
            createEffect = edgeEffect;
        }
        return createEffect;
    }
}
