/*
 * Keeps what a constraints command needs: the processor, the start id, and a StateTracker built
 * from the holder of the dispatcher's manager. The context argument is accepted by the constructor
 * but not stored.
 */
package app.constraints;

import app.util.Logger;
import app.util.RuntimeExtras;

import android.content.Context;

import app.core2.MultiHolder;

import tracking.StateTracker;

public final class ConstraintsCommandHandler {
   public static final String TAG = Logger.makeTag("ConstraintsCmdHandler");
   public final RuntimeExtras processor;
   public final StateTracker constraintsTracker;
   public final int startId;


   public ConstraintsCommandHandler(Context context, RuntimeExtras processor, int startId, OnboardingClickListener dispatcher) {
      this.processor = processor;
      this.startId = startId;
      MultiHolder holder = dispatcher.manager.holder;
      this.constraintsTracker = new StateTracker(holder);
   }
}
