// Stand-in for the accessibility node that receives a collection item info.
package accessibility;

public class SemanticsReceiver {
    public ScriptResult result;

    public void setResult(ScriptResult result) {
        this.result = result;
    }
}
