// Stand-in for the MoEngage SDK's track-attribute job (not served here): keeps its inputs, tracks nothing.
package tracking;

import android.content.Context;

public class AttributeTask implements Runnable {
    public final Object controller;
    public final Context context;
    public final sdk.Attribute attribute;
    public final int kind;

    public AttributeTask(Object controller, Context context, sdk.Attribute attribute, int kind) {
        this.controller = controller;
        this.context = context;
        this.attribute = attribute;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
