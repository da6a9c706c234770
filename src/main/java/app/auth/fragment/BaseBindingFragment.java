/*
 * Base fragment that gets its view binding from the subclass's createBinding and returns the
 * binding's root as the fragment view. If inflation fails with an InflateException, it logs an
 * error with the GOOGLE_CHROME_UPDATE label and shows a ChromeUpdatePrompt dialog instead of
 * crashing. In that case no view is returned. Any other exception is rethrown unchanged.
 */
package app.auth.fragment;

import tracking.Analytics;
import analytics.AnalyticsAction;
import analytics.AnalyticsLabel;

import android.content.Context;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.e0_2;

import app.auth.dialog.PosterChromeClient;
import app.cleaning.ActivityAppPasswordBinding;
import app.predraw.ChromeUpdatePrompt;

import app.util.CommonUtils;

import prompts.DialogHolder;

public abstract class BaseBindingFragment<T extends w5.a_2>  extends e0_2 {
    public PosterChromeClient viewState;
    public boolean inflated;
    public ActivityAppPasswordBinding binding;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ym.j.e("inflater", inflater);
        try {
            binding = createBinding(inflater, container);
            this.inflated = true;
        } catch (Exception e) {
            // Only InflateException is recovered from. inflated stays false and binding is not
            // reassigned on this path.
            if (e instanceof InflateException) {
                Analytics analyticsManager = CommonUtils.analytics;
                // CommonUtils.analytics must be set before any inflation failure; otherwise
                // this path throws NullPointerException.
                if (analyticsManager == null) {
                    ym.j.k("analyticsManager");
                    throw null;
                }

                Analytics.logEvent(analyticsManager, AnalyticsAction.ERROR, AnalyticsLabel.GOOGLE_CHROME_UPDATE, null, null, 28);

                Context context = getContext();
                if (context != null) {
                    ChromeUpdatePrompt prompt = new ChromeUpdatePrompt(context, 1);

                    DialogHolder alertDialogBuilder = new DialogHolder(context);
                    prompt.applyTo(alertDialogBuilder);

                    ym.j.d("show(...)", alertDialogBuilder.builder.show());
                }
            } else {
                throw e;
            }
        }
        // viewState is created whether or not inflation succeeded.
        this.viewState = new PosterChromeClient(1);

        ActivityAppPasswordBinding binding = this.binding;
        // With no binding, onCreateView returns null, so the fragment ends up with no view.
        if (binding == null) {
            return null;
        }
        ym.j.b(binding);
        return (ConstraintLayout) binding.root;
    }
    public abstract ActivityAppPasswordBinding createBinding(LayoutInflater inflater, ViewGroup container);
}
