// Stand-in for commonmark's DelimiterProcessor (the code's minified form).
package delimiters;

public final class DelimiterRule {
}
