// Stand-in of the app's backend (which can't be had): in-memory users, mailboxes and their rules, served by BackendServer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The backend's state and rules. Mail data (mailboxes and their mails) is given by a JSON file or an admin call; the
 * senders ("subscriptions"), stats, referrals and attachments are computed from it. Every method answers a JSON
 * element or throws {@link ApiError}, which the server writes as {"message": ...} with its HTTP code.
 */
public final class Backend {

    /** An error answer: the app maps the message to its exceptions (RestExceptionHandler). */
    public static final class ApiError extends RuntimeException {
        public final int code;
        public final JsonElement data;

        public ApiError(int code, String message) { this(code, message, null); }

        public ApiError(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    static final class Attachment {
        int id; String cloudSearchId; String name; int size; String contentType;
    }

    static final class Mail {
        String uid; String from; String name; String subject; String date; boolean opened; int sizeKo;
        boolean trashed; List<Attachment> attachments = new ArrayList<>();
    }

    static final class Mailbox {
        String email; String provider; String password; String accountId;
        /** The account's own password, which the provider refuses from outside apps (only the app password connects). */
        String accountPassword;
        final List<Mail> mails = new ArrayList<>();
        /** sender -> KEEP / BLOCK / DELETE */
        final Map<String, String> actions = new LinkedHashMap<>();
        long deletedMails; long deletedKo; long autoDeleted;
        boolean invalidGrant; boolean active = true; boolean inFoxPanel = true; boolean providerShutdown;
        int owner = -1; long scanDoneAt; boolean indexed;
        final List<Demand> demands = new ArrayList<>();
    }

    static final class Demand {
        int id; String demandId; String useCase; String status = "STARTED"; List<String> attachmentIds;
        String createdAt; String endAt; String downloadLink; String errorMsg; int steps; double zipSizeKo;
    }

    static final class User {
        int id; String principal; String firstname; int birthYear = -1; String partnerCode; String token; String hash;
        final List<String> accounts = new ArrayList<>();
        boolean pushImportant = true; boolean pushNews = true; String language = "en"; boolean fetchNotifyByEmail = true;
        String privacySeen; String termsSeen; Integer referredBy;
        final List<JsonObject> referees = new ArrayList<>();
        final Map<String, String> pushTokens = new LinkedHashMap<>();
        final List<String> feedbacks = new ArrayList<>();
        /** mailbox -> the senders to sort that the last poll of v3/subscriptions listed */
        final Map<String, java.util.Set<String>> listed = new LinkedHashMap<>();
    }

    static final class AsyncAuth {
        String email; String code; String oAuthCode; Integer associateTo; String language; int polls;
        JsonObject imap;
    }

    private final Map<String, Mailbox> mailboxes = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new LinkedHashMap<>();
    private final Map<String, AsyncAuth> pendingAuths = new LinkedHashMap<>();
    private final Map<String, String> magicTokens = new LinkedHashMap<>();
    private final Map<String, String> lastMagicToken = new LinkedHashMap<>();
    private final Map<String, String[]> accountDeletions = new LinkedHashMap<>();
    private final Map<String, Object[]> gdprRequests = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, JsonObject> consents = new LinkedHashMap<>();
    private final List<String> tags = new ArrayList<>();
    private final List<JsonObject> pixelEvents = new ArrayList<>();
    private JsonObject flows = new JsonObject();
    private JsonArray featureFlags = new JsonArray();
    private boolean hasStories;
    private JsonArray extras = new JsonArray();
    private String health = "AVAILABLE";
    private String minVersion = null;
    private long scanMillis = 0;
    private int nextId = 1;
    public String baseUrl = "http://127.0.0.1/";

    public static final int MAX_ITEMS_PER_DEMAND = 50;
    public static final int ATTACHMENT_BATCH = 20;

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT).format(new Date());
    }

    private static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    // ---- mail data (file or admin call) ----

    /**
     * Loads {"health":..,"minVersion":..,"scanMillis":..,"flows":{..},"featureFlags":[..],"hasStories":..,"extras":[..],
     * "mailboxes":[{email,provider,password,invalidGrant,providerShutdown,mails:[..]}]}; the flags and stories are served
     * with every user, the extras (marketing items) with every list of subscriptions.
     */
    public synchronized void load(JsonObject data) {
        health = str(data, "health", health);
        minVersion = str(data, "minVersion", minVersion);
        if (data.has("scanMillis")) scanMillis = data.get("scanMillis").getAsLong();
        if (data.has("flows")) flows = data.getAsJsonObject("flows");
        if (data.has("featureFlags")) featureFlags = data.getAsJsonArray("featureFlags");
        if (data.has("hasStories")) hasStories = data.get("hasStories").getAsBoolean();
        if (data.has("extras")) extras = data.getAsJsonArray("extras");
        if (data.has("mailboxes")) {
            for (JsonElement e : data.getAsJsonArray("mailboxes")) {
                JsonObject m = e.getAsJsonObject();
                Mailbox box = mailbox(str(m, "email", "").toLowerCase(Locale.ROOT), true);
                box.provider = str(m, "provider", box.provider);
                box.password = str(m, "password", box.password);
                box.accountPassword = str(m, "accountPassword", box.accountPassword);
                if (m.has("invalidGrant")) box.invalidGrant = m.get("invalidGrant").getAsBoolean();
                if (m.has("providerShutdown")) box.providerShutdown = m.get("providerShutdown").getAsBoolean();
                if (m.has("mails")) addMails(box.email, m.getAsJsonArray("mails"));
            }
        }
    }

    private Mailbox mailbox(String email, boolean create) {
        Mailbox box = mailboxes.get(email);
        if (box == null && create) {
            box = new Mailbox();
            box.email = email;
            box.provider = providerOf(email);
            box.accountId = "acc-" + (nextId++);
            mailboxes.put(email, box);
        }
        return box;
    }

    /** New mails arrive in a mailbox; a mail from a blocked sender is deleted on arrival (auto-delete). */
    public synchronized JsonObject addMails(String email, JsonArray mails) {
        Mailbox box = mailbox(email.toLowerCase(Locale.ROOT), true);
        int added = 0, autoDeleted = 0;
        for (JsonElement e : mails) {
            JsonObject o = e.getAsJsonObject();
            Mail mail = new Mail();
            mail.uid = str(o, "uid", String.valueOf(nextId++));
            mail.from = str(o, "from", "unknown@unknown").toLowerCase(Locale.ROOT);
            mail.name = str(o, "name", mail.from);
            mail.subject = str(o, "subject", "");
            mail.date = str(o, "date", now());
            mail.opened = o.has("opened") && o.get("opened").getAsBoolean();
            mail.sizeKo = o.has("sizeKo") ? o.get("sizeKo").getAsInt() : 50;
            if (o.has("attachments")) {
                for (JsonElement a : o.getAsJsonArray("attachments")) {
                    JsonObject ao = a.getAsJsonObject();
                    Attachment att = new Attachment();
                    att.id = nextId++;
                    att.cloudSearchId = "att-" + att.id;
                    att.name = str(ao, "name", "file");
                    att.size = ao.has("size") ? ao.get("size").getAsInt() : 1000;
                    att.contentType = str(ao, "contentType", "application/octet-stream");
                    mail.attachments.add(att);
                }
            }
            if ("BLOCK".equals(box.actions.get(mail.from))) {
                box.deletedMails++;
                box.deletedKo += mail.sizeKo;
                box.autoDeleted++;
                autoDeleted++;
                continue;
            }
            // A deleted sender that writes again is a new subscription to sort.
            if ("DELETE".equals(box.actions.get(mail.from))) box.actions.remove(mail.from);
            box.mails.add(mail);
            added++;
        }
        JsonObject r = new JsonObject();
        r.addProperty("added", added);
        r.addProperty("autoDeleted", autoDeleted);
        return r;
    }

    public synchronized void setHealth(String status, String minimumVersion) {
        if (status != null) health = status;
        minVersion = minimumVersion;
    }

    /** The last magic-link token sent to an address (what the mail's link carries). */
    public synchronized String magicTokenOf(String email) {
        return lastMagicToken.get(email.toLowerCase(Locale.ROOT));
    }

    public synchronized byte[] file(String name) { return files.get(name); }

    public synchronized JsonObject adminState() {
        JsonObject r = new JsonObject();
        r.addProperty("users", users.size());
        r.addProperty("mailboxes", mailboxes.size());
        JsonArray t = new JsonArray();
        tags.forEach(t::add);
        r.add("tags", t);
        r.addProperty("consents", consents.size());
        r.addProperty("pixelEvents", pixelEvents.size());
        return r;
    }

    // ---- providers and auth ----

    static String providerOf(String email) {
        String domain = email.substring(email.indexOf('@') + 1);
        if (domain.equals("gmail.com") || domain.equals("googlemail.com")) return "gmail";
        if (domain.matches("(outlook|hotmail|live|msn)\\..*")) return "microsoft";
        if (domain.startsWith("yahoo.")) return "yahoo";
        if (domain.startsWith("gmx.")) return "gmx";
        if (domain.equals("icloud.com") || domain.equals("me.com")) return "icloud";
        if (domain.equals("aol.com")) return "aol";
        return "imap";
    }

    /** Microsoft signs in through OAuth (the app builds its page); Gmail through its app-password flows. */
    static boolean isOAuth(String provider) {
        return provider.equals("microsoft");
    }

    static boolean wellFormed(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}");
    }

    /** GET auth/provider/{email}: which provider serves the address and how it connects. */
    public synchronized JsonObject lookup(String email) {
        JsonObject r = new JsonObject();
        String mail = email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
        if (!wellFormed(mail)) {
            r.addProperty("status", "MALFORMED_EMAIL");
            return r;
        }
        Mailbox box = mailbox(mail, false);
        String provider = box != null && box.provider != null ? box.provider : providerOf(mail);
        String status = "KNOWN";
        if (box != null && box.owner >= 0) status = box.invalidGrant ? "SHOULD_BE_RECONNECTED" : "COULD_BE_RECONNECTED";
        else if (provider.equals("imap") && box == null) status = "UNKNOWN";
        r.addProperty("status", status);
        r.addProperty("provider", provider);
        r.addProperty("isOAuth", isOAuth(provider));
        // True while no user holds the address: the landing then sends a new user to the magic link, which signs
        // them up, and the form follows (isUserFormRequired); the form itself needs a stored user.
        r.addProperty("userFormStatus", box == null || box.owner < 0);
        return r;
    }

    /** PUT auth: starts a connection of a mailbox; the app polls auth/check with the async token. */
    public synchronized JsonObject auth(String accessToken, JsonObject body) {
        String email = str(body, "email", "").trim().toLowerCase(Locale.ROOT);
        if (!wellFormed(email)) throw new ApiError(400, "invalid_arguments", new JsonArray());
        AsyncAuth a = new AsyncAuth();
        a.email = email;
        a.code = str(body, "code", null);
        a.oAuthCode = str(body, "oAuthCode", null);
        a.language = str(body, "language", "en");
        a.imap = body.has("imap") && body.get("imap").isJsonObject() ? body.getAsJsonObject("imap") : null;
        if (accessToken != null) a.associateTo = userOf(accessToken).id;
        String token = "async-" + UUID.randomUUID();
        pendingAuths.put(token, a);
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        return r;
    }

    /** GET auth/check: the first poll is still running; the next one checks the credentials and logs in. */
    public synchronized JsonObject authCheck(String asyncToken) {
        AsyncAuth a = pendingAuths.get(asyncToken);
        if (a == null) throw new ApiError(401, "unauthorized");
        JsonObject r = new JsonObject();
        if (a.polls++ == 0) {
            r.addProperty("done", false);
            r.addProperty("retry", 200);
            return r;
        }
        pendingAuths.remove(asyncToken);
        boolean oauthCode = a.oAuthCode != null && !a.oAuthCode.isEmpty();
        if (!oauthCode && a.imap == null && mailbox(a.email, false) == null && providerOf(a.email).equals("imap")) {
            // No provider and no IMAP settings for the address (its lookup says UNKNOWN): nothing to connect to.
            JsonObject cause = new JsonObject();
            cause.addProperty("reason", "unknown");
            cause.addProperty("provider", "unknown");
            throw new ApiError(400, "mx_unsupported", cause);
        }
        Mailbox box = mailbox(a.email, true);
        boolean oauth = a.oAuthCode != null && !a.oAuthCode.isEmpty();
        if (!oauth && box.accountPassword != null && box.accountPassword.equals(a.code)) throw new ApiError(400, "application_password");
        boolean passwordOk = a.code != null && !a.code.isEmpty() && (box.password == null || box.password.equals(a.code));
        if (!oauth && !passwordOk) throw new ApiError(400, "invalid_credentials");
        String status;
        User user;
        if (a.associateTo != null) {
            user = users.get(a.associateTo);
            if (box.owner >= 0 && box.owner != user.id) throw new ApiError(400, "mailbox_already_associated");
            status = box.owner == user.id ? "RECONNECTED" : "ASSOCIATED";
        } else if (box.owner >= 0) {
            user = users.get(box.owner);
            status = box.invalidGrant ? "RECONNECTED_IV" : "RECONNECTED";
        } else {
            user = newUser(a.email, a.language);
            status = box.mails.isEmpty() ? "CREATED" : "IMPORTED";
        }
        attach(user, box);
        box.invalidGrant = false;
        r.addProperty("done", true);
        r.addProperty("retry", 0);
        JsonObject result = new JsonObject();
        String token = newSession(user);
        result.addProperty("token", token);
        result.add("user", userJson(user, token));
        result.addProperty("status", status);
        r.add("result", result);
        return r;
    }

    private User newUser(String email, String language) {
        User u = new User();
        u.id = nextId++;
        u.principal = email;
        u.language = language == null ? "en" : language;
        u.hash = Integer.toHexString((email + u.id).hashCode()).toUpperCase(Locale.ROOT);
        users.put(u.id, u);
        return u;
    }

    private void attach(User user, Mailbox box) {
        if (box.owner != user.id) {
            box.owner = user.id;
            box.active = true;
            box.scanDoneAt = System.currentTimeMillis() + scanMillis;
            user.accounts.add(box.email);
        }
    }

    private String newSession(User user) {
        String token = "tok-" + UUID.randomUUID();
        user.token = token;
        sessions.put(token, user.id);
        return token;
    }

    User userOf(String accessToken) {
        Integer id = accessToken == null ? null : sessions.get(accessToken);
        if (id == null) throw new ApiError(401, "unauthorized");
        return users.get(id);
    }

    /** PUT auth/magic: sends a link carrying a one-time token to the address. */
    public synchronized JsonObject sendMagicLink(JsonObject body) {
        String email = str(body, "email", "").trim().toLowerCase(Locale.ROOT);
        if (!wellFormed(email)) throw new ApiError(400, "invalid_arguments", new JsonArray());
        String token = "magic-" + UUID.randomUUID();
        magicTokens.put(token, email);
        lastMagicToken.put(email, token);
        JsonObject r = new JsonObject();
        r.addProperty("done", true);
        return r;
    }

    /**
     * GET auth/magic/check: a token is good once; it logs in the mailbox's user, or signs one up. A live session token
     * (home checks the stored user's token this way at each start) answers for its user and keeps the session.
     */
    public synchronized JsonObject checkMagicLink(String magicToken) {
        String email = magicToken == null ? null : magicTokens.remove(magicToken);
        Integer signedIn = magicToken == null || email != null ? null : sessions.get(magicToken);
        if (signedIn != null && !users.get(signedIn).accounts.isEmpty()) email = users.get(signedIn).accounts.get(0);
        if (email == null) throw new ApiError(401, "unauthorized");
        Mailbox box = mailbox(email, true);
        String status;
        User user;
        if (signedIn != null) {
            user = users.get(signedIn);
            status = "RECONNECTED_MAGIC_LINK";
        } else if (box.owner >= 0) {
            user = users.get(box.owner);
            status = "RECONNECTED_MAGIC_LINK";
        } else {
            user = newUser(email, "en");
            attach(user, box);
            status = "MAGIC_LINK";
        }
        String token = signedIn != null ? magicToken : newSession(user);
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.add("user", userJson(user, token));
        result.addProperty("status", status);
        JsonObject stats = new JsonObject();
        stats.addProperty("actions", treated(box));
        stats.addProperty("newsletters", senders(box, null).size());
        result.add("stats", stats);
        JsonObject r = new JsonObject();
        r.addProperty("done", true);
        r.addProperty("retry", 0);
        r.add("result", result);
        return r;
    }

    public synchronized JsonObject consent(JsonObject body, boolean futureContact) {
        String email = str(body, "email", "").toLowerCase(Locale.ROOT);
        if (!wellFormed(email)) throw new ApiError(400, "invalid_arguments", new JsonArray());
        JsonObject c = consents.computeIfAbsent(email, k -> new JsonObject());
        c.addProperty(futureContact ? "futureContact" : "consent", now());
        JsonObject r = new JsonObject();
        r.addProperty("done", true);
        return r;
    }

    public synchronized void tag(String accessToken, String tag, String email) {
        userOf(accessToken);
        tags.add(tag + ":" + email);
    }

    public synchronized JsonObject pixelEvent(JsonObject body) {
        pixelEvents.add(body);
        JsonObject r = new JsonObject();
        r.addProperty("message", "OK");
        r.addProperty("code", 0);
        r.addProperty("request_id", UUID.randomUUID().toString());
        r.add("data", new JsonObject());
        return r;
    }

    public synchronized JsonElement flow(String kind, String provider) {
        JsonElement kindFlows = flows.get(kind);
        JsonElement f = kindFlows == null || !kindFlows.isJsonObject() ? null : kindFlows.getAsJsonObject().get(provider.toLowerCase(Locale.ROOT));
        if (f == null) throw new ApiError(404, "not_found");
        return f;
    }

    /** GET health/device/{device}/version/{version}: the set status, or NEW_VERSION_REQUIRED below the minimum. */
    public synchronized JsonObject health(String version) {
        JsonObject r = new JsonObject();
        String status = health;
        if ("AVAILABLE".equals(status) && minVersion != null && compareVersions(version, minVersion) < 0) {
            status = "NEW_VERSION_REQUIRED";
        }
        r.addProperty("status", status);
        return r;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[.-]"), y = b.split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return 0; }
    }

    public void checkMaintenance() {
        if ("MAINTENANCE".equals(health)) throw new ApiError(400, "maintenance");
    }

    // ---- users ----

    JsonObject userJson(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("firstname", u.firstname);
        o.addProperty("birthYear", u.birthYear);
        JsonArray accounts = new JsonArray();
        for (String email : u.accounts) accounts.add(accountJson(u, mailboxes.get(email)));
        o.add("accounts", accounts);
        o.addProperty("token", token);
        o.addProperty("hash", u.hash);
        // The app shows and shares partnerCode as the user's own code: the one friends enter (addReferralCode).
        o.addProperty("partnerCode", u.hash);
        o.addProperty("hasStories", hasStories);
        o.add("featureFlags", featureFlags.deepCopy());
        return o;
    }

    private JsonObject accountJson(User u, Mailbox box) {
        JsonObject a = new JsonObject();
        a.addProperty("id", box.accountId);
        a.addProperty("email", box.email);
        a.addProperty("provider", box.provider);
        a.addProperty("isActive", box.active);
        a.addProperty("invalidGrant", box.invalidGrant);
        a.addProperty("providerShutdown", box.providerShutdown);
        a.addProperty("inFoxPanel", box.inFoxPanel);
        a.addProperty("isPrincipal", box.email.equals(u.principal));
        return a;
    }

    public synchronized JsonObject getUser(String accessToken) {
        return userJson(userOf(accessToken), accessToken);
    }

    /** POST v3/users/information: birth year and partner code, checked as the user form is. */
    public synchronized JsonObject updateUser(String accessToken, JsonObject body) {
        User u = userOf(accessToken);
        int year = body.has("birthYear") ? body.get("birthYear").getAsInt() : -1;
        JsonArray errors = birthYearErrors(year);
        if (errors.size() > 0) throw new ApiError(400, "invalid_arguments", fieldErrors("birthYear", errors));
        u.birthYear = year;
        u.partnerCode = str(body, "partnerCode", u.partnerCode);
        if (body.has("firstname")) u.firstname = str(body, "firstname", u.firstname);
        return userJson(u, accessToken);
    }

    private static JsonArray fieldErrors(String name, JsonArray errors) {
        JsonArray data = new JsonArray();
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.add("error", errors);
        data.add(f);
        return data;
    }

    private static JsonObject error(String type, Integer min, Integer max) {
        JsonObject e = new JsonObject();
        e.addProperty("error", type);
        if (min != null || max != null) {
            JsonObject c = new JsonObject();
            if (min != null) c.addProperty("min", min);
            if (max != null) c.addProperty("max", max);
            e.add("constraint", c);
        }
        return e;
    }

    private static JsonArray birthYearErrors(int year) {
        JsonArray errors = new JsonArray();
        int thisYear = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.ROOT).format(new Date()));
        if (year <= 0) errors.add(error("missing", null, null));
        else if (thisYear - year < 15) errors.add(error("young", 15, null));
        else if (thisYear - year > 120) errors.add(error("old", null, 120));
        return errors;
    }

    /** POST auth/user-form/validate: first name 2-50 letters, age 15-120. */
    public synchronized JsonObject validateUserForm(JsonObject body) {
        JsonArray fields = new JsonArray();
        String first = str(body, "firstname", "").trim();
        JsonArray nameErrors = new JsonArray();
        if (first.isEmpty()) nameErrors.add(error("missing", null, null));
        else {
            if (first.length() < 2 || first.length() > 50) nameErrors.add(error("size", 2, 50));
            JsonArray bad = new JsonArray();
            for (char ch : first.toCharArray()) {
                if (!Character.isLetter(ch) && " -'".indexOf(ch) < 0 && !bad.contains(new com.google.gson.JsonPrimitive(String.valueOf(ch)))) bad.add(String.valueOf(ch));
            }
            if (bad.size() > 0) {
                JsonObject e = error("invalid", null, null);
                e.add("characters", bad);
                nameErrors.add(e);
            }
        }
        if (nameErrors.size() > 0) fields.addAll(fieldErrors("firstname", nameErrors));
        JsonArray yearErrors = birthYearErrors(body.has("birthYear") ? body.get("birthYear").getAsInt() : -1);
        if (yearErrors.size() > 0) fields.addAll(fieldErrors("birthYear", yearErrors));
        JsonObject r = new JsonObject();
        r.addProperty("valid", fields.size() == 0);
        if (fields.size() > 0) r.add("errors", fields);
        return r;
    }

    public synchronized void logout(String accessToken, JsonObject body) {
        User u = userOf(accessToken);
        String instance = str(body, "appInstanceId", null);
        if (instance != null) u.pushTokens.remove(instance);
        sessions.remove(accessToken);
    }

    public synchronized void registerPush(String accessToken, JsonObject body) {
        User u = userOf(accessToken);
        u.pushTokens.put(str(body, "appInstanceId", ""), str(body, "token", ""));
    }

    /** The push token registered for the user of accessToken under appInstanceId, or null. */
    public synchronized String pushToken(String accessToken, String appInstanceId) {
        return userOf(accessToken).pushTokens.get(appInstanceId);
    }

    JsonObject settingsJson(User u, String appInstanceId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        JsonObject push = new JsonObject();
        push.addProperty("important", u.pushImportant);
        push.addProperty("news", u.pushNews);
        JsonObject n = new JsonObject();
        n.add("push", push);
        n.addProperty("isRegisteredToPushNotifications", appInstanceId != null && u.pushTokens.containsKey(appInstanceId));
        o.add("notifications", n);
        o.addProperty("language", u.language);
        o.addProperty("fetchNotifyByEmail", u.fetchNotifyByEmail);
        return o;
    }

    public synchronized JsonObject getSettings(String accessToken, String appInstanceId) {
        return settingsJson(userOf(accessToken), appInstanceId);
    }

    /** PUT v3/users/settings {name, value}: notifications {push: {important?, news?}}, language, fetchNotifyByEmail. */
    public synchronized JsonObject updateSettings(String accessToken, String appInstanceId, JsonObject body) {
        User u = userOf(accessToken);
        String name = str(body, "name", "");
        JsonElement value = body.get("value");
        switch (name) {
            case "notifications": {
                JsonObject push = value.getAsJsonObject().getAsJsonObject("push");
                if (push.has("important") && !push.get("important").isJsonNull()) u.pushImportant = push.get("important").getAsBoolean();
                if (push.has("news") && !push.get("news").isJsonNull()) u.pushNews = push.get("news").getAsBoolean();
                break;
            }
            case "language": u.language = value.getAsString(); break;
            case "fetchNotifyByEmail": u.fetchNotifyByEmail = value.getAsBoolean(); break;
            default: throw new ApiError(400, "invalid_arguments", new JsonArray());
        }
        return settingsJson(u, appInstanceId);
    }

    private Mailbox ownedBox(User u, String email) {
        Mailbox box = mailboxes.get(email.toLowerCase(Locale.ROOT));
        if (box == null || box.owner != u.id) throw new ApiError(404, "not_found");
        return box;
    }

    /** PUT v3/accounts/{email}/settings {name: isActive|inFoxPanel, value}: at least one mailbox stays active. */
    public synchronized JsonObject updateAccountSettings(String accessToken, String email, JsonObject body) {
        User u = userOf(accessToken);
        Mailbox box = ownedBox(u, email);
        String name = str(body, "name", "");
        boolean value = body.get("value").getAsBoolean();
        if (name.equals("isActive")) {
            if (!value && box.active && activeCount(u) <= 1) throw new ApiError(400, "minimum_active_account");
            box.active = value;
        } else if (name.equals("inFoxPanel")) {
            box.inFoxPanel = value;
        } else {
            throw new ApiError(400, "invalid_arguments", new JsonArray());
        }
        return userJson(u, accessToken);
    }

    private int activeCount(User u) {
        int n = 0;
        for (String e : u.accounts) if (mailboxes.get(e).active) n++;
        return n;
    }

    /** DELETE v3/accounts/{email}: the principal passes to the next one; the last mailbox's deletion closes the account. */
    public synchronized JsonObject deleteAccount(String accessToken, String email) {
        User u = userOf(accessToken);
        Mailbox box = ownedBox(u, email);
        String token = "async-" + UUID.randomUUID();
        accountDeletions.put(token, new String[]{String.valueOf(u.id), box.email});
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        return r;
    }

    public synchronized JsonObject checkDeleteAccount(String accessToken, String asyncToken, String email) {
        User u = userOf(accessToken);
        String[] deletion = accountDeletions.remove(asyncToken);
        if (deletion == null || !deletion[1].equalsIgnoreCase(email)) throw new ApiError(404, "not_found");
        Mailbox box = mailboxes.get(deletion[1]);
        u.accounts.remove(box.email);
        box.owner = -1;
        box.actions.clear();
        JsonObject result = new JsonObject();
        if (u.accounts.isEmpty()) {
            // the account closed: its user and sessions are gone, the result carries no user
            users.remove(u.id);
            sessions.values().removeIf(id -> id == u.id);
        } else {
            if (box.email.equals(u.principal)) u.principal = u.accounts.get(0);
            result.add("user", userJson(u, accessToken));
        }
        JsonObject r = new JsonObject();
        r.addProperty("done", true);
        r.addProperty("retry", 0);
        r.add("result", result);
        return r;
    }

    public synchronized JsonObject agreements(String accessToken) {
        User u = userOf(accessToken);
        JsonObject r = new JsonObject();
        r.addProperty("privacy", u.privacySeen);
        r.addProperty("terms", u.termsSeen);
        return r;
    }

    public synchronized void agreementSeen(String accessToken, String type) {
        User u = userOf(accessToken);
        if (type.equalsIgnoreCase("privacy")) u.privacySeen = now();
        else if (type.equalsIgnoreCase("terms")) u.termsSeen = now();
        else throw new ApiError(400, "invalid_arguments", new JsonArray());
    }

    public synchronized JsonObject feedback(String accessToken, JsonObject body) {
        User u = userOf(accessToken);
        u.feedbacks.add(str(body, "device", "android") + "/" + str(body, "version", "") + "/" + str(body, "mood", ""));
        JsonObject r = new JsonObject();
        r.addProperty("done", true);
        return r;
    }

    public synchronized JsonObject hasGivenFeedback(String accessToken, String device, String version) {
        User u = userOf(accessToken);
        boolean given = false;
        for (String f : u.feedbacks) given |= f.startsWith(device + "/" + version + "/");
        JsonObject r = new JsonObject();
        r.addProperty("hasCommented", given);
        return r;
    }

    /** PUT users/gdpr: an export of the user's data, ready at the next poll. */
    public synchronized JsonObject requestUserData(String accessToken) {
        User u = userOf(accessToken);
        String id = "gdpr-" + UUID.randomUUID();
        gdprRequests.put(id, new Object[]{u.id, 0});
        JsonObject r = new JsonObject();
        r.addProperty("requestId", id);
        return r;
    }

    public synchronized JsonObject getUserData(String accessToken, String requestId) {
        User u = userOf(accessToken);
        Object[] req = gdprRequests.get(requestId);
        if (req == null || (int) req[0] != u.id) throw new ApiError(404, "not_found");
        int polls = (int) req[1];
        req[1] = polls + 1;
        JsonObject r = new JsonObject();
        r.addProperty("done", polls > 0);
        r.addProperty("retry", polls > 0 ? 0 : 200);
        if (polls > 0) {
            String name = requestId + ".json";
            JsonObject export = userJson(u, null);
            export.add("settings", settingsJson(u, null));
            export.add("stats", stats(accessToken));
            files.put(name, export.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            r.addProperty("url", baseUrl + "files/" + name);
        }
        return r;
    }

    // ---- subscriptions ----

    /** The senders of a mailbox's remaining mails, with their counts, open rate and last date; action null = to sort. */
    private Map<String, JsonObject> senders(Mailbox box, String action) {
        Map<String, List<Mail>> bySender = new LinkedHashMap<>();
        for (Mail m : box.mails) if (!m.trashed) bySender.computeIfAbsent(m.from, k -> new ArrayList<>()).add(m);
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (Map.Entry<String, List<Mail>> e : bySender.entrySet()) {
            String a = box.actions.get(e.getKey());
            if (action == null ? a != null : !action.equals(a)) continue;
            out.put(e.getKey(), subscriptionJson(box, e.getKey(), e.getValue()));
        }
        if (action != null) {
            // Kept and blocked senders stay listed even with no mail left (a blocked sender's mails are deleted).
            for (Map.Entry<String, String> e : box.actions.entrySet()) {
                if (e.getValue().equals(action) && !out.containsKey(e.getKey())) out.put(e.getKey(), subscriptionJson(box, e.getKey(), new ArrayList<>()));
            }
        }
        return out;
    }

    private JsonObject subscriptionJson(Mailbox box, String sender, List<Mail> mails) {
        int opened = 0;
        String date = null, name = sender;
        for (Mail m : mails) {
            if (m.opened) opened++;
            if (date == null || m.date.compareTo(date) > 0) { date = m.date; name = m.name; }
        }
        JsonObject s = new JsonObject();
        s.addProperty("sender", sender);
        s.addProperty("email", box.email);
        s.addProperty("count", mails.size());
        s.addProperty("name", name);
        s.addProperty("openRate", mails.isEmpty() ? 0 : opened * 100 / mails.size());
        s.addProperty("invalidGrant", box.invalidGrant);
        s.addProperty("date", date);
        s.addProperty("spoumConfidence", mails.isEmpty() ? 0.0 : 1.0 - (double) opened / mails.size());
        return s;
    }

    private List<Mailbox> activeBoxes(User u) {
        List<Mailbox> out = new ArrayList<>();
        for (String e : u.accounts) if (mailboxes.get(e).active) out.add(mailboxes.get(e));
        return out;
    }

    private int treated(Mailbox box) {
        return box.actions.size();
    }

    /** GET v3/subscriptions: the senders to sort in the active mailboxes; done once every mailbox is scanned. */
    public synchronized JsonObject subscriptions(String accessToken) {
        User u = userOf(accessToken);
        long t = System.currentTimeMillis();
        boolean done = true;
        int actions = 0;
        JsonArray boxes = new JsonArray(), subs = new JsonArray(), samples = new JsonArray(), incremental = new JsonArray();
        for (Mailbox box : activeBoxes(u)) {
            boolean scanned = t >= box.scanDoneAt;
            done &= scanned;
            Map<String, JsonObject> s = senders(box, null);
            JsonObject mb = new JsonObject();
            mb.addProperty("email", box.email);
            mb.addProperty("done", scanned);
            mb.addProperty("count", s.size());
            boxes.add(mb);
            actions += treated(box);
            if (!scanned) {
                for (JsonObject o : s.values()) {
                    JsonObject sample = new JsonObject();
                    sample.addProperty("sender", o.get("sender").getAsString());
                    sample.addProperty("name", o.get("name").getAsString());
                    samples.add(sample);
                }
                continue;
            }
            s.values().forEach(subs::add);
            // The senders new since the last poll of a mailbox already listed (mails that arrived in between).
            java.util.Set<String> before = u.listed.put(box.email, new java.util.HashSet<>(s.keySet()));
            if (before != null) for (Map.Entry<String, JsonObject> e : s.entrySet()) if (!before.contains(e.getKey())) incremental.add(e.getValue());
        }
        JsonObject r = new JsonObject();
        r.addProperty("done", done);
        r.add("mailboxes", boxes);
        r.add("subscriptions", subs);
        r.add("samples", samples);
        r.addProperty("retry", done ? 0 : 500);
        r.add("extras", extras.deepCopy());
        r.addProperty("actions", actions);
        r.add("incrementalSubscriptions", incremental);
        return r;
    }

    public synchronized JsonObject subscriptionsWith(String accessToken, String action) {
        User u = userOf(accessToken);
        JsonArray subs = new JsonArray();
        for (String e : u.accounts) senders(mailboxes.get(e), action).values().forEach(subs::add);
        JsonObject r = new JsonObject();
        r.add("subscriptions", subs);
        return r;
    }

    /** keep / block / delete: block deletes the sender's mails now and later (auto-delete), delete only now. */
    public synchronized JsonObject act(String accessToken, String action, JsonObject body) {
        User u = userOf(accessToken);
        JsonArray statuses = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("subscriptions")) {
            String email = str(e.getAsJsonObject(), "email", "").toLowerCase(Locale.ROOT);
            String sender = str(e.getAsJsonObject(), "sender", "").toLowerCase(Locale.ROOT);
            Mailbox box = mailboxes.get(email);
            String status;
            if (box == null || box.owner != u.id) status = "not_found";
            else if (box.invalidGrant) status = "invalid_grant";
            else {
                if (!action.equals("KEEP")) {
                    for (Mail m : box.mails) {
                        if (!m.trashed && m.from.equals(sender)) {
                            m.trashed = true;
                            box.deletedMails++;
                            box.deletedKo += m.sizeKo;
                        }
                    }
                }
                box.actions.put(sender, action);
                status = "done";
            }
            JsonObject s = new JsonObject();
            s.addProperty("email", email);
            s.addProperty("status", status);
            statuses.add(s);
        }
        JsonObject r = new JsonObject();
        r.add("statuses", statuses);
        return r;
    }

    /** release (a kept sender) / unblock (a blocked one): back to sorting. */
    public synchronized JsonObject undo(String accessToken, String action, JsonObject body) {
        User u = userOf(accessToken);
        boolean any = false;
        for (JsonElement e : body.getAsJsonArray("subscriptions")) {
            Mailbox box = mailboxes.get(str(e.getAsJsonObject(), "email", "").toLowerCase(Locale.ROOT));
            String sender = str(e.getAsJsonObject(), "sender", "").toLowerCase(Locale.ROOT);
            if (box != null && box.owner == u.id && action.equals(box.actions.get(sender))) {
                box.actions.remove(sender);
                any = true;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("done", any);
        return r;
    }

    // ---- stats and referrals ----

    public synchronized JsonObject stats(String accessToken) {
        User u = userOf(accessToken);
        long blocked = 0, deleted = 0, ko = 0, treated = 0, remains = 0;
        for (String e : u.accounts) {
            Mailbox box = mailboxes.get(e);
            for (String a : box.actions.values()) if (a.equals("BLOCK")) blocked++;
            deleted += box.deletedMails;
            ko += box.deletedKo;
            treated += treated(box);
            for (Mail m : box.mails) if (!m.trashed && !box.actions.containsKey(m.from)) remains++;
        }
        long gDeleted = 0, gKo = 0, senders = 0, accounts = 0;
        for (Mailbox box : mailboxes.values()) {
            if (box.owner < 0) continue;
            accounts++;
            gDeleted += box.deletedMails;
            gKo += box.deletedKo;
            java.util.Set<String> all = new java.util.HashSet<>(box.actions.keySet());
            for (Mail m : box.mails) all.add(m.from);
            senders += all.size();
        }
        JsonObject user = new JsonObject();
        user.addProperty("autoDeletedNewsletters", blocked);
        user.addProperty("deletedMails", deleted);
        user.addProperty("storageSavedInKo", ko);
        user.addProperty("treatedNewsletters", treated);
        user.addProperty("remainsMailsToTreat", remains);
        JsonObject global = new JsonObject();
        global.addProperty("deletedMails", gDeleted);
        global.addProperty("storageSavedInKo", gKo);
        global.addProperty("averageNewslettersPerAccount", accounts == 0 ? 0 : senders / accounts);
        JsonObject r = new JsonObject();
        r.addProperty("id", 0);
        r.add("user", user);
        r.add("global", global);
        return r;
    }

    /** GET v3/users/referrals: one tree per friend who joined with the user's code. */
    public synchronized JsonObject referrals(String accessToken) {
        User u = userOf(accessToken);
        JsonArray list = new JsonArray();
        u.referees.forEach(list::add);
        JsonObject r = new JsonObject();
        r.add("referrals", list);
        r.addProperty("trees", (double) u.referees.size());
        r.addProperty("sqm", u.referees.size() * 5.0);
        return r;
    }

    /** GET v3/users/referrals/code/{code}/is-valid: a friend's code (their hash) records this user as their referee. */
    public synchronized JsonObject addReferralCode(String accessToken, String code) {
        User u = userOf(accessToken);
        User referrer = null;
        for (User x : users.values()) if (x.hash.equalsIgnoreCase(code)) referrer = x;
        String error = null;
        if (referrer == null) error = "unknown_code";
        else if (referrer.id == u.id) error = "self_add";
        else if (u.referredBy != null) error = "already_referred";
        else if (referrer.referredBy != null && referrer.referredBy == u.id) error = "cycling_referral";
        JsonObject r = new JsonObject();
        r.addProperty("isValid", error == null);
        if (error != null) {
            r.addProperty("error", error);
            return r;
        }
        u.referredBy = referrer.id;
        JsonObject referee = new JsonObject();
        referee.addProperty("name", u.firstname);
        referee.addProperty("date", now());
        referrer.referees.add(referee);
        return r;
    }

    // ---- attachments ----

    private Mailbox boxByIdOrEmail(User u, String key) {
        for (String e : u.accounts) {
            Mailbox box = mailboxes.get(e);
            if (box.accountId.equals(key) || box.email.equalsIgnoreCase(key)) return box;
        }
        throw new ApiError(404, "not_found");
    }

    /** ask-to-start: indexes the mailbox's attachments (at once); answers the indexing state, as storage/status does. */
    public synchronized JsonObject startAttachments(String accessToken, String email) {
        Mailbox box = ownedBox(userOf(accessToken), email);
        box.indexed = true;
        JsonObject r = new JsonObject();
        r.addProperty("done", box.indexed);
        r.addProperty("status", box.indexed ? "COMPLETED" : "FAILED");
        return r;
    }

    public synchronized void resetAttachments(String accessToken, String email) {
        ownedBox(userOf(accessToken), email).indexed = false;
    }

    public synchronized JsonObject attachmentStatus(String accessToken, String id) {
        Mailbox box = boxByIdOrEmail(userOf(accessToken), id);
        JsonObject r = new JsonObject();
        r.addProperty("done", box.indexed);
        r.addProperty("status", box.indexed ? "COMPLETED" : "FAILED");
        r.addProperty("accountId", box.accountId);
        r.addProperty("progression", box.indexed ? 1.0 : 0.0);
        r.addProperty("statusDetails", box.indexed ? "indexed" : "NEVER_DONE");
        r.addProperty("runningRetryDelayMS", 1000);
        r.addProperty("maxAllowedItemsPerDemand", MAX_ITEMS_PER_DEMAND);
        r.addProperty("dataKey", box.indexed ? box.accountId : null);
        return r;
    }

    private List<Object[]> liveAttachments(Mailbox box) {
        List<Object[]> out = new ArrayList<>();
        for (Mail m : box.mails) if (!m.trashed) for (Attachment a : m.attachments) out.add(new Object[]{m, a});
        return out;
    }

    /** GET storage/data/{email}/{cursor}: the attachments of the mailbox's mails, a batch at a time. */
    public synchronized JsonObject attachmentData(String accessToken, String email, String cursor) {
        Mailbox box = ownedBox(userOf(accessToken), email);
        if (!box.indexed) throw new ApiError(400, "invalid_arguments", new JsonArray());
        List<Object[]> all = liveAttachments(box);
        int from = cursor == null || cursor.isEmpty() ? 0 : parse(cursor);
        int to = Math.min(all.size(), from + ATTACHMENT_BATCH);
        JsonArray list = new JsonArray();
        for (Object[] ma : all.subList(Math.min(from, to), to)) {
            Mail m = (Mail) ma[0];
            Attachment a = (Attachment) ma[1];
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            JsonArray types = new JsonArray();
            types.add(a.contentType);
            o.add("contentTypes", types);
            o.addProperty("mailFrom", m.from);
            o.addProperty("mailSubject", m.subject);
            o.addProperty("mailUid", m.uid);
            o.addProperty("mailReceivedAt", m.date);
            o.addProperty("name", a.name);
            o.addProperty("size", a.size);
            o.addProperty("cloudSearchId", a.cloudSearchId);
            o.addProperty("boxPath", "INBOX");
            o.addProperty("couldBeDeleted", true);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("found", all.size());
        data.addProperty("cursor", to < all.size() ? String.valueOf(to) : "");
        data.addProperty("batchSize", (double) ATTACHMENT_BATCH);
        data.add("attachments", list);
        JsonObject r = new JsonObject();
        // Each page served is done; the cursor tells whether more follow.
        r.addProperty("done", true);
        r.addProperty("status", "COMPLETED");
        r.add("attachmentsData", data);
        return r;
    }

    /** The stand-in's own clock (one daemon thread for every instance), which carries out move demands. */
    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-clock");
        t.setDaemon(true);
        return t;
    });

    /**
     * create-download-demand (a zip, moved on by the app's looks at it) / create-move-demand (a zip, then the mails go
     * to the trash), which the app does not follow: the stand-in carries it out by itself, a step each half second.
     */
    public synchronized void createDemand(String accessToken, String email, String useCase, JsonObject body) {
        Mailbox box = ownedBox(userOf(accessToken), email);
        List<String> ids = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("attachmentIds")) ids.add(e.getAsString());
        if (ids.isEmpty() || ids.size() > MAX_ITEMS_PER_DEMAND) throw new ApiError(400, "invalid_arguments", new JsonArray());
        for (String id : ids) if (find(box, id) == null) throw new ApiError(400, "invalid_arguments", new JsonArray());
        Demand d = new Demand();
        d.id = nextId++;
        d.demandId = "dem-" + d.id;
        d.useCase = useCase;
        d.attachmentIds = ids;
        d.createdAt = now();
        // One demand of a mailbox is under way at a time; a later one waits its turn.
        for (Demand o : box.demands) if (ongoing(o)) d.status = "WAITING";
        box.demands.add(d);
        if (useCase.equals("move-to-trash")) carryOut(box, d);
    }

    private void carryOut(Mailbox box, Demand d) {
        CLOCK.schedule(() -> {
            synchronized (this) {
                advance(box, d);
                if (ongoing(d)) carryOut(box, d);
            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    private Object[] find(Mailbox box, String id) {
        for (Object[] ma : liveAttachments(box)) {
            Attachment a = (Attachment) ma[1];
            if (a.cloudSearchId.equals(id) || String.valueOf(a.id).equals(id)) return ma;
        }
        return null;
    }

    private static boolean ongoing(Demand d) {
        return d.status.equals("STARTED") || d.status.equals("DOWNLOADING") || d.status.equals("WAITING");
    }

    /**
     * Each look at a demand (or tick of the clock, for a move) moves it one step: STARTED -> DOWNLOADING -> READY (zip made, mails moved); a WAITING one
     * stays so while an earlier demand of the mailbox is under way, then downloads.
     */
    private void advance(Mailbox box, Demand d) {
        if (!ongoing(d)) return;
        if (d.status.equals("WAITING")) {
            for (Demand o : box.demands) {
                if (o == d) break;
                if (ongoing(o)) return;
            }
        }
        if (d.status.equals("STARTED") || d.status.equals("WAITING")) {
            d.status = "DOWNLOADING";
            return;
        }
        List<Object[]> parts = new ArrayList<>();
        for (String id : d.attachmentIds) {
            Object[] ma = find(box, id);
            if (ma != null) parts.add(ma);
        }
        if (parts.isEmpty()) {
            d.status = "FAILED";
            d.errorMsg = "attachments_not_found";
            d.endAt = now();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (Object[] ma : parts) {
                    Attachment a = (Attachment) ma[1];
                    zip.putNextEntry(new ZipEntry(a.id + "-" + a.name));
                    zip.write(new byte[a.size]);
                    zip.closeEntry();
                }
            }
            files.put(d.demandId + ".zip", bytes.toByteArray());
            d.zipSizeKo = bytes.size() / 1024.0;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (!d.useCase.equals("create-zip-file")) trash(box, parts);
        d.downloadLink = baseUrl + "files/" + d.demandId + ".zip";
        d.status = "READY";
        d.endAt = now();
    }

    private void trash(Mailbox box, List<Object[]> parts) {
        for (Object[] ma : parts) {
            Mail m = (Mail) ma[0];
            if (!m.trashed) {
                m.trashed = true;
                box.deletedMails++;
                box.deletedKo += m.sizeKo;
            }
        }
    }

    private JsonObject demandJson(Mailbox box, Demand d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("demandId", d.demandId);
        o.addProperty("accountId", box.accountId);
        o.addProperty("endAt", d.endAt);
        o.addProperty("createdAt", d.createdAt);
        o.addProperty("status", d.status);
        JsonArray ids = new JsonArray();
        d.attachmentIds.forEach(ids::add);
        o.add("attachmentIds", ids);
        o.addProperty("errorMsg", d.errorMsg);
        o.addProperty("useCase", d.useCase);
        o.addProperty("downloadLink", d.downloadLink);
        o.addProperty("zipCreatedAt", d.status.equals("READY") ? d.endAt : null);
        o.addProperty("zipSizeKo", d.zipSizeKo);
        o.addProperty("zipNumberOfAttachments", d.attachmentIds.size());
        o.addProperty("zipExpiringDateMS", d.status.equals("READY") ? String.valueOf(System.currentTimeMillis() + 7L * 24 * 3600 * 1000) : null);
        o.addProperty("isOnGoing", ongoing(d));
        return o;
    }

    public synchronized JsonObject demands(String accessToken, String email) {
        Mailbox box = ownedBox(userOf(accessToken), email);
        JsonArray list = new JsonArray();
        // Later demands first: one that waits starts at the look after the one before it ends.
        for (int i = box.demands.size() - 1; i >= 0; i--) advance(box, box.demands.get(i));
        for (Demand d : box.demands) list.add(demandJson(box, d));
        JsonObject data = new JsonObject();
        data.addProperty("found", list.size());
        data.add("demands", list);
        JsonObject r = new JsonObject();
        r.addProperty("done", true);
        r.addProperty("status", "COMPLETED");
        r.add("attachmentsActionsData", data);
        return r;
    }

    /** GET actions/status/{accountId}: the mailbox's demand under way, or the last one. */
    public synchronized JsonObject demandStatus(String accessToken, String accountId) {
        Mailbox box = boxByIdOrEmail(userOf(accessToken), accountId);
        Demand current = null;
        for (Demand d : box.demands) if (current == null || ongoing(d) || !ongoing(current)) current = d;
        JsonObject r = new JsonObject();
        if (current != null) advance(box, current);
        boolean running = current != null && ongoing(current);
        r.addProperty("done", !running);
        r.addProperty("status", running ? "RUNNING" : current != null && current.status.equals("FAILED") ? "FAILED" : "COMPLETED");
        r.addProperty("demandId", current == null ? "" : current.demandId);
        r.addProperty("progression", current == null ? 0.0 : running ? 0.5 : 1.0);
        r.addProperty("statusDetails", current == null ? "none" : current.status);
        r.addProperty("runningRetryDelayMS", 1000);
        r.addProperty("isVisible", running);
        return r;
    }

    private Demand demand(Mailbox box, JsonObject body) {
        String id = str(body, "demandId", "");
        for (Demand d : box.demands) if (d.demandId.equals(id)) return d;
        throw new ApiError(404, "not_found");
    }

    /** ask-to-abort-demand: stops a demand under way, or deletes a finished one's bundle (the app calls it for both). */
    public synchronized void abortDemand(String accessToken, String email, JsonObject body) {
        Mailbox box = ownedBox(userOf(accessToken), email);
        Demand d = demand(box, body);
        files.remove(d.demandId + ".zip");
        d.downloadLink = null;
        d.status = "ABORTED_BY_USER";
        d.endAt = now();
    }

    /** ask-to-move-demand-emails-to-trash: the mails of a ready zip demand go to the trash. */
    public synchronized JsonObject moveDemandToTrash(String accessToken, String email, JsonObject body) {
        Mailbox box = ownedBox(userOf(accessToken), email);
        Demand zip = demand(box, body);
        if (!zip.status.equals("READY")) throw new ApiError(400, "invalid_arguments", new JsonArray());
        List<Object[]> parts = new ArrayList<>();
        for (String id : zip.attachmentIds) {
            Object[] ma = find(box, id);
            if (ma != null) parts.add(ma);
        }
        trash(box, parts);
        Demand d = new Demand();
        d.id = nextId++;
        d.demandId = "dem-" + d.id;
        d.useCase = "ask-to-move-demand-emails-to-trash";
        d.attachmentIds = zip.attachmentIds;
        d.createdAt = now();
        d.endAt = d.createdAt;
        d.status = "READY";
        d.downloadLink = zip.downloadLink;
        box.demands.add(d);
        JsonObject r = new JsonObject();
        r.addProperty("done", true);
        r.addProperty("status", "COMPLETED");
        r.addProperty("statusDetails", parts.size() + " mails moved to trash");
        r.add("attachmentsDownloadDemand", demandJson(box, d));
        return r;
    }

    public static JsonObject parse(byte[] body) {
        if (body == null || body.length == 0) return new JsonObject();
        JsonElement e = JsonParser.parseString(new String(body, java.nio.charset.StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
