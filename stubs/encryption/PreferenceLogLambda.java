// Stand-in for the MoEngage SDK's preference log message (not served here).
package encryption;

import kotlin.jvm.functions.Function0;

public final class PreferenceLogLambda implements Function0<String> {
    public final String name;

    public PreferenceLogLambda(String name, int kind) {
        this.name = name;
    }

    @Override
    public String invoke() {
        return "deleting " + name;
    }
}
