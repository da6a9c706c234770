/*
 * Handles taps on the actions screen. One listener class serves three buttons, told apart by
 * actionKind. Kind 0 logs a delete-action click. It then either makes the presenter's target list
 * clickable or, if the owner's list already is, opens a RollbackConfirmDialog with the target
 * list's items and an action type taken from the target's cleaning mode. Kind 1 reloads the
 * owner's actions, and any other kind finishes the host activity. Owner, presenter, adapter and
 * target are all read at click time, so the listener keeps no state beyond its two final fields.
 */
package app.fragment.args;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import tracking.Analytics;

import app.rollback.RollbackConfirmDialog;

import java.util.ArrayList;

import events.EventType;
import analytics.FilterState;
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set at construction and never changed. 0 and 1 each pick their own branch in onClick, and
     * every other value, negative ones included, goes to the branch that finishes the activity.
     */
    public final int actionKind;
    /**
     * Fragment read on every click for its presenter, adapter and activity, so the values it holds
     * at tap time are used, not those it held at construction.
     */
    public final MyActionsFragment owner;

    public ActionClickListener(MyActionsFragment owner, int actionKind) {
        this.actionKind = actionKind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        MyActionsFragment context = owner;
        if (actionKind == 0) {
            // The click is logged before any null check, so it is recorded even when a missing
            // presenter or adapter ends the handler below.
            Analytics.logEvent(context.getAnalyticsManager(), EventType.CLICK, FilterState.DELETE_ACTION, null, null, 28);

            ActionsPresenter presenter = context.presenter;
            ArrayList subs;

            // A null presenter ends the click here: throw null raises a NullPointerException if
            // the call before it returns normally.
            if (presenter == null) {
                ym.j.k("presenter");
                throw null;
            }

            ActionsAdapter adapter = context.adapter;
            if (adapter == null) {
                ym.j.k("adapter");
                throw null;
            }

            // The clickable flag is read from the owner's adapter, but both branches act on the
            // presenter's target. When the target is the owner, a first tap only enables the list
            // and a second tap opens the dialog.
            if (!adapter.clickable) {
                MyActionsFragment target = (MyActionsFragment) presenter.target;
                // A presenter with no target makes the tap do nothing beyond the log.
                if (target != null) {
                    ActionsAdapter targetAdapter = target.adapter;
                    if (targetAdapter == null) {
                        ym.j.k("adapter");
                        throw null;
                    }
                    targetAdapter.clickable = true;
                    targetAdapter.d();
                }
            } else {
                MyActionsFragment target = (MyActionsFragment) presenter.target;
                if (target != null) {
                    CleaningMode mode = (CleaningMode) target.getCleaningMode();
                    int selection;
                    if (mode == null) {
                        selection = -1;
                    } else {
                        // Ordinal 0 gives 1 and sends "KEPT", and AUTO_DELETED gives 2 and sends
                        // "AUTO_DELETED". Any other mode, or a null mode (-1), sends "NONE".
                        selection = mode.ordinal() == 0 ? 1 : (mode == CleaningMode.AUTO_DELETED ? 2 : 0);
                    }

                    // The three branches build the same dialog and differ only in the string under
                    // KEY_SUBSCRIPTION_ACTION_TYPE, so any change to the dialog's arguments or
                    // display must be made in each.
                    if (selection == 1) {
                        ActionsAdapter targetAdapter = target.adapter;
                        if (targetAdapter == null) {
                            ym.j.k("adapter");
                            throw null;
                        }
                        subs = targetAdapter.items;
                        ym.j.e("subscriptions", subs);
                        Fragment dialog = new RollbackConfirmDialog();
                        dialog.setArguments(za.f_2.k(new kotlin.Pair[] {
                                new kotlin.Pair("KEY_SUBSCRIPTION_ACTION_TYPE", "KEPT"),
                                new kotlin.Pair("KEY_SUBSCRIPTIONS", subs)}));
                        // The dialog is shown through the target's parent fragment manager, which
                        // is the same manager searched for an existing dialog by tag.
                        FragmentManager fm = target.getParentFragmentManager();
                        ym.j.d("getParentFragmentManager(...)", fm);
                        String tag = RollbackConfirmDialog.class.getName();

                        // The tag is the dialog's class name. A dialog is added only when
                        // fm.findFragmentByTag(tag) returns null.
                        if (fm.findFragmentByTag(tag) == null) {
                            // Makes the target the dialog's target fragment, with request code 0,
                            // before the dialog is added.
                            dialog.setTargetFragment(target, 0);
                            androidx.fragment.app.a_2 tx = new androidx.fragment.app.a_2(fm);
                            tx.c(0, dialog, tag, 1);
                            tx.e(true);
                        }
                    } else if (selection == 2) {
                        ActionsAdapter targetAdapter = target.adapter;
                        if (targetAdapter == null) {
                            ym.j.k("adapter");
                            throw null;
                        }
                        subs = targetAdapter.items;
                        ym.j.e("subscriptions", subs);
                        Fragment dialog = new RollbackConfirmDialog();
                        dialog.setArguments(za.f_2.k(new kotlin.Pair[] {
                                new kotlin.Pair("KEY_SUBSCRIPTION_ACTION_TYPE", "AUTO_DELETED"),
                                new kotlin.Pair("KEY_SUBSCRIPTIONS", subs)}));
                        FragmentManager fm = target.getParentFragmentManager();
                        ym.j.d("getParentFragmentManager(...)", fm);
                        String tag = RollbackConfirmDialog.class.getName();

                        if (fm.findFragmentByTag(tag) == null) {
                            dialog.setTargetFragment(target, 0);
                            androidx.fragment.app.a_2 tx = new androidx.fragment.app.a_2(fm);
                            tx.c(0, dialog, tag, 1);
                            tx.e(true);
                        }
                    } else {
                        ActionsAdapter targetAdapter = target.adapter;
                        if (targetAdapter == null) {
                            ym.j.k("adapter");
                            throw null;
                        }
                        subs = targetAdapter.items;
                        ym.j.e("subscriptions", subs);
                        Fragment dialog = new RollbackConfirmDialog();
                        dialog.setArguments(za.f_2.k(new kotlin.Pair[] {
                                new kotlin.Pair("KEY_SUBSCRIPTION_ACTION_TYPE", "NONE"),
                                new kotlin.Pair("KEY_SUBSCRIPTIONS", subs)}));
                        FragmentManager fm = target.getParentFragmentManager();
                        ym.j.d("getParentFragmentManager(...)", fm);
                        String tag = RollbackConfirmDialog.class.getName();

                        if (fm.findFragmentByTag(tag) == null) {
                            dialog.setTargetFragment(target, 0);
                            androidx.fragment.app.a_2 tx = new androidx.fragment.app.a_2(fm);
                            tx.c(0, dialog, tag, 1);
                            tx.e(true);
                        }
                    }
                }
            }
        } else if (actionKind == 1) {
            ym.j.e("this$0", context);
            context.loadActions();
        } else {
            ym.j.e("this$0", context);
            // getActivity is null when the fragment is not attached to an activity, and then the
            // tap does nothing.
            Activity act = context.getActivity();
            if (act != null) {
                act.finish();
            }
        }
    }
}
