package app.collect;

import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import xm.c_2;

import kotlin.jvm.functions.Function0;
import ym.k_2;

/**
 * Pairs an owner object, kept in view, with a kind code and a flag for whether it is held weakly.
 */
public final class CallbackHolder {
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

    public CallbackHolder(c_2 function) {
        this(true);
        this.type = 1;
        this.view = (k_2) function;
    }

    public CallbackHolder(boolean weakRef) {
        this.weakRef = weakRef;
    }
}
