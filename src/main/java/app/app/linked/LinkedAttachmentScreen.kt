/*
 * Builds the linked attachment screen as a composable lambda whose mode picks the content. Any
 * mode other than 0, 1 or 2 wraps a mode-2 instance in the app theme. Mode 2 collects the view
 * model's two state flows, opens filter or sort sheets and draws ScreenContent. Mode 1 calls
 * activity.Content, and mode 0 hands a finishing action to n0.w0_2.a.
 */
package app.linked

import analytics.AnalyticsAction
import app.attachments.UiState
import analytics.AnalyticsTarget
import app.attachment.order.AttachmentFilterFragment
import filterfactory.FilterSheetFactory
import io.solvevia.android.view.attachment.file.linked.LinkedAttachmentActivity
import app.attachments2.AttachmentSortDialog
import sortfactory.SortSheetFactory
import ui.theme.ThemeKt.renderContent as AppTheme
import tracking.Analytics as EventLogger

class LinkedAttachmentScreen(
  @JvmField val activity: LinkedAttachmentActivity,
  @JvmField val mode: Int,
  @Suppress("UNUSED_PARAMETER") marker: Byte
) : (androidx.compose.runtime.Composer, Int) -> Unit {

  // Always builds the mode-1 content, whatever mode is passed.
  constructor(activity: LinkedAttachmentActivity, @Suppress("UNUSED_PARAMETER") mode: Int) : this(activity, 1, 0)

  /**
   * Modes 0 and 2 and the fallback test changed against mask 0xb: changed = 2 gives 2 and 11 = 2,
   * so if composer.z() is true only composer.N() runs, while changed = 3 gives 3 and always builds
   * content.
   */
  override fun invoke(realComposer: androidx.compose.runtime.Composer, changed: Int) { val composer = q0.o_2.w(realComposer)
    when (mode) {
      0 -> {
        if ((changed and 0xb) == 2 && composer.z()) {
          composer.N()
        } else {
          // The mode-0 action calls activity.finish() when it is invoked.
          n0.w0_2.a(LinkedAttachmentActivityAction(activity, 0), null, false, composer, 24576)
        }
      }

      1 -> activity.Content(q0.e_2.U(9), composer)

      2 -> {
        if ((changed and 0xb) == 2 && composer.z()) {
          composer.N()
        } else {
          var target: AnalyticsTarget? = null
          // When composer.I() returns the q0.l_2.a object, the flow is taken from the view model
          // and passed to composer.c0; any other returned value is used as the flow itself.
          var topFlow = composer.I()
          if (topFlow === q0.l_2.a) {
            topFlow = activity.viewModel.uiStateTop
            composer.c0(topFlow)
          }
          val topState = q0.e_2.u(topFlow as kotlinx.coroutines.flow.StateFlow<*>, composer)
          var stateFlow = composer.I()
          if (stateFlow === q0.l_2.a) {
            stateFlow = activity.viewModel.uiState
            composer.c0(stateFlow)
          }
          val uiState = q0.e_2.u(stateFlow as kotlinx.coroutines.flow.StateFlow<*>, composer)
          // Only the top state decides whether a sheet opens; ScreenContent below is drawn in
          // every case, NoBottomSheet included.
          when (topState.value as UiStateTop) {
            is ShowFilterBottomSheet -> {
              val sheetState = topState.value as ShowFilterBottomSheet
              val order = sheetState.order
              val category = sheetState.category
              // Only filter ordinals 3 and 4 are logged; for ordinal 2, target stays null, no
              // event is sent, and the sheet still opens.
              when (category.ordinal) {
                3 -> target = AnalyticsTarget.FILTER_STATUS
                4 -> target = AnalyticsTarget.FILTER_TYPE
              }
              if (target != null) {
                EventLogger.logEvent(activity.tracker, AnalyticsAction.CLICK, target, null, null, 12)
              }
              val supportFragmentManager = activity.supportFragmentManager
              val sheet = FilterSheetFactory.create(order, category)
              val name = AttachmentFilterFragment::class.java.name
              // The tag check stops a second filter sheet being added while the state keeps asking
              // for one.
              if (supportFragmentManager.findFragmentByTag(name) == null) {
                val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                transaction.c(0, sheet, name, 1)
                transaction.e(true)
              }
            }

            is ShowSortBottomSheet -> {
              val sheetState = topState.value as ShowSortBottomSheet
              val order = sheetState.order
              val category = sheetState.category
              // Sort ordinals 0 and 1 are logged; any other ordinal opens the dialog with no
              // event.
              when (category.ordinal) {
                0 -> target = AnalyticsTarget.SORT_DATE
                1 -> target = AnalyticsTarget.SORT_WEIGHT
              }
              if (target != null) {
                EventLogger.logEvent(activity.tracker, AnalyticsAction.CLICK, target, null, null, 12)
              }
              val supportFragmentManager = activity.supportFragmentManager
              val dialog = SortSheetFactory.create(order, category)
              val name = AttachmentSortDialog::class.java.name
              if (supportFragmentManager.findFragmentByTag(name) == null) {
                val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                transaction.c(0, dialog, name, 1)
                transaction.e(true)
              }
            }

            NoBottomSheet -> Unit
          }
          activity.ScreenContent(uiState.value as UiState, activity.viewModel.events, composer, 512)
        }
      }

      else -> {
        if ((changed and 0xb) == 2 && composer.z()) {
          composer.N()
        } else {
          // The themed body is a mode-2 instance, so the state-driven content runs inside
          // AppTheme.
          AppTheme(false, y0.b_2.b(-1284014511, composer, LinkedAttachmentScreen(activity, 2, 0)), composer, 48)
        }
      }
    }
  }
}
