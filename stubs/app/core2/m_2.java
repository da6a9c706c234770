// Stand-in for a minified scheduler type of the merged provider (not served here).
package app.core2;

public final class m_2 {
}
