// Stand-in for a MoEngage SDK module option (merged minified class; not served here): keeps its kind.
package modules;

public final class ModuleOption {
    public final int kind;

    public ModuleOption(int kind) {
        this.kind = kind;
    }
}
