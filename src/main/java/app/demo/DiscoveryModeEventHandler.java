/*
 * Handles the discovery-mode activity's one-argument callbacks, with the branch fixed by
 * caseIndex. Case 0 takes a ScriptResult: a native result replaces the card adapter's items, and a
 * help state refills the list adapter and jumps to the top when the list sits at its end. Every
 * other index takes a DemoEvent: it clears the selection, opens a bottom sheet, shows the all-done
 * overlay with an exit button, or logs a click. Subtypes that match no check do nothing, and every
 * path returns Unit.
 */
package app.demo;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.Analytics;
import app.cards3.SubscriptionCardAdapter;
import app.cleaning.ui.SubscriptionAdapter;
import app.core2.MultiHolder;
import app.fragments.FragmentExtensions;
import app.databinding.DiscoveryModeBinding;
import analytics.EventAction;
import events.EventType;
import app.helpers.AppUtilsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import io.solvevia.android.R;
import io.solvevia.android.view.landing.demo.DiscoveryModeActivity;

import java.util.ArrayList;
import java.util.List;

public final class DiscoveryModeEventHandler extends ym.k_2 implements xm.c_2 {
    /**
     * 0 routes to ScriptResult handling and every other value to DemoEvent handling. The
     * argument's runtime type must match, or the cast throws ClassCastException.
     */
    public final int caseIndex;
    public final DiscoveryModeActivity activity;

    public DiscoveryModeEventHandler(DiscoveryModeActivity discoveryModeActivity, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.activity = discoveryModeActivity;
    }

    @Override
    public final Object h(Object value) {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DiscoveryModeActivity discoveryModeActivity = this.activity;
        switch (caseIndex) {
            case 0:
                ScriptResult scriptResult = (ScriptResult) value;
                if (scriptResult instanceof NativeScriptResult) {
                    int i = DiscoveryModeActivity.COMPANION_MARKER;
                    SubscriptionCardAdapter subscriptionCardAdapter = (SubscriptionCardAdapter) discoveryModeActivity.cardAdapterDelegate.getValue();
                    List list = ((NativeScriptResult) scriptResult).subscriptions;
                    subscriptionCardAdapter.getClass();
                    ym.j.e("items", list);
                    // Items are replaced in place in the adapter's own list, clear before addAll.
                    // notifyDataSetChanged then redraws every card, since no finer change
                    // information is kept.
                    ArrayList arrayList = subscriptionCardAdapter.getItems();
                    arrayList.clear();
                    arrayList.addAll(list);
                    subscriptionCardAdapter.notifyDataSetChanged();
                } else if (scriptResult instanceof HelpState) {
                    SubscriptionAdapter subscriptionAdapter = discoveryModeActivity.listAdapter;
                    if (subscriptionAdapter == null) {
                        ym.j.k("listAdapter");
                        throw null;
                    }
                    subscriptionAdapter.setItems(false, ((HelpState) scriptResult).subscriptions);
                    DiscoveryModeBinding appPasswordFormBinding = discoveryModeActivity.binding;
                    ym.j.b(appPasswordFormBinding);
                    // The check runs after setItems. The list returns to the first row only when
                    // it was at its end; a list scrolled partway keeps its position.
                    if (AppUtilsKt.isLinearListAtEnd((RecyclerView) appPasswordFormBinding.recyclerView)) {
                        DiscoveryModeBinding appPasswordFormBinding2 = discoveryModeActivity.binding;
                        ym.j.b(appPasswordFormBinding2);
                        ((RecyclerView) appPasswordFormBinding2.recyclerView).scrollToPosition(0);
                    }
                }
                return unit;
            default:
                DemoEvent demoEvent = (DemoEvent) value;
                if (demoEvent instanceof OnboardingScreen) {
                    int i2 = DiscoveryModeActivity.COMPANION_MARKER;
                    SubscriptionAdapter subscriptionAdapter2 = discoveryModeActivity.listAdapter;
                    if (subscriptionAdapter2 == null) {
                        ym.j.k("listAdapter");
                        throw null;
                    }
                    // The adapter's selection is cleared before the activity is told, so the
                    // activity sees an empty selection when it reacts.
                    subscriptionAdapter2.clearSelection();
                    discoveryModeActivity.onSelectionCleared();
                } else if (ym.j.a(demoEvent, SecondRemovalEvent.INSTANCE)) {
                    int i3 = DiscoveryModeActivity.COMPANION_MARKER;
                    FragmentManager supportFragmentManager = discoveryModeActivity.getSupportFragmentManager();
                    ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
                    // A new BottomSheetDemoFragment is shown each time this event arrives.
                    FragmentExtensions.showDialog(supportFragmentManager, new BottomSheetDemoFragment());
                } else if (ym.j.a(demoEvent, OnboardingClickListener.INSTANCE)) {
                    DiscoveryModeBinding appPasswordFormBinding3 = discoveryModeActivity.binding;
                    ym.j.b(appPasswordFormBinding3);
                    // The holder's fields are cast to the overlay's views: extra is the message
                    // text, owner the container, context the Lottie animation and state the exit
                    // button.
                    MultiHolder multiHolder = (MultiHolder) appPasswordFormBinding3.doneBinding;
                    TextView textView = (TextView) multiHolder.extra;
                    String string = discoveryModeActivity.getString(R.string.done_mailbox_tidy);
                    ym.j.d("getString(...)", string);
                    AppUtilsKt.showTooltipSimple(textView, string, R.color.aquamarine_to_light_sky_blue);
                    ConstraintLayout constraintLayout = (ConstraintLayout) multiHolder.owner;
                    // 0 is View.VISIBLE. The container is made visible before fadeInView runs on
                    // it and before the animation plays.
                    constraintLayout.setVisibility(0);
                    AppUtilsKt.fadeInView(constraintLayout, 400L);
                    ((LottieAnimationView) multiHolder.context).playAnimation();
                    // Records the all-done screen view with the analytics tracker.
                    discoveryModeActivity.getAnalytics().trackScreen(discoveryModeActivity, "demo_mode_exit_all_done", true);
                    // The exit button gets a DiscoveryModeAction with case 0, so a tap logs the
                    // exit, opens landing and finishes the activity.
                    DiscoveryModeBinding appPasswordFormBinding4 = discoveryModeActivity.binding;
                    ym.j.b(appPasswordFormBinding4);
                    ((MaterialButton) ((MultiHolder) appPasswordFormBinding4.doneBinding).state).setOnClickListener(new DiscoveryModeClickListener(new DiscoveryModeAction(discoveryModeActivity, 0), 1));
                } else if (demoEvent instanceof LogClickEvent) {
                    // The category comes from the event itself. DiscoveryModeAction posts such
                    // events for its delete, auto-delete and keep taps.
                    tracking.EventCategory eventCategory = ((LogClickEvent) demoEvent).eventCategory;
                    int i4 = DiscoveryModeActivity.COMPANION_MARKER;
                    Analytics.trackEvent(discoveryModeActivity.getAnalytics(), EventType.CLICK, eventCategory, null, null, 12);
                }
                return unit;
        }
    }
}
