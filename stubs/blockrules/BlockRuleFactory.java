// Stand-in for commonmark's BlockParserFactory (the code's merged minified form).
package blockrules;

public final class BlockRuleFactory {
    public final int kind;

    public BlockRuleFactory(int kind) {
        this.kind = kind;
    }
}
