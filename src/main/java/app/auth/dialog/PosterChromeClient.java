/*
 * WebChromeClient that supplies its own 50 by 50 ARGB_8888 bitmap as the default video poster
 * instead of the WebView's built-in one. Both kinds return the same bitmap.
 */
package app.auth.dialog;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

public final class PosterChromeClient extends WebChromeClient {
    public final int kind;

    public PosterChromeClient(int i) {
        this.kind = i;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        switch (this.kind) {
            case 0:
                // A new bitmap is allocated on each call: 50 × 50 pixels at 4 bytes each is 10,000
                // bytes.
                Bitmap creatBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                ym.j.d("createBitmap(...)", creatBitmap);
                return creatBitmap;
            default:
                Bitmap creatBitmap2 = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                ym.j.d("createBitmap(...)", creatBitmap2);
                return creatBitmap2;
        }
    }
}
