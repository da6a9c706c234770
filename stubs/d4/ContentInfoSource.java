// Stand-in: androidx.core's input-content-info implementation interface under a minified name (package-private in the real library).
package d4;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    ClipDescription getClipDescription();

    Object getNullValue();

    Uri getFirstUri();

    void onReset();

    Uri getSecondUri();
}
