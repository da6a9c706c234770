// Stand-in for the support library's IResultReceiver (the code's minified form).
package receiver;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
