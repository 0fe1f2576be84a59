/*
 * Stand-in for LinkedIn's sign-in (OAuth 2.0) and its profile API, as LoginFragment uses them: the authorization page
 * that its web view opens, the accessToken exchange, and the profile it reads with the token. LinkedIn can't be
 * reached here, so this plain replacement serves them on a loopback port. Written from LoginFragment and APIService.
 *
 * - GET /oauth/v2/authorization?response_type=code&client_id&redirect_uri&state&scope: a form on which the person
 *   signing in gives first name, last name, email and headline (there is no fixed profile). Allow redirects to the
 *   redirect_uri with a code and the state; Cancel redirects with error and error_description (and the state).
 * - POST /oauth/v2/accessToken (grant_type=authorization_code, code, client_id, redirect_uri): the code, once, buys
 *   an access token.
 * - GET /v1/people/~...?format=json with "Authorization: Bearer <token>": that person's profile (id, firstName,
 *   lastName, emailAddress, headline). A person is known by email: the next sign-in keeps their id.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LinkedInServer {

    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> members = new HashMap<String, JsonObject>();   // email -> profile
    private final Map<String, Map<String, String>> codes = new HashMap<String, Map<String, String>>();
    private final Map<String, JsonObject> tokens = new HashMap<String, JsonObject>();    // access token -> profile
    private HttpServer server;

    /** Starts listening on 127.0.0.1:port (0 picks a free port). */
    public LinkedInServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/oauth/v2/authorization", this::authorization);
        server.createContext("/oauth/v2/accessToken", this::accessToken);
        server.createContext("/v1/people/", this::profile);
        server.start();
        return this;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private synchronized void authorization(HttpExchange exchange) throws IOException {
        Map<String, String> in = "POST".equals(exchange.getRequestMethod()) ? form(read(exchange.getRequestBody()))
                : form(exchange.getRequestURI().getRawQuery());
        String redirectUri = in.getOrDefault("redirect_uri", "");
        // Any non-empty client_id and redirect_uri pass here, with no registered app behind them;
        // LinkedIn rejects a client_id it has not registered and a redirect_uri that is not
        // registered for that app.
        if (redirectUri.isEmpty() || in.getOrDefault("client_id", "").isEmpty()
                || "GET".equals(exchange.getRequestMethod()) && !"code".equals(in.get("response_type"))) {
            reply(exchange, 400, "text/html", page("Invalid request: response_type=code, client_id and redirect_uri are needed.", in));
            return;
        }
        String state = in.getOrDefault("state", "");
        if ("cancel".equals(in.get("action"))) {
            redirect(exchange, redirectUri, "error=user_cancelled_authorize&error_description="
                    + encode("The user cancelled the authorization") + "&state=" + encode(state));
            return;
        }
        if (!"allow".equals(in.get("action"))) {
            reply(exchange, 200, "text/html", page("Sign in with LinkedIn", in));
            return;
        }
        // The person signing in types any name, email and headline, and no password is asked;
        // LinkedIn signs the member in to an existing account and takes the profile from it.
        String email = in.getOrDefault("email", "").trim();
        if (in.getOrDefault("first_name", "").trim().isEmpty() || in.getOrDefault("last_name", "").trim().isEmpty()
                || !email.matches("[^@\\s]+@[^@\\s]+")) {
            reply(exchange, 400, "text/html", page("Please enter your first name, last name and a valid email.", in));
            return;
        }
        JsonObject member = members.get(email.toLowerCase(Locale.ROOT));
        if (member == null) {
            member = new JsonObject();
            member.addProperty("id", hex(8));
            members.put(email.toLowerCase(Locale.ROOT), member);
        }
        member.addProperty("firstName", in.get("first_name").trim());
        member.addProperty("lastName", in.get("last_name").trim());
        member.addProperty("emailAddress", email);
        member.addProperty("headline", in.getOrDefault("headline", "").trim());
        String code = hex(16);
        in.put("email", email.toLowerCase(Locale.ROOT));
        // A code here stays valid until it is exchanged, however long that takes, while LinkedIn's
        // authorization codes expire minutes after they are issued.
        codes.put(code, in);
        redirect(exchange, redirectUri, "code=" + code + "&state=" + encode(state));
    }

    private synchronized void accessToken(HttpExchange exchange) throws IOException {
        Map<String, String> in = form(read(exchange.getRequestBody()));
        Map<String, String> granted = codes.remove(in.getOrDefault("code", ""));
        JsonObject answer = new JsonObject();
        if (!"authorization_code".equals(in.get("grant_type")) || granted == null
                || !granted.get("client_id").equals(in.get("client_id"))
                || !granted.get("redirect_uri").equals(in.get("redirect_uri"))) {
            answer.addProperty("error", "invalid_request");
            answer.addProperty("error_description", "The authorization code is invalid, used or not for this client");
            reply(exchange, 400, "application/json", answer.toString());
            return;
        }
        String token = hex(32);
        // The token never expires and the granted scope is never checked, although expires_in is
        // reported as on LinkedIn.
        tokens.put(token, members.get(granted.get("email")));
        answer.addProperty("access_token", token);
        answer.addProperty("expires_in", 5184000);
        reply(exchange, 200, "application/json", answer.toString());
    }

    private synchronized void profile(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject member = authorization == null || !authorization.startsWith("Bearer ") ? null
                : tokens.get(authorization.substring("Bearer ".length()));
        if (member == null) {
            JsonObject error = new JsonObject();
            error.addProperty("status", 401);
            error.addProperty("message", "Invalid access token");
            reply(exchange, 401, "application/json", error.toString());
            return;
        }
        // The field selector in the path and the format parameter are ignored, so the whole stored
        // profile always comes back as JSON; LinkedIn's v1 API returns only the fields named in
        // the selector, and XML unless format=json is given.
        reply(exchange, 200, "application/json", member.toString());
    }

    /** The authorization form, its request kept in hidden fields; what was typed stays filled in. */
    private static String page(String message, Map<String, String> in) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>Sign in with LinkedIn</title></head><body><p>" + escape(message) + "</p>"
                + "<form method=\"post\" action=\"/oauth/v2/authorization\">");
        for (String hidden : new String[]{"client_id", "redirect_uri", "state", "scope"}) {
            page.append("<input type=\"hidden\" name=\"").append(hidden).append("\" value=\"")
                    .append(escape(in.getOrDefault(hidden, ""))).append("\">");
        }
        String[][] fields = {{"first_name", "First name"}, {"last_name", "Last name"}, {"email", "Email"},
                {"headline", "Headline"}};
        for (String[] field : fields) {
            page.append("<p><label>").append(field[1]).append(" <input type=\"text\" name=\"").append(field[0])
                    .append("\" value=\"").append(escape(in.getOrDefault(field[0], ""))).append("\"></label></p>");
        }
        return page.append("<button type=\"submit\" name=\"action\" value=\"allow\">Allow</button> ")
                .append("<button type=\"submit\" name=\"action\" value=\"cancel\">Cancel</button></form></body></html>")
                .toString();
    }

    private static void redirect(HttpExchange exchange, String redirectUri, String query) throws IOException {
        exchange.getResponseHeaders().set("Location", redirectUri + (redirectUri.contains("?") ? "&" : "?") + query);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> values = new HashMap<String, String>();
        if (text == null || text.isEmpty()) return values;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return values;
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }
}
