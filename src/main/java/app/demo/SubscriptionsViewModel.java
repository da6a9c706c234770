/*
 * Holds an in-memory list of eight sample subscriptions built from string resources and lets
 * callers remove entries. removeSubscriptions replaces the list with the remaining entries. It
 * then either posts OnboardingClickListener.INSTANCE when nothing is left, or updates
 * subscriptionState and counts the removal. Events go through postEvent to events.k, and state is
 * built from subscriptionState by d1_2.m with a MultiCaseMapper bound to this model.
 */
package app.demo;

import android.app.Application;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionActionState;
import mappers.MultiCaseMapper;
import app.fragment.args.CleaningMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SubscriptionsViewModel extends androidx.lifecycle.AndroidViewModel {
    public final m0_2 events;
    public final androidx.lifecycle.LiveData state;
    public final m0_2 subscriptionState;
    /**
     * removeSubscriptions replaces this list as a whole and never modifies it in place; it starts
     * with the eight entries built in the constructor.
     */
    public List<Subscription> subscriptions;
    /**
     * Counts calls to removeSubscriptions that left at least one subscription; only the value 2
     * triggers an event.
     */
    public int updateCount;

    public SubscriptionsViewModel(Application application) {
        super(application);
        ym.j.e("app", application);
        String string = application.getString(R.string.infostaff_newsletter_com);
        ym.j.d("getString(...)", string);
        String string2 = application.getString(R.string.staff_newsletter);
        ym.j.d("getString(...)", string2);
        SubscriptionActionState subscriptionActionState = SubscriptionActionState.NONE;
        CleaningMode cleaningMode = CleaningMode.NONE;
        // Every sample entry shares the same account string, action state NONE, cleaning mode
        // NONE, the null and 0.0 arguments and all-false flags; only the two resource strings and
        // the two numbers differ per entry.
        Subscription subscription = new Subscription(string, "demo@account.com", 15, string2, 32, false, subscriptionActionState, null, false, 0.0d, cleaningMode, false);
        String string3 = application.getString(R.string.infotheplantstore_com);
        ym.j.d("getString(...)", string3);
        String string4 = application.getString(R.string.the_plant_store);
        ym.j.d("getString(...)", string4);
        Subscription subscription2 = new Subscription(string3, "demo@account.com", 130, string4, 17, false, subscriptionActionState, null, false, 0.0d, cleaningMode, false);
        String string5 = application.getString(R.string.noreplydaycarecenter_com);
        ym.j.d("getString(...)", string5);
        String string6 = application.getString(R.string.daycare_center);
        ym.j.d("getString(...)", string6);
        Subscription subscription3 = new Subscription(string5, "demo@account.com", 213, string6, 67, false, subscriptionActionState, null, false, 0.0d, cleaningMode, false);
        String string7 = application.getString(R.string.newsyourcity_com);
        ym.j.d("getString(...)", string7);
        String string8 = application.getString(R.string.current_event_your_city);
        ym.j.d("getString(...)", string8);
        Subscription subscription4 = new Subscription(string7, "demo@account.com", 289, string8, 24, false, subscriptionActionState, null, false, 0.0d, cleaningMode, false);
        String string9 = application.getString(R.string.noreplyjobalert_com);
        ym.j.d("getString(...)", string9);
        String string10 = application.getString(R.string.job_alert);
        ym.j.d("getString(...)", string10);
        Subscription subscription5 = new Subscription(string9, "demo@account.com", 123, string10, 5, false, subscriptionActionState, null, false, 0.0d, cleaningMode, false);
        String string11 = application.getString(R.string.noreplycharity_com);
        ym.j.d("getString(...)", string11);
        String string12 = application.getString(R.string.charity);
        ym.j.d("getString(...)", string12);
        Subscription subscription6 = new Subscription(string11, "demo@account.com", 30, string12, 25, false, subscriptionActionState, null, false, 0.0d, cleaningMode, false);
        String string13 = application.getString(R.string.infosoftwareinfo_com);
        ym.j.d("getString(...)", string13);
        String string14 = application.getString(R.string.software_info);
        ym.j.d("getString(...)", string14);
        Subscription subscription7 = new Subscription(string13, "demo@account.com", 89, string14, 10, false, subscriptionActionState, null, false, 0.0d, cleaningMode, false);
        String string15 = application.getString(R.string.newsvideogamestore_com);
        ym.j.d("getString(...)", string15);
        String string16 = application.getString(R.string.video_game_store);
        ym.j.d("getString(...)", string16);
        Subscription subscription8 = new Subscription(string15, "demo@account.com", 180, string16, 12, false, subscriptionActionState, null, false, 0.0d, cleaningMode, false);
        // listOf gives a fixed list, which fits with removeSubscriptions always assigning a new
        // list instead of editing this one.
        this.subscriptions = kotlin.collections.CollectionsKt.listOf(new Subscription[]{subscription, subscription2, subscription3, subscription4, subscription5, subscription6, subscription7, subscription8});
        this.events = new m0_2();
        this.subscriptionState = new m0_2();
        // state is defined on top of subscriptionState, so it has to be created after that field.
        this.state = d1_2.m(this.subscriptionState, new MultiCaseMapper(3, this));
    }

    public final void postEvent(DemoEvent demoEvent) {
        this.events.k(demoEvent);
    }

    /**
     * Builds a collection from the argument through lm.l_2.x0, then keeps each current entry it
     * does not contain. An empty argument takes the lm.l_2.t0 path instead of the loop. Example:
     * with eight entries and a list naming two of them, six remain and the state handling runs;
     * removing all eight ends with OnboardingClickListener.INSTANCE only.
     */
    public final void removeSubscriptions(List<Subscription> list) {
        // Drop every subscription contained in the given list
        Collection collection = kotlin.collections.CollectionsKt.convertToListIfNotCollection((Iterable) lm.l_2.x0((Iterable) list));
        List list1;
        if (collection.isEmpty()) {
            list1 = lm.l_2.t0(this.subscriptions);
        } else {
            ArrayList arrayList = new ArrayList();
            for (Object obj : this.subscriptions) {
                // contains compares with equals, so whether an entry is dropped depends on
                // Subscription.equals rather than on object identity.
                if (!collection.contains(obj)) {
                    arrayList.add(obj);
                }
            }
            list1 = arrayList;
        }
        this.subscriptions = list1;
        // Emptying the list posts OnboardingClickListener.INSTANCE and returns early, so
        // subscriptionState is not touched and updateCount is not incremented.
        if (list1.isEmpty()) {
            postEvent(OnboardingClickListener.INSTANCE);
            return;
        }
        m0_2 stateData = this.subscriptionState;
        // The value returned by d() is cast to DeleteParams and selects a branch: DefaultState is
        // passed to k again, DeleteState posts OnboardingScreen first, and null is handled like
        // DefaultState. Any other value leaves the state as it is.
        DeleteParams deleteParams = (DeleteParams) stateData.d();
        DefaultState defaultState = DefaultState.INSTANCE;
        if (ym.j.a(deleteParams, defaultState)) {
            stateData.k(defaultState);
        } else if (ym.j.a(deleteParams, DeleteState.INSTANCE)) {
            postEvent(OnboardingScreen.INSTANCE);
            stateData.k(DeleteState.INSTANCE);
        } else if (deleteParams == null) {
            stateData.k(defaultState);
        }
        // Example: the first removal that leaves entries sets updateCount to 1, the second sets it
        // to 2 and posts SecondRemovalEvent, and the third sets it to 3 with no event.
        int i10 = this.updateCount + 1;
        this.updateCount = i10;
        if (i10 == 2) {
            postEvent(SecondRemovalEvent.INSTANCE);
        }
    }
}
