package com.albenor.auth.presentation.oauth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewbinding.OAuthScreenBinding;

/**
 * OAuth sign-in for a provider ("PROVIDER_TYPE", "EMAIL"). The provider's page opens outside the
 * app; its answer comes back to AuthResultActivity. While it loads the progress shows, and an error
 * offers a retry.
 */
public final class OAuthActivity extends AppCompatActivity {
    public static int stable;
    public OAuthScreenBinding binding;
    public String accountName;
    public OAuthViewModel viewModel;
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
        accountName = getIntent().getStringExtra("EMAIL");
        viewModel = new ViewModelProvider(this).get(OAuthViewModel.class);
        binding.second.root.setVisibility(View.VISIBLE);
        binding.error.root.setVisibility(View.GONE);
    }

    public final OAuthScreenBinding getBinding() {
        return binding;
    }

    public final String providerName() {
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
