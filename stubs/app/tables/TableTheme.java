// Stand-in for Markwon ext-tables' TableTheme (not served): no values.
package app.tables;

public final class TableTheme {
}
