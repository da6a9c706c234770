package bh

/** A tips flow of the app-password web page, as its panel (AppPasswordFlowView) shows it. */
class FlowProcess {

    /** One tips step: whether it hides Next, and its fixed text (a string resource) if any. */
    class Step(val hideNextButton: Boolean = false, val fixedContent: Int? = null)
}
