// Stand-in for Compose's emoji init callback under its minified name: sets the state once EmojiCompat loads.
package r4;

public final class c_2 extends androidx.emoji2.text.EmojiCompat.InitCallback {
    public final androidx.compose.runtime.MutableState a;
    public final Object b;

    public c_2(androidx.compose.runtime.MutableState state, Object owner) {
        this.a = state;
        this.b = owner;
    }

    @Override
    public void onInitialized() {
        a.setValue(true);
    }
}
