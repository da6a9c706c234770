/*
 * Static helpers, each forwarding to a single platform call: class-typed Bundle and Intent
 * serializable getters, and text-layout builders. The platform overloads they call were added in
 * API 33. The typed getters return null when a key is absent or its value is not of the requested
 * class.
 */
package extras;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import app.apppassword.web.StatsViewType;
import app.demo.DemoSlideType;
import app.healthcheck.ServiceStatusType;
import app.home.view.HomePage;

import io.solvevia.android.data.entity.UserStats;
import io.solvevia.android.domain.model.UserProviderData;

import java.io.Serializable;

import pages.ShareType;

import onboarding.OnboardingCardsScreen;
import onboarding.OnboardingFoxScreen;
import onboarding.OnboardingPage;

import providers.ProviderType;

public abstract class BundleExtras {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for useFallbackLineSpacing and null as the metrics to reuse, so a fresh
        // Metrics is returned. Null comes back when the text cannot be laid out as a single boring
        // line.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, boolean z2, TextUtils.TruncateAt truncateAt, int i2) {
        // The arguments are reordered for the constructor. z is includePad, and z2 moves to the
        // end as useFallbackLineSpacing, after truncateAt and i2, which is the ellipsized width.
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, z, truncateAt, i2, z2);
    }

    public static Serializable getStatsExtra(Intent intent) {
        return intent.getSerializableExtra("STATS", UserStats.class);
    }

    public static Serializable getUserProviderData(Bundle bundle) {
        // The key "KEY_USER_PROVIDER_DATA" differs from the "USER_PROVIDER_DATA" key that
        // getUserProviderDataExtra reads from intents, so a value is found only if it was stored
        // under the key of the reader used.
        return bundle.getSerializable("KEY_USER_PROVIDER_DATA", UserProviderData.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static Serializable getShareTypeExtra(Intent intent) {
        return intent.getSerializableExtra("TYPE", ShareType.class);
    }

    public static Serializable getServiceStatusType(Bundle bundle) {
        // Three methods read "VIEW_TYPE" with different classes. For example, a stored
        // ServiceStatusType yields null from both StatsViewType readers.
        return bundle.getSerializable("VIEW_TYPE", ServiceStatusType.class);
    }

    public static Serializable getStatsViewTypeArg(Bundle bundle) {
        return bundle.getSerializable("VIEW_TYPE", app.apppassword.web.StatsViewType.class);
    }

    public static Serializable getUserProviderDataExtra(Intent intent) {
        return intent.getSerializableExtra("USER_PROVIDER_DATA", UserProviderData.class);
    }

    public static Serializable getHomePage(Bundle bundle) {
        return bundle.getSerializable("KEY_HOME_PAGE", HomePage.class);
    }

    public static Serializable getSlideType(Bundle bundle) {
        return bundle.getSerializable("SLIDE_TYPE_KEY", DemoSlideType.class);
    }

    public static Serializable getException(Bundle bundle) {
        // Because Exception implements Serializable, any stored exception subtype matches this
        // request.
        return bundle.getSerializable("EXCEPTION_KEY", Exception.class);
    }

    public static Serializable getOnboardingCardsScreen(Bundle bundle) {
        // "ONBOARDING_SCREEN" is shared in the same way by three readers, and only the one whose
        // class matches the stored value gets it.
        return bundle.getSerializable("ONBOARDING_SCREEN", OnboardingCardsScreen.class);
    }

    public static Serializable getOnboardingPage(Bundle bundle) {
        return bundle.getSerializable("ONBOARDING_SCREEN", OnboardingPage.class);
    }

    public static Serializable getOnboardingFlow(Bundle bundle) {
        return bundle.getSerializable("ONBOARDING_SCREEN", OnboardingFoxScreen.class);
    }

    public static Serializable getProviderType(Bundle bundle) {
        return bundle.getSerializable("PROVIDER", ProviderType.class);
    }

    public static Serializable getStatsViewType(Bundle bundle) {
        return bundle.getSerializable("VIEW_TYPE", StatsViewType.class);
    }
}
