// Stand-in for a MoEngage SDK feature switch (not served here): on/off and its option.
package features;

public final class FeatureToggle {
    public final boolean enabled;
    public final modules.ModuleOption option;

    public FeatureToggle(boolean enabled, modules.ModuleOption option) {
        this.enabled = enabled;
        this.option = option;
    }
}
