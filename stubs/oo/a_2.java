// Stand-in for commonmark's gfm-strikethrough Strikethrough node under its minified name (extension not served).
package oo;

public class a_2 extends org.commonmark.node.CustomNode {
}
