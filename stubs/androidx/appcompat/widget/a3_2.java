// Stand-in for the Amplitude SDK's device-info source (minified name; Amplitude is not served here): the context,
// whether location and the advertising id may be read, no location.
package androidx.appcompat.widget;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;

import java.util.Locale;

public final class a3_2 {
    public boolean a;
    public boolean b;
    public Object c;

    public a3_2(Context context, boolean locationListening, boolean adidTracking) {
        this.c = context;
        this.a = locationListening;
        this.b = adidTracking;
    }

    public Location f() {
        return null;
    }

    public static Geocoder a(a3_2 config) {
        return new Geocoder((Context) config.c, Locale.ENGLISH);
    }
}
