/*
 * Turns a header tap into a coroutine in the view model's scope that runs AccountActionCoroutine
 * with code 4. The launch returns at once, and the work is cancelled together with that scope.
 */
package app.attachments

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Clicks on the attachments tab's header: kind 0 is the toolbar title, kind 1 the select-inbox
 * button; both open the mailbox picker through the view model.
 */
class AttachmentsClickListener(private val fragment: AttachmentFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch {
            AccountActionCoroutine(4, viewModel).run()
        }
    }
}
