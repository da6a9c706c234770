/*
 * One holder class whose kind picks its role. The database constructor makes kind 0, a
 * subscription store whose methods cast the Object fields back to their real types and run Room
 * statements in transactions. The seven-argument constructor makes a view binding: it keeps the
 * five views as given and copies them into the named fields of kinds 1, 2, 13 and 14. The database
 * methods need kind 0, because the view constructor leaves database and the adapters null. Only
 * bind makes kind 2, and it sets statusIcon after construction.
 */
package app.cleaning;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fragment.args.CleaningMode;

import io.solvevia.android.data.db.AppDatabase_Impl;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionActionState;
import io.solvevia.android.data.entity.converter.SubscriptionActionStateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder whose role is picked by kind, like the other merged holders of this package. Kind 0 is the
 * subscription dao of AppDatabase: database is the AppDatabase_Impl it runs on, actionStateConverter
 * maps SubscriptionActionState to its stored integer and insertAdapter writes Subscription rows.
 * The other kinds are view bindings (root and five views, see the second constructor).
 */
public final class ActivityAppPasswordBinding {
    /**
     * kind is fixed at construction and decides which of the fields below are filled; all others
     * stay null.
     */
    public final int kind;
    public final Object database;
    public final Object actionStateConverter;
    public final Object insertAdapter;
    /**
     * Holds a shared "DELETE FROM subscription" statement that replaceAll borrows and returns on
     * each call.
     */
    public final Object clearStatement;

    /** As a view binding: the root and the five views in the order given. */
    public Object root;
    /**
     * These keep the five views in argument order for every view kind, so they stay set even for
     * kinds whose named fields are never filled.
     */
    public Object c;
    public Object d;
    public Object e;
    public Object y;
    public Object z;
    /** Kind 1 (onboarding C): its helpers read the views under these names. */
    public Object pager;
    /**
     * emailInput, textInput, onboardingEmailInput and onboardingInput all get the same view d, and
     * continueButton and primaryButton both get e, so any of these names reaches the same view.
     */
    public Object emailInput;
    public Object textInput;
    public Object onboardingEmailInput;
    public Object onboardingInput;
    public Object continueButton;
    public Object primaryButton;
    public Object composeView;
    public Object dotsIndicator;
    /** Kind 2 (layout/activity_app_password.xml, the app-password web flow screen). */
    public com.albenor.auth.presentation.apppassword.AppPasswordFlowAutoView flowAuto;
    public com.albenor.auth.presentation.apppassword.AppPasswordFlowView flowView;
    public android.widget.FrameLayout fragmentContainer;
    public android.widget.ImageView imageBack;
    public android.widget.ImageView imageClose;
    /** The page-step status icon beside imageClose (u0_2 kind 11 shows it while no prompt is shown). */
    public android.widget.ImageView statusIcon;
    /**
     * rootView is filled only for kind 13; other kinds leave it null and expose their root only
     * through root and getRoot.
     */
    public Object rootView;
    public Object buttonPrimary;
    public Object imageView;
    public Object textViewSubtitle;
    public Object textViewSubtitle2;
    public Object textViewTitle;
    /** Kind 14 (layout/fragment_settings_email.xml, a mailbox's settings). */
    public Object bannerWarning;
    public Object buttonWarning;
    public Object settingLogout;
    public Object settingPanel;
    public Object textViewWarning;

    /**
     * A view binding of the layout its kind names. Kind 1 is layout/activity_onboarding_c.xml: the slide
     * pager, the email field, the continue button, the suggestions and the dots. Kind 13 is
     * layout/dialog_health_check.xml: the button, the image, the two subtitles and the title.
     */
    public ActivityAppPasswordBinding(Object root, Object c, Object d, Object e, Object y, Object z, int kind) {
        // The database fields are set to null so a view binding never carries a store.
        this.kind = kind;
        this.database = null;
        this.actionStateConverter = null;
        this.insertAdapter = null;
        this.clearStatement = null;
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.y = y;
        this.z = z;
        // Only kind 2 casts its views, so a wrong view type fails here with a ClassCastException;
        // the other kinds store whatever objects they are given without a check.
        if (kind == 1) {
            this.pager = c;
            this.emailInput = d;
            this.textInput = d;
            this.onboardingEmailInput = d;
            this.onboardingInput = d;
            this.continueButton = e;
            this.primaryButton = e;
            this.composeView = y;
            this.dotsIndicator = z;
        } else if (kind == 2) {
            this.flowAuto = (com.albenor.auth.presentation.apppassword.AppPasswordFlowAutoView) c;
            this.flowView = (com.albenor.auth.presentation.apppassword.AppPasswordFlowView) d;
            this.fragmentContainer = (android.widget.FrameLayout) e;
            this.imageBack = (android.widget.ImageView) y;
            this.imageClose = (android.widget.ImageView) z;
        } else if (kind == 13) {
            this.rootView = root;
            this.buttonPrimary = c;
            this.imageView = d;
            this.textViewSubtitle = e;
            this.textViewSubtitle2 = y;
            this.textViewTitle = z;
        } else if (kind == 14) {
            this.bannerWarning = c;
            this.buttonWarning = d;
            this.settingLogout = e;
            this.settingPanel = y;
            this.textViewWarning = z;
        }
    }

    public static ActivityAppPasswordBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root has no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityAppPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so the call returns the layout's own
        // root, then added by hand; parent must not be null when attachToParent is true.
        android.view.View view = inflater.inflate(io.solvevia.android.R.layout.activity_app_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds kind 2 over an inflated activity_app_password layout. */
    public static ActivityAppPasswordBinding bind(android.view.View rootView) {
        // Each nested check overwrites id before its lookup, so when one fails the throw below
        // names that view. For example, a layout without statusIcon gets as far as R.id.statusIcon
        // and reports it.
        int id = io.solvevia.android.R.id.flowAuto;
        android.view.View flowAuto = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (flowAuto != null) {
            id = io.solvevia.android.R.id.flowView;
            android.view.View flowView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flowView != null) {
                id = io.solvevia.android.R.id.fragmentContainer;
                android.view.View fragmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (fragmentContainer != null) {
                    id = io.solvevia.android.R.id.imageBack;
                    android.view.View imageBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (imageBack != null) {
                        id = io.solvevia.android.R.id.imageClose;
                        android.view.View imageClose = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (imageClose != null) {
                            id = io.solvevia.android.R.id.statusIcon;
                            android.view.View statusIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (statusIcon != null) {
                                // The constructor takes only five views, so statusIcon, the sixth,
                                // is cast and set afterwards; the result is always kind 2.
                                ActivityAppPasswordBinding binding = new ActivityAppPasswordBinding(rootView, flowAuto, flowView, fragmentContainer, imageBack, imageClose, 2);
                                binding.statusIcon = (android.widget.ImageView) statusIcon;
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the last id tried names
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The root view of a binding kind. */
    public android.view.View getRoot() {
        // On kind 0, root is never set, so this returns null.
        return (android.view.View) root;
    }

    public ActivityAppPasswordBinding(AppDatabase_Impl appDatabase_Impl) {
        this.kind = 0;
        this.database = appDatabase_Impl;
        // getByActionState uses this converter to turn the stored integer back into a
        // SubscriptionActionState.
        this.actionStateConverter = new SubscriptionActionStateConverter();
        // replaceAll and updateActionState both write through this inserter, which is given this
        // holder and the database.
        this.insertAdapter = new EntityInserter(this, appDatabase_Impl, 3);
        // Room compiles the shared statement once and hands out the same compiled statement while
        // no one else holds it, so repeated clears avoid recompiling the query.
        this.clearStatement = new SharedSQLiteStatement(appDatabase_Impl) {
            @Override
            public String createQuery() {
                return "DELETE FROM subscription";
            }
        };
    }

    /**
     * The reverse of the names EntityInserter stores: "KEPT", "AUTO_DELETED" and "NONE".
     */
    public static CleaningMode stringToAction(String value) {
        // A null column maps to a null action instead of failing, so rows without an action load
        // normally.
        if (value == null) {
            return null;
        }
        switch (value) {
            case "KEPT":
                return CleaningMode.KEPT;
            case "AUTO_DELETED":
                return CleaningMode.AUTO_DELETED;
            case "NONE":
                return CleaningMode.NONE;
            default:
                // Any other stored text throws instead of mapping to a default, which makes the
                // whole row read in getByActionState fail.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Clears the table and writes the list, in one transaction.
     */
    public final void replaceAll(List<Subscription> subscriptions) {
        AppDatabase_Impl db = (AppDatabase_Impl) database;
        // Room rejects this blocking call when it is made inside a suspending transaction, so the
        // check comes before any work.
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement clear = (SharedSQLiteStatement) clearStatement;
        // The statement is acquired outside the try but released in the finally, so it goes back
        // to the shared pool even when the insert fails.
        SupportSQLiteStatement statement = clear.acquire();
        db.beginTransaction();
        try {
            // The delete and the insert share one transaction. If the insert throws,
            // setTransactionSuccessful is never reached, endTransaction rolls back and the old
            // rows remain. An empty list leaves the table empty.
            statement.executeUpdateDelete();
            ((EntityInserter) insertAdapter).insert(subscriptions);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            clear.release(statement);
        }
    }

    /**
     * Writes the subscriptions with the action state the treat job sends (a row per sender and mailbox).
     */
    public final void updateActionState(List<Subscription> subscriptions, SubscriptionActionState state) {
        AppDatabase_Impl db = (AppDatabase_Impl) database;
        db.assertNotSuspendingTransaction();
        for (Subscription subscription : subscriptions) {
            // The state is written onto the caller's own objects before the transaction, so they
            // keep the new state even if the write then fails.
            subscription.setActionState(state);
        }
        db.beginTransaction();
        try {
            ((EntityInserter) insertAdapter).insert(subscriptions);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes each subscription by its sender and mailbox.
     */
    public final void remove(List<Subscription> subscriptions) {
        AppDatabase_Impl db = (AppDatabase_Impl) database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The delete is compiled once per call and rebound for each row. A null sender or
            // email makes bindString throw, which rolls back the rows already deleted in this
            // call.
            SupportSQLiteStatement statement = db.compileStatement("DELETE FROM subscription WHERE sender = ? AND email = ?");
            for (Subscription subscription : subscriptions) {
                statement.bindString(1, subscription.getSender());
                statement.bindString(2, subscription.getEmail());
                statement.executeUpdateDelete();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The rows whose actionState is one of the given states (1 delete, 2 block, 3 keep, 4 later).
     */
    public final List<Subscription> getByActionState(int... states) {
        // One placeholder is added per state. For example, states {1, 3} give "IN (?,?)", and the
        // loop below binds 1 at position 1 and 3 at position 2.
        StringBuilder sql = new StringBuilder("SELECT * FROM subscription WHERE actionState IN (");
        for (int i = 0; i < states.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        // Room lends the query from a pool sized to the argument count; it is returned in the
        // finally below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), states.length);
        for (int i = 0; i < states.length; i++) {
            query.bindLong(i + 1, states[i]);
        }
        AppDatabase_Impl db = (AppDatabase_Impl) database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // The list is sized from the row count so it does not grow while rows are added.
            ArrayList<Subscription> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Subscription subscription = new Subscription();
                // Each column index is looked up by name for every row, and a missing column
                // throws rather than reading the wrong field.
                subscription.setSender(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sender")));
                subscription.setEmail(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "email")));
                subscription.setCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "count")));
                subscription.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
                subscription.setOpenRate(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "openRate")));
                // Booleans are stored as integers: any non-zero value reads as true and 0 reads as
                // false.
                subscription.setInvalidGrant(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "invalidGrant")) != 0);
                subscription.setActionState(((SubscriptionActionStateConverter) actionStateConverter)
                        .toSubscriptionActionState(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "actionState"))));
                subscription.setIncrementalComputed(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "incrementalComputed")) != 0);
                subscription.setSpoumConfidence(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "spoumConfidence")));
                // action is stored as its name and decoded by stringToAction, so a null column
                // gives a null action.
                subscription.setAction(stringToAction(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "action"))));
                subscription.setNotSeen(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "notSeen")) != 0);
                list.add(subscription);
            }
            return list;
        } finally {
            // The cursor is closed and the query returned to its pool even when mapping a row
            // throws.
            cursor.close();
            query.release();
        }
    }
}
