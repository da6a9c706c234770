// Facade of material's MaterialTheme under its minified name: a(composer) is its colors, read from the LocalColors the theme provides (n0.u_2.a).
package app.feedback;

import androidx.compose.runtime.Composer;

public final class d1_2 {
    private d1_2() {
    }

    public static n0.s_2 a(Composer composer) {
        return (n0.s_2) composer.consume(n0.u_2.a);
    }
}
