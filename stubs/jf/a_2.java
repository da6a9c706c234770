// Stand-in for the MoEngage SDK's analytics helper (minified name; not served here): records the user attributes.
// B: facade of balloon-compose's rememberBalloonBuilder (the real library).
package jf;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final List<fg.b_2> attributes = new ArrayList<>();

    public static void I(Context context, fg.b_2 attribute, fg.m_2 instance) {
        attributes.add(attribute);
    }

    /** rememberBalloonBuilder(block): the real Balloon.Builder of the current context, configured once by block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static com.skydoves.balloon.Balloon.Builder B(xm.c_2 block, androidx.compose.runtime.Composer composer) {
        return com.skydoves.balloon.compose.RememberBalloonBuilderKt.rememberBalloonBuilder(null, null, (kotlin.jvm.functions.Function1) block, composer, 0, 3);
    }
}
