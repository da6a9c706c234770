/*
 * Declares the auth backend's endpoints as Retrofit calls, which callers execute or await and
 * whose failures they map themselves. Retrofit leaves out a header whose value is null.
 */
package authapi;

import com.albenor.auth.domain.model.AppPasswordFlowAuto;
import com.albenor.auth.domain.model.CaptchaFlowAuto;
import com.albenor.auth.remote.AuthBody;
import com.albenor.auth.remote.AuthCheckResponse;
import com.albenor.auth.remote.AuthResponse;
import com.albenor.auth.remote.ProviderResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit service of the auth module, built in App on base_url with its own client. A connection is asynchronous:
 * auth answers an async token, and check is polled with it until done, as LoginCoroutine does.
 */
public interface AuthApi {

    /**
     * The provider of an address and how it connects (OAuth, app password, IMAP), with the address's status.
     */
    @GET("auth/provider/{email}")
    Call<ProviderResponse> lookup(@Path("email") String email);

    /**
     * Starts connecting a mailbox with its password, app password or OAuth code. With an access token the mailbox
     * is added to that user; without one it logs in or signs up.
     */
    @PUT("auth")
    Call<AuthResponse> auth(@Header("x-access-token") String accessToken, @Body AuthBody body);

    /**
     * Polled with the async token that auth returned, until the connection finishes. The token
     * travels in a header, not in the path.
     */
    @GET("auth/check")
    Call<AuthCheckResponse> check(@Header("x-async-token") String asyncToken);

    /**
     * The steps of the provider's app-password page that the web view automates.
     */
    @GET("auth/flows/app-password/{provider}")
    Call<AppPasswordFlowAuto> getAppPasswordFlow(@Path("provider") String provider);

    /**
     * Fetched per provider, like the app-password flow, and returns the captcha steps to automate.
     */
    @GET("auth/flows/captcha/{provider}")
    Call<CaptchaFlowAuto> getCaptchaFlow(@Path("provider") String provider);
}
