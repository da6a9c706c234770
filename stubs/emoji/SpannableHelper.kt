// Facade: app.emoji.EmojiMetadata under the name the merged class uses.
package emoji

typealias SpannableHelper = app.emoji.EmojiMetadata
