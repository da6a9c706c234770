/*
 * Runs user refresh and feedback submission on an injected coroutine dispatcher. Each suspending
 * method wraps its work in a block object holding this instance and hands it to
 * CoroutineLauncher.launch with the caller's continuation.
 */
package app.flow;

import app.util.CoroutineStateMachine;
import app.util.SuspendTask;

import kotlin.Unit;

import checks.ParamChecks;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineLauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.solvevia.android.data.entity.FeedbackMood;

import repository.UserRepository;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FeedbackRepository {
    public final UserRepository repository;
    public final CoroutineDispatcher dispatcher;

    /**
     * Variant 1 runs ParamChecks.checkNotNull on both arguments; every other variant checks only
     * the dispatcher, so the repository may be stored as null.
     */
    public FeedbackRepository(UserRepository userRepository, CoroutineDispatcher coroutineDispatcher, int variant) {
        switch (variant) {
            case 1:
                ParamChecks.checkNotNull("userRepository", userRepository);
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

    public Object refreshUser(SuspendLambda continuation) {
        CoroutineStateMachine block = new CoroutineStateMachine(this, null, 25);
        // A COROUTINE_SUSPENDED result is passed straight back so the caller suspends; any
        // finished value is dropped and Unit returned.
        Object result = CoroutineLauncher.launch(this.dispatcher, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object submitFeedback(FeedbackMood feedbackMood, String message, SuspendLambda continuation) {
        // Mood and message travel inside the SuspendTask block; completion follows the same
        // suspended-or-Unit rule as refreshUser.
        SuspendTask block = new SuspendTask(this, feedbackMood, message, null, 15);
        Object result = CoroutineLauncher.launch(this.dispatcher, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
