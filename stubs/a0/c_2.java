// Stand-in for a minified merged class (Markwon render props: b holds the props; ViewPager2's page-forward
// accessibility command: a real AccessibilityViewCommand that performs nothing).
package a0;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class c_2 implements AccessibilityViewCommand {
    public final int kind;
    public final Object owner;
    public final java.util.HashMap b = new java.util.HashMap();

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        return false;
    }
}
