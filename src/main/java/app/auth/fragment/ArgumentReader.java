/*
 * Reads one argument of a CaptchaWebViewFragment each time it is invoked, picking which one by
 * kind. Kind 0 returns the "EMAIL" string, and any other kind returns the "PROVIDER" value as a
 * ProviderType or null. No result is cached here, so each invoke reads the arguments Bundle
 * afresh.
 */
package app.auth.fragment;

import android.os.Build;
import android.os.Bundle;

import app.captcha.CaptchaWebViewFragment;

import extras.BundleExtras;

import java.io.Serializable;

import providers.ProviderType;

import kotlin.jvm.functions.Function0;

import ym.k_2;

public final class ArgumentReader extends k_2 implements Function0 {
    public final int kind;
    public final CaptchaWebViewFragment fragment;

    public ArgumentReader(CaptchaWebViewFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String email = null;

                Bundle args = fragment.getArguments();
                if (args != null) {
                    email = args.getString("EMAIL");
                }
                ym.j.b(email);

                return email;
            }

            default: {
                ProviderType providerType = null;

                Bundle args = fragment.getArguments();
                if (args != null) {
                    ProviderType argType;
                    // From API 33 the value comes from BundleExtras.getProviderType. On older
                    // versions it comes from getSerializable, where anything that is not a
                    // ProviderType, including a missing key, becomes null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        argType = (ProviderType) BundleExtras.getProviderType(args);
                    } else {
                        Serializable serializable = args.getSerializable("PROVIDER");
                        argType = serializable instanceof ProviderType ? (ProviderType) serializable : null;
                    }

                    providerType = argType;
                }

                return providerType;
            }
        }
    }
}
