// Stand-in: Crashlytics' analytics event receiver interface (not served here).
package nd;

import android.os.Bundle;

public interface EventListener {
    void onEventLogged(String name, Bundle bundle);
}
