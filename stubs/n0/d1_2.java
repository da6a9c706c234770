// Facade of material's MaterialTheme under its minified name: a is MaterialTheme.colors (the value of n0.u_2.a).
package n0;

import androidx.compose.runtime.Composer;

public final class d1_2 {
    private d1_2() {
    }

    public static s_2 a(Composer composer) {
        return (s_2) composer.consume(u_2.a);
    }
}
