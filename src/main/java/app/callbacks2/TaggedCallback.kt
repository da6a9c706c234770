/*
 * Bundles many small callbacks in one class. The constructor stores a kind number and two untyped
 * values. invoke picks a branch by kind, casts target and argument to the types that branch
 * expects, and acts on them. Most branches return Unit. Kinds 10, 21, 23 and 25 instead return a
 * message string built from the argument. If the values do not match the kind's expected types,
 * the cast throws ClassCastException. The two secondary constructors fix the kind at 19 and 22 for
 * typed filter and sort callbacks.
 */
package app.callbacks2

import actions.ActionsHelper
import tracking.Analytics
import android.content.Context
import android.view.View
import androidx.collection.ScatterSet
import app.attachments.AttachmentEvent
import app.attachments.AttachmentFragment
import app.attachments.AttachmentViewAction
import app.attachments.ClearDemandState
import app.attachments.ShowDownloadReady
import app.attachments.UiEvents
import app.model.TrackedAttribute
import app.cleaning.DeviceAttributeHandler as AttributeTracker
import com.moengage.pushbase.push.PushMessageListener
import composition.Collector
import androidx.compose.runtime.MutableState as ValueState
import content.ContentNode
import defaults.RegexGroupCollection
import app.attachment.download.AttachmentArgumentLambda
import app.attachment.download.AttachmentDownloadSheet
import fade.FadeItemKey
import fade.FadeState
import flows.ValueSink
import app.helpers.AppUtils
import io.solvevia.android.data.entity.Account
import io.solvevia.android.data.entity.Attachment
import io.solvevia.android.data.entity.OnGoingDemandResponse
import app.attachment.order.AttachmentFilter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.actions.ActionHandler
import app.attachment3.AttachmentInboxFragment
import app.attachment3.AttachmentOrderData
import app.attachments2.SortSheetListener
import app.core2.SyncHolder
import synctype.SyncType
import events.EventCategory
import events.EventType
import app.predraw.ViewPreDrawCallback

/**
 * Callback whose [invoke] behaviour is selected by [kind]; [target] and [argument]
 * are the values the selected branch works on.
 */
class TaggedCallback(
  val kind: Int,
  val target: Any?,
  val argument: Any?,
  ) : Lambda<Any?>(0), () -> Any? {

  /**
   * Kind 19: invoke passes filter straight to target.
   */
  constructor(target: (AttachmentFilter) -> Unit, filter: AttachmentFilter) : this(19, target, filter)

  /**
   * Kind 22: invoke passes sort straight to target.
   */
  constructor(target: (SortSheetListener) -> Unit, sort: SortSheetListener) : this(22, target, sort)

  /**
   * Any kind outside 0 to 25, including negative values, reaches the final branch.
   */
  override operator fun invoke(): Any? {
    when (this.kind) {
      0 -> {
        // Detaches the pre-draw listener from the view's tree observer, so it does not fire again
        // on later draws.
        val view = this.target as View
        val listener = this.argument as ViewPreDrawCallback
        view.getViewTreeObserver().removeOnPreDrawListener(listener)
        return Unit
      }
      1 -> {
        val current = this.target as FadeItemKey
        val state = this.argument as FadeState
        // Only when the key equals state.current: every item except current is removed, then
        // the owning scope is invalidated.
        if (current == state.current) {
          state.items.removeAll { it != current }
          // With no scope, or a scope without an owner, the list is still trimmed but nothing is
          // invalidated.
          state.scope?.let { scope -> scope.owner?.invalidate(scope, null) }
        }
        return Unit
      }
      2 -> {
        val fragment = this.target as AttachmentFragment
        val event = this.argument as AttachmentEvent
        val context: Context = fragment.requireContext()
        // This kind expects a ShowDownloadReady event; the demand's download link is opened using
        // the fragment's context.
        AppUtils.openLink(context, (event as ShowDownloadReady).demand.downloadLink)
        return Unit
      }
      // Kinds 3, 4, 5, 14, 15 and 16 share one shape: they track a click under their own category
      // and then run the view action.
      3 -> {
        val analytics = this.target as Analytics
        analytics.trackEvent(EventType.CLICK, EventCategory.READY_KO)
        (this.argument as AttachmentViewAction).invoke()
        return Unit
      }
      4 -> {
        val analytics = this.target as Analytics
        analytics.trackEvent(EventType.CLICK, EventCategory.DELETE_SEE_ALL)
        (this.argument as AttachmentViewAction).invoke()
        return Unit
      }
      5 -> {
        val analytics = this.target as Analytics
        analytics.trackEvent(EventType.CLICK, EventCategory.DELETE_KO)
        (this.argument as AttachmentViewAction).invoke()
        return Unit
      }
      6 -> {
        val isChecked = this.argument as ValueState<Any?>
        // The stored value must be a Boolean; it is flipped before the click is tracked.
        isChecked.value = !(isChecked.value as Boolean)
        val analytics = this.target as Analytics
        analytics.trackEvent(EventType.CLICK, EventCategory.DELETE_OPTOUT)
        return Unit
      }
      7 -> {
        val arr = this.target as ScatterSet<*>
        val composeCallbacks = this.argument as Collector
        // Each element of the set is passed to the collector; an empty set does nothing.
        arr.forEach { key ->
          composeCallbacks.collect(key)
        }
        return Unit
      }
      // The argument lambda runs before the sheet is dismissed.
      8 -> {
        (this.target as AttachmentArgumentLambda).invoke()
        (this.argument as AttachmentDownloadSheet).dismiss()
        return Unit
      }
      9 -> {
        val callbacks = this.target as (Any?) -> Unit
        val users = this.argument as OnGoingDemandResponse
        // Only the demand id reaches the callback, not the whole response.
        callbacks.invoke(users.demandId)
        return Unit
      }
      10 -> {
        this.target as ActionHandler
        // The target is only cast, never used; the returned text ends with the argument string.
        return "PushBase_6.9.1_ActionParser actionFromJson() : Not a supported action : ${this.argument as String}"
      }
      11 -> {
        val attachment = this.target as Attachment
        // A disabled attachment triggers nothing, and a null callback is skipped; the callback
        // receives the current checked flag unchanged.
        if (attachment.isEnabled) {
          val onChecked = this.argument as ((Boolean) -> Unit)?
          onChecked?.invoke(attachment.isChecked)
        }
        return Unit
      }
      12 -> {
        val account = this.target as AttachmentInboxFragment
        val data = this.argument as Account
        // Selects the account in the fragment's view model before dismissing the fragment.
        account.viewModel.selectAccount(data)
        account.dismiss()
        return Unit
      }
      13 -> {
        val apiError = this.target as () -> Any?
        apiError.invoke()
        val apiAction = this.argument as Analytics
        apiAction.trackEvent(
            EventType.CLICK,
            EventCategory.FETCH_ERROR_CTA,
        )
        return Unit
      }
      14 -> {
        val downloadAction = this.target as Analytics
        downloadAction.trackEvent(
            EventType.CLICK,
            EventCategory.DOWNLOAD,
        )
        (this.argument as AttachmentViewAction).invoke()
        return Unit
      }
      15 -> {
        val deleteAction = this.target as Analytics
        deleteAction.trackEvent(
            EventType.CLICK,
            EventCategory.DELETE,
        )
        (this.argument as AttachmentViewAction).invoke()
        return Unit
      }
      16 -> {
        val selectAction = this.target as Analytics
        selectAction.trackEvent(
            EventType.CLICK,
            EventCategory.SELECT_ALL_ATTACHMENTS,
        )
        (this.argument as AttachmentViewAction).invoke()
        return Unit
      }
      17 -> {
        val actions = this.target as UiEvents
        val onRetry = this.argument as ClearDemandState
        // The scan stopped: retrying loads the attachments again; the state's message is not passed on.
        actions.onReload.invoke()
        return Unit
      }
      18 -> {
        val filterHolder = this.target as (Any?) -> Unit
        // Only the sort field of the order data is forwarded, cast to AttachmentFilter.
        val filter = (this.argument as AttachmentOrderData).sort
        filterHolder.invoke(filter as AttachmentFilter)
        return Unit
      }
      19 -> {
        val onRefresh = this.target as (AttachmentFilter) -> Unit
        val filter = this.argument as AttachmentFilter
        onRefresh.invoke(filter)
        return Unit
      }
      20 -> {
        val internalData = this.target as (Any?) -> Unit
        val response = this.argument as AttachmentOrderData
        // Unlike kind 18, the whole order data is forwarded.
        internalData.invoke(response)
        return Unit
      }
      21 -> {
        this.target as AttributeTracker
        // The target is only cast; the result is a message string containing the tracked
        // attribute.
        return "Core_DeviceAttributeHandler trackDeviceAttribute() : Attribute: ${this.argument as TrackedAttribute}"
      }
      22 -> {
        val onSortChanged = this.target as (SortSheetListener) -> Unit
        val sort = this.argument as SortSheetListener
        onSortChanged.invoke(sort)
        return Unit
      }
      23 -> {
        this.target as SyncHolder
        // The target is only cast; the result is a message string naming the sync type.
        return "Core_SyncHandler scheduleBackgroundSync() : Scheduling background sync, type: ${this.argument as SyncType}"
      }
      24 -> {
        val block = this.target as ValueSink
        val option = this.argument as Comparable<*>
        // The argument is submitted to the sink as it is, with no conversion.
        block.submit(option)
        return Unit
      }
      25 -> {
        val listener = this.target as PushMessageListener
        // Unlike kinds 10, 21 and 23, this message reads a member of the listener, with the
        // payload string appended at the end.
        return "${listener.a} handleCustomAction() : Custom action callback. Payload${this.argument as String}"
      }
      else -> {
        // The resolved value is written into the shared reference, so the caller reads it from the
        // ref after invoke returns Unit.
        val widget = this.target as Ref.ObjectRef<Any?>
        val node = this.argument as ContentNode
        widget.element = ActionsHelper.resolve(node, RegexGroupCollection)
        return Unit
      }
    }
  }
}
