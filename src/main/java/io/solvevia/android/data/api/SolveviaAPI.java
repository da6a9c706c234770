/*
 * Declares the app's REST endpoints as a Retrofit interface and builds its implementation. Each
 * method maps to one relative path. Most methods take the access token as an x-access-token header
 * argument; the health, magic-link, consent, app-password-flow and user-form endpoints send none.
 * Companion.createService sets up Gson with custom enum adapters and an OkHttp client whose
 * interceptors run on every call, then returns the generated implementation.
 */
package io.solvevia.android.data.api;

import android.content.Context;

import com.albenor.auth.remote.AuthConsentBody;
import com.albenor.auth.remote.AuthConsentResponse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import interceptors.ExtraInterceptor;

import io.solvevia.android.data.entity.Agreements;
import io.solvevia.android.data.entity.AttachmentDataResponse;
import io.solvevia.android.data.entity.AttachmentDemandActionBody;
import io.solvevia.android.data.entity.AttachmentDemandResponse;
import io.solvevia.android.data.entity.AttachmentProcessingResponse;
import io.solvevia.android.data.entity.AttachmentStartResponse;
import io.solvevia.android.data.entity.AttachmentStatusResponse;
import io.solvevia.android.data.entity.AttachmentsActionBody;
import io.solvevia.android.data.entity.DeleteEmailAccountCheckResponse;
import io.solvevia.android.data.entity.DeleteEmailAccountResponse;
import io.solvevia.android.data.entity.FeedbackBody;
import io.solvevia.android.data.entity.GetUserDataResponse;
import io.solvevia.android.data.entity.GivenFeedbackResponse;
import io.solvevia.android.data.entity.HealthCheck;
import io.solvevia.android.data.entity.HealthCheckBody;
import io.solvevia.android.data.entity.IsReferralValid;
import io.solvevia.android.data.entity.LogoutBody;
import io.solvevia.android.data.entity.MagicLinkBody;
import io.solvevia.android.data.entity.MagicLinkResponse;
import io.solvevia.android.data.entity.OnGoingDemandResponse;
import io.solvevia.android.data.entity.ReconnectCheckResponse;
import io.solvevia.android.data.entity.Referrals;
import io.solvevia.android.data.entity.RegisterPushNotificationBody;
import io.solvevia.android.data.entity.RequestUserDataResponse;
import io.solvevia.android.data.entity.Settings;
import io.solvevia.android.data.entity.SettingsBody;
import io.solvevia.android.data.entity.Stats;
import io.solvevia.android.data.entity.StoryScreenType;
import io.solvevia.android.data.entity.SubmitFeedbackResponse;
import io.solvevia.android.data.entity.SubscriptionActionBody;
import io.solvevia.android.data.entity.SubscriptionActionResponse;
import io.solvevia.android.data.entity.SubscriptionsMyActionsBody;
import io.solvevia.android.data.entity.SubscriptionsMyActionsListResponse;
import io.solvevia.android.data.entity.SubscriptionsMyActionsResponse;
import io.solvevia.android.data.entity.SubscriptionsResponse;
import io.solvevia.android.data.entity.User;
import io.solvevia.android.data.entity.UserFormValidateBody;
import io.solvevia.android.data.entity.UserFormValidateResponse;
import io.solvevia.android.data.entity.UserInformationBody;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import network.RequestInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import versioning.AppVersionInterceptor;

public interface SolveviaAPI {

    /**
     * No token header is sent; the call carries only the device and version path segments. Any
     * HealthCheck value in the reply is decoded by HealthCheckTypeAdapter, so unknown strings
     * become UNKNOWN.
     */
    @GET("health/device/{device}/version/{version}")
    Call<HealthCheckBody> getHealthCheck(@Path("device") String device, @Path("version") String version);

    /**
     * The only endpoint that sends x-async-token as well as x-access-token. Retrofit leaves out a
     * header whose argument is null, and it percent-encodes a "/" inside the email so the email
     * stays one path segment.
     */
    @GET("v3/accounts/{email}/check")
    Call<DeleteEmailAccountCheckResponse> checkDeleteAccount(@Header("x-access-token") String accessToken,
                                                             @Header("x-async-token") String asyncToken,
                                                             @Path("email") String email);

    /**
     * Both the email and the cursor are path segments, so a cursor that holds "/" or "?" is
     * percent-encoded rather than splitting the path.
     */
    @GET("v3/attachments/storage/data/{email}/{cloudSearchCursor}")
    Call<AttachmentDataResponse> fetchAttachmentData(@Header("x-access-token") String accessToken,
                                                     @Path("email") String email,
                                                     @Path("cloudSearchCursor") String cloudSearchCursor);

    @PUT("v3/attachments/storage/processing/{email}/ask-to-start")
    Call<AttachmentStartResponse> startFetchAttachment(@Header("x-access-token") String accessToken,
                                                       @Path("email") String email);

    @PUT("v3/attachments/storage/processing/{email}/ask-to-reset")
    Call<Unit> resetFetchAttachment(@Header("x-access-token") String accessToken,
                                    @Path("email") String email);

    /**
     * The status is looked up by an id path segment, not by email like the other attachment
     * storage calls.
     */
    @GET("v3/attachments/storage/status/{id}")
    Call<AttachmentStatusResponse> getAttachmentStatus(@Header("x-access-token") String accessToken,
                                                       @Path("id") String id);

    /**
     * Takes the same AttachmentDemandActionBody as abortAttachmentDemand but returns an
     * AttachmentProcessingResponse instead of Unit.
     */
    @POST("v3/attachments/actions/processing/{email}/ask-to-move-demand-emails-to-trash")
    Call<AttachmentProcessingResponse> moveDemandEmailsToTrash(@Header("x-access-token") String accessToken,
                                                               @Path("email") String email,
                                                               @Body AttachmentDemandActionBody body);

    @POST("v3/attachments/actions/processing/{email}/ask-to-abort-demand")
    Call<Unit> abortAttachmentDemand(@Header("x-access-token") String accessToken,
                                     @Path("email") String email,
                                     @Body AttachmentDemandActionBody body);

    /**
     * The download and move demands share AttachmentsActionBody and differ only in the final path
     * segment.
     */
    @POST("v3/attachments/actions/processing/{email}/ask-to-create-download-demand")
    Call<Unit> createDownloadDemand(@Header("x-access-token") String accessToken,
                                    @Path("email") String email,
                                    @Body AttachmentsActionBody body);

    @POST("v3/attachments/actions/processing/{email}/ask-to-create-move-demand")
    Call<Unit> createMoveDemand(@Header("x-access-token") String accessToken,
                                @Path("email") String email,
                                @Body AttachmentsActionBody body);

    /**
     * Attachment actions are listed per email, while their status below is queried per accountId.
     */
    @GET("v3/attachments/actions/data/{email}")
    Call<AttachmentDemandResponse> getAttachmentActions(@Header("x-access-token") String accessToken,
                                                        @Path("email") String email);
    @GET("v3/attachments/actions/status/{accountId}")
    Call<OnGoingDemandResponse> getAttachmentActionsStatus(@Header("x-access-token") String accessToken,
                                                           @Path("accountId") String accountId);

    @GET("v3/subscriptions")
    Call<SubscriptionsResponse> getSubscriptions(@Header("x-access-token") String accessToken);

    /**
     * The kept and blocked lists share SubscriptionsMyActionsListResponse, so both replies must
     * fit that one model.
     */
    @GET("v3/subscriptions/kept")
    Call<SubscriptionsMyActionsListResponse> getKeptSubscriptions(@Header("x-access-token") String accessToken);

    @GET("v3/subscriptions/blocked")
    Call<SubscriptionsMyActionsListResponse> getBlockedSubscriptions(@Header("x-access-token") String accessToken);

    /**
     * Unblock and release take SubscriptionsMyActionsBody, while delete, block and keep below take
     * SubscriptionActionBody, so each caller must build the body type that matches its endpoint.
     */
    @POST("v3/subscriptions/unblock")
    Call<SubscriptionsMyActionsResponse> unblockSubscriptions(@Header("x-access-token") String accessToken,
                                                              @Body SubscriptionsMyActionsBody body);

    @POST("v3/subscriptions/release")
    Call<SubscriptionsMyActionsResponse> releaseSubscriptions(@Header("x-access-token") String accessToken,
                                                              @Body SubscriptionsMyActionsBody body);

    @POST("v3/subscriptions/delete")
    Call<SubscriptionActionResponse> deleteSubscriptions(@Header("x-access-token") String accessToken,
                                                         @Body SubscriptionActionBody body);

    @POST("v3/subscriptions/block")
    Call<SubscriptionActionResponse> blockSubscriptions(@Header("x-access-token") String accessToken,
                                                        @Body SubscriptionActionBody body);

    @POST("v3/subscriptions/keep")
    Call<SubscriptionActionResponse> keepSubscriptions(@Header("x-access-token") String accessToken,
                                                       @Body SubscriptionActionBody body);

    @GET("v3/agreements")
    Call<Agreements> getAgreementsDateLastSeen(@Header("x-access-token") String accessToken);

    @PUT("v3/agreements/{agreement-type}")
    Call<Unit> sendAgreementsSeen(@Header("x-access-token") String accessToken,
                                  @Path("agreement-type") String type);

    @POST("v3/users/information")
    Call<User> updateUser(@Header("x-access-token") String accessToken, @Body UserInformationBody body);

    /**
     * Updates settings for one email and returns a User. The overload at v3/users/settings with
     * the same name returns Settings instead, and Java picks between the two by argument count.
     */
    @PUT("v3/accounts/{email}/settings")
    Call<User> updateAccountSettings(@Header("x-access-token") String accessToken,
                                     @Path("email") String email,
                                     @Body SettingsBody body);

    /**
     * Uses the same v3/accounts/{email} base as checkDeleteAccount, which adds /check and the
     * async token.
     */
    @DELETE("v3/accounts/{email}")
    Call<DeleteEmailAccountResponse> deleteAccount(@Header("x-access-token") String accessToken, @Path("email") String email);
    
    /**
     * No access token is sent: the magic-link request carries only its body, and the check below
     * authenticates with x-magic-token instead.
     */
    @PUT("auth/magic")
    Call<MagicLinkResponse> sendMagicLink(@Body MagicLinkBody body);

    @GET("auth/magic/check")
    Call<ReconnectCheckResponse> checkMagicLink(@Header("x-magic-token") String magicToken);

    @GET("v3/users")
    Call<User> getUser(@Header("x-access-token") String accessToken);

    @POST("v3/users/logout")
    Call<Unit> logout(@Header("x-access-token") String accessToken, @Body LogoutBody body);

    @GET("v3/users/stats")
    Call<Stats> getUserStats(@Header("x-access-token") String accessToken);

    @GET("v3/users/settings")
    Call<Settings> fetchUserSettings(@Header("x-access-token") String accessToken, @Query("appInstanceId") String appInstanceId);

    /**
     * This method and updateUserSettings both PUT v3/users/settings; this one sends no
     * appInstanceId query.
     */
    @PUT("v3/users/settings")
    Call<Settings> updateAccountSettings(@Header("x-access-token") String accessToken, @Body SettingsBody body);

    @PUT("v3/users/settings")
    Call<Settings> updateUserSettings(@Header("x-access-token") String accessToken,
                                      @Query("appInstanceId") String appInstanceId,
                                      @Body SettingsBody body);

    @POST("v3/users/notification/push/register")
    Call<Unit> registerPushNotification(@Header("x-access-token") String accessToken,
                                        @Body RegisterPushNotificationBody body);

    @GET("v3/users/referrals")
    Call<Referrals> getReferrals(@Header("x-access-token") String accessToken);

    /**
     * A GET with the code as a path segment; the reply is an IsReferralValid, and no body is sent.
     */
    @GET("v3/users/referrals/code/{code}/is-valid")
    Call<IsReferralValid> addReferralCode(@Header("x-access-token") String accessToken, @Path("code") String code);

    @POST("v3/users/feedbacks")
    Call<SubmitFeedbackResponse> updateFeedback(@Header("x-access-token") String accessToken,
                                                @Body FeedbackBody body);

    /**
     * Device and version are path segments, as in getHealthCheck, but this call also carries the
     * access token.
     */
    @GET("v3/users/feedbacks/given/device/{device}/version/{version}")
    Call<GivenFeedbackResponse> getHasUserGivenFeedback(@Header("x-access-token") String accessToken,
                                                        @Path("device") String device,
                                                        @Path("version") String version);

    /**
     * This path and the one below have no v3 prefix. requestUserData sends its PUT with an empty
     * body, and getUserData reads by a requestId path segment.
     */
    @PUT("users/gdpr")
    Call<RequestUserDataResponse> requestUserData(@Header("x-access-token") String accessToken);

    @GET("users/gdpr/{requestId}")
    Call<GetUserDataResponse> getUserData(@Header("x-access-token") String accessToken, @Path("requestId") String requestId);

    /**
     * Both consent calls carry no token header and send an AuthConsentBody.
     */
    @PUT("auth/consent")
    Call<AuthConsentResponse> consent(@Body AuthConsentBody body);

    @PUT("auth/consent/future-contact")
    Call<Unit> sendConsentFutureContact(@Body AuthConsentBody body);

    /**
     * The Unit argument goes through the Gson converter as the request body; it is a fieldless
     * object, so it carries no data.
     */
    @POST("auth/tag/{tag}/email/{email}")
    Call<Unit> sendTagAgileCRM(@Header("x-access-token") String accessToken,
                               @Path("tag") String tag,
                               @Path("email") String email,
                               @Body Unit unused);

    /**
     * The return type is written fully qualified; the provider path segment selects the flow, and
     * no token is sent.
     */
    @GET("auth/flows/app-password/{provider}")
    Call<io.solvevia.android.data.entity.AppPasswordFlowAuto> getAppPasswordFlow(@Path("provider") String provider);

    @POST("auth/user-form/validate")
    Call<UserFormValidateResponse> validateUserForm(@Body UserFormValidateBody body);

    /**
     * Interface fields are implicitly public static final, so callers reach the factory as
     * SolveviaAPI.INSTANCE.
     */
    Companion INSTANCE = Companion.INSTANCE;

    /**
     * The private constructor leaves INSTANCE as the only Companion.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Each call builds a fresh Gson, OkHttp client and Retrofit instance, so two services
         * share no connection pool. Retrofit rejects a url whose path does not end in "/" and
         * resolves each relative endpoint against it: with a base ending in /api/, the path
         * v3/users becomes /api/v3/users.
         */
        public final SolveviaAPI createService(String url, final Context context, Function0<Unit> onUnAuthorizedAuthenticator, Function0<Unit> onHealthCheckInterceptor, final EnvironmentInterceptor environmentInterceptor) {
            // This interceptor is added first, so it sees each request before the others and each
            // response last.
            final RequestInterceptor requestInterceptor = new RequestInterceptor(1);

            // Dates are parsed and written with this pattern, which has milliseconds and no zone
            // field. HealthCheck and StoryScreenType values in any request or reply model go
            // through their registered adapters.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                    .registerTypeAdapter(HealthCheck.class, new HealthCheckTypeAdapter())
                    .registerTypeAdapter(StoryScreenType.class, new StoryScreenTypeTypeAdapter())
                    .create();

            // OkHttp runs application interceptors in the order they were added on the way out and
            // in reverse on the way back. So HealthCheckInterceptor rebuilds the response body
            // before UnAuthorizedAuthenticator and RequestInterceptor read it. Connect and read
            // timeouts are 60 seconds each, and the write timeout keeps OkHttp's default.
            return new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(
                            new OkHttpClient(
                                    new OkHttpClient.Builder()
                                            .connectTimeout(60, TimeUnit.SECONDS)
                                            .readTimeout(60, TimeUnit.SECONDS)
                                            .addInterceptor(requestInterceptor)
                                            .addInterceptor(new UnAuthorizedAuthenticator(() -> {
                                                // The caller's callback is wrapped in a lambda that
                                                // returns Unit.INSTANCE, and the callback's own
                                                // result is discarded.
                                                onUnAuthorizedAuthenticator.invoke();
                                                return Unit.INSTANCE;
                                            }))
                                            .addInterceptor(new HealthCheckInterceptor(() -> {
                                                // This runs when HealthCheckInterceptor sees a 4xx
                                                // response whose body RestExceptionHandler maps to
                                                // MaintenanceException.
                                                onHealthCheckInterceptor.invoke();
                                                return Unit.INSTANCE;
                                            }))
                                            .addInterceptor(new ExtraInterceptor())
                                            .addInterceptor(new AppVersionInterceptor(context, "3.30.29-1193"))
                            )
                    )
                    .baseUrl(url)
                    .build()
                    .create(SolveviaAPI.class);
        }
    }
}
