/*
 * Rebuilds objects from an Android Parcel for one of many classes, chosen by the int type given at
 * construction; createFromParcel and newArray switch on that same value, with explicit cases 0 to
 * 28 and a default that builds zzo. Most cases read a header-bounded block:
 * DateUtils.validateObjectHeader returns an end position, then a loop reads one int header per
 * field, dispatches on its id and hands the header to a DateUtils reader, and
 * DateUtils.ensureAtEnd is given that end afterwards. Cases 3, 5, 6, 7, 8, 10, 11 and 26 instead
 * read values in a fixed sequence with no header, so their reads must stay in exactly the order
 * the data was written. Case 9 hands the whole read to ActivityResult.CREATOR. The only state is
 * the final type field, so a single instance always produces the same class.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import receiver.ResultReceiver;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import kotlin.support.Intrinsics;
import com.albenor.auth.remote.AccountDto;
import com.albenor.auth.remote.UserDto;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.zzo;
import com.google.android.gms.instantapps.InstantAppIntentData;
import com.google.android.gms.instantapps.LaunchData;
import com.google.android.gms.instantapps.zzk;
import com.google.android.gms.internal.gtm.zzcr;
import com.google.android.gms.internal.instantapps.zzaj;
import com.google.android.gms.internal.instantapps.zzam;
import com.google.android.gms.internal.instantapps.zzao;
import com.google.android.gms.internal.instantapps.zzaq;
import com.google.android.gms.internal.instantapps.zzas;
import com.google.android.gms.internal.instantapps.zzav;
import com.google.android.gms.internal.instantapps.zzf;
import com.google.android.gms.internal.instantapps.zzh;
import com.google.android.gms.internal.instantapps.zzn;
import com.google.android.gms.internal.instantapps.zzt;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import common.DateUtils;
import receiver.ResultCodes;
import receiver.ResultListener;
import receiver.ResultListenerProxy;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One creator class serves many parcelable types; instances differ only in type, and both
 * interface methods must agree on which class each type value maps to.
 */
public final class ParcelCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * Any int is accepted and stored unchecked; values outside 0 to 28, including negatives, reach
     * the default branch of both switches and yield zzo.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case must consume exactly the bytes of its own object, so that the parcel position
        // afterwards is where the next value written after it begins.
        switch (this.type) {
            case 0: {
                // Safe-parcelable layout: the low 16 bits of each field header hold the field id.
                int end = DateUtils.validateObjectHeader(parcel);
                Intent intent = null;
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header; for example a header
                    // of 0x00100002 gives id 2, while the full header is still passed to the
                    // reader call so it can use the upper bits.
                    char id = (char) header;
                    if (id == 1) {
                        intent = (Intent) DateUtils.createParcelable(parcel, header, Intent.CREATOR);
                    } else if (id == 2) {
                        number = DateUtils.readInt(parcel, header);
                    } else if (id != 3) {
                        DateUtils.skipUnknownField(parcel, header);
                    } else {
                        text = DateUtils.createString(parcel, header);
                    }
                }
                // The same end that bounded the loop is handed to DateUtils.ensureAtEnd, so the
                // bound and the final position check always refer to one value.
                DateUtils.ensureAtEnd(parcel, end);
                // Fields missing from the block are passed as their defaults, so a block holding
                // only id 2 with value 5 yields InstantAppIntentData(null, 5, null).
                return new InstantAppIntentData(intent, number, text);
            }
            // Recognised ids here are 2 to 5; a header with id 1 matches no branch and goes to
            // skipUnknownField like any other unknown id.
            case 1: {
                int end = DateUtils.validateObjectHeader(parcel);
                Intent intent = null;
                String firstText = null;
                String secondText = null;
                BitmapTeleporter teleporter = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 2) {
                        intent = (Intent) DateUtils.createParcelable(parcel, header, Intent.CREATOR);
                    } else if (id == 3) {
                        firstText = DateUtils.createString(parcel, header);
                    } else if (id == 4) {
                        secondText = DateUtils.createString(parcel, header);
                    } else if (id != 5) {
                        DateUtils.skipUnknownField(parcel, header);
                    } else {
                        // The id 5 field is a nested parcelable, read in place through
                        // BitmapTeleporter.CREATOR rather than as a plain value.
                        teleporter = (BitmapTeleporter) DateUtils.createParcelable(parcel, header, BitmapTeleporter.CREATOR);
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                return new LaunchData(intent, firstText, secondText, teleporter);
            }
            case 2: {
                int end = DateUtils.validateObjectHeader(parcel);
                // Every header, whatever its id, is handed to skipUnknownField, so the block's
                // content is consumed but ignored and zzk is built with no arguments.
                while (parcel.dataPosition() < end) {
                    DateUtils.skipUnknownField(parcel, parcel.readInt());
                }
                DateUtils.ensureAtEnd(parcel, end);
                return new zzk();
            }
            case 3: {
                // Sequential layout with no object header: the whole object is a single strong
                // binder.
                ResultReceiver resultReceiver = new ResultReceiver();
                IBinder binder = parcel.readStrongBinder();
                int code = ResultCodes.code;
                ResultListener listener = null;
                // A null binder leaves listener null, and that null is what the returned receiver
                // holds.
                if (binder != null) {
                    // queryLocalInterface returns an object only when the binder lives in this
                    // process and is registered under ResultListener.DESCRIPTOR; in that case the
                    // object itself is used with no wrapping.
                    IInterface localInterface = binder.queryLocalInterface(ResultListener.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof ResultListener) {
                        listener = (ResultListener) localInterface;
                    } else {
                        // For a binder from another process, or one that does not answer to the
                        // descriptor, a proxy holding the raw binder stands in as the listener.
                        ResultListenerProxy proxy = new ResultListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                resultReceiver.a = listener;
                return resultReceiver;
            }
            case 4: {
                // WebImage fields: ids 1, 3 and 4 are ints and id 2 is a Uri read through
                // Uri.CREATOR; a block holding only id 2 gives WebImage(0, uri, 0, 0).
                int end = DateUtils.validateObjectHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                int thirdNumber = 0;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        firstNumber = DateUtils.readInt(parcel, header);
                    } else if (id == 2) {
                        uri = (Uri) DateUtils.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (id == 3) {
                        secondNumber = DateUtils.readInt(parcel, header);
                    } else if (id != 4) {
                        DateUtils.skipUnknownField(parcel, header);
                    } else {
                        thirdNumber = DateUtils.readInt(parcel, header);
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                return new WebImage(firstNumber, uri, secondNumber, thirdNumber);
            }
            case 5: {
                // Sequential layout: a count, then a full int array of keys, then a full boolean
                // array of values, each written with its own length.
                int size = parcel.readInt();
                SparseBooleanArray booleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                // Parcel.readIntArray and readBooleanArray throw when the length stored in the
                // parcel differs from the array passed in, so both arrays are allocated with
                // exactly size.
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Pairs are inserted by position; with size 2, keys [3, 7] and values [true,
                // false] give 3 to true and 7 to false.
                for (int index = 0; index < size; index++) {
                    // put replaces the value of an existing key, so duplicate keys leave the later
                    // value and fewer entries than size.
                    booleanArray.put(keys[index], values[index]);
                }
                return booleanArray;
            }
            case 6: {
                // Same layout as case 5, with an int array in place of the boolean values; a
                // duplicate key again keeps its later value.
                int size = parcel.readInt();
                SparseIntArray intArray = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                for (int index = 0; index < size; index++) {
                    intArray.put(keys[index], values[index]);
                }
                return intArray;
            }
            case 7: {
                Intrinsics.checkParameter("parcel", parcel);
                // Sequential layout: three strings, then five ints that become booleans in the
                // order they are passed to AccountDto.
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                // Any nonzero int counts as true, so 1 and -1 both give true and only 0 gives
                // false.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                boolean fourthFlag = parcel.readInt() != 0;
                return new AccountDto(firstString, secondString, thirdString, firstFlag, secondFlag, thirdFlag, fourthFlag, parcel.readInt() != 0);
            }
            case 8: {
                Intrinsics.checkParameter("parcel", parcel);
                // Sequential layout: int, string, int, a list count, the list elements, three
                // strings, an int flag and a string list.
                int firstNumber = parcel.readInt();
                String firstString = parcel.readString();
                int secondNumber = parcel.readInt();
                int accountCount = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before any element is read; a count of 0 gives an empty list and skips the loop.
                ArrayList accounts = new ArrayList(accountCount);
                for (int index = 0; index != accountCount; index++) {
                    // Each element is read in place by AccountDto.CREATOR, so the complete layout
                    // of every account sits between accountCount and secondString in the stream.
                    accounts.add(AccountDto.CREATOR.createFromParcel(parcel));
                }
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                // Parcel.createStringArrayList returns null when the stored length is negative, so
                // stringList can be null while accounts never is.
                ArrayList<String> stringList = parcel.createStringArrayList();
                return new UserDto(firstNumber, firstString, secondNumber, accounts, secondString, thirdString, fourthString, flag, stringList);
            }
            case 9:
                // No bytes are read here; ActivityResult.CREATOR consumes the whole object.
                return ActivityResult.CREATOR.createFromParcel(parcel);
            case 10: {
                Intrinsics.checkParameter("inParcel", parcel);
                // The IntentSender is read with IntentSender's class loader and must not be null,
                // since it is passed to Intrinsics.checkNotNull before the cast.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(senderParcelable);
                IntentSender intentSender = (IntentSender) senderParcelable;
                // Unlike the sender, the fill-in intent is not checked, so a null written for it
                // arrives as null.
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The two trailing ints are read in order; firstNumber comes first and Java
                // evaluates arguments left to right, so the inline readInt in the return reads the
                // second int.
                int firstNumber = parcel.readInt();
                return new IntentSenderRequest(intentSender, fillInIntent, firstNumber, parcel.readInt());
            }
            case 11: {
                // Sequential layout of three strings only, assigned to a, b and c in that order
                // with no length or header around them.
                zzcr zzcrValue = new zzcr();
                zzcrValue.a = parcel.readString();
                zzcrValue.b = parcel.readString();
                zzcrValue.c = parcel.readString();
                return zzcrValue;
            }
            case 12: {
                // Ids 2 and 3 carry an int and a string; id 4 is an Account array read through
                // Account.CREATOR.
                int end = DateUtils.validateObjectHeader(parcel);
                int number = 0;
                String text = null;
                Account[] accounts = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 2) {
                        number = DateUtils.readInt(parcel, header);
                    } else if (id == 3) {
                        text = DateUtils.createString(parcel, header);
                    } else if (id != 4) {
                        DateUtils.skipUnknownField(parcel, header);
                    } else {
                        accounts = (Account[]) DateUtils.createTypedArray(parcel, header, Account.CREATOR);
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                return new zzaj(number, text, accounts);
            }
            case 13: {
                int end = DateUtils.validateObjectHeader(parcel);
                String[] firstStrings = null;
                String[] secondStrings = null;
                String[] thirdStrings = null;
                String[] fourthStrings = null;
                // All four ids carry string arrays, each left null when its field is absent.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        firstStrings = DateUtils.createStringArray(parcel, header);
                    } else if (id == 2) {
                        secondStrings = DateUtils.createStringArray(parcel, header);
                    } else if (id == 3) {
                        thirdStrings = DateUtils.createStringArray(parcel, header);
                    } else if (id != 4) {
                        DateUtils.skipUnknownField(parcel, header);
                    } else {
                        fourthStrings = DateUtils.createStringArray(parcel, header);
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                // The constructor receives the id 4 array before the id 3 array, so argument
                // position differs from id order here.
                return new zzam(firstStrings, secondStrings, fourthStrings, thirdStrings);
            }
            case 14: {
                // Recognised ids are 2 to 9; id 3 is the only int, and ids 2 and 4 to 8 are
                // strings.
                int end = DateUtils.validateObjectHeader(parcel);
                int number = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                String sixthText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstText = DateUtils.createString(parcel, header);
                            break;
                        case 3:
                            number = DateUtils.readInt(parcel, header);
                            break;
                        case 4:
                            secondText = DateUtils.createString(parcel, header);
                            break;
                        case 5:
                            thirdText = DateUtils.createString(parcel, header);
                            break;
                        case 6:
                            fourthText = DateUtils.createString(parcel, header);
                            break;
                        case 7:
                            fifthText = DateUtils.createString(parcel, header);
                            break;
                        case 8:
                            sixthText = DateUtils.createString(parcel, header);
                            break;
                        case 9:
                            DateUtils.createString(parcel, header);
                            break;
                        default:
                            DateUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                // Constructor order puts the id 2 string first and the id 3 int second, ahead of
                // the remaining strings in id order.
                return new zzao(firstText, number, secondText, thirdText, fourthText, fifthText, sixthText);
            }
            case 15: {
                // Ids 1 and 3 to 7 are booleans and id 2 is a string; all start false or null.
                int end = DateUtils.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstFlag = DateUtils.readBoolean(parcel, header);
                            break;
                        case 2:
                            text = DateUtils.createString(parcel, header);
                            break;
                        case 3:
                            secondFlag = DateUtils.readBoolean(parcel, header);
                            break;
                        case 4:
                            thirdFlag = DateUtils.readBoolean(parcel, header);
                            break;
                        case 5:
                            fourthFlag = DateUtils.readBoolean(parcel, header);
                            break;
                        case 6:
                            fifthFlag = DateUtils.readBoolean(parcel, header);
                            break;
                        case 7:
                            sixthFlag = DateUtils.readBoolean(parcel, header);
                            break;
                        default:
                            DateUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                // zzaq is built with its no-arg constructor and filled after the loop: id 1 goes
                // to a, id 2 to b, id 3 to c, id 4 to d, id 5 to e, id 6 to y and id 7 to z.
                zzaq zzaqValue = new zzaq();
                zzaqValue.a = firstFlag;
                zzaqValue.b = text;
                zzaqValue.c = secondFlag;
                zzaqValue.d = thirdFlag;
                zzaqValue.e = fourthFlag;
                zzaqValue.y = fifthFlag;
                zzaqValue.z = sixthFlag;
                return zzaqValue;
            }
            case 16: {
                int end = DateUtils.validateObjectHeader(parcel);
                // The id 5 long stays 0 when absent, just like the id 2 int.
                long longValue = 0;
                int number = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstText = DateUtils.createString(parcel, header);
                            break;
                        case 2:
                            number = DateUtils.readInt(parcel, header);
                            break;
                        case 3:
                            secondText = DateUtils.createString(parcel, header);
                            break;
                        case 4:
                            thirdText = DateUtils.createString(parcel, header);
                            break;
                        case 5:
                            longValue = DateUtils.readLong(parcel, header);
                            break;
                        case 6:
                            bytes = DateUtils.createByteArray(parcel, header);
                            break;
                        default:
                            DateUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 6, with the long fifth and the byte array last.
                return new zzas(firstText, number, secondText, thirdText, longValue, bytes);
            }
            case 17: {
                // Ids 2 to 8: a BitmapTeleporter, four strings, a string list and a nested zzk
                // from the internal instantapps package.
                int end = DateUtils.validateObjectHeader(parcel);
                BitmapTeleporter teleporter = null;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                ArrayList stringList = null;
                // The fully qualified name is needed because the imported simple name zzk refers
                // to the other class with that name, the one built in case 2.
                com.google.android.gms.internal.instantapps.zzk zzkValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            teleporter = (BitmapTeleporter) DateUtils.createParcelable(parcel, header, BitmapTeleporter.CREATOR);
                            break;
                        case 3:
                            firstText = DateUtils.createString(parcel, header);
                            break;
                        case 4:
                            secondText = DateUtils.createString(parcel, header);
                            break;
                        case 5:
                            thirdText = DateUtils.createString(parcel, header);
                            break;
                        case 6:
                            fourthText = DateUtils.createString(parcel, header);
                            break;
                        case 7:
                            // Id 7 is read as a list of strings through DateUtils.createStringList
                            // rather than a typed list.
                            stringList = DateUtils.createStringList(parcel, header);
                            break;
                        case 8:
                            zzkValue = (com.google.android.gms.internal.instantapps.zzk) DateUtils.createParcelable(parcel, header,
                                    com.google.android.gms.internal.instantapps.zzk.CREATOR);
                            break;
                        default:
                            DateUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                return new zzav(teleporter, firstText, secondText, thirdText, fourthText, stringList, zzkValue);
            }
            case 18: {
                // Recognised ids are 2, 3, 5 to 9, 11 and 12; ids such as 4 and 10 fall to the
                // default branch and are passed to skipUnknownField.
                int end = DateUtils.validateObjectHeader(parcel);
                int number = 0;
                String firstText = null;
                String secondText = null;
                ArrayList zzaoList = null;
                ArrayList zzhList = null;
                ArrayList zzasList = null;
                byte[] firstBytes = null;
                PackageInfo packageInfo = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstText = DateUtils.createString(parcel, header);
                            break;
                        case 3:
                            secondText = DateUtils.createString(parcel, header);
                            break;
                        case 5:
                            // The three list fields use the CREATOR of their element class, so
                            // each element's layout is whatever that class's creator reads.
                            zzaoList = DateUtils.createTypedList(parcel, header, zzao.CREATOR);
                            break;
                        case 6:
                            zzhList = DateUtils.createTypedList(parcel, header, zzh.CREATOR);
                            break;
                        case 7:
                            number = DateUtils.readInt(parcel, header);
                            break;
                        case 8:
                            firstBytes = DateUtils.createByteArray(parcel, header);
                            break;
                        case 9:
                            packageInfo = (PackageInfo) DateUtils.createParcelable(parcel, header, PackageInfo.CREATOR);
                            break;
                        case 11:
                            zzasList = DateUtils.createTypedList(parcel, header, zzas.CREATOR);
                            break;
                        case 12:
                            secondBytes = DateUtils.createByteArray(parcel, header);
                            break;
                        default:
                            DateUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                // Constructor order differs from id order: the three lists come right after the
                // strings, then the id 7 int, the id 8 bytes, the package info and the id 12
                // bytes.
                return new zzf(firstText, secondText, zzaoList, zzhList, zzasList, number, firstBytes, packageInfo, secondBytes);
            }
            case 19: {
                // Recognised ids are 2 and 4 to 9; id 3 matches no case and is passed to
                // skipUnknownField.
                int end = DateUtils.validateObjectHeader(parcel);
                int number = 0;
                boolean flag = false;
                String firstText = null;
                String secondText = null;
                String[] strings = null;
                int[] ints = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstText = DateUtils.createString(parcel, header);
                            break;
                        case 4:
                            secondText = DateUtils.createString(parcel, header);
                            break;
                        case 5:
                            strings = DateUtils.createStringArray(parcel, header);
                            break;
                        case 6:
                            number = DateUtils.readInt(parcel, header);
                            break;
                        case 7:
                            bytes = DateUtils.createByteArray(parcel, header);
                            break;
                        case 8:
                            ints = DateUtils.createIntArray(parcel, header);
                            break;
                        case 9:
                            flag = DateUtils.readBoolean(parcel, header);
                            break;
                        default:
                            DateUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                // Constructor order is strings, string array (id 5), int array (id 8), int (id 6),
                // byte array (id 7), then the id 9 flag.
                return new zzh(firstText, secondText, strings, ints, number, bytes, flag);
            }
            case 20: {
                // Only ids 2 and 3 are read, both strings; every other id goes to
                // skipUnknownField.
                int end = DateUtils.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 2) {
                        firstText = DateUtils.createString(parcel, header);
                    } else if (id != 3) {
                        DateUtils.skipUnknownField(parcel, header);
                    } else {
                        secondText = DateUtils.createString(parcel, header);
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                return new com.google.android.gms.internal.instantapps.zzk(firstText, secondText);
            }
            case 21: {
                // Ids 2 to 6 give int, long, int, a single Account and an Account array;
                // constructor order matches id order.
                int end = DateUtils.validateObjectHeader(parcel);
                long longValue = 0;
                int firstNumber = 0;
                int secondNumber = 0;
                Account account = null;
                Account[] accounts = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 2) {
                        firstNumber = DateUtils.readInt(parcel, header);
                    } else if (id == 3) {
                        longValue = DateUtils.readLong(parcel, header);
                    } else if (id == 4) {
                        secondNumber = DateUtils.readInt(parcel, header);
                    } else if (id == 5) {
                        account = (Account) DateUtils.createParcelable(parcel, header, Account.CREATOR);
                    } else if (id != 6) {
                        DateUtils.skipUnknownField(parcel, header);
                    } else {
                        accounts = (Account[]) DateUtils.createTypedArray(parcel, header, Account.CREATOR);
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                return new zzn(firstNumber, longValue, secondNumber, account, accounts);
            }
            case 22: {
                // Recognised ids are 2 to 6 and 8 to 17; id 7 and any id outside that range fall
                // to the default branch.
                int end = DateUtils.validateObjectHeader(parcel);
                int firstNumber = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int secondNumber = 0;
                int thirdNumber = 0;
                String firstText = null;
                Intent firstIntent = null;
                Intent secondIntent = null;
                zzf zzfValue = null;
                zzao zzaoValue = null;
                byte[] firstBytes = null;
                String secondText = null;
                String thirdText = null;
                byte[] secondBytes = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstNumber = DateUtils.readInt(parcel, header);
                            break;
                        case 3:
                            firstText = DateUtils.createString(parcel, header);
                            break;
                        case 4:
                            firstFlag = DateUtils.readBoolean(parcel, header);
                            break;
                        case 5:
                            firstIntent = (Intent) DateUtils.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 6:
                            secondIntent = (Intent) DateUtils.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 8:
                            // Ids 8 and 9 hold whole nested objects read through zzf.CREATOR and
                            // zzao.CREATOR, so their layouts are nested inside this block.
                            zzfValue = (zzf) DateUtils.createParcelable(parcel, header, zzf.CREATOR);
                            break;
                        case 9:
                            zzaoValue = (zzao) DateUtils.createParcelable(parcel, header, zzao.CREATOR);
                            break;
                        case 10:
                            secondFlag = DateUtils.readBoolean(parcel, header);
                            break;
                        case 11:
                            firstBytes = DateUtils.createByteArray(parcel, header);
                            break;
                        case 12:
                            secondText = DateUtils.createString(parcel, header);
                            break;
                        case 13:
                            secondNumber = DateUtils.readInt(parcel, header);
                            break;
                        case 14:
                            thirdText = DateUtils.createString(parcel, header);
                            break;
                        case 15:
                            bundle = DateUtils.createBundle(parcel, header);
                            break;
                        case 16:
                            thirdNumber = DateUtils.readInt(parcel, header);
                            break;
                        case 17:
                            secondBytes = DateUtils.createByteArray(parcel, header);
                            break;
                        default:
                            DateUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                // Constructor order departs from id order near the end: after the id 12 string
                // come the id 13 and id 16 ints, then the id 14 string, the id 17 bytes and the
                // bundle.
                return new zzt(firstNumber, firstText, firstFlag, firstIntent, secondIntent, zzfValue, zzaoValue, secondFlag, firstBytes, secondText, secondNumber, thirdNumber, thirdText, secondBytes, bundle);
            }
            case 23: {
                // Ids 1 to 12: an int, strings, a Uri at id 6, a long at id 8 and a list of Scope
                // at id 10; constructor order matches id order.
                int end = DateUtils.validateObjectHeader(parcel);
                long longValue = 0;
                int number = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                Uri uri = null;
                String fifthText = null;
                String sixthText = null;
                ArrayList scopes = null;
                String seventhText = null;
                String eighthText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = DateUtils.readInt(parcel, header);
                            break;
                        case 2:
                            firstText = DateUtils.createString(parcel, header);
                            break;
                        case 3:
                            secondText = DateUtils.createString(parcel, header);
                            break;
                        case 4:
                            thirdText = DateUtils.createString(parcel, header);
                            break;
                        case 5:
                            fourthText = DateUtils.createString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) DateUtils.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            fifthText = DateUtils.createString(parcel, header);
                            break;
                        case 8:
                            longValue = DateUtils.readLong(parcel, header);
                            break;
                        case 9:
                            sixthText = DateUtils.createString(parcel, header);
                            break;
                        case 10:
                            scopes = DateUtils.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            seventhText = DateUtils.createString(parcel, header);
                            break;
                        case 12:
                            eighthText = DateUtils.createString(parcel, header);
                            break;
                        default:
                            DateUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(number, firstText, secondText, thirdText, fourthText, uri, fifthText, longValue, sixthText, scopes, seventhText, eighthText);
            }
            case 24: {
                // Ids 1 to 10: an int, a Scope list, an Account, three booleans, strings at 7, 8
                // and 10, and a list of extension objects at id 9.
                int end = DateUtils.validateObjectHeader(parcel);
                int number = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                ArrayList scopes = null;
                Account account = null;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                ArrayList extensions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = DateUtils.readInt(parcel, header);
                            break;
                        case 2:
                            scopes = DateUtils.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) DateUtils.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            firstFlag = DateUtils.readBoolean(parcel, header);
                            break;
                        case 5:
                            secondFlag = DateUtils.readBoolean(parcel, header);
                            break;
                        case 6:
                            thirdFlag = DateUtils.readBoolean(parcel, header);
                            break;
                        case 7:
                            firstText = DateUtils.createString(parcel, header);
                            break;
                        case 8:
                            secondText = DateUtils.createString(parcel, header);
                            break;
                        case 9:
                            extensions = DateUtils.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case 10:
                            thirdText = DateUtils.createString(parcel, header);
                            break;
                        default:
                            DateUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                Object creator = GoogleSignInOptions.CREATOR;
                HashMap extensionMap = new HashMap();
                // When id 9 is absent the extension list is null, but an empty map, never null, is
                // still passed to the constructor.
                if (extensions != null) {
                    int size = extensions.size();
                    int index = 0;
                    // The index is advanced before the cast, so each element is visited exactly
                    // once even though the increment sits mid-loop.
                    while (index < size) {
                        Object element = extensions.get(index);
                        index++;
                        GoogleSignInOptionsExtensionParcelable extension = (GoogleSignInOptionsExtensionParcelable) element;
                        // Extensions are keyed by their b value; a later extension with the same
                        // key replaces the earlier one, so keys 1, 2, 1 leave two entries with key
                        // 1 holding the third element.
                        extensionMap.put(extension.b, extension);
                    }
                }
                return new GoogleSignInOptions(number, scopes, account, firstFlag, secondFlag, thirdFlag, firstText, secondText, extensionMap, thirdText);
            }
            case 25: {
                // Two ints at ids 1 and 2 and a Bundle at id 3 read through
                // DateUtils.createBundle.
                int end = DateUtils.validateObjectHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        firstNumber = DateUtils.readInt(parcel, header);
                    } else if (id == 2) {
                        secondNumber = DateUtils.readInt(parcel, header);
                    } else if (id != 3) {
                        DateUtils.skipUnknownField(parcel, header);
                    } else {
                        bundle = DateUtils.createBundle(parcel, header);
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(firstNumber, secondNumber, bundle);
            }
            case 26: {
                // Sequential layout: two floats, then an int marker that says whether a parcelable
                // follows.
                Entry entry = new Entry();
                entry.a = 0.0f;
                entry.b = null;
                entry.c = 0.0f;
                // The first float in the stream goes to c and the second to a, so the assignment
                // order here is the stream order.
                entry.c = parcel.readFloat();
                entry.a = parcel.readFloat();
                // Only a marker of exactly 1 makes a parcelable follow; 0 or any other value
                // leaves b null and ends the read after the marker.
                if (parcel.readInt() == 1) {
                    entry.b = parcel.readParcelable(Object.class.getClassLoader());
                }
                return entry;
            }
            case 27: {
                // Ids 1 and 2 are ints, id 3 a PendingIntent read through PendingIntent.CREATOR
                // and id 4 a string; constructor order matches id order.
                int end = DateUtils.validateObjectHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                PendingIntent pendingIntent = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        firstNumber = DateUtils.readInt(parcel, header);
                    } else if (id == 2) {
                        secondNumber = DateUtils.readInt(parcel, header);
                    } else if (id == 3) {
                        pendingIntent = (PendingIntent) DateUtils.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (id != 4) {
                        DateUtils.skipUnknownField(parcel, header);
                    } else {
                        text = DateUtils.createString(parcel, header);
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                return new ConnectionResult(firstNumber, secondNumber, pendingIntent, text);
            }
            case 28: {
                int end = DateUtils.validateObjectHeader(parcel);
                // Unlike the other fields, the long starts at -1 rather than 0, so a missing id 3
                // yields -1.
                long longValue = -1;
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        text = DateUtils.createString(parcel, header);
                    } else if (id == 2) {
                        number = DateUtils.readInt(parcel, header);
                    } else if (id != 3) {
                        DateUtils.skipUnknownField(parcel, header);
                    } else {
                        longValue = DateUtils.readLong(parcel, header);
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                // For example, a block holding only id 1 with a string and id 2 with 4 yields
                // Feature(4, -1, that string).
                return new Feature(number, longValue, text);
            }
            default: {
                // Reached for any type other than 0 to 28; ids 1 to 5 give a string, two booleans,
                // a binder and a third boolean.
                int end = DateUtils.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                String text = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        text = DateUtils.createString(parcel, header);
                    } else if (id == 2) {
                        firstFlag = DateUtils.readBoolean(parcel, header);
                    } else if (id == 3) {
                        secondFlag = DateUtils.readBoolean(parcel, header);
                    } else if (id == 4) {
                        // Id 4 is a binder read through DateUtils.readIBinder, not a parcelable,
                        // so no creator is involved.
                        binder = DateUtils.readIBinder(parcel, header);
                    } else if (id != 5) {
                        DateUtils.skipUnknownField(parcel, header);
                    } else {
                        thirdFlag = DateUtils.readBoolean(parcel, header);
                    }
                }
                DateUtils.ensureAtEnd(parcel, end);
                // The id 5 flag is read last in the chain but passed after the binder, matching
                // its position in the constructor.
                return new zzo(text, firstFlag, secondFlag, binder, thirdFlag);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must map each type to the same class that createFromParcel builds, so that typed array
        // reads through this creator get an array of the right element class; for example type 18
        // returns new zzf[i].
        switch (this.type) {
            // Each returned array has length i with all elements null, and a negative i makes the
            // allocation throw NegativeArraySizeException.
            case 0:
                return new InstantAppIntentData[i];
            case 1:
                return new LaunchData[i];
            case 2:
                return new zzk[i];
            case 3:
                return new ResultReceiver[i];
            case 4:
                return new WebImage[i];
            case 5:
                // The element types are the ParcelableSparse subclasses because cases 5 and 6 of
                // createFromParcel create those subclasses.
                return new ParcelableSparseBooleanArray[i];
            case 6:
                return new ParcelableSparseIntArray[i];
            case 7:
                return new AccountDto[i];
            case 8:
                return new UserDto[i];
            case 9:
                return new ActivityResult[i];
            case 10:
                return new IntentSenderRequest[i];
            case 11:
                return new zzcr[i];
            case 12:
                return new zzaj[i];
            case 13:
                return new zzam[i];
            case 14:
                return new zzao[i];
            case 15:
                return new zzaq[i];
            case 16:
                return new zzas[i];
            case 17:
                return new zzav[i];
            case 18:
                return new zzf[i];
            case 19:
                return new zzh[i];
            case 20:
                // Fully qualified for the same reason as in case 17, since the imported zzk is the
                // class returned for type 2.
                return new com.google.android.gms.internal.instantapps.zzk[i];
            case 21:
                return new zzn[i];
            case 22:
                return new zzt[i];
            case 23:
                return new GoogleSignInAccount[i];
            case 24:
                return new GoogleSignInOptions[i];
            case 25:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 26:
                return new Entry[i];
            case 27:
                return new ConnectionResult[i];
            case 28:
                return new Feature[i];
            // Matches the default of createFromParcel, so an unknown type gives zzo both as object
            // and as array element.
            default:
                return new zzo[i];
        }
    }
}
