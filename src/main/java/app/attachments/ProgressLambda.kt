/*
 * Adapts the two fragment helpers to a single Double callback, with kind picking which helper
 * runs.
 */
package app.attachments

/**
 * The files tab's header steps on the fragment's shared header: kind 0 shows the scan's [progress] (0 to 1), any other
 * kind the inbox picker (the list is there; the progress is not read).
 */
class ProgressLambda(private val fragment: AttachmentFragment, private val kind: Int) : (Double) -> Unit {
    /**
     * For example, kind 0 with 0.25 calls showScanProgress(fragment, 0.25), while kind 1 with 0.25
     * calls showSelectInbox(fragment).
     */
    override fun invoke(progress: Double) =
        if (kind == 0) AttachmentFragment.showScanProgress(fragment, progress) else AttachmentFragment.showSelectInbox(fragment)
}
