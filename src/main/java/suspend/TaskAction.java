/*
 * A no-argument action that runs one of many unrelated small tasks, chosen by kind and applied to
 * receiver. receiver must have the type that the chosen branch casts it to, or a
 * ClassCastException follows. Branches return coroutine scopes, build log messages, read a screen
 * or an email from fragment arguments, and assemble settings dependencies. Others call a wrapped
 * function, run a click handler, request focus, set a fling decay spec, save a value, or flag
 * subcomposed nodes for recomposition. The single-function constructor sets kind 15, and any kind
 * not listed falls to the subcompose branch.
 */
package suspend;

import android.os.Build;
import android.os.Bundle;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.State;
import animation.AnimationValues;
import androidx.compose.animation.core.DecayAnimationSpecKt;

import app.auth3.AuthPreferences;
import app.cards.SettingsDependencies;
import app.event.EventRequest;
import app.registry.ServiceRegistry;
import app.sdk.AliasRequest;
import model.SdkInstance;
import app.subscriptions2.ReconnectDialogFragment;
import app.subscriptions2.SubscriptionsViewModel;
import app.sync.SyncRequest;
import repository.UserRepository;
import app.util.ServiceHolder;

import app.vector.ItemVector;
import collection.VectorList;

import kotlinx.coroutines.Dispatchers;
import coroutines.ValueProvider;

import extras.BundleExtras;

import focus.FocusRequestCallback;
import focus.FocusTarget;
import focus.FocusTransactions;

import geometry.SizeValue;

import holders.ValueHolder;

import interaction.ClickHandlerNode;
import interaction.FocusRequestingNode;

import jobs.TaskJob;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.nodes.ModifierNodeBase;

import app.dispatch2.DelegatingNodeBase;
import app.dispatch2.LayoutTreeNode;
import app.dispatch2.NodeOps;

import onboarding.OnboardingCardsFragment;
import onboarding.OnboardingCardsScreen;
import onboarding.OnboardingIllustrationFragment2;
import onboarding.OnboardingPage;
import onboarding.OnboardingTextFragment;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;


import saveable.SaveableHolder;
import androidx.compose.runtime.saveable.Saver;

import kotlinx.coroutines.CoroutineDispatcher;

import scroll.DefaultFlingBehavior;
import scroll.ScrollableNode;


import subcompose.NodeState;
import subcompose.SubcomposeState;
import subcompose.SubcomposeStateHolder;

import text.BrushSpan;

import androidx.compose.ui.unit.Density;

import values.StoredValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TaskAction extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke; it is fixed at construction, so an instance always performs
     * the same task.
     */
    public final int kind;
    public final Object receiver;

    public TaskAction(int kind, Object receiver) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ScrollDispatcher) this.receiver).scope;
            case 1:
                return ((ScrollConnectionNode) this.receiver).getCoroutineScope();
            case 2: {
                BrushSpan brushSpan = (BrushSpan) this.receiver;
                // A shader is created only for a known, non-empty size; an unspecified or empty
                // size yields null.
                ParcelableSnapshotMutableState sizeState = brushSpan.sizeState;
                // 9205357640488583168L is the packed value of an unspecified size
                return ((SizeValue) sizeState.getValue()).packedValue == 9205357640488583168L || SizeValue.isEmpty(((SizeValue) sizeState.getValue()).packedValue)
                        ? null : brushSpan.brush.createShader(((SizeValue) sizeState.getValue()).packedValue);
            }
            case 3:
                // The message is the job's tag followed by a fixed suffix.
                return Intrinsics.stringPlus((String) ((TaskJob) this.receiver).tag, " execute(): ");
            case 4: {
                // Missing arguments give null.
                Bundle arguments = ((OnboardingCardsFragment) this.receiver).getArguments();
                Serializable screen = null;
                if (arguments != null) {
                    Serializable value;
                    // On API 33 and above a typed lookup helper is used. Below it, the raw
                    // Serializable is kept only when it is an OnboardingCardsScreen, so a stored
                    // value of another type gives null instead of an exception.
                    if (Build.VERSION.SDK_INT >= 33) {
                        value = BundleExtras.getOnboardingCardsScreen(arguments);
                    } else {
                        Serializable stored = arguments.getSerializable("ONBOARDING_SCREEN");
                        if (stored instanceof OnboardingCardsScreen) {
                            screen = stored;
                        }
                        value = (OnboardingCardsScreen) screen;
                    }
                    screen = (OnboardingCardsScreen) value;
                }
                return screen;
            }
            case 5: {
                Bundle arguments = ((OnboardingTextFragment) this.receiver).getArguments();
                Serializable screen = null;
                if (arguments != null) {
                    Serializable value;
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Same lookup as kind 4 but for an OnboardingPage, read from
                        // ONBOARDING_SCREEN on older releases.
                        value = BundleExtras.getOnboardingPage(arguments);
                    } else {
                        Serializable stored = arguments.getSerializable("ONBOARDING_SCREEN");
                        if (stored instanceof OnboardingPage) {
                            screen = stored;
                        }
                        value = (OnboardingPage) screen;
                    }
                    screen = (OnboardingPage) value;
                }
                return screen;
            }
            case 6: {
                Bundle arguments = ((OnboardingIllustrationFragment2) this.receiver).getArguments();
                Serializable screen = null;
                if (arguments != null) {
                    Serializable value;
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Identical to kind 5, but for the illustration fragment.
                        value = BundleExtras.getOnboardingPage(arguments);
                    } else {
                        Serializable stored = arguments.getSerializable("ONBOARDING_SCREEN");
                        if (stored instanceof OnboardingPage) {
                            screen = stored;
                        }
                        value = (OnboardingPage) screen;
                    }
                    screen = (OnboardingPage) value;
                }
                return screen;
            }
            case 7:
                return Intrinsics.stringPlus("Core_ReportsManager syncDataForAllInstances() : Triggering sync for instance: ",
                        ((SdkInstance) this.receiver).instanceMeta.instanceId);
            case 8:
                return "Core_SyncHandler scheduleDataSendingJob() : Sync Meta " + ((SyncRequest) this.receiver);
            case 9:
                return (StoredValue) ((ValueHolder) this.receiver).state.value;
            case 10:
                return AnimationValues.convert(((ValueProvider) this.receiver).provide());
            case 11:
                return ((State) this.receiver).getValue();
            case 12:
                return "Core_UserAttributeHandler setAlias() : Will try to track alias: " + ((AliasRequest) this.receiver);
            case 13: {
                // The preferences and repository come from the view model's dependency holder and
                // are paired with the IO dispatcher.
                m1_2 dependencies = ((SubscriptionsViewModel) this.receiver).dependencies;
                AuthPreferences authPreferences = (AuthPreferences) dependencies.d;
                UserRepository userRepository = (UserRepository) dependencies.c;
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                return new SettingsDependencies(ioDispatcher, authPreferences, userRepository);
            }
            case 14: {
                Bundle arguments = ((ReconnectDialogFragment) this.receiver).getArguments();
                String string = arguments != null ? arguments.getString("KEY_EMAIL") : null;
                // Throws if the arguments are missing or hold no KEY_EMAIL, so callers only ever
                // get a non-null string.
                Intrinsics.checkNotNull(string);
                return string;
            }
            case 15:
                try {
                    // the Kotlin function may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The wrapped function's result is cast to List; a peer-verification failure
                    // during the call yields an empty list instead of propagating.
                    return (List) ((Function0) this.receiver).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    return EmptyList.INSTANCE;
                }
            case 16:
                return ((ServiceRegistry) ((ServiceHolder) this.receiver).service).resolve();
            case 17:
                ((ClickHandlerNode) this.receiver).onClick.invoke();
                // True is returned whenever the handler returns normally.
                return Boolean.TRUE;
            case 18: {
                ModifierNodeBase focusNode = (FocusRequestingNode) this.receiver;
                FocusRequestCallback callback = FocusRequestCallback.INSTANCE;
                // The search starts at this node itself; its children are searched only when
                // neither it nor its delegates lead to a focus target.
                ModifierNodeBase current = focusNode.node;
                ItemVector stack = null;
                int result;
                // looks for the first focus target (node kind bit 0x400) below this node and asks it for focus
                while (true) {
                    result = 0;
                    Boolean requested;
                    found: {
                        // current is null once the node and all pending delegates are used up, so
                        // the subtree below is searched instead.
                        if (current == null) {
                            ModifierNodeBase root = focusNode.node;
                            if (!root.attached) {
                                throw new IllegalStateException("visitChildren called on an unattached node");
                            }
                            // Work stack of branches still to visit, starting with 16 slots.
                            ModifierNodeBase[] branchNodes = new ModifierNodeBase[16];
                            ItemVector branches = new ItemVector(branchNodes);
                            // With no child, the root's children are pushed instead.
                            ModifierNodeBase child = root.child;
                            if (child == null) {
                                NodeOps.addChildren(branches, root);
                            } else {
                                branches.add(child);
                            }
                            search: while (branches.isNotEmpty()) {
                                // Taking from the end makes the search depth-first.
                                ModifierNodeBase candidate = (ModifierNodeBase) branches.removeAt(branches.size - 1);
                                // Without the focus bit in aggregateKinds there is no focus node
                                // along this chain, so only its children are queued.
                                if ((candidate.aggregateKinds & 0x400) == 0) {
                                    NodeOps.addChildren(branches, candidate);
                                    continue;
                                }
                                // Walks down the chain to the first node that carries the focus
                                // bit itself.
                                for (; candidate != null; candidate = candidate.child) {
                                    if ((candidate.kinds & 0x400) != 0) {
                                        ItemVector delegates = null;
                                        while (candidate != null) {
                                            // A focusable target gets the request. A target that
                                            // can't take focus hands off to findChildToFocus.
                                            // Either way the search ends.
                                            if (candidate instanceof FocusTarget) {
                                                FocusTarget target = (FocusTarget) candidate;
                                                if (target.getFocusProperties().canFocus) {
                                                    requested = FocusTransactions.requestFocus(target, 7);
                                                    if (requested != null) {
                                                        break found;
                                                    }
                                                    break search;
                                                }
                                                result = FocusTransactions.findChildToFocus(target, 7, callback) ? 1 : 0;
                                                break search;
                                            }
                                            // A delegating node is opened up: a single matching
                                            // delegate is followed in place, and several are
                                            // pushed so each is tried.
                                            if ((candidate.kinds & 0x400) != 0 && candidate instanceof DelegatingNodeBase) {
                                                ModifierNodeBase delegate = ((DelegatingNodeBase) candidate).firstDelegate;
                                                int count = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kinds & 0x400) != 0) {
                                                        if (++count == 1) {
                                                            candidate = delegate;
                                                        } else {
                                                            if (delegates == null) {
                                                                ModifierNodeBase[] delegateNodes = new ModifierNodeBase[16];
                                                                delegates = new ItemVector(delegateNodes);
                                                            }
                                                            if (candidate != null) {
                                                                delegates.add(candidate);
                                                                candidate = null;
                                                            }
                                                            delegates.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            // Moves to the next pending delegate, ending this
                                            // chain when none remain.
                                            candidate = NodeOps.pop(delegates);
                                        }
                                        // Only the first focus-bit node of a chain is examined;
                                        // the search then moves to the next branch.
                                        break;
                                    }
                                }
                            }
                            // Reached when the subtree search ends without a non-null requestFocus
                            // answer; result then holds the findChildToFocus outcome or 0.
                            break;
                        }
                        if (!(current instanceof FocusTarget)) {
                            if ((current.kinds & 0x400) != 0 && current instanceof DelegatingNodeBase) {
                                for (ModifierNodeBase delegate = ((DelegatingNodeBase) current).firstDelegate; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 0x400) != 0) {
                                        // result is reused here to count matching delegates; the
                                        // top of the loop resets it.
                                        if (++result == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                ModifierNodeBase[] stackNodes = new ModifierNodeBase[16];
                                                stack = new ItemVector(stackNodes);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one delegate, the loop continues with it as
                                // current.
                                if (result == 1) {
                                    continue;
                                }
                            }
                            // With several delegates or none, the next node comes from the stack.
                            current = NodeOps.pop(stack);
                            continue;
                        }
                        FocusTarget target = (FocusTarget) current;
                        // A target that can't be focused passes the request to its children
                        // through findChildToFocus, and that outcome is returned.
                        if (!target.getFocusProperties().canFocus) {
                            result = FocusTransactions.findChildToFocus(target, 7, callback) ? 1 : 0;
                            break;
                        }
                        requested = FocusTransactions.requestFocus(target, 7);
                        // A null answer from requestFocus ends the search with false.
                        if (requested == null) {
                            break;
                        }
                    }
                    // Reached by a non-null requestFocus answer, here or in the subtree search;
                    // that answer is the return value.
                    result = requested.booleanValue() ? 1 : 0;
                    break;
                }
                return result != 0;
            }
            case 19:
                return new StringBuilder("Core_TaskHandler onJobComplete() : Job with tag ").append(((EventRequest) this.receiver).tag).append(" removed from the queue").toString();
            case 20:
                return (ViewModelStoreOwner) ((Function0) this.receiver).invoke();
            case 21: {
                ScrollableNode scrollableNode = (ScrollableNode) this.receiver;
                // Density is read from the current composition local, so the spline decay built
                // here matches the node's present density.
                Density density = (Density) NodeOps.currentValueOf(scrollableNode, CompositionLocalsKt.getLocalDensity());
                DefaultFlingBehavior flingBehavior = scrollableNode.flingBehavior;
                SplineBasedFloatDecayAnimationSpec splineDecay = new SplineBasedFloatDecayAnimationSpec(density);
                flingBehavior.decaySpec = DecayAnimationSpecKt.generateDecayAnimationSpec(splineDecay);
                return Unit.INSTANCE;
            }
            case 22: {
                SaveableHolder holder = (SaveableHolder) this.receiver;
                Saver saver = holder.saver;
                Object value = holder.value;
                // Saving needs an initialized value; a null value fails before the saver runs.
                if (value == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return saver.save(holder, value);
            }
            default: {
                SubcomposeState state = ((SubcomposeStateHolder) this.receiver).getState();
                LayoutTreeNode root = state.root;
                int childCount = ((VectorList) root.getChildList()).vector.size;
                // A change in the root's child count marks every saved node state for forced
                // recomposition.
                if (state.knownChildCount != childCount) {
                    Iterator iterator = state.nodeStates.entrySet().iterator();
                    while (iterator.hasNext()) {
                        ((NodeState) ((Map.Entry) iterator.next()).getValue()).forceRecompose = true;
                    }
                    // A remeasure is requested only when none is already pending.
                    if (!root.layoutDelegate.measurePending) {
                        LayoutTreeNode.requestRemeasure(root, false, 7);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The second argument is ignored.
     */
    public TaskAction(int kind, Object unused, Object receiver) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    public TaskAction(Function0 function) {
        super(0);
        // The cast to Lambda fails with ClassCastException for a function that is not a Lambda.
        this.kind = 15;
        this.receiver = (Lambda) function;
    }
}
