/*
 * Lets the user ask for a magic sign-in link by email. onCreateView inflates the layout and wraps
 * its required views in a ConsentStepBinding. onViewCreated builds the presenter, enables the
 * start button only for a non-blank email, and sends the typed address through the presenter on
 * click. The presenter job starts at the end of onViewCreated and is cancelled in onDestroyView.
 * resetForm and openProviderDialog work on the current view, so they need it to exist.
 */
package auth.magiclink

import analytics.AnalyticsEvent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.MenuHost
import app.auth.magiclink.MagicLinkCheckInboxFragment
import app.auth.magiclink.MagicLinkMenu
import app.callbacks2.TransitionType
import app.flow.UserRepositoryFactory
import app.resource.AnalyticsUtils
import app.rollback.RollbackPresenter
import app.ui.base.AbstractServicesFragment
import databinding.ConsentStepBinding
import io.solvevia.android.R
import io.solvevia.android.domain.model.UserProviderData
import com.albenor.auth.presentation.customviews.DefaultTextInputView
import com.albenor.auth.presentation.customviews.ProgressButton
import kotlinx.coroutines.Dispatchers
import app.navigation.replaceFragment
import views.ViewFinder

/**
 * Magic link request screen.
 */
class RequestMagicLinkFragment : AbstractServicesFragment() {

	/**
	 * Rebuilt for each view in onViewCreated, so it is not initialized before the first view is
	 * created.
	 */
	lateinit var presenter: RollbackPresenter

	/**
	 * Set by onCreateView; read with !! in onViewCreated, the text listener and resetForm, so
	 * those need a created view.
	 */
	@JvmField var binding: ConsentStepBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_request_magic_link, container, false)
		// Every required view is checked in turn; the first missing one is reported
		var missingId = R.id.buttonStart
		val button = ViewFinder.findChildViewById(view, R.id.buttonStart) as ProgressButton?
		if (button != null) {
			missingId = R.id.inputLayoutEmail
			val emailInput = ViewFinder.findChildViewById(view, R.id.inputLayoutEmail) as DefaultTextInputView?
			if (emailInput != null) {
				missingId = R.id.textViewInfo
				if (ViewFinder.findChildViewById(view, R.id.textViewInfo) as TextView? != null) {
					missingId = R.id.textViewSubtitle
					if (ViewFinder.findChildViewById(view, R.id.textViewSubtitle) as TextView? != null) {
						missingId = R.id.textViewTitle
						if (ViewFinder.findChildViewById(view, R.id.textViewTitle) as TextView? != null) {
							// The layout's root must be a ScrollView, or this cast throws.
							val root = view as ScrollView
							binding = ConsentStepBinding(root, button, emailInput, 4)
							return root
						}
					}
				}
			}
		}
		// For example, if the email input is absent, missingId still holds inputLayoutEmail and
		// that name is reported.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onDestroyView() {
		// Cancels before super so presenter work does not outlive the view it was started for.
		presenter.cancelJob()
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		// Skipped when the fragment has no activity.
		activity?.let { analyticsManager.trackScreen(it, AnalyticsEvent.MAGIC_REQUEST_MAIL.value, true) }
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		presenter = RollbackPresenter(
			UserRepositoryFactory(userRepository),
			Dispatchers.Main
		)

		// Captured by the click listener below, so clicks use this view's binding.
		val binding = this.binding!!
		val startButton = binding.goSubtitle as ProgressButton
		startButton.isEnabled = false // disable the button by default.
		(binding.howSubtitle as DefaultTextInputView).editText.run { // email edit text
			requestFocus()
			addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

				override fun afterTextChanged(s: Editable?) {
					(this@RequestMagicLinkFragment.binding!!.goSubtitle as ProgressButton).isEnabled = !s.isNullOrBlank()
				}
			})
		}
		startButton.setOnClickListener {
			// Reads the text when the button is clicked, not when the listener is set.
			presenter.sendMagicLinkRequest((binding.howSubtitle as DefaultTextInputView).editText.text.toString())
		}

		// Bind menu
		(requireActivity() as MenuHost).addMenuProvider(
			MagicLinkMenu(this, 1),
			viewLifecycleOwner
		)

		// Bind presenter
		presenter.initJob(this)

		// The landing hands the typed address; with KEY_REQUESTED its link is asked at once, as the button asks it
		// (once: not again when the screen comes back from the inbox check or is restored).
		val extras = requireActivity().intent
		(extras.getSerializableExtra("USER_PROVIDER_DATA") as UserProviderData?)?.let { (binding.howSubtitle as DefaultTextInputView).editText.setText(it.email) }
		// savedInstanceState is null only on a fresh creation. Removing the extra from the
		// activity's intent stops a later instance of this screen from sending again.
		if (savedInstanceState == null && extras.getBooleanExtra("KEY_REQUESTED", false)) {
			extras.removeExtra("KEY_REQUESTED")
			// Goes through the click listener above, so the request uses the address just placed
			// in the field.
			startButton.performClick()
		}
	}

	/** Re-enables the email input and stops the button's progress. */
	fun resetForm() {
		val binding = this.binding!!
		(binding.howSubtitle as DefaultTextInputView).isEnabled = true
		(binding.goSubtitle as ProgressButton).hideProgress()
	}

	/** Shows the check-inbox screen for the given address. */
	fun openProviderDialog(provider: String) {
		val fragmentManager = parentFragmentManager
		val fragment = MagicLinkCheckInboxFragment()
		// Uses the same key this screen reads from the intent, with "unknown" as the second field.
		fragment.arguments = AnalyticsUtils.toBundle("USER_PROVIDER_DATA" to UserProviderData(provider, "unknown"))

		// Added to the back stack, so going back returns to this request screen.
		fragmentManager.replaceFragment(
			fragment = fragment,
			fragmentContainer = R.id.containerFragment,
			addToBackStack = true,
			transition = TransitionType.FADE_IN
		)
	}
}
