// Stand-in for Play Services' SafeParcelReader (the code's minified name): reads the safe-parcelable layout
// (a header int per field: id in the low 16 bits, size in the high ones or in the next int).
package common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Malformed input throws IllegalStateException; the library's SafeParcelReader throws its own
 * ParseException, a RuntimeException, instead.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xffff0000) != 0xffff0000 ? (header >> 16) & 0xffff : parcel.readInt();
    }

    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != 20293) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static void expectSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /** Runs read at the field's data, then moves past the field; null when the field is empty. */
    private static Object field(Parcel parcel, int header, java.util.function.Supplier<Object> read) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = read.get();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        return (String) field(parcel, header, parcel::readString);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return (IBinder) field(parcel, header, parcel::readStrongBinder);
    }

    public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return (Parcelable) field(parcel, header, () -> creator.createFromParcel(parcel));
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return (Bundle) field(parcel, header, parcel::readBundle);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return (byte[]) field(parcel, header, parcel::createByteArray);
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        return (int[]) field(parcel, header, parcel::createIntArray);
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        return (String[]) field(parcel, header, parcel::createStringArray);
    }

    public static ArrayList createStringList(Parcel parcel, int header) {
        return (ArrayList) field(parcel, header, parcel::createStringArrayList);
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return (Object[]) field(parcel, header, () -> parcel.createTypedArray(creator));
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return (ArrayList) field(parcel, header, () -> parcel.createTypedArrayList(creator));
    }
}
