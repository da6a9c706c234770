// Stand-in of the app's backend (which can't be had): an HTTP server on this machine answering every SolveviaAPI and AuthApi endpoint the app calls.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes requests to {@link Backend}. Start: {@code BackendServer.main("--port", "8080", "--data", "mail.json")}, or
 * {@link #start(int)} from a test (port 0 = a free loopback port). Admin calls for runs and tests:
 * PUT /admin/data (mail data, the file's form), POST /admin/mailboxes/{email}/mails (new mails), GET /admin/magic/{email}
 * (the magic-link token sent), PUT /admin/health ({status, minVersion}), GET /admin/state.
 */
public final class BackendServer {

    interface Handler {
        Object handle(Request r);
    }

    /** One request: method, path groups, headers, query and JSON body. */
    public static final class Request {
        final HttpExchange exchange;
        final String[] groups;
        final JsonObject body;
        final byte[] raw;

        Request(HttpExchange exchange, String[] groups, byte[] raw) {
            this.exchange = exchange;
            this.groups = groups;
            this.raw = raw;
            JsonObject parsed;
            try {
                parsed = Backend.parse(raw);
            } catch (RuntimeException e) {
                parsed = new JsonObject();
            }
            this.body = parsed;
        }

        String path(int i) { return groups[i]; }

        String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        String token() { return header("x-access-token"); }

        String query(String name) {
            String q = exchange.getRequestURI().getRawQuery();
            if (q == null) return null;
            for (String part : q.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).equals(name)) return URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            }
            return null;
        }
    }

    private static final class Route {
        final String method; final Pattern pattern; final Handler handler;

        Route(String method, String regex, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    private static final Object EMPTY = new Object();
    public final Backend backend = new Backend();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    public BackendServer() {
        Backend b = backend;
        String seg = "([^/]*)";
        // health, consent, magic link, user form, tags (no v3 prefix)
        on("GET", "/health/device/" + seg + "/version/" + seg, r -> b.health(r.path(2)));
        on("PUT", "/auth/consent", r -> b.consent(r.body, false));
        on("PUT", "/auth/consent/future-contact", r -> { b.consent(r.body, true); return EMPTY; });
        on("PUT", "/auth/magic", r -> b.sendMagicLink(r.body));
        on("GET", "/auth/magic/check", r -> b.checkMagicLink(r.header("x-magic-token")));
        on("POST", "/auth/user-form/validate", r -> b.validateUserForm(r.body));
        on("POST", "/auth/tag/" + seg + "/email/" + seg, r -> { b.tag(r.token(), r.path(1), r.path(2)); return EMPTY; });
        // the auth module (AuthApi)
        on("GET", "/auth/provider/" + seg, r -> b.lookup(r.path(1)));
        on("PUT", "/auth", r -> b.auth(r.token(), r.body));
        on("GET", "/auth/check", r -> b.authCheck(r.header("x-async-token")));
        on("GET", "/auth/flows/" + seg + "/" + seg, r -> b.flow(r.path(1), r.path(2)));
        // users
        on("GET", "/v3/users", r -> b.getUser(r.token()));
        on("POST", "/v3/users/information", r -> b.updateUser(r.token(), r.body));
        on("POST", "/v3/users/logout", r -> { b.logout(r.token(), r.body); return EMPTY; });
        on("GET", "/v3/users/stats", r -> b.stats(r.token()));
        on("GET", "/v3/users/settings", r -> b.getSettings(r.token(), r.query("appInstanceId")));
        on("PUT", "/v3/users/settings", r -> b.updateSettings(r.token(), r.query("appInstanceId"), r.body));
        on("POST", "/v3/users/notification/push/register", r -> { b.registerPush(r.token(), r.body); return EMPTY; });
        on("GET", "/v3/users/referrals", r -> b.referrals(r.token()));
        on("GET", "/v3/users/referrals/code/" + seg + "/is-valid", r -> b.addReferralCode(r.token(), r.path(1)));
        on("POST", "/v3/users/feedbacks", r -> b.feedback(r.token(), r.body));
        on("GET", "/v3/users/feedbacks/given/device/" + seg + "/version/" + seg, r -> b.hasGivenFeedback(r.token(), r.path(1), r.path(2)));
        on("PUT", "/users/gdpr", r -> b.requestUserData(r.token()));
        on("GET", "/users/gdpr/" + seg, r -> b.getUserData(r.token(), r.path(1)));
        on("GET", "/v3/agreements", r -> b.agreements(r.token()));
        on("PUT", "/v3/agreements/" + seg, r -> { b.agreementSeen(r.token(), r.path(1)); return EMPTY; });
        // accounts
        on("PUT", "/v3/accounts/" + seg + "/settings", r -> b.updateAccountSettings(r.token(), r.path(1), r.body));
        on("DELETE", "/v3/accounts/" + seg, r -> b.deleteAccount(r.token(), r.path(1)));
        on("GET", "/v3/accounts/" + seg + "/check", r -> b.checkDeleteAccount(r.token(), r.header("x-async-token"), r.path(1)));
        // subscriptions
        on("GET", "/v3/subscriptions", r -> b.subscriptions(r.token()));
        on("GET", "/v3/subscriptions/kept", r -> b.subscriptionsWith(r.token(), "KEEP"));
        on("GET", "/v3/subscriptions/blocked", r -> b.subscriptionsWith(r.token(), "BLOCK"));
        on("POST", "/v3/subscriptions/keep", r -> b.act(r.token(), "KEEP", r.body));
        on("POST", "/v3/subscriptions/block", r -> b.act(r.token(), "BLOCK", r.body));
        on("POST", "/v3/subscriptions/delete", r -> b.act(r.token(), "DELETE", r.body));
        on("POST", "/v3/subscriptions/release", r -> b.undo(r.token(), "KEEP", r.body));
        on("POST", "/v3/subscriptions/unblock", r -> b.undo(r.token(), "BLOCK", r.body));
        // attachments
        String att = "/v3/attachments/";
        on("PUT", att + "storage/processing/" + seg + "/ask-to-start", r -> b.startAttachments(r.token(), r.path(1)));
        on("PUT", att + "storage/processing/" + seg + "/ask-to-reset", r -> { b.resetAttachments(r.token(), r.path(1)); return EMPTY; });
        on("GET", att + "storage/status/" + seg, r -> b.attachmentStatus(r.token(), r.path(1)));
        on("GET", att + "storage/data/" + seg + "/?" + seg, r -> b.attachmentData(r.token(), r.path(1), r.path(2)));
        on("POST", att + "actions/processing/" + seg + "/ask-to-create-download-demand", r -> { b.createDemand(r.token(), r.path(1), "create-zip-file", r.body); return EMPTY; });
        on("POST", att + "actions/processing/" + seg + "/ask-to-create-move-demand", r -> { b.createDemand(r.token(), r.path(1), "move-to-trash", r.body); return EMPTY; });
        on("POST", att + "actions/processing/" + seg + "/ask-to-abort-demand", r -> { b.abortDemand(r.token(), r.path(1), r.body); return EMPTY; });
        on("POST", att + "actions/processing/" + seg + "/ask-to-move-demand-emails-to-trash", r -> b.moveDemandToTrash(r.token(), r.path(1), r.body));
        on("GET", att + "actions/data/" + seg, r -> b.demands(r.token(), r.path(1)));
        on("GET", att + "actions/status/" + seg, r -> b.demandStatus(r.token(), r.path(1)));
        // TikTok events (the app's fixed host is pointed here by R.string.tiktok_base_url)
        on("POST", "/tiktok/event/track/?", r -> b.pixelEvent(r.body));
        // files made by the backend (zips, data exports)
        on("GET", "/files/" + seg, r -> {
            byte[] f = b.file(r.path(1));
            if (f == null) throw new Backend.ApiError(404, "not_found");
            return f;
        });
        // admin calls of runs and tests
        on("PUT", "/admin/data", r -> { b.load(r.body); return EMPTY; });
        on("POST", "/admin/mailboxes/" + seg + "/mails", r -> b.addMails(r.path(1), JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8)).getAsJsonArray()));
        on("GET", "/admin/magic/" + seg, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("token", b.magicTokenOf(r.path(1)));
            return o;
        });
        on("PUT", "/admin/health", r -> {
            b.setHealth(r.body.has("status") ? r.body.get("status").getAsString() : null,
                    r.body.has("minVersion") ? r.body.get("minVersion").getAsString() : null);
            return EMPTY;
        });
        on("GET", "/admin/state", r -> b.adminState());
    }

    private void on(String method, String regex, Handler handler) {
        routes.add(new Route(method, regex, handler));
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the base URL, e.g. http://127.0.0.1:39121/. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        backend.baseUrl = baseUrl();
        return backend.baseUrl;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getRawPath();
            Object result = null;
            boolean found = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!route.method.equals(exchange.getRequestMethod()) || !m.matches()) continue;
                String[] groups = new String[m.groupCount() + 1];
                for (int i = 1; i <= m.groupCount(); i++) groups[i] = URLDecoder.decode(m.group(i), StandardCharsets.UTF_8);
                if (!path.startsWith("/admin/") && !path.startsWith("/health/")) backend.checkMaintenance();
                result = route.handler.handle(new Request(exchange, groups, raw));
                found = true;
                break;
            }
            if (!found) throw new Backend.ApiError(404, "not_found");
            if (result instanceof byte[]) {
                out = (byte[]) result;
                type = path.endsWith(".zip") ? "application/zip" : "application/json; charset=utf-8";
            } else {
                // Calls answering Unit get an empty object, which Gson reads as Unit.
                out = (result == EMPTY ? "{}" : result.toString()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Backend.ApiError e) {
            code = e.code;
            JsonObject err = new JsonObject();
            err.addProperty("message", e.getMessage());
            if (e.data != null) err.add("data", e.data);
            out = err.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 400;
            JsonObject err = new JsonObject();
            err.addProperty("message", "unknown_error");
            out = err.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** {@code --port N} (default 8080) {@code --data mail.json} (optional mail data). */
    public static void main(String[] args) throws IOException {
        int port = 8080;
        String data = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--data")) data = args[i + 1];
        }
        BackendServer server = new BackendServer();
        if (data != null) {
            JsonElement e = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8));
            server.backend.load(e.getAsJsonObject());
        }
        System.out.println("Backend stand-in on " + server.start(port));
    }
}
