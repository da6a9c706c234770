/*
 * Adapts a Kotlin lambda to a LiveData Observer and exposes that lambda as its function delegate,
 * so two wrappers of the same lambda compare equal. The kind chosen at construction decides which
 * lambda type every method casts the delegate to. Kinds 0 to 3 use DispatchLambda; 4, 5 and 7 use
 * ActionLambda; 6 uses AppPasswordEffectHandler; 8 to 11 and any other value use StateCollector.
 * onChanged passes each value to invoke for the first three types and to collect for
 * StateCollector. Because the casts happen on each call, a kind that does not match the delegate's
 * real type only throws ClassCastException when a method runs, not in the constructor.
 */
package app.search;

import androidx.lifecycle.Observer;

import app.apppassword.web.AppPasswordEffectHandler;
import app.callbacks.DispatchLambda;
import app.landing.StateCollector;
import app.referral.state.ActionLambda;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class FunctionObserver implements Observer, FunctionAdapter {

    /**
     * Chooses the delegate's type; any value outside 0 to 11 falls to the StateCollector default.
     */
    public final int kind;
    /**
     * Stored as a Lambda and cast according to kind in each method.
     */
    public final Lambda delegate;

    /**
     * The lambda comes first and the kind second. Nothing here checks that the kind matches the
     * lambda's real type.
     */
    public FunctionObserver(Lambda lambda, int i) {
        this.kind = i;
        this.delegate = lambda;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Every branch returns the same delegate object; the cast only checks its type, so a
        // mismatched kind throws here.
        switch (this.kind) {
            case 0:
                return (DispatchLambda) this.delegate;
            case 1:
                return (DispatchLambda) this.delegate;
            case 2:
                return (DispatchLambda) this.delegate;
            case 3:
                return (DispatchLambda) this.delegate;
            case 4:
                return (ActionLambda) this.delegate;
            case 5:
                return (ActionLambda) this.delegate;
            case 6:
                return (AppPasswordEffectHandler) this.delegate;
            case 7:
                return (ActionLambda) this.delegate;
            case 8:
                return (StateCollector) this.delegate;
            case 9:
                return (StateCollector) this.delegate;
            case 10:
                return (StateCollector) this.delegate;
            case 11:
                return (StateCollector) this.delegate;
            default:
                return (StateCollector) this.delegate;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // For example, a wrapper built with kind 4 passes the new value to ActionLambda.invoke.
        // One built with kind 12 takes the default branch and passes it to StateCollector.collect.
        switch (this.kind) {
            case 0:
                ((DispatchLambda) this.delegate).invoke(obj);
                return;
            case 1:
                ((DispatchLambda) this.delegate).invoke(obj);
                return;
            case 2:
                ((DispatchLambda) this.delegate).invoke(obj);
                return;
            case 3:
                ((DispatchLambda) this.delegate).invoke(obj);
                return;
            case 4:
                ((ActionLambda) this.delegate).invoke(obj);
                return;
            case 5:
                ((ActionLambda) this.delegate).invoke(obj);
                return;
            case 6:
                ((AppPasswordEffectHandler) this.delegate).invoke(obj);
                return;
            case 7:
                ((ActionLambda) this.delegate).invoke(obj);
                return;
            case 8:
                ((StateCollector) this.delegate).collect(obj);
                return;
            case 9:
                ((StateCollector) this.delegate).collect(obj);
                return;
            case 10:
                ((StateCollector) this.delegate).collect(obj);
                return;
            case 11:
                ((StateCollector) this.delegate).collect(obj);
                return;
            default:
                ((StateCollector) this.delegate).collect(obj);
                return;
        }
    }

    // Two observers are equal when they wrap the same function.
    @Override
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionAdapter, and null or any other
        // object gives false. Its delegate is compared through this delegate's equals, so the
        // other wrapper's kind plays no part.
        switch (this.kind) {
            case 0:
                // For example, a kind 2 wrapper around lambda L equals a kind 8 wrapper around the
                // same L, because only the delegates are compared.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((DispatchLambda) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((DispatchLambda) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((DispatchLambda) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((DispatchLambda) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((ActionLambda) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((ActionLambda) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((AppPasswordEffectHandler) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 7:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((ActionLambda) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 8:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((StateCollector) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 9:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((StateCollector) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 10:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((StateCollector) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 11:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((StateCollector) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((StateCollector) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Returns the delegate's hash alone, so hashCode stays consistent with equals, which also
        // compares only delegates.
        switch (this.kind) {
            case 0:
                return ((DispatchLambda) this.delegate).hashCode();
            case 1:
                return ((DispatchLambda) this.delegate).hashCode();
            case 2:
                return ((DispatchLambda) this.delegate).hashCode();
            case 3:
                return ((DispatchLambda) this.delegate).hashCode();
            case 4:
                return ((ActionLambda) this.delegate).hashCode();
            case 5:
                return ((ActionLambda) this.delegate).hashCode();
            case 6:
                return ((AppPasswordEffectHandler) this.delegate).hashCode();
            case 7:
                return ((ActionLambda) this.delegate).hashCode();
            case 8:
                return ((StateCollector) this.delegate).hashCode();
            case 9:
                return ((StateCollector) this.delegate).hashCode();
            case 10:
                return ((StateCollector) this.delegate).hashCode();
            case 11:
                return ((StateCollector) this.delegate).hashCode();
            default:
                return ((StateCollector) this.delegate).hashCode();
        }
    }
}
