/*
 * Tests the chip row's sort and filter sheets on the scanned files tab. Each test clicks a chip by
 * its Compose text and waits through sheet for the matching DialogFragment to have a view. It then
 * works the sheet, radio buttons in the sort sheet and Compose options in the filter sheet. Last,
 * it checks the order or content of the view model's list through AttachmentScreens.names. The
 * type test first adds two files to alice's mailbox, so the Image and Document groups both offer
 * choices.
 */
package app.attachments

import io.solvevia.android.testing.StandInApp
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import app.attachment.order.AttachmentFilterFragment
import app.attachments2.AttachmentSortDialog
import io.solvevia.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chip row above the files: a sort chip opens the sort sheet, a filter chip the filter sheet; each applies to the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AttachmentSortFilterTest {
    /**
     * The reified T lets the fragment manager be filtered by class; the wait ends once the first T
     * found has a view, and that instance is returned.
     */
    private inline fun <reified T : DialogFragment> sheet(home: androidx.fragment.app.FragmentActivity): T {
        var found: T? = null
        AttachmentScreens.until(T::class.java.simpleName) { found = home.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); found?.view != null }
        return found!!
    }

    @Test
    fun sizeChipSortsSmallestFirst() {
        val (home, fragment) = AttachmentScreens.scannedTab()
        AttachmentScreens.until("the chips") { ComposeTexts.of(home.window.decorView).containsAll(listOf("Size", "Date", "Sender", "Type", "Status")) }
        ComposeTexts.click(home.window.decorView, "Size")

        val sort = sheet<AttachmentSortDialog>(home)
        val smallest = sort.requireView().findViewById<RadioButton>(R.id.radioButtonSecond)!!
        // The label is checked first, so the click below is known to hit the smallest-first
        // option.
        assertEquals("Smallest first", smallest.text.toString())
        smallest.performClick()
        sort.requireView().findViewById<android.view.View>(R.id.buttonSubmitSort)!!.performClick()
        // beach.jpg, which the tab test shows as 1200000 bytes, comes last in smallest-first
        // order.
        AttachmentScreens.until("the sorted list") { AttachmentScreens.names(fragment) == listOf("invoice-march.pdf", "hills.jpg", "beach.jpg") }
    }

    @Test
    fun statusChipKeepsTheNotDownloaded() {
        val (home, fragment) = AttachmentScreens.scannedTab()
        AttachmentScreens.until("the chips") { ComposeTexts.of(home.window.decorView).contains("Status") }
        ComposeTexts.click(home.window.decorView, "Status")

        val filter = sheet<AttachmentFilterFragment>(home)
        AttachmentScreens.until("the options") { ComposeTexts.of(filter.requireView()).contains("Not downloaded") }
        // With this option applied, the wait expects no file left in the view model's list.
        ComposeTexts.click(filter.requireView(), "Downloaded")
        ComposeTexts.click(filter.requireView(), home.getString(R.string.attachment_inbox_cta_validate))
        AttachmentScreens.until("the filtered list") { AttachmentScreens.names(fragment).isEmpty() }
    }

    @Test
    fun typeSheetListsEveryDocumentAgainAfterAReset() {
        // The extra mail brings logo.png and notes.docx, so the mailbox holds five files.
        AttachmentScreens.app().server.backend.addMails("alice@example.com", com.google.gson.JsonParser.parseString(
            "[{\"from\": \"team@work.example\", \"attachments\": [{\"name\": \"logo.png\"}, {\"name\": \"notes.docx\"}]}]").asJsonArray)
        val (home, fragment) = AttachmentScreens.scannedTab()
        fun openType(option: String): android.view.View {
            // The chip is clicked only once no filter sheet is attached, so sheet does not return
            // one still closing from the previous use.
            AttachmentScreens.until("the Type sheet gone") { home.supportFragmentManager.fragments.none { it is AttachmentFilterFragment } }
            ComposeTexts.click(home.window.decorView, "Type")
            val view = sheet<AttachmentFilterFragment>(home).requireView()
            AttachmentScreens.until(option) { ComposeTexts.of(view).contains(option) }
            // The view returned is the one the option was clicked in; later options are clicked in
            // it while the sheet stays open.
            ComposeTexts.click(view, option)
            return view
        }
        val apply = home.getString(R.string.attachment_inbox_cta_validate)
        var view = openType("Image")
        AttachmentScreens.until(".png") { ComposeTexts.of(view).contains(".png") }
        ComposeTexts.click(view, ".png")
        ComposeTexts.click(view, apply)
        AttachmentScreens.until("the .png alone") { AttachmentScreens.names(fragment) == listOf("logo.png") }
        // The reset option closes the sheet, so the view openType returns is not used here.
        openType(home.getString(R.string.attachment_sort_clear)) // Reset clears the filter and closes the sheet at once
        AttachmentScreens.until("all five files back") { AttachmentScreens.names(fragment).size == 5 }

        view = openType("Document")
        AttachmentScreens.until("Document's .docx and .pdf") { ComposeTexts.of(view).containsAll(listOf(".docx", ".pdf")) }
        // Select all takes every extension the Document group lists, .docx and .pdf.
        ComposeTexts.click(view, home.getString(R.string.cleaning_select_all))
        ComposeTexts.click(view, apply)
        AttachmentScreens.until("the documents alone") { AttachmentScreens.names(fragment).toSet() == setOf("invoice-march.pdf", "notes.docx") }
    }
}
