// Stand-in for commonmark's Extension marker (the code's minified form).
package markdown;

public interface MarkdownExtension {
}
