package app.captcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.webkit.ValueCallback;

import com.albenor.auth.api.AuthResult;
import com.albenor.auth.presentation.captcha.CaptchaFlowWebViewActivity;
import com.google.gson.JsonParser;

import java.util.IdentityHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import io.solvevia.android.R;
import io.solvevia.android.authflow.AuthResultActivity;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.Wait;
import providers.ProviderType;

/**
 * A captcha provider (GMX): the server gives the "captcha" and "login" scripts, the test answers each script as the
 * provider's page would (Robolectric runs no page), and the app password the login flow ends with connects the mailbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CaptchaFlowTest {
    /**
     * Keyed by identity, so a callback already answered is never answered again, even when the
     * same script text is evaluated twice.
     */
    private final IdentityHashMap<ValueCallback<String>, Boolean> answered = new IdentityHashMap<>();

    /** Waits for the page to be asked [script] and answers it with [result]. */
    private void page(ShadowWebView web, String script, String result) {
        // Waits until the last evaluated script is exactly the one expected and its callback is
        // new; matching on the text alone could re-answer an earlier evaluation.
        Wait.until(() -> script.equals(web.getLastEvaluatedJavascript()) && web.getLastEvaluatedJavascriptCallback() != null
                && !answered.containsKey(web.getLastEvaluatedJavascriptCallback()));
        ValueCallback<String> callback = web.getLastEvaluatedJavascriptCallback();
        answered.put(callback, true);
        // The answer is raw JavaScript result text, so a string result must carry its own quotes,
        // as the appPassword answer does.
        callback.onReceiveValue(result);
    }

    @Test
    public void scriptsRunOnThePageAndTheAppPasswordConnects() {
        StandInApp app = (StandInApp) RuntimeEnvironment.getApplication();
        app.server.backend.load(JsonParser.parseString("{\"mailboxes\":[{\"email\":\"dave@gmx.de\",\"provider\":\"gmx_de\",\"password\":\"gmxapppassword\",\"mails\":[]}],"
                + "\"flows\":{\"captcha\":{\"gmx_de\":{\"name\":\"gmx_de\",\"retry\":{\"maxCount\":3,\"interval\":100},\"scripts\":[],\"successDesc\":0,\"successLabelCta\":0,"
                + "\"flows\":[{\"name\":\"captcha\",\"steps\":[{\"todo\":\"fill('%email')\",\"check\":\"captcha()\"}]},"
                + "{\"name\":\"login\",\"steps\":[{\"todo\":\"login('%email','%password')\",\"check\":\"appPassword()\"}]}]}}}}").getAsJsonObject());
        // The cast selects the Parcelable overload of putExtra for ProviderType.
        Intent start = new Intent().putExtra("PROVIDER", (Parcelable) ProviderType.GMX_DE).putExtra("EMAIL", "dave@gmx.de");
        CaptchaFlowWebViewActivity activity = Robolectric.buildActivity(CaptchaFlowWebViewActivity.class, start).setup().get();
        // The fragment sits in captchaContainer once setup returns, and its WebView is where the
        // scripts are evaluated.
        CaptchaWebViewFragment fragment = (CaptchaWebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.captchaContainer);
        ShadowWebView web = shadowOf(fragment.getBinding().webview);

        page(web, "fill('dave@gmx.de')", "true");
        // A null answer to captcha() is followed by the login form becoming visible.
        page(web, "captcha()", "null");
        Wait.until(() -> fragment.getBinding().login.root.getVisibility() == View.VISIBLE);

        fragment.getBinding().login.passwordInputView.getEditText().setText("gmx-secret");
        fragment.getBinding().login.loginButton.performClick();
        // The login script carries the typed password, gmx-secret, not the mailbox password stored
        // on the server.
        page(web, "login('dave@gmx.de','gmx-secret')", "true");
        page(web, "appPassword()", "\"gmxapppassword\"");

        // A one-slot array, so the lambda can store the intent it polled.
        Intent[] result = new Intent[1];
        Wait.until(() -> (result[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(AuthResultActivity.class.getName(), result[0].getComponent().getClassName());
        AuthResult auth = result[0].getParcelableExtra("AUTH_RESULT");
        assertNotNull(auth.getUser().getToken());
    }
}
