// Stand-in for Compose ui-text's platform font loader (internal); only checked for null by the code.
package fonts;

public final class FontLoader {
}
