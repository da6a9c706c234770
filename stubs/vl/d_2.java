// Stand-in for Markwon ext-tables' TableSpan under its minified name (not served): a marker span, draws nothing.
package vl;

public class d_2 {
}
