/*
 * Loads the user by launching a CoroutineStateMachine block on the injected dispatcher through
 * CoroutineLauncher.launch, passing the caller's continuation on.
 */
package app.flow;

import app.util.CoroutineStateMachine;

import kotlin.Unit;

import checks.ParamChecks;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineLauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import repository.UserRepository;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UserLoader {
    public final UserRepository repository;
    public final CoroutineDispatcher dispatcher;

    /**
     * Both variants are identical: only the dispatcher passes through ParamChecks.checkNotNull, so
     * the repository may be null.
     */
    public UserLoader(UserRepository userRepository, CoroutineDispatcher coroutineDispatcher, int variant) {
        switch (variant) {
            case 1:
                ParamChecks.checkNotNull("coroutineDispatcher", coroutineDispatcher);
                this.repository = userRepository;
                this.dispatcher = coroutineDispatcher;
                return;
            default:
                ParamChecks.checkNotNull("coroutineDispatcher", coroutineDispatcher);
                this.repository = userRepository;
                this.dispatcher = coroutineDispatcher;
                return;
        }
    }

    public Object loadUser(kotlin.coroutines.Continuation continuation) {
        CoroutineStateMachine block = new CoroutineStateMachine(this, null, 26);
        Object result = CoroutineLauncher.launch(this.dispatcher, block, continuation);
        // A suspended result goes back to the caller unchanged, so the caller suspends until the
        // block finishes; any completed result is discarded in favour of Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
