/*
 * Names the filter sheet's screens as singletons.
 */
package app.attachment.order

/**
 * The screen the attachment filter sheet shows: the download status choice, the list of a
 * category's options, or one option's detail ([DetailType]) or searchable list ([ListType]).
 */
abstract class ScriptResult {
    /** Downloaded or not. */
    object Status : ScriptResult() {
        /**
         * A fixed toString gives a readable, stable name instead of the class name and hash code.
         */
        override fun toString() = "Status"
    }

    /** The category's options, one row each. */
    object Sender : ScriptResult() {
        override fun toString() = "Sender"
    }
}
