/*
 * Runnable that calls one of two static HelpState routines on the stored state. A which of 0 runs
 * runPrimary, and any other value runs runSecondary.
 */
package app.constraints;

public final class HandlerRunnable implements Runnable {
   public final HelpState state;
   public final int which;


   public HandlerRunnable(HelpState state, int which) {
      this.which = which;
      this.state = state;
   }

   @Override
   public final void run() {
      switch(this.which) {
      case 0:
         HelpState.runPrimary(this.state);
         return;
      default:
         HelpState.runSecondary(this.state);
      }
   }
}
