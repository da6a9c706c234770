// Stand-in for the MoEngage SDK's log-message lambdas of its instance manager (not served here): each gives its message.
package app.user;

import kotlin.jvm.functions.Function0;

public final class ViewFinder implements Function0<String> {
    public static final ViewFinder REGISTER_START = new ViewFinder(0, null);
    public static final ViewFinder REGISTER_STATE = new ViewFinder(1, null);
    public static final ViewFinder LIMIT_REACHED = new ViewFinder(2, null);

    public final int kind;
    public final Object instance;

    public ViewFinder(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public String invoke() {
        return kind == 2 ? "SdkInstanceManager register(): instance limit reached" : "SdkInstanceManager register(): " + (instance == null ? "" : instance);
    }
}
