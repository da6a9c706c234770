/*
 * Runs one of five short coroutine bodies, picked by $arg_count, as a two-argument suspend
 * function. invoke builds a fresh instance with the same id through create and runs its
 * invokeSuspend at once with Unit. Bodies 0 and 2 ping a host once through an external process and
 * report whether it succeeded. Bodies 1 and 4 return the calling thread's Choreographer, and body
 * 3 returns Unit. No body suspends, so every call finishes on the calling thread.
 */
package app.netcheck;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import app.dispatch4.DebugLogger;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import logging.LoggerHolder;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.IOException;

public final class ConnectivityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend; values above 3 all run the last body.
     */
    public final int $arg_count;

    public ConnectivityCheck(int arity, int id, Continuation completion) {
        super(arity, completion);
        this.$arg_count = id;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        switch(this.$arg_count) {
            case 0:
                return new ConnectivityCheck(2, 0, completion);
            case 1:
                return new ConnectivityCheck(2, 1, completion);
            case 2:
                return new ConnectivityCheck(2, 2, completion);
            case 3:
                return new ConnectivityCheck(2, 3, completion);
            default:
                return new ConnectivityCheck(2, 4, completion);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(this.$arg_count) {
            case 0:
                // Bodies 0 to 2 and 4 return whatever invokeSuspend returns, a Boolean or a
                // Choreographer.
                return ((ConnectivityCheck)this.create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConnectivityCheck)this.create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ConnectivityCheck)this.create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
            case 3:
                // Body 3 takes a PointerInputScope instead of a CoroutineScope. It drops the result of
                // invokeSuspend and always returns Unit.
                Object check = this.create(((PointerInputScope)p1), ((Continuation)p2));
                ((ConnectivityCheck)check).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((ConnectivityCheck)this.create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean reachable = false;
        switch(this.$arg_count) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result holds a failure, before any work starts.
                ResultKt.throwOnFailure(result);
                try {
                    // waitFor blocks the calling thread until the ping process exits; exit code 0
                    // becomes true and any other code false.
                    Process process = Runtime.getRuntime().exec("ping -c 1 google.com");
                    reachable = process.waitFor() == 0 ? true : false;
                    return Boolean.valueOf(reachable);
                }
                catch(IOException error) {
                    // Errors from starting or waiting on the process are reported through
                    // DebugLogger and end as false, not as an exception.
                    LoggerHolder.logger.getClass();
                    DebugLogger.report();
                }
                catch(InterruptedException error) {
                    LoggerHolder.logger.getClass();
                    DebugLogger.report();
                }
                return Boolean.FALSE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Choreographer.getInstance is per thread and throws IllegalStateException when
                // the calling thread has no Looper.
                return Choreographer.getInstance();
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    // Same check as body 0: one ping, true only on exit code 0, false on exec or
                    // wait errors.
                    Process process = Runtime.getRuntime().exec("ping -c 1 google.com");
                    reachable = process.waitFor() == 0 ? true : false;
                    return Boolean.valueOf(reachable);
                }
                catch(IOException error) {
                    LoggerHolder.logger.getClass();
                    DebugLogger.report();
                }
                catch(InterruptedException error) {
                    LoggerHolder.logger.getClass();
                    DebugLogger.report();
                }
                return Boolean.FALSE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Body 3 does no work besides the failure check.
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Choreographer.getInstance();
            }
        }
    }
}
