// Stand-in for the MoEngage SDK's analytics helper (minified name; not served here): records the user attributes.
package jf;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final List<fg.b_2> attributes = new ArrayList<>();

    public static void I(Context context, fg.b_2 attribute, fg.m_2 instance) {
        attributes.add(attribute);
    }
}
