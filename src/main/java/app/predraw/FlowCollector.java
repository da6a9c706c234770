/*
 * Adapts one upstream Flow into a FlowSource whose collect wraps the downstream collector before
 * subscribing to the Flow. kind picks the wrapper. With 1, it is a RefreshFlowLambda sharing a new
 * BooleanRef, with the callback treated as a Function2. With 0, it is a FlowStep tagged 1 around
 * an AppPasswordFlowView; with any other value, a FlowStep tagged 5 around a View.
 */
package app.predraw;

import android.view.View;

import com.albenor.auth.presentation.apppassword.AppPasswordFlowView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import app.subscriptions.FlowSource;
import app.subscriptions.RefreshFlowLambda;
import app.subscriptions.SubscriptionCollector;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;


import steps.FlowStep;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollector implements FlowSource {
  public final Flow flow;
  public final Object callback;
  public final int kind;

  public FlowCollector(Flow flow, Object callback, int kind) {
    this.flow = flow;
    this.callback = callback;
    this.kind = kind;
  }

  @Override
  public final Object collect(SubscriptionCollector collector, Continuation completion) {
    switch (kind) {
      case 1:
        {
          // A new flag for each collect call, so two collections never share refresh state.
          Object refreshFlag = new Ref.BooleanRef();
          Object result =
              ((Flow) flow)
                  .collect(
                      new RefreshFlowLambda(
                          (Ref.BooleanRef) refreshFlag,
                          collector,
                          (Function2) callback),
                      completion);
          // The suspension marker is passed through so the caller suspends as well; a completed
          // collect is reported as Unit.
          return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
      case 0:
        {
          FlowStep aVar = new FlowStep(1, collector, (AppPasswordFlowView) callback);
          Object result = ((Flow) flow).collect(aVar, completion);
          return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
      default:
        {
          FlowStep aVar = new FlowStep(5, collector, (View) callback);
          Object result = ((Flow) flow).collect(aVar, completion);
          return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
    }
  }
}
