/*
 * Shows the tutorial landing bottom sheet. onCreateView inflates its layout, confirms that every
 * required child view exists, and keeps the root and two buttons in binding. onViewCreated then
 * expands the sheet and attaches TutorialLandingClickListener with modes 0 and 1, relying on
 * binding already being set.
 */
package app.tutorial2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.dialog.BaseBottomSheetDialogFragment
import app.cleaning.ComponentHolder2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import io.solvevia.android.R

class TutorialLandingSheet : BaseBottomSheetDialogFragment() {
  /**
   * Null until onCreateView succeeds; onViewCreated dereferences it with !!.
   */
  @JvmField
  var binding: ComponentHolder2? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.bottom_sheet_tutorial_landing, container, false)
    // Tracks the view looked up last, so the error names the missing one.
    var id = R.id.buttonBack
    // Lookups are nested, so each one runs only if the previous view was found. The first miss
    // ends the chain with id still naming that view: a missing foxy image leaves id = R.id.foxy
    // for the error.
    val buttonBack = fo.d_2.o<MaterialButton>(view, R.id.buttonBack)
    if (buttonBack != null) {
      id = R.id.buttonShowTutorial
      val buttonShowTutorial = fo.d_2.o<MaterialButton>(view, R.id.buttonShowTutorial)
      if (buttonShowTutorial != null) {
        id = R.id.cardView
        if (fo.d_2.o<CardView>(view, R.id.cardView) != null) {
          id = R.id.foxy
          if (fo.d_2.o<ImageView>(view, R.id.foxy) != null) {
            id = R.id.imageView4
            if (fo.d_2.o<ImageView>(view, R.id.imageView4) != null) {
              id = R.id.textViewCleanMailbox
              if (fo.d_2.o<TextView>(view, R.id.textViewCleanMailbox) != null) {
                id = R.id.textViewNotInterested
                if (fo.d_2.o<TextView>(view, R.id.textViewNotInterested) != null) {
                  id = R.id.textViewTutoCardTitle
                  if (fo.d_2.o<TextView>(view, R.id.textViewTutoCardTitle) != null) {
                    id = R.id.textViewYourMission
                    if (fo.d_2.o<TextView>(view, R.id.textViewYourMission) != null) {
                      id = R.id.viewHandle
                      if (fo.d_2.o<CardView>(view, R.id.viewHandle) != null) {
                        // All ten views were found; the inflated root is cast to ConstraintLayout.
                        val root = view as ConstraintLayout
                        // Only the root and the two buttons are kept; the other eight views are
                        // checked for presence but not stored.
                        binding = ComponentHolder2(root, buttonBack, buttonShowTutorial, 28)
                        return root
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, so the message carries that view's resource name.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  /**
   * Forces the sheet fully expanded; the cast expects the dialog to be a BottomSheetDialog.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    // child2 gets the listener with mode 0 and child1 the one with mode 1.
    val binding = binding!!
    (binding.child2 as MaterialButton).setOnClickListener(TutorialLandingClickListener(this@TutorialLandingSheet, 0))
    (binding.child1 as MaterialButton).setOnClickListener(TutorialLandingClickListener(this@TutorialLandingSheet, 1))
  }
}
