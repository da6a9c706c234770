// Stand-in for Material's minified snackbar-manager handler callback: a timeout message ends the record.
package app.analytics2;

import android.os.Handler;
import android.os.Message;

public final class i1_2 implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public i1_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only reports a timeout message as handled; unlike Material's snackbar manager, it does
        // not end a record.
        return message.what == 0;
    }
}
