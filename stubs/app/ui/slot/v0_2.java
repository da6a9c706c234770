// Facade: the code's minified name for Compose ui's ProvideAndroidCompositionLocals; hands the call on to the real one (by reflection: javac can't read AndroidComposeView).
package app.ui.slot;

import android.view.View;
import androidx.compose.runtime.Composer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

public final class v0_2 {
    private v0_2() {
    }

    @SuppressWarnings("rawtypes")
    public static void a(View owner, Function2 content, Composer composer, int changed) {
        try {
            Class<?> ownerClass = Class.forName("androidx.compose.ui.platform.AndroidComposeView");
            Method provide = Class.forName("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("ProvideAndroidCompositionLocals", ownerClass, Function2.class, Composer.class, int.class);
            provide.invoke(null, owner, content, composer, changed);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
