/*
 * Holds static fragment helpers and cannot be instantiated.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** The fragment helpers the landing and onboarding handlers share. */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    /** Adds the dialog fragment under its class name; also works after the state is saved. */
    public static void showDialog(FragmentManager fragmentManager, Fragment fragment) {
        // The tag is the class's full name, so findFragmentByTag with that name finds the dialog;
        // allowing state loss means the add can be lost if the activity is later restored from its
        // saved state.
        fragmentManager.beginTransaction().add(fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }
}
