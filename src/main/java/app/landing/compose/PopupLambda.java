/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. The kind field picks
 * which body runs, and target and argument carry two captured values whose types depend on kind.
 * Each invoke casts value, target and argument to the types its branch expects, so building an
 * instance with the wrong objects for its kind fails with ClassCastException. The branches cover
 * DisposableEffect setup that returns a cleanup object, completion handlers that get a nullable
 * Throwable, placement blocks, key and pointer handlers that report whether they handled the
 * event, context-menu building, web-flow key handlers, and font loading and caching. Instances
 * share no state apart from the objects passed in.
 */
package app.landing.compose;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.compose.foundation.lazy.layout.q0_2;
import androidx.compose.foundation.lazy.layout.s0_2;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.d1_2;

import com.albenor.auth.presentation.apppassword.AppPasswordFlowView;
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;

import kotlinx.coroutines.Incomplete;
import coroutines.NetworkState;

import app.dispatch2.AppPasswordFormBinding;

import kotlin.jvm.functions.Function1;

import io.solvevia.android.view.web.StaticWebViewActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import modifiers.InsetsHolder;

import nodes.OuterCoordinator;

import androidx.compose.ui.platform.ClipboardManager;
import android.content.ComponentCallbacks;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.AndroidUiFrameClock;
import androidx.compose.runtime.MutableState;
import platform.InputSessionHost;
import app.ui.slot.InspectionSlotLambda;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.MediatorLiveData;
import app.ui.slot.q3_2;
import platform.TextInputSession;

import kotlin.jvm.internal.Ref;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

import textfield.KeyMatcher;

public final class PopupLambda extends Lambda implements Function1 {
   // Selects which of the bundled lambda bodies runs.
   public final int kind;
   /**
    * First captured object; its type is set by kind, for example a Context in kinds 3 and 4 or an
    * AppPasswordWebViewActivity in kinds 25 and 26.
    */
   public final Object target;
   /**
    * Second captured object, cast per kind like target; kind 26 reads it as the URL to reload.
    */
   public final Object argument;

   public PopupLambda(int kind, Object target, Object argument) {
      super(1);
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Fixes kind at 15, so invoke runs the branch that tracks a POPUP event for the given screen
    * category.
    */
   public PopupLambda(tracking.Analytics analytics, tracking.EventCategory screen) {
      super(1);
      events.EventType clickType = events.EventType.CLICK;
      this.kind = 15;
      this.target = analytics;
      this.argument = screen;
   }

   /**
    * Dispatches on kind. Unknown kinds fall to the default branch, which caches font results. Key
    * and pointer branches return the boxed handled flag, kind 21 returns an empty string, kind 28
    * returns a TypefaceResult, effect branches return their cleanup object, and the rest return
    * Unit.
    */
   @Override
   public final Object invoke(Object value) {
      // Stays null unless kind 28 can build a typeface, and the null is what makes that branch
      // throw.
      fonts.TypefaceResult fontResult = null;
      // Default result for the key and pointer branches. It is still false when kind 23 reads it
      // as its select-all fallback.
      boolean handled = false;
      // Lets kind 28 treat a request with no font family the same as one with the default family.
      boolean matchesAnyFamily = true;
      switch (this.kind) {
         case 0:
            {
               androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) value;
               a3.i0_2 popupLayout = (a3.i0_2) this.target;
               // The provider is set before updatePosition, so the new position uses the new
               // provider.
               popupLayout.setPositionProvider((androidx.compose.ui.window.PopupPositionProvider) this.argument);
               popupLayout.updatePosition();
               // Returned so that leaving the effect triggers no cleanup.
               return new EmptyDisposable();
            }
         case 1:
            {
               androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) value;
               s0_2 layoutState = (s0_2) this.target;
               Collection items = layoutState.c;
               Object item = this.argument;
               // The argument is taken out of layoutState's collection when the effect starts. The
               // same collection and item are then handed to q0_2 with kind 0.
               items.remove(item);
               return new q0_2(0, items, item);
            }
         case 2:
            {
               androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) this.target;
               Object current = liveData.getValue();
               kotlin.jvm.internal.Ref.BooleanRef firstTime = (kotlin.jvm.internal.Ref.BooleanRef) this.argument;
               // Lets only the first value through unconditionally, then only values that differ
               // from the current one, with nulls compared safely. Example: current "a" and value
               // "a" is skipped after the first call, while "a" then "b" is set.
               if (firstTime.element || current == null && value != null || current != null && !current.equals(value)) {
                  firstTime.element = false;
                  liveData.setValue(value);
               }

               return kotlin.Unit.INSTANCE;
            }
         case 3:
            {
               androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) value;
               Context context = (Context) this.target;
               Context applicationContext = context.getApplicationContext();
               android.content.ComponentCallbacks callbacks = (android.content.ComponentCallbacks) this.argument;
               // Callbacks are registered on the application context, not on the given context.
               // Kinds 3 and 4 differ only in the kind number passed to q0_2.
               applicationContext.registerComponentCallbacks(callbacks);
               return new q0_2(1, context, callbacks);
            }
         case 4:
            {
               androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) value;
               Context context = (Context) this.target;
               Context applicationContext = context.getApplicationContext();
               android.content.ComponentCallbacks callbacks = (android.content.ComponentCallbacks) this.argument;
               applicationContext.registerComponentCallbacks(callbacks);
               return new q0_2(2, context, callbacks);
            }
         case 5:
            {
               kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
               // The coroutine scope passed in is not used. The session is built from the edit
               // target and a LambdaDispatcher of kind 16 that wraps the host.
               return new TextInputSession((editing.EditTarget) this.target, new app.callbacks.LambdaDispatcher(16, (InputSessionHost) this.argument));
            }
         case 6:
            {
               Throwable cause = (Throwable) value;
               TextInputSession session = (TextInputSession) this.target;
               // Marks the session disposed and releases its connections under the session lock,
               // so connections change under the same lock that guards disposed.
               synchronized (session.lock) {
                  session.disposed = true;
                  vectors.ObjectVector connections = session.connections;
                  int count = connections.size;
                  // The do-while runs its body at least once, so this check keeps an empty vector
                  // from reading content[0].
                  if (count > 0) {
                     Object[] content = connections.content;
                     int index = 0;
                     do {
                        editing.ConnectionRecord record = null;
                        // Connections are held weakly. A reference that was already cleared gives
                        // null and is skipped.
                        input.ConnectionRecord connection = (input.ConnectionRecord) ((WeakReference) content[index]).get();
                        if (connection != null) {
                           editing.EditSession editSession = connection.session;
                           if (editSession != null) {
                              // Only connections that still hold an edit session are released, and
                              // the field is nulled so the same session is not released twice.
                              connection.release(editSession);
                              connection.session = null;
                           }
                        }
                     } while (++index < count);
                  }

                  // The vector is emptied only after every live connection has been released. The
                  // host's service is stopped after the lock is let go.
                  session.connections.clear();
               }

               ((InputSessionHost) this.argument).owner.service.stop();
               return kotlin.Unit.INSTANCE;
            }
         case 7:
            {
               Throwable cause = (Throwable) value;
               androidx.compose.ui.platform.AndroidUiDispatcher dispatcher = (androidx.compose.ui.platform.AndroidUiDispatcher) this.target;
               Choreographer.FrameCallback callback = (Choreographer.FrameCallback) this.argument;
               synchronized (dispatcher) {
                  // Removes the frame callback when the awaiting coroutine finishes or is
                  // cancelled. It is done while holding the dispatcher's monitor.
                  dispatcher.removeFrameCallback$ui_release(callback);
               }

               return kotlin.Unit.INSTANCE;
            }
         case 8:
            {
               Throwable cause = (Throwable) value;
               ((androidx.compose.ui.platform.AndroidUiFrameClock) this.target).getChoreographer().removeFrameCallback((Choreographer.FrameCallback) this.argument);
               return kotlin.Unit.INSTANCE;
            }
         case 9:
            {
               platform.ViewTreeOwners owners = (platform.ViewTreeOwners) value;
               xm.e_2 content = (xm.e_2) this.argument;
               q3_2 holder = (q3_2) this.target;
               // Once the holder is disposed, new content is ignored entirely.
               if (!holder.disposed) {
                  androidx.lifecycle.Lifecycle lifecycle = owners.lifecycleOwner.getLifecycle();
                  // The latest content is always remembered, even if it cannot be applied yet.
                  holder.lastContent = content;
                  // The first call only stores the lifecycle and adds the holder as its observer.
                  // Content is set directly only on later calls.
                  if (holder.lifecycle == null) {
                     holder.lifecycle = lifecycle;
                     lifecycle.addObserver(holder);
                  } else if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                     androidx.compose.runtime.Composition composition = holder.composition;
                     InspectionSlotLambda slotContent = new InspectionSlotLambda(holder, content, 1);
                     // The slot content is wrapped in a composable lambda with a fixed key and
                     // tracking on, and then installed in the holder's composition.
                     composition.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2000640158, true, slotContent));
                  }
               }

               return kotlin.Unit.INSTANCE;
            }
         case 10:
            {
               Throwable cause = (Throwable) value;
               futures.FutureCompleter completer = (futures.FutureCompleter) this.target;
               // A null cause means the job finished normally, and its result is read from the job
               // itself.
               if (cause != null) {
                  if (cause instanceof CancellationException) {
                     // Every path marks the completer as having tried to set a result before
                     // touching the future.
                     completer.attemptedSetting = true;
                     futures.SafeFuture future = completer.future;
                     // References are dropped only when cancel succeeds. If the future was already
                     // done, the completer keeps them.
                     if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                     }
                  } else {
                     completer.attemptedSetting = true;
                     futures.SafeFuture future = completer.future;
                     if (future != null && future.delegate.setException(cause)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                     }
                  }
               } else {
                  // The job is expected to be complete here. A state that is still Incomplete is
                  // reported as an error rather than waited on.
                  Object state = ((kotlinx.coroutines.JobSupport) this.argument).getState$kotlinx_coroutines_core();
                  if (state instanceof Incomplete) {
                     throw new IllegalStateException("This job has not completed yet");
                  }

                  if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
                     // A job that completed exceptionally rethrows its cause from this handler
                     // instead of putting it on the future.
                     throw sneakyThrow(((kotlinx.coroutines.CompletedExceptionally) state).cause);
                  }

                  // The boxed completion state is unwrapped to the job's plain result before it is
                  // set on the future.
                  Object result = kotlinx.coroutines.JobSupportKt.unboxState(state);
                  completer.attemptedSetting = true;
                  futures.SafeFuture future = completer.future;
                  if (future != null && future.delegate.set(result)) {
                     completer.tag = null;
                     completer.future = null;
                     completer.cancellationFuture = null;
                  }
               }

               return kotlin.Unit.INSTANCE;
            }
         case 11:
            {
               layout.Placement placementScope = (layout.Placement) value;
               ArrayList items = (ArrayList) this.target;
               int itemCount = items.size();
               for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                  lazylist.MeasuredItem item = (lazylist.MeasuredItem) items.get(itemIndex);
                  List placeables = item.placeables;
                  boolean vertical = item.vertical;
                  // Integer.MIN_VALUE marks an item whose position has not been computed, so
                  // placing it is refused.
                  if (item.layoutSize == Integer.MIN_VALUE) {
                     throw new IllegalArgumentException("position() should be called first");
                  }

                  int placeableCount = placeables.size();
                  for (int index = 0; index < placeableCount; index++) {
                     layout.PlaceableNode placeable = (layout.PlaceableNode) placeables.get(index);
                     int[] offsets = item.placeableOffsets;
                     // placeableOffsets holds one pair per placeable, so placeable n uses entries
                     // 2n and 2n+1. The first goes in the high 32 bits of the packed offset.
                     int offsetIndex = index * 2;
                     long offset = app.helpers.AppUtils.packInts(offsets[offsetIndex], offsets[offsetIndex + 1]);
                     // Only the main-axis part changes. Vertical with layoutSize 100, y 10 and
                     // height 30 gives y = 100 - 10 - 30 = 60, and horizontal does the same with x
                     // and width.
                     if (item.reversed) {
                        // Mirror the offset along the main axis for reversed layouts.
                        offset = app.helpers.AppUtils.packInts(vertical ? (int) (offset >> 32)
                              : item.layoutSize - (int) (offset >> 32) - (vertical ? placeable.height : placeable.width),
                              vertical ? item.layoutSize - (int) (offset & 0xffffffffL) - (vertical ? placeable.height : placeable.width)
                              : (int) (offset & 0xffffffffL));
                     }

                     // The item's visual offset is added after any mirroring, so it is never
                     // mirrored itself.
                     long position = unit.IntOffsets.plus(offset, item.visualOffset);
                     // Vertical items use absolute placement. Horizontal items use relative
                     // placement, which lets the placement scope mirror them for layout direction.
                     if (vertical) {
                        layout.Placement.placeAt(placementScope, placeable, position);
                     } else {
                        layout.Placement.placeRelativeAt(placementScope, placeable, position);
                     }
                  }
               }

               ((androidx.compose.runtime.MutableState) this.argument).getValue();
               // The value read from the state just above is dropped, so that call matters only
               // because the read happens here.
               return kotlin.Unit.INSTANCE;
            }
         case 12:
            {
               kotlin.Unit done = kotlin.Unit.INSTANCE;
               Throwable cause = (Throwable) value;
               ((app.callbacks.DispatchLambda) this.target).invoke(cause);
               // The target gets the cause first. Then the channel held in argument's state is
               // closed with that same cause before the queue is drained.
               channels.BufferedChannel channel = (channels.BufferedChannel) ((app.core2.MultiHolder) this.argument).state;
               channel.close(cause, false);
               kotlin.Unit drained;
               // Fail every pending update still queued in the channel.
               do {
                  Object message = channel.poll();
                  // A Pending marker counts as an empty queue and ends the drain.
                  if (message instanceof channels.Pending) {
                     message = null;
                  }

                  if (message == null) {
                     drained = null;
                  } else {
                     datastore.Message pending = (datastore.Message) message;
                     if (pending instanceof datastore.UpdateMessage) {
                        NetworkState ack = ((datastore.UpdateMessage) pending).ack;
                        // A null cause means normal cancellation, so waiting updates fail with a
                        // fresh CancellationException instead.
                        Throwable failure = cause == null
                              ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                              : cause;
                        ack.getClass();
                        ack.completeWith(new kotlinx.coroutines.CompletedExceptionally(failure, false));
                     }

                     // Any non-update message is just dropped. A non-null drained value keeps the
                     // loop polling.
                     drained = done;
                  }
               } while (drained != null);

               return done;
            }
         case 13:
            {
               KeyEvent event = ((keys.KeyEventWrapper) value).nativeEvent;
               // Only in the Selection handle state, only for KEYCODE_BACK (4), and only when
               // KeyEvents.getType reports 1 is the selection handle cleared and the event
               // consumed. Any other key passes through.
               if (((textfield.TextFieldState) this.target).getHandleState() == selection.SelectionState.Selection
                     && event.getKeyCode() == 4 && keys.KeyEvents.getType(event) == 1) {
                  ((selection.TextInputController) this.argument).setSelectionHandle(null);
                  handled = true;
               }

               return handled;
            }
         case 14:
            {
               KeyEvent event = ((keys.KeyEventWrapper) value).nativeEvent;
               androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) this.target;
               InputDevice device = event.getDevice();
               // Only events from a non-virtual device that supports SOURCE_DPAD (513), of
               // KeyEvents type 2, and whose source is not SOURCE_KEYBOARD (257) are considered.
               // All others return false.
               if (device != null && device.supportsSource(513)
                     && (!device.isVirtual() && (keys.KeyEvents.getType(event) == 2 && event.getSource() != 257))) {
                  // Each matched code is handed to focusManager.d with its own fixed argument, and
                  // whatever d returns becomes the handled result.
                  if (KeyMatcher.matches(19, event)) {
                     handled = ((androidx.compose.ui.focus.b_2) focusManager).d(5);
                  } else if (KeyMatcher.matches(20, event)) {
                     handled = ((androidx.compose.ui.focus.b_2) focusManager).d(6);
                  } else if (KeyMatcher.matches(21, event)) {
                     handled = ((androidx.compose.ui.focus.b_2) focusManager).d(3);
                  } else if (KeyMatcher.matches(22, event)) {
                     handled = ((androidx.compose.ui.focus.b_2) focusManager).d(4);
                  } else if (KeyMatcher.matches(23, event)) {
                     // Code 23 shows the software keyboard when there is one. It reports the event
                     // handled even when there is none.
                     SoftwareKeyboardController keyboard = ((textfield.TextFieldState) this.argument).keyboardController;
                     if (keyboard != null) {
                        keyboard.show();
                     }

                     handled = true;
                  }
               }

               return handled;
            }
         case 15:
            Intrinsics.checkNotNullParameter("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) value);
            tracking.Analytics.track((tracking.Analytics) this.target, events.EventType.POPUP, (tracking.EventCategory) this.argument, null, null, 12);
            return new app.animation.StateHolder(0);
         case 16:
            {
               String text = (String) value;
               Intrinsics.checkNotNullParameter("input", text);
               androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.argument;
               state.setValue(text);
               ((app.ui.slot.Logger2) this.target).invoke((String) state.getValue());
               return kotlin.Unit.INSTANCE;
            }
         case 17:
            layout.Placement.placeWithLayerBlock((layout.Placement) value, (layout.PlaceableNode) this.target, 0, 0, ((nodes.InnerCoordinator) this.argument).layerBlock, 4);
            return kotlin.Unit.INSTANCE;
         case 18:
            layout.Placement.placeWithLayerBlock((layout.Placement) value, (layout.PlaceableNode) this.target, 0, 0, ((OuterCoordinator) this.argument).layerBlock, 4);
            return kotlin.Unit.INSTANCE;
         case 19:
            {
               String key = (String) value;
               Context context = (Context) this.argument;
               androidx.fragment.app.Fragment host = (androidx.fragment.app.Fragment) ((AppPasswordFormBinding) this.target).host;
               Intrinsics.checkNotNullParameter("key", key);
               // The switch on hashCode only narrows the choice, and equals confirms the match.
               // Any other key, including one whose hash collides, opens nothing.
               switch (key.hashCode()) {
                  case -1912356947:
                     if (key.equals("health_data")) {
                        int code = StaticWebViewActivity.CODE;
                        // Each known key starts a page of a different ShareType, created with the
                        // given context and launched from the binding's host Fragment.
                        host.startActivity(intents.AttachmentPreviews.createIntent(context, pages.ShareType.HDPP));
                     }
                     break;
                  case -314498168:
                     if (key.equals("privacy")) {
                        int code = StaticWebViewActivity.CODE;
                        host.startActivity(intents.AttachmentPreviews.createIntent(context, pages.ShareType.PRIVACY));
                     }
                     break;
                  case 110250375:
                     if (key.equals("terms")) {
                        int code = StaticWebViewActivity.CODE;
                        host.startActivity(intents.AttachmentPreviews.createIntent(context, pages.ShareType.TERMS));
                     }
               }

               return kotlin.Unit.INSTANCE;
            }
         case 20:
            {
               Throwable cause = (Throwable) value;
               ((dispatchers.IoContextKey) this.target).handler.removeCallbacks((util.ResumeRunnable) this.argument);
               return kotlin.Unit.INSTANCE;
            }
         case 21:
            {
               kotlin.text.MatchResult match = (kotlin.text.MatchResult) value;
               kotlin.jvm.internal.Ref.IntRef start = (kotlin.jvm.internal.Ref.IntRef) this.target;
               // -1 means no match has been seen yet, so start holds the first character of the
               // first match.
               if (start.element == -1) {
                  start.element = match.getRange().getFirst();
               }

               ((kotlin.jvm.internal.Ref.IntRef) this.argument).element = match.getRange().getLast() + 1;
               // Each call moves end just past the latest match, because getLast is inclusive.
               // Matches at 3..5 and 10..12 give start 3 and end 13. The empty return removes
               // every match from the replaced text.
               return "";
            }
         case 22:
            {
               app.pointer.PointerInputChange change = (app.pointer.PointerInputChange) value;
               selection.CursorDragObserver wrapper = (selection.CursorDragObserver) this.target;
               long position = change.position;
               shared.EventSink sink = (shared.EventSink) this.argument;
               selection.TextInputController controller = (selection.TextInputController) wrapper.manager;
               // The cursor is moved only when the controller is enabled, the text is not empty,
               // and a text layout result exists.
               if (controller.isEnabled() && controller.getValue().annotatedString.text.length() != 0) {
                  textfield.TextFieldState state = controller.state;
                  if (state != null && state.getLayoutResult() != null) {
                     wrapper.updateCursorState(controller.getValue(), position, false, sink);
                     handled = true;
                  }
               }

               // The change is consumed only when the cursor was updated. Otherwise other handlers
               // still see it.
               if (handled) {
                  change.consume();
               }

               return kotlin.Unit.INSTANCE;
            }
         case 23:
            {
               menu.ContextMenuScope scope = (menu.ContextMenuScope) value;
               selection.TextInputController controller = (selection.TextInputController) this.target;
               ParcelableSnapshotMutableState editableState = controller.editableState;
               boolean collapsed = textrange.TextRanges.isCollapsed(controller.getValue().selection);
               menu.ContextMenuState menuState = (menu.ContextMenuState) this.argument;
               // canCut requires a non-collapsed selection and a true editable state. Item 2 needs
               // only the non-collapsed selection.
               boolean canCut = !collapsed && (Boolean) editableState.getValue();
               menu.ContextMenuScope.item(scope, new textfield.MenuItemKey(1), canCut, new selection.MenuAction(menuState, controller, 0));
               menu.ContextMenuScope.item(scope, new textfield.MenuItemKey(2), !collapsed, new selection.MenuAction(menuState, controller, 1));
               boolean canPaste;
               if ((Boolean) editableState.getValue()) {
                  ClipboardManager clipboard = controller.clipboard;
                  if (clipboard != null) {
                     ClipDescription primaryClipDescription = ((platform.PlatformClipboard) clipboard).clipboardManager.getPrimaryClipDescription();
                     if (primaryClipDescription != null ? primaryClipDescription.hasMimeType("text/*")
                           : false) {
                        canPaste = true;
                     } else {
                        canPaste = false;
                     }
                  } else {
                     canPaste = false;
                  }
               } else {
                  canPaste = false;
               }

               menu.ContextMenuScope.item(scope, new textfield.MenuItemKey(3), canPaste, new selection.MenuAction(menuState, controller, 2));
               // Select-all is enabled whenever the selection does not cover the whole text.
               // Otherwise it falls back to handled, which is still false here.
               boolean canSelectAll = textrange.TextRanges.length(controller.getValue().selection) != controller.getValue().annotatedString.text.length() ? true : handled;
               menu.ContextMenuScope.item(scope, new textfield.MenuItemKey(4), canSelectAll, new selection.MenuAction(menuState, controller, 3));
               return kotlin.Unit.INSTANCE;
            }
         case 24:
            {
               String newUrl = (String) value;
               Intrinsics.checkNotNullParameter("newUrl", newUrl);
               // Any new URL except this fixed error URL is passed to the callback and clears the
               // flow view's per-URL load counts. The error URL changes nothing.
               if (!newUrl.equals("chrome-error://chromewebdata/")) {
                  ((app.apppassword.web.AppPasswordCallback) this.target).invoke(newUrl);
                  ((AppPasswordFlowView) this.argument).urlLoadCounts.clear();
               }

               return kotlin.Unit.INSTANCE;
            }
         case 25:
            {
               AppPasswordWebViewActivity activity = (AppPasswordWebViewActivity) this.target;
               String key = (String) value;
               Intrinsics.checkNotNullParameter("key", key);
               // Only the click_here key acts. It throws if analytics or the email were never
               // initialised.
               if (key.equals("click_here")) {
                  tracking.Analytics analyticsManager = app.util.CommonUtils.analytics;
                  if (analyticsManager == null) {
                     Intrinsics.throwUninitializedProperty("analyticsManager");
                     throw null;
                  }

                  tracking.Analytics.track(analyticsManager, analytics.AnalyticsAction.CLICK, analytics.AnalyticsLabel.ACTIVATE_IMAP, null, null, 12);
                  // Tracks the click, then launches a FlowCoroutine with the IMAP settings state
                  // on the scope that d1_2.g returns for the activity.
                  coroutines.CoroutineLauncher.launch(d1_2.g(activity), null, new app.flow.FlowCoroutine(activity, (app.imap.setup.ImapSettingsState) this.argument, null, 21), 3);
                  int code = AppPasswordWebViewActivity.defaultFlags;
                  app.apppassword.web.ImapLoginViewModel viewModel = activity.getViewModel();
                  io.solvevia.android.data.api.TagAgileCRM method = io.solvevia.android.data.api.TagAgileCRM.IMAP_MANUAL_GENERATED;
                  String email = activity.email;
                  if (email == null) {
                     Intrinsics.throwUninitializedProperty("email");
                     throw null;
                  }

                  app.authevents.AuthEventsObserver observer = (app.authevents.AuthEventsObserver) viewModel.getDependencies().getAuthEventsObserver();
                  Intrinsics.checkNotNullParameter("authEventsObserver", observer);
                  // Publishes an AuthEvent carrying IMAP_MANUAL_GENERATED and the activity's email
                  // through a StateFlowHolder that wraps the observer's events holder.
                  app.subscriptions.StateFlowHolder eventFlow = new app.subscriptions.StateFlowHolder(observer.eventsHolder);
                  app.authevents.AuthEvent event = new app.authevents.AuthEvent(method, email);
                  eventFlow.getClass();
                  eventFlow.update(null, event);
               }

               return kotlin.Unit.INSTANCE;
            }
         case 26:
            {
               AppPasswordWebViewActivity activity = (AppPasswordWebViewActivity) this.target;
               String key = (String) value;
               Intrinsics.checkNotNullParameter("key", key);
               // On webview_global_lost, the flow views are shown again and the argument URL is
               // reloaded. The binding must be initialised, and a missing web view skips the
               // reload.
               if (key.equals("webview_global_lost")) {
                  activity.showFlowViews();
                  app.cleaning.ActivityAppPasswordBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedProperty("binding");
                     throw null;
                  }

                  WebView webView = ((AppPasswordFlowView) binding.flowView).getWebView();
                  if (webView != null) {
                     webView.loadUrl((String) this.argument);
                  }
               }

               return kotlin.Unit.INSTANCE;
            }
         case 27:
            {
               app.ui.compose.w0_2 sizing = (app.ui.compose.w0_2) value;
               InsetsHolder holder = (InsetsHolder) this.target;
               app.ui.compose.w0_2 source = (app.ui.compose.w0_2) this.argument;
               // Builds a ClampedDifference from the captured source and the new sizing, then
               // publishes it through the holder's state.
               app.ui.compose.ClampedDifference difference = new app.ui.compose.ClampedDifference(source, sizing);
               holder.state.setValue(difference);
               return kotlin.Unit.INSTANCE;
            }
         case 28:
            {
               Function1 onCompletion = (Function1) value;
               fonts.FontResolver resolver = (fonts.FontResolver) this.target;
               fonts.FontLoader loader = resolver.loader;
               fonts.TypefaceRequest request = (fonts.TypefaceRequest) this.argument;
               loader.getClass();
               holders.ResolverHolder adapter = resolver.adapter;
               adapter.getClass();
               androidx.compose.ui.text.font.FontFamily family = request.fontFamily;
               // A typeface is built from weight and style only when the family is null or the
               // default family. Any other family leaves fontResult null.
               if (family != null ? family instanceof androidx.compose.ui.text.font.DefaultFontFamily : matchesAnyFamily) {
                  Typeface typeface = ((fonts.TypefaceFactory) adapter.resolver).createTypeface(request.fontWeight, request.fontStyle);
                  fontResult = new fonts.TypefaceResult(typeface);
               }

               // A null result here means the family could not be handled, and this is reported as
               // an error instead of being returned.
               if (fontResult == null) {
                  throw new IllegalStateException("Could not load font");
               }

               return fontResult;
            }
         default:
            {
               fonts.TypefaceResult result = (fonts.TypefaceResult) value;
               app.core2.DatabaseUtilityHelper cacheHolder = (app.core2.DatabaseUtilityHelper) this.target;
               locks.CacheLock lock = (locks.CacheLock) cacheHolder.first;
               fonts.TypefaceRequest request = (fonts.TypefaceRequest) this.argument;
               synchronized (lock) {
                  // Runs under the cache lock, keyed by the request. A cacheable result is stored,
                  // and a non-cacheable one removes any earlier entry for that request.
                  if (result.cacheable) {
                     ((caching.ResultCache) cacheHolder.second).put(request, result);
                  } else {
                     ((caching.ResultCache) cacheHolder.second).remove(request);
                  }
               }

               return kotlin.Unit.INSTANCE;
            }
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable is rethrown as it is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...), as kind 10
      // does.
      throw (T) thrown;
   }
}
