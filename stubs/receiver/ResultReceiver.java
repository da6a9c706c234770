// Stand-in for the support library's ResultReceiver as the code's merged creator builds it (field a: its listener).
package receiver;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultReceiver implements Parcelable {
    public ResultListener a;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // With no listener this writes a null binder, while the support library's ResultReceiver
        // writes a new local receiver instead.
        parcel.writeStrongBinder(a == null ? null : a.asBinder());
    }
}
