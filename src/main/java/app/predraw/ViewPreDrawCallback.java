/*
 * Pushes a Unit update into a StateMachine each time the view tree is about to draw, and always
 * lets the draw continue. Both switch branches run the same code, so kind does not change the
 * behavior.
 */
package app.predraw;

import android.view.ViewTreeObserver;

import app.flow.FlowCoroutine;

import channels.Pending;
import channels.Result;
import channels.StateHolder;
import channels.StateMachine;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import coroutines.CoroutineLauncher;

public final class ViewPreDrawCallback implements ViewTreeObserver.OnPreDrawListener {

  /**
   * Must be a StateMachine at runtime; the cast runs on every pre-draw.
   */
  public final StateHolder state;
  public final int kind;

  public ViewPreDrawCallback(StateHolder state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final boolean onPreDraw() {
    switch (this.kind) {
      case 0:
        {
          // Falls back to a blocking update when the immediate one is not accepted.
          StateMachine stateMachine = (StateMachine) this.state;
          Object result = stateMachine.update(Unit.INSTANCE);
          if (!(result instanceof Pending)) {
            Unit dcVar = (Unit) result;
          } else {
            // Pre-draw callbacks run on the UI thread, and runBlocking holds that thread until the
            // FlowCoroutine on the default dispatcher finishes, so the frame waits for it.
            FlowCoroutine flowCoroutine = new FlowCoroutine(stateMachine, null, 17);
            Result launchedResult =
                (Result)
                    CoroutineLauncher.runBlocking(
                        Dispatchers.getDefault(), flowCoroutine);
            Object value = launchedResult.value;
          }

          // Returning true keeps the current frame; false would cancel this draw pass.
          return true;
        }
      default:
        {
          // Falls back to a blocking update when the immediate one is not accepted.
          StateMachine stateMachine = (StateMachine) this.state;
          Object result = stateMachine.update(Unit.INSTANCE);
          if (!(result instanceof Pending)) {
            Unit dcVar = (Unit) result;
          } else {
            FlowCoroutine flowCoroutine = new FlowCoroutine(stateMachine, null, 17);
            Result launchedResult =
                (Result)
                    CoroutineLauncher.runBlocking(
                        Dispatchers.getDefault(), flowCoroutine);
            Object value = launchedResult.value;
          }

          return true;
        }
    }
  }
}
