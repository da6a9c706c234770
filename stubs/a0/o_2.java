// Stand-in for ViewPager2's minified page-backward accessibility command: a real AccessibilityViewCommand that
// performs nothing.
package a0;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class o_2 implements AccessibilityViewCommand {
    public final int kind;
    public final Object owner;
    /** The holder role: b is the repository it passes on. */
    public Object b;

    public o_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        return false;
    }
}
