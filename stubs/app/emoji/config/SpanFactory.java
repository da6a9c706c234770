// Stand-in for emoji2's SpanFactory (library internal).
package app.emoji.config;

public class SpanFactory {
}
