// Facade: kotlin.text.Charsets.UTF_8 under this name.
package app.text;

import java.nio.charset.Charset;

public final class CharsetHolder {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private CharsetHolder() {
    }
}
