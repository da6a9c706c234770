/*
 * ViewModelProvider factory that ignores the requested class and builds by kind. Kind 0 builds a
 * SearchViewModel from SubscriptionDependencies; any other kind builds a LandingViewModel from a
 * MultiHolder. Each gets the stored flag, and the cast in create throws if the argument does not
 * match the kind.
 */
package app.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core2.MultiHolder;
import app.landing.LandingViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final int kind;
    public final Object argument;
    public final boolean flag;

    public ViewModelFactory(int kind, Object argument, boolean flag) {
        this.kind = kind;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Each call returns a new instance; keeping and reusing it is left to ViewModelProvider.
        switch (this.kind) {
            case 0:
                return new SearchViewModel((SubscriptionDependencies) this.argument, this.flag);
            default:
                return new LandingViewModel((MultiHolder) this.argument, this.flag);
        }
    }
}
