/*
 * Runs the app's REST clients against a BackendServer loaded from stubs/server/mail.json, which is
 * built afresh for each test. The API client comes from the same factory the app uses, with a
 * counted unauthorized callback. AuthApi is a plain Retrofit client whose Gson uses the backend's
 * date pattern. connect runs the asynchronous sign-in: auth returns a handle, and check is called
 * twice on it. login uses connect to get the test account's session token, which every later call
 * sends. Each test covers one area: lookup and connecting, subscriptions and stats, account
 * settings and logout, magic links, and attachment downloads.
 */
package io.solvevia.android.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.albenor.auth.remote.AuthBody;
import com.albenor.auth.remote.AuthCheckResponse;
import com.albenor.auth.remote.AuthStatus;
import com.albenor.auth.remote.MxStatus;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import authapi.AuthApi;
import io.solvevia.android.data.entity.AttachmentDemand;
import io.solvevia.android.data.entity.AttachmentDemandActionBody;
import io.solvevia.android.data.entity.AttachmentDownloadState;
import io.solvevia.android.data.entity.AttachmentsActionBody;
import io.solvevia.android.data.entity.MagicLinkBody;
import io.solvevia.android.data.entity.ReconnectCheckResponse;
import io.solvevia.android.data.entity.SettingsBody;
import io.solvevia.android.data.entity.Stats;
import io.solvevia.android.data.entity.SubscriptionAction;
import io.solvevia.android.data.entity.SubscriptionActionBody;
import io.solvevia.android.data.entity.SubscriptionsMyActionsBody;
import io.solvevia.android.data.entity.SubscriptionsResponse;
import io.solvevia.android.data.entity.User;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.BackendServer;

/** The app's REST clients (SolveviaAPI as App builds it, AuthApi) against the backend stand-in, one job a group. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SolveviaApiStandInTest {
    private BackendServer server;
    private SolveviaAPI api;
    private AuthApi auth;
    private final AtomicInteger unauthorized = new AtomicInteger();

    @Before
    public void start() throws Exception {
        server = new BackendServer();
        // The relative path is resolved against the working directory the tests run in.
        server.backend.load(JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/mail.json")))).getAsJsonObject());
        String url = server.start(0);
        api = SolveviaAPI.INSTANCE.createService(url, RuntimeEnvironment.getApplication(),
                () -> { unauthorized.incrementAndGet(); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new EnvironmentInterceptor());
        auth = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create()))
                .build().create(AuthApi.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    private AuthCheckResponse connect(String email, String password) throws Exception {
        // The token auth returns is only a handle that check is polled with, not a session.
        String async = auth.auth(null, new AuthBody(email, password, null, null, null, null, null, null, null, "android", "en", false, null)).execute().body().getToken();
        AuthCheckResponse check = auth.check(async).execute().body();
        // This backend never finishes on the first check, so the outcome only comes from the
        // second.
        assertFalse(check.getDone());
        Response<AuthCheckResponse> second = auth.check(async).execute();
        // A refused second check is mapped by RestExceptionHandler and thrown. A wrong password
        // therefore surfaces as InvalidCredentialsException.
        if (!second.isSuccessful()) throw RestExceptionHandler.INSTANCE.from(second);
        return second.body();
    }

    private String login() throws Exception {
        return connect("alice@example.com", "secret").getResult().getToken();
    }

    @Test
    public void connectsAMailboxWithItsPassword() throws Exception {
        assertEquals(MxStatus.KNOWN, auth.lookup("alice@example.com").execute().body().getStatus());
        // An address with no domain is classed as malformed rather than unknown.
        assertEquals(MxStatus.MALFORMED_EMAIL, auth.lookup("alice@").execute().body().getStatus());
        try {
            connect("alice@example.com", "wrong");
            throw new AssertionError("wrong password accepted");
        } catch (InvalidCredentialsException e) {
            assertSame(InvalidCredentialsException.INSTANCE, e);
        }
        AuthCheckResponse done = connect("alice@example.com", "secret");
        // The first successful connect imports the mailbox, and connecting it again reports
        // RECONNECTED.
        assertEquals(AuthStatus.IMPORTED, done.getResult().getStatus());
        assertEquals(AuthStatus.RECONNECTED, connect("alice@example.com", "secret").getResult().getStatus());
    }

    @Test
    public void sortsSendersAndCountsWhatWasDeleted() throws Exception {
        String token = login();
        SubscriptionsResponse subs = api.getSubscriptions(token).execute().body();
        assertTrue(subs.getDone());
        // The four senders and the open rate of 50 come from the loaded mail.json, with the first
        // sender listed first.
        assertEquals(4, subs.getSubscriptions().size());
        assertEquals("news@shop.example", subs.getSubscriptions().get(0).getSender());
        assertEquals(50, subs.getSubscriptions().get(0).getOpenRate());

        SubscriptionAction shop = new SubscriptionAction("alice@example.com", "news@shop.example");
        // Blocking one sender and keeping another takes both off the list, so four becomes two.
        // The stats then count the blocked sender's mails: 2 deleted, 155 KB saved and one
        // newsletter auto-deleted.
        api.blockSubscriptions(token, new SubscriptionActionBody(Collections.singletonList(shop))).execute();
        api.keepSubscriptions(token, new SubscriptionActionBody(Collections.singletonList(new SubscriptionAction("alice@example.com", "friend@mail.example")))).execute();
        assertEquals(2, api.getSubscriptions(token).execute().body().getSubscriptions().size());
        Stats stats = api.getUserStats(token).execute().body();
        assertEquals(2, stats.getUser().getDeletedMails());
        assertEquals(155, stats.getUser().getStorageSavedInKo());
        assertEquals(1, stats.getUser().getAutoDeletedNewsletters());

        assertEquals(1, api.getBlockedSubscriptions(token).execute().body().getSubscriptions().size());
        // Releasing the kept sender puts it back in the list, so two becomes three, while the
        // blocked one stays blocked.
        assertTrue(api.releaseSubscriptions(token, new SubscriptionsMyActionsBody(Collections.singletonList(new SubscriptionAction("alice@example.com", "friend@mail.example")))).execute().body().getDone());
        assertEquals(3, api.getSubscriptions(token).execute().body().getSubscriptions().size());
    }

    @Test
    public void keepsOneMailboxActiveAndReportsAnExpiredSession() throws Exception {
        String token = login();
        User user = api.getUser(token).execute().body();
        assertEquals("alice@example.com", user.getGetPrincipalAccount().getEmail());
        Response<User> off = api.updateAccountSettings(token, "alice@example.com", new SettingsBody("isActive", false)).execute();
        // Turning off the only active mailbox is refused, and the error maps to
        // MinimumActiveAccountException.
        assertSame(MinimumActiveAccountException.INSTANCE, RestExceptionHandler.INSTANCE.from(off));

        api.logout(token, new io.solvevia.android.data.entity.LogoutBody(null)).execute();
        // After logout the token gets 401. The callback count of one shows that no earlier call in
        // this test was unauthorized.
        assertEquals(401, api.getUser(token).execute().code());
        assertEquals(1, unauthorized.get());
    }

    @Test
    public void signsInWithAMagicLink() throws Exception {
        assertTrue(api.sendMagicLink(new MagicLinkBody("new@example.net", "en")).execute().body().getDone());
        // The token is read from the backend, as the emailed link would carry it.
        String link = server.backend.magicTokenOf("new@example.net");
        ReconnectCheckResponse check = api.checkMagicLink(link).execute().body();
        assertEquals(AuthStatus.MAGIC_LINK, check.getResult().getStatus());
        // A second check with the same link is refused, so a link signs in only once.
        assertEquals(401, api.checkMagicLink(link).execute().code());
    }

    @Test
    public void zipsAttachmentsThroughTheDemandStates() throws Exception {
        String token = login();
        api.startFetchAttachment(token, "alice@example.com").execute();
        // The empty string is passed as the last argument, and the three attachments found come
        // from mail.json.
        List<io.solvevia.android.data.entity.Attachment> found = api.fetchAttachmentData(token, "alice@example.com", "").execute().body().getAttachmentsData().getAttachments();
        assertEquals(3, found.size());
        api.createDownloadDemand(token, "alice@example.com", new AttachmentsActionBody(Collections.singletonList(found.get(1).getCloudSearchId()))).execute();

        // Each poll moves the demand on one state: the first reads DOWNLOADING, and the second
        // reads READY with a download link.
        AttachmentDemand demand = api.getAttachmentActions(token, "alice@example.com").execute().body().getAttachmentsActionsData().getDemands().get(0);
        assertEquals(AttachmentDownloadState.DOWNLOADING, demand.getStatus());
        demand = api.getAttachmentActions(token, "alice@example.com").execute().body().getAttachmentsActionsData().getDemands().get(0);
        assertEquals(AttachmentDownloadState.READY, demand.getStatus());
        assertNotNull(demand.getDownloadLink());

        api.moveDemandEmailsToTrash(token, "alice@example.com", new AttachmentDemandActionBody(demand.getDemandId())).execute();
        // Moving the demand's mails to the trash leaves one attachment found.
        assertEquals(1, api.fetchAttachmentData(token, "alice@example.com", "").execute().body().getAttachmentsData().getFound());
    }
}
