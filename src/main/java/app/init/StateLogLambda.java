/*
 * Runs one of three small jobs on demand, chosen by type, using an int value and a target object
 * whose class depends on the type.
 */
package app.init;

import adapters.AdapterDelegate;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x_2;

import app.cleaning.CleaningCardHolder;
import app.referral.ReferralFragment;

import app.helpers.AppUtilsKt;

import ym.j;
import ym.k_2;

public final class StateLogLambda extends k_2 implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final Object target;
    /**
     * Holds the storage state code for type 0, the second argument to animateGroupHeight for type
     * 1, and an adapter position for any other type.
     */
    public final int value;

    public StateLogLambda(int value, int type, Object target) {
        super(0);
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                StringBuilder sb2 = new StringBuilder("Core_InitialisationHandler setUpStorage() :  " +
                        "Storage encryption: saved storageEncryptionState : ");
                StorageCleaner storageCleaner = (StorageCleaner) this.target;
                storageCleaner.getClass();
                int state = this.value;
                // 1 maps to ENCRYPTED, 2 to NON_ENCRYPTED and anything else to the text null. For
                // example, value 2 gives "...NON_ENCRYPTED, shouldEncryptStorage: false", where
                // the flag is always a fixed false.
                sb2.append(state != 1 ? state != 2 ? "null" : "NON_ENCRYPTED" : "ENCRYPTED");
                sb2.append(", shouldEncryptStorage: ");
                sb2.append(false);
                return sb2.toString();
            case 1:
                CleaningCardHolder cleaningCardHolder = ((ReferralFragment) this.target).binding;
                j.b(cleaningCardHolder);
                AppUtilsKt.animateGroupHeight((RecyclerView) cleaningCardHolder.sixthView, this.value);
                return kotlin.Unit.INSTANCE;
            default:
                // Any other type returns the item at position value from the adapter held in the
                // target's e field.
                return ((AdapterDelegate) ((x_2) this.target).e).getItem(this.value);
        }
    }
}
