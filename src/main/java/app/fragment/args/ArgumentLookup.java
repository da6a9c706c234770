/*
 * Reads one value from the fragment's arguments on each invoke: kind 0 returns the query string,
 * and any other kind returns a CleaningMode parsed from the stored action-type name. A missing
 * bundle or entry gives null.
 */
package app.fragment.args;

import android.os.BaseBundle;

public final class ArgumentLookup extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MyActionsFragment fragment;

    public ArgumentLookup(MyActionsFragment fragment, int type) {
        super(0);
        this.kind = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BaseBundle args = fragment.getArguments();
                return args != null ? args.getString("KEY_QUERY") : null;
            default:
                BaseBundle args2 = fragment.getArguments();
                if (args2 != null) {
                    String str = args2.getString("KEY_NEWSLETTER_ACTION_TYPE");
                    if (str != null) {
                        // valueOf needs an exact constant name; any other stored string throws
                        // IllegalArgumentException.
                        return CleaningMode.valueOf(str);
                    }
                }
                return null;
        }
    }
}
