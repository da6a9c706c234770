/*
 * Holds per-account cleaning counters, updates them from a Bundle, shows them on a stats view and
 * carries them across Parcels. update() overwrites only the keys present and then asks
 * Solvevia.Account to save. fill() posts to the main looper to write four value-and-label pairs,
 * and the getters expose the numbers to other code.
 */
package io.solvevia.android.accounts;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.IdRes;
import androidx.annotation.PluralsRes;
import android.view.View;
import android.widget.TextView;

import io.solvevia.android.R;
import io.solvevia.android.utils.CO2Helper;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.Resources;

public class Stats implements Parcelable {
    public static final String EXTRAS_IS_A_CLEANER = "cleaner";
    /**
     * Keys read by update(), one per counter field.
     */
    public static final String EXTRAS_CLEANED_EMAILS = "cleanedEmails";
    public static final String EXTRAS_CO2_SAVED = "co2Saved";
    public static final String EXTRAS_SENDERS = "senders";
    public static final String EXTRAS_SENDERS_BLOCKED = "sendersBlocked";
    public static final String EXTRAS_LEAVES = "leaves";

    private int cleanedEmails;
    private double co2Saved;
    private int senders;
    private int sendersBlocked;
    /**
     * leaves is stored, updated and parcelled, but fill() does not draw it.
     */
    private int leaves;

    /**
     * Package-private, so fresh zeroed stats can only be created inside this package; elsewhere
     * instances come from a Parcel.
     */
    Stats() {
        cleanedEmails = 0;
        co2Saved = 0;
        senders = 0;
        sendersBlocked = 0;
        leaves = 0;
    }

    /**
     * Callers may be off the main thread, because the view writes are posted to the main looper.
     * The CO2 pair takes its number and label from CO2Helper rather than from a plural resource.
     */
    public void fill(final View view) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fill(view, R.id.stats_newsletters, R.id.stats_newsletters_text, senders, R.plurals.stats_subscriptions);
                fill(view, R.id.stats_emails, R.id.stats_emails_text, cleanedEmails, R.plurals.stats_cleaned);
                fill(view, R.id.stats_co2, R.id.stats_co2_text, CO2Helper.value(co2Saved), CO2Helper.label(co2Saved, true));
                fill(view, R.id.stats_newsletters_blocked, R.id.stats_newsletters_blocked_text, sendersBlocked, R.plurals.stats_subscriptions_blocked);
            }
        });
    }

    /**
     * Each getter falls back to the current field, so a bundle holding only "senders" changes
     * senders and keeps the rest. Saving runs even when nothing changed.
     */
    public void update(final Bundle bundle) {
        this.cleanedEmails = bundle.getInt(EXTRAS_CLEANED_EMAILS, this.cleanedEmails);
        this.co2Saved = bundle.getDouble(EXTRAS_CO2_SAVED, this.co2Saved);
        this.senders = bundle.getInt(EXTRAS_SENDERS, this.senders);
        this.sendersBlocked = bundle.getInt(EXTRAS_SENDERS_BLOCKED, this.sendersBlocked);
        this.leaves = bundle.getInt(EXTRAS_LEAVES, this.leaves);

        Solvevia.Account.save();
    }

    public double co2() {
        return co2Saved;
    }

    public int cleaned() {
        return cleanedEmails;
    }

    public int blocked() {
        return sendersBlocked;
    }

    public int leaves() {
        return leaves;
    }

    /**
     * Writes the count as plain digits and picks the plural form by that count, so in English 1
     * selects the singular text and 3 the plural.
     */
    private void fill(final View parent, @IdRes final int idValue, @IdRes final int idText, final int value, @PluralsRes final int plurals) {
        fill(parent, idValue, idText, String.valueOf(value), Resources.getQuantityString(plurals, value));
    }

    /**
     * Both ids must exist under parent, since the found views are cast and used without a null
     * check.
     */
    private void fill(final View parent, @IdRes final int idValue, @IdRes final int idText, final String value, final CharSequence text) {
        ((TextView) parent.findViewById(idValue)).setText(value);
        ((TextView) parent.findViewById(idText)).setText(text);
    }

    public static final Parcelable.Creator<Stats> CREATOR = new Parcelable.Creator<Stats>() {
        @Override
        public Stats createFromParcel(final Parcel in) {
            return new Stats(in);
        }

        @Override
        public Stats[] newArray(final int size) {
            return new Stats[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: cleanedEmails, co2Saved, senders, sendersBlocked,
     * leaves.
     * Changing one side requires changing the other.
     */
    private Stats(final Parcel in) {
        this.cleanedEmails = in.readInt();
        this.co2Saved = in.readDouble();
        this.senders = in.readInt();
        this.sendersBlocked = in.readInt();
        this.leaves = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.cleanedEmails);
        dest.writeDouble(this.co2Saved);
        dest.writeInt(this.senders);
        dest.writeInt(this.sendersBlocked);
        dest.writeInt(this.leaves);
    }
}
