// Facade: app.emoji.SpannableHelper (emoji2's process callback) under the name the merged class uses.
package emoji

@Suppress("unused")
typealias EmojiCallback<T> = app.emoji.SpannableHelper
