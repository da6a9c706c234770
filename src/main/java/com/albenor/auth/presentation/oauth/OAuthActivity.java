/*
 * Handles the two halves of an OAuth sign-in in separate instances. A first visit, with no
 * redirect and no saved state, stores its extras in pageExtras and opens the provider page. A
 * visit created by the redirect copies those extras back onto its intent. Given a code, it passes
 * that code with the verifier and provider to LoginSuspendLambda. Every visit shows the progress
 * view, hides the error view and runs EnrollmentEventTask kind 18.
 */
package com.albenor.auth.presentation.oauth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.auth.dialog.EnrollmentEventTask;
import app.auth.login2.LoginSuspendLambda;
import app.auth.login2.ProfileViewModel;
import app.factories.DependencyFactory;
import app.util.CommonUtils;
import app.viewbinding.OAuthScreenBinding;
import in.a0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * OAuth sign-in for a provider ("PROVIDER_TYPE", "EMAIL"). The provider's page opens outside the
 * app (u0_2 kind 14); its redirect comes back here with the code, which the sign-in
 * (ProfileViewModel, LoginSuspendLambda) sends to the server. The outcome reaches
 * AuthResultActivity (CollectorAdapter case 19). While it loads the progress shows, and an error
 * offers a retry.
 */
public final class OAuthActivity extends AppCompatActivity {
    public static int stable;
    public OAuthScreenBinding binding;
    public String accountName;
    public ProfileViewModel viewModel;
    /**
     * The extras (provider, email) of the sign-in whose page was last opened. This screen finishes when the page
     * opens, and the provider's redirect comes back without them to a new one; like the PKCE verifier
     * (CommonUtils.oAuthParam) they are kept while the process lives.
     */
    private static Bundle pageExtras;
    /** Starts the IMAP (app password) screen; its answer is this screen's answer. */
    public final ActivityResultLauncher<Intent> authLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                setResult(result.getResultCode(), result.getData());
                finish();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OAuthScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Uri redirect = getIntent().getData();
        // A redirect takes the stored extras only if an earlier visit saved some; putExtras merges
        // them over the redirect intent's own extras.
        if (redirect != null && pageExtras != null) getIntent().putExtras(pageExtras);
        // Read after the merge so that a redirect visit gets the address saved by the first visit.
        accountName = getIntent().getStringExtra("EMAIL");
        viewModel = new ViewModelProvider(this, (ViewModelProvider.Factory) DependencyFactory.AUTH_FACTORY_PROVIDER.invoke()).get(ProfileViewModel.class);
        binding.second.root.setVisibility(View.VISIBLE);
        binding.error.root.setVisibility(View.GONE);
        a0_2.t(LifecycleOwnerKt.getLifecycleScope(this), null, new EnrollmentEventTask(this, null, 18), 3);
        // A redirect with no code parameter and no saved state goes to the else branch, which
        // saves its own extras and opens the page again.
        String code = redirect != null ? redirect.getQueryParameter("code") : null;
        if (code != null) {
            // The provider's redirect: its code (and the verifier of the challenge sent) connect the mailbox.
            LoginSuspendLambda signIn = new LoginSuspendLambda(viewModel, accountName, code, codeVerifier(), providerName());
            a0_2.t(LifecycleOwnerKt.getLifecycleScope(this), null, (Function2<Object, Continuation<? super Unit>, Object>) (scope, continuation) -> signIn.loginWithTimeout(continuation), 3);
        } else if (savedInstanceState == null) {
            // Saved before the page opens, because openAuthorization finishes this instance right
            // after starting the browser.
            pageExtras = getIntent().getExtras();
            a0_2.t(LifecycleOwnerKt.getLifecycleScope(this), null, new androidx.lifecycle.u0_2(this, null, 14), 3);
        }
    }

    /** The PKCE verifier of the last challenge made, or none when no challenge was made in this process. */
    private static String codeVerifier() {
        try {
            return CommonUtils.oAuthParam.getCodeVerifier();
        } catch (RuntimeException e) {
            // Any runtime failure while reading the verifier yields an empty string instead, and
            // the sign-in goes ahead with it.
            return "";
        }
    }

    public final OAuthScreenBinding getBinding() {
        return binding;
    }

    public final String providerName() {
        // Read from the intent on each call, so on a redirect visit it returns the provider
        // restored from pageExtras.
        return getIntent().getStringExtra("PROVIDER_TYPE");
    }

    public final String getProvider() {
        return providerName();
    }

    /** Opens the provider's authorization page in a browser and leaves this screen. */
    public static void openAuthorization(OAuthActivity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        activity.finish();
    }
}
