/*
 * Routes a click from one of the my-actions sheets by kind, with target cast to that sheet. Each
 * branch first acts on the fragment or listener the sheet holds, then dismisses the sheet.
 */
package app.auth.coroutines;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.fragment.args.MyActionsDeleteSheet;
import app.fragment.args.MyActionsFragment;
import app.fragment.args.MyActionsSortSheet;
import app.fragment.args.OnboardingSwitchMaps;

/**
 * The buttons of the my-actions sheets, picked by kind: 1 the delete sheet's button (the list it
 * was opened on turns to selection), 2 the sort sheet's submit (its listener gets the order).
 */
public final class SheetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SheetClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                MyActionsDeleteSheet sheet = (MyActionsDeleteSheet) this.target;
                Fragment list = sheet.getTargetFragment();
                // A missing target, or one of another type, skips the list update, and the sheet
                // still closes.
                if (list instanceof MyActionsFragment) {
                    MyActionsFragment fragment = (MyActionsFragment) list;
                    // The adapter is switched to selection and then refreshed, so its rows redraw
                    // in the new mode.
                    fragment.adapter.clickable = true;
                    fragment.adapter.refresh();
                }
                sheet.dismiss();
                return;
            }
            case 2: {
                MyActionsSortSheet sheet = (MyActionsSortSheet) this.target;
                OnboardingSwitchMaps listener = sheet.listener;
                // Both the order and a listener are needed; if either is missing, the sheet just
                // closes.
                if (sheet.sortOrder != null && listener != null) {
                    listener.onSortSelected(sheet.sortOrder);
                }
                sheet.dismiss();
                return;
            }
            // Any other kind ignores the click.
            default:
                return;
        }
    }
}
