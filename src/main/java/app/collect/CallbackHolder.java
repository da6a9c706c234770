package app.collect;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * androidx's back-press callbacks, merged into one class: weakRef is the enabled flag a callback
 * starts with, views its cancellables, listener its enabled-change callback; type says whose
 * callback it is (kind 1: addCallback's lambda, in view, run with the callback as its receiver).
 */
public final class CallbackHolder extends OnBackPressedCallback {
    public Function0 listener;
    // Selects which kind of owner is stored in view
    public int type;
    public Object view;
    public final CopyOnWriteArrayList views = new CopyOnWriteArrayList();
    public boolean weakRef;

    /**
     * A FragmentManager owner always gets kind 2, and it is the only owner built with weakRef
     * false.
     */
    public CallbackHolder(FragmentManager fragmentManager) {
        this(false);
        this.type = 2;
        this.view = fragmentManager;
    }

    /**
     * For an activity owner, the caller chooses the kind.
     */
    public CallbackHolder(BaseActivity baseActivity, int type) {
        this(true);
        this.type = type;
        this.view = baseActivity;
    }

    public CallbackHolder(Function1 function) {
        this(true);
        this.type = 1;
        this.view = (Lambda) function;
    }

    public CallbackHolder(boolean weakRef) {
        super(weakRef);
        this.weakRef = weakRef;
    }

    @Override
    public void handleOnBackPressed() {
        if (type == 1) ((Function1) view).invoke(this);
    }
}
