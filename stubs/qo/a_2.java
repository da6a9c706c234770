// Stand-in for commonmark's gfm-tables TableBlock node under its minified name (extension not served).
package qo;

public class a_2 extends org.commonmark.node.CustomBlock {
}
