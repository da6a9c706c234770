/*
 * Applies one step of an anchored drag. It reads the live value from the given SpringContext, asks
 * decay.step to move the shared offsetRef toward it, and reports the returned amount through
 * onOffset. When that amount differs from the requested delta by more than 0.5, it sets
 * summaryState to false and invokes the context's callback. offsetRef is shared with whoever built
 * the action, so each call starts from the offset the previous one left.
 */
package app.dispatch;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.Unit;
import app.sync3.SpringContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.support.FloatRef;
import kotlin.jvm.internal.Lambda;
import app.pointer2.DecayProvider;

public final class DragStepAction extends Lambda implements Function1 {

    /**
     * Kind 0 snaps only once the value reaches the anchor's magnitude; any other kind always snaps
     * to the nearest anchor.
     */
    public final int kind;

    public final float anchor;

    public final FloatRef offsetRef;

    public final DecayProvider decay;

    public final Function1 onOffset;

    public DragStepAction(float anchor, FloatRef offsetRef, DecayProvider decay, Function1 onOffset, int kind) {
        super(1);
        this.kind = kind;
        this.anchor = anchor;
        this.offsetRef = offsetRef;
        this.decay = decay;
        this.onOffset = onOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        SpringContext context = (SpringContext) obj;
        float atStart;
        switch (this.kind) {
            case 0: {
                float atStart1;
                ParcelableSnapshotMutableState summaryState = context.animation;
                Lambda callback = context.callback;
                ParcelableSnapshotMutableState summaryState2 = context.summaryState;
                // Compares magnitudes: with anchor 100, a value of -130 takes the snap branch and
                // a value of 60 is followed freely.
                if (Math.abs(((Number) summaryState.getValue()).floatValue()) >= Math.abs(this.anchor)) {
                    float atStart0 = ArraysKt.nearestAnchor(((Number) summaryState.getValue()).floatValue(), this.anchor);
                    atStart = atStart0 - this.offsetRef.element;
                    atStart1 = this.decay.step(atStart);
                    this.onOffset.invoke(Float.valueOf(atStart1));
                    // offsetRef 10 with snapped target 100 asks for 90. If decay.step returns
                    // 89.2, the 0.8 gap exceeds 0.5.
                    if (Math.abs(atStart - atStart1) > 0.5f) {
                        summaryState2.setValue(Boolean.FALSE);
                        ((Function0) callback).invoke();
                    }
                    summaryState2.setValue(Boolean.FALSE);
                    ((Function0) callback).invoke();
                    // offsetRef jumps to the snapped target instead of advancing by the amount
                    // decay.step returned.
                    this.offsetRef.element = atStart0;
                } else {
                    float atStart2 = ((Number) summaryState.getValue()).floatValue() - this.offsetRef.element;
                    atStart1 = this.decay.step(atStart2);
                    this.onOffset.invoke(Float.valueOf(atStart1));
                    if (Math.abs(atStart2 - atStart1) > 0.5f) {
                        summaryState2.setValue(Boolean.FALSE);
                        ((Function0) callback).invoke();
                    }
                    // In the free branch, offsetRef likewise takes the live value itself, whatever
                    // amount was applied.
                    this.offsetRef.element = ((Number) summaryState.getValue()).floatValue();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 always snaps, whatever the value's magnitude.
                atStart = ArraysKt.nearestAnchor(((Number) context.animation.getValue()).floatValue(), this.anchor);
                float delta = atStart - this.offsetRef.element;
                float appliedDelta = this.decay.step(delta);
                this.onOffset.invoke(Float.valueOf(appliedDelta));
                // The default kind also stops whenever the snapped target differs from the live
                // value, so only a value exactly on an anchor avoids that check.
                if (Math.abs(delta - appliedDelta) > 0.5f || atStart != ((Number) context.animation.getValue()).floatValue()) {
                    context.summaryState.setValue(Boolean.FALSE);
                    ((Function0) context.callback).invoke();
                }
                // Only the applied amount is added, so a partial step leaves offsetRef short of
                // the snapped target.
                this.offsetRef.element += appliedDelta;
                return Unit.INSTANCE;
            }
        }
    }
}
