// Stand-in for the Amplitude SDK's client under its minified name (not served here).
package t7;

public final class b_2 extends com.amplitude.android.Amplitude {
    public b_2(c_2 configuration) {
        super(configuration);
    }
}
