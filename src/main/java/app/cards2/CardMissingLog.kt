/*
 * A function object that always returns the same fixed log message; INSTANCE gives Java callers
 * one shared instance through a static field.
 */
package app.cards2

/** The log message of [CardHandlerProbe] when the cards module can't be loaded. */
class CardMissingLog : () -> String {
    override fun invoke(): String = "Card module not found"

    companion object {
        @JvmField
        val INSTANCE = CardMissingLog()
    }
}
