// Stand-in for Compose's ImmutableBool state under its minified name.
package s2;

public final class i implements androidx.compose.runtime.State<Boolean> {
    public final boolean a;

    public i(boolean value) {
        this.a = value;
    }

    @Override
    public Boolean getValue() {
        return a;
    }
}
