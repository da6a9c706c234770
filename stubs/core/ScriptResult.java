// Stand-in for a MoEngage core request (not served here): context and instance.
package core;

public class ScriptResult {
    public android.content.Context context;
    public model.SdkInstance sdkInstance;
}
