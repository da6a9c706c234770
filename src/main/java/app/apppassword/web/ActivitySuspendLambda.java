/*
 * One suspend block class serves four activity actions, chosen by state. State 0 shows the flow
 * error view with a retry action and a cancel handler, 1 requests an app password, 2 hides the
 * flow views, and any other value shows them. invoke builds a fresh copy through create with the
 * same activity and state, then runs that copy's invokeSuspend with Unit. Each branch first passes
 * the incoming result to ResultKt.throwOnFailure, then returns Unit and never returns
 * COROUTINE_SUSPENDED.
 */
package app.apppassword.web;

import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;

import kotlin.ResultKt;
import app.cleaning.ActivityAppPasswordBinding;
import com.albenor.auth.presentation.apppassword.AppPasswordFlowAutoView;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.support.Intrinsics;

public final class ActivitySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, invoke and invokeSuspend. Every value other than 0, 1 and 2
     * behaves like 3.
     */
    public final int state;
    public final AppPasswordWebViewActivity activity;

    public ActivitySuspendLambda(AppPasswordWebViewActivity activity, Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the new completion changes. A state outside 0 to 2
        // is stored in the copy as 3.
        switch (state) {
            case 0 ->  {
                return new ActivitySuspendLambda(this.activity, completion, 0);
            }
            case 1 ->  {
                return new ActivitySuspendLambda(this.activity, completion, 1);
            }
            case 2 ->  {
                return new ActivitySuspendLambda(this.activity, completion, 2);
            }
            default -> {
                return new ActivitySuspendLambda(this.activity, completion, 3);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        ActivitySuspendLambda lambda;
        switch (this.state) {
            case 0 ->  {
                // invoke discards what invokeSuspend returns and reports Unit itself.
                lambda = (ActivitySuspendLambda) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1 ->  {
                lambda = (ActivitySuspendLambda) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2 ->  {
                lambda = (ActivitySuspendLambda) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default -> {
                lambda = (ActivitySuspendLambda) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit;
        CoroutineSingletons suspended;
        switch (this.state) {
            case 0 -> {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ActivityAppPasswordBinding binding = this.activity.binding;
                // With no binding set, this branch ends in an exception before the flow view is
                // touched.
                if (binding == null) {
                    Intrinsics.k("binding");
                    throw (RuntimeException)null;
                } else {
                    AppPasswordFlowAutoView flowView = binding.flowAuto;
                    unit = Unit.INSTANCE;
                    // The first element of snackbarActions() becomes the retry action. An
                    // AppPasswordActionHandler built with variant 0 becomes the second argument.
                    Function0 actionRetry = (Function0) this.activity.snackbarActions().getFirst();
                    AppPasswordActionHandler cancelHandler = new AppPasswordActionHandler(this.activity, 0);
                    flowView.showAppPasswordFlowError(actionRetry, cancelHandler);
                    return unit;
                }
            }
            case 1 -> {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                unit = Unit.INSTANCE;
                int flags = AppPasswordWebViewActivity.defaultFlags;
                this.activity.requestAppPassword();
                return unit;
            }
            case 2 -> {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                unit = Unit.INSTANCE;
                this.activity.hideFlowViews();
                return unit;
            }
            default -> {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                unit = Unit.INSTANCE;
                this.activity.showFlowViews();
                return unit;
            }
        }
    }
}
