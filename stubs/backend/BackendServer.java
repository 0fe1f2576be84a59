/*
 * Stand-in for the app's backend server: the host behind ClientCreator's API_BASE_URL that every Retrofit call of
 * domain/networking/api/Client.java goes to. That server can't be had, so this small working replacement serves,
 * on a loopback port, each endpoint the app's code calls, doing the work in memory from what the app sends.
 * Written from the app's callers (Client.java, the repositories, presenters and DTOs), not from any original.
 *
 * - Answers use the envelope the app reads: {"code": 0 on success (always present), "message", "status"}; lists are
 *   top-level arrays. Paths match without regard to case. Request keys (form or JSON) are matched loosely
 *   (case, "_" and a leading "m" of the app's field names don't matter).
 * - Login answers with the session token in the "authorization-token" response header; later requests carry it in
 *   "Authorization" (raw or "Bearer <token>") and are refused with 401 without it, except the sign-up ones and the
 *   country list the register screen loads before login.
 * - "Mails" (email verification, password reset, business-email verification) are printed and kept in a mailbox,
 *   GET /dev/mailbox[?to=address]; each carries a link served by this server that does what the mail says.
 * - Reference data (countries, states, cities, organization types, themes, social networks) comes from
 *   backend-data.json beside this file (class path resource backend/backend-data.json).
 *
 * Run on its own: java -cp <classes + gson + zxing core> backend.BackendServer [port]   (port 0 or none: a free one)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String DATA_RESOURCE = "backend-data.json";
    private static final String DATA_FILE = "stubs/backend/" + DATA_RESOURCE;
    /** Vanity links are full URLs under this prefix (SaveVanityUrlFragment splits on it). */
    private static final String VANITY_PREFIX = "https://vanity-links.example/";

    /** The card fields the app reads under personal_info and company_info, all kept as strings. */
    private static final String[] PERSONAL_KEYS = {"name", "job_title", "mobile", "telephone", "business_email_address",
            "office_address", "AboutUs", "location", "image_url", "card_creation_time", "vanityvalue", "facebookid",
            "twitterid", "linkedinid"};
    private static final String[] COMPANY_KEYS = {"name", "designation", "description", "website", "email_address",
            "fax", "mobile", "telephone", "companytelephone", "country", "state", "city", "postalcode", "address",
            "companylogo", "organizationname"};

    /** Recent-feed kinds, sent as "isOffered" (the app picks the row icon by it). */
    private static final int FEED_CONNECTED = 1, FEED_OFFERED = 2, FEED_SCANNED = 3, FEED_VERIFIED = 4,
            FEED_PENDING = 5, FEED_UPDATED = 6;

    /** Paths reachable without a session token (lower case). */
    private static final Set<String> PUBLIC = new HashSet<String>(Arrays.asList(
            "/account/login", "/account/register", "/account/verifyemail", "/account/forgotpassword",
            "/account/getcountrylist"));

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<String, Route>();
    private final Object lock = new Object();

    private final JsonObject data;
    private HttpServer server;
    private ExecutorService executor;

    // ---- the in-memory state ----
    private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private final Map<String, Card> cards = new HashMap<String, Card>();
    private final Map<String, String> sessions = new HashMap<String, String>();          // token -> account id
    private final List<Relation> relations = new ArrayList<Relation>();
    private final Map<String, String> notes = new HashMap<String, String>();             // owner|target -> text
    private final List<FeedEntry> feed = new ArrayList<FeedEntry>();
    private final Map<String, Group> groups = new LinkedHashMap<String, Group>();
    private final Map<String, MailLink> links = new HashMap<String, MailLink>();          // link token -> action
    private final List<Map<String, String>> mailbox = new ArrayList<Map<String, String>>();
    private final Map<String, Upload> uploads = new HashMap<String, Upload>();
    private int nextAccountId = 1001, nextGroupId = 1, nextFeedId = 1;
    private long feedSequence;

    public BackendServer() {
        data = loadData();
        registerRoutes();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer backend = new BackendServer().start(port);
        System.out.println(backend.getBaseUrl());
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    // =============================================================================================================
    // Routes
    // =============================================================================================================

    private void registerRoutes() {
        // accounts
        post("/Account/login", this::login);
        post("/Account/register", this::register);
        post("/account/verifyemail", this::verifyEmail);
        post("/Account/forgotpassword", this::forgotPassword);
        post("/Account/logout", this::logout);
        post("/account/changepassword", this::changePassword);
        post("/Account/me", r -> json(accountJson(r.account)));
        post("/Account/update_account_info", this::updateAccountInfo);
        // the card
        post("/Account/businesscard", r -> json(cardJson(card(r.account), r.account, r.base)));
        post("/Account/personal_info", this::personalInfo);
        post("/account/company_info", this::companyInfo);
        post("/Account/avatar", r -> upload(r, "image_url"));
        post("/account/companyLogo", r -> upload(r, "companylogo"));
        get("/account/GetSocialList", this::socialList);
        post("/account/ThemeDetail", r -> json(data.getAsJsonArray("themes")));
        post("/Account/update_theme", this::updateTheme);
        post("/Account/QR", this::qrImage);
        post("/Account/REGenearte_QR", this::regenerateQr);
        post("/Account/verify", this::verifyBusinessEmail);
        post("/account/checkvanity", this::checkVanity);
        // others' cards
        post("/Account/scanned_QRCode", this::scanned);
        post("/Account/connect", this::connect);
        post("/account/RecentList", this::recentList);
        post("/account/connection_list", this::connectionList);
        post("/account/UnlinkedConnection", this::unlink);
        post("/Account/addnote", this::addNote);
        // wallets
        post("/Group/create", this::createGroup);
        post("/Group/GroupRelationList", this::groupList);
        post("/Group/AddOriginator", r -> changeMembers(r, true));
        post("/Group/DeletOrginator", r -> changeMembers(r, false));
        post("/Group/Delte", this::deleteGroup);
        post("/Group/AddOrginatorWallet", this::setWallets);
        // lookups
        get("/account/GetCountryList", r -> json(data.getAsJsonArray("countries")));
        post("/account/StateList", r -> json(filter("states", "CountryId", r.integer("countryid"))));
        post("/account/CityList", r -> json(filter("cities", "StateId", r.integer("stateid"))));
        post("/account/OrganizationTypelist", r -> json(organizations(r.integer("languageid"))));
        get("/account/GetOrganizationTypeList", r -> json(organizations(0)));
    }

    private void post(String path, Route route) {
        routes.put("POST " + path.toLowerCase(Locale.ROOT), route);
    }

    private void get(String path, Route route) {
        routes.put("GET " + path.toLowerCase(Locale.ROOT), route);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getRawPath().toLowerCase(Locale.ROOT);
        try {
            Req r = new Req(exchange);
            synchronized (lock) {
                reply = handle(method, path, r);
            }
        } catch (ApiError e) {
            reply = json(e.status, envelope(e.code, e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, envelope(500, "Server error: " + e));
        }
        System.out.println("[backend] " + method + " " + exchange.getRequestURI() + " -> " + reply.status);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            exchange.getResponseBody().write(reply.body);
        }
        exchange.close();
    }

    private Reply handle(String method, String path, Req r) throws Exception {
        if ("GET".equals(method)) {
            if (path.startsWith("/uploads/")) return servedUpload(path.substring("/uploads/".length()));
            if (path.startsWith("/icons/")) return icon(path.substring("/icons/".length()));
            if (path.equals("/dev/mailbox")) return json(mailJson(r.query.get("to")));
            if (path.equals("/link")) return followLink(r.query.get("token"));
        }
        Route route = routes.get(method + " " + path);
        if (route == null) {
            boolean otherMethod = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
            throw new ApiError(otherMethod ? 405 : 404, otherMethod ? "Method not allowed" : "No such endpoint");
        }
        if (!PUBLIC.contains(path)) {
            String token = r.token();
            String accountId = token == null ? null : sessions.get(token);
            if (accountId == null) throw new ApiError(401, "Session expired, please log in again");
            r.account = accounts.get(accountId);
        }
        return route.handle(r);
    }

    // =============================================================================================================
    // Accounts
    // =============================================================================================================

    private Reply login(Req r) {
        String email = r.str("username", "email", "emailaddress");
        String password = credential(r.str("password"));
        boolean social = r.has("signupfrom");
        Account a = accountByEmail(email);
        if (a == null) throw new ApiError(401, "No account found with this email address");
        if (password.isEmpty()) throw new ApiError(401, "Please enter your password");
        if (social) {
            if (!password.equals(a.socialCredential) && !password.equals(a.password)) {
                throw new ApiError(401, "This account can't sign in this way");
            }
        } else if (a.resetPending) {
            // the reset link was followed: the first password signed in with becomes the new one
            a.password = password;
            a.hasOwnPassword = true;
            a.resetPending = false;
        } else if (!password.equals(a.password)) {
            throw new ApiError(401, "Invalid email or password");
        }
        if (!a.emailVerified) throw new ApiError(403, "Please verify your email address before signing in");
        String token = hex(32);
        sessions.put(token, a.id);
        a.pushIdentifier = r.str("identifier");
        Reply reply = json(envelope(0, "Login successful"));
        reply.headers.put("authorization-token", token);
        return reply;
    }

    private Reply register(Req r) {
        String email = r.str("emailaddress", "email", "emailid").trim();
        String password = credential(r.str("password"));
        if (!isEmail(email)) return json(envelope(2, "Please enter a valid email address"));
        if (password.isEmpty()) return json(envelope(2, "Please enter a password"));
        if (accountByEmail(email) != null) return json(envelope(1, "This email address is already registered"));

        Account a = new Account();
        a.id = String.valueOf(nextAccountId++);
        a.email = email;
        a.firstName = r.str("firstname");
        a.lastName = r.str("lastname");
        a.fullName = r.str("fullname", "name");
        if (a.fullName.trim().isEmpty()) a.fullName = (a.firstName + " " + a.lastName).trim();
        a.countryId = r.integer("country", "countryid");
        a.city = r.str("city");
        a.gender = r.integer("gender");
        a.type = r.str("type", "typeemployee", "usertype");
        if (a.type.isEmpty()) a.type = "employee";
        a.languageId = r.integer("languageid");
        boolean social = "1".equals(r.str("signupform", "signupfrom"));
        if (social) {
            a.socialCredential = password;
            a.emailVerified = true;          // the sign-in service vouched for the address
        } else {
            a.password = password;
            a.hasOwnPassword = true;
        }
        accounts.put(a.id, a);

        Card c = new Card();
        c.id = a.id;
        c.themeId = defaultThemeId();
        c.qrToken = hex(12);
        for (String k : PERSONAL_KEYS) c.personal.put(k, "");
        for (String k : COMPANY_KEYS) c.company.put(k, "");
        c.personal.put("name", a.fullName);
        cards.put(c.id, c);

        if (social) return json(envelope(0, "Registration successful"));
        sendMail(r, email, "Verify your email address", "Open this link to verify your email address",
                new MailLink("verify-email", a.id, null));
        return json(envelope(0, "Registration successful. A verification email has been sent to " + email));
    }

    private Reply verifyEmail(Req r) {
        String email = r.str("emailaddress", "email");
        Account a = accountByEmail(email);
        if (a == null) return json(envelope(1, "No account found with this email address"));
        if (a.emailVerified) return json(envelope(0, "Your email address has been verified"));
        sendMail(r, a.email, "Verify your email address", "Open this link to verify your email address",
                new MailLink("verify-email", a.id, null));
        return json(envelope(1, "Please open the verification link we sent to " + a.email));
    }

    private Reply forgotPassword(Req r) {
        Account a = accountByEmail(r.str("businessemailaddress", "emailaddress", "email"));
        if (a == null) return json(envelope(1, "No account found with this email address"));
        sendMail(r, a.email, "Reset your password",
                "Open this link, then sign in with the new password you want: it becomes your password",
                new MailLink("reset-password", a.id, null));
        return json(envelope(0, "A link to reset your password has been sent to " + a.email));
    }

    private Reply logout(Req r) {
        sessions.remove(r.token());
        r.account.pushIdentifier = "";
        return json(envelope(0, "Logged out"));
    }

    private Reply changePassword(Req r) {
        Account a = r.account;
        String newPassword = credential(r.str("newpassword"));
        if (newPassword.isEmpty()) return json(envelope(1, "Please enter a new password"));
        if (r.has("currentpassword")) {
            if (a.password == null || !a.password.equals(credential(r.str("currentpassword")))) {
                return json(envelope(1, "Current password is incorrect"));
            }
        } else if (a.socialCredential == null || a.hasOwnPassword) {
            // only an account made through a sign-in service may create a password without the current one
            return json(envelope(1, "Please enter your current password"));
        }
        a.password = newPassword;
        a.hasOwnPassword = true;
        return json(envelope(0, "Password changed successfully"));
    }

    private Reply updateAccountInfo(Req r) {
        Account a = r.account;
        String email = r.str("emailaddress").trim();
        if (!email.isEmpty() && !email.equalsIgnoreCase(a.email)) {
            if (!isEmail(email)) return json(envelope(1, "Please enter a valid email address"));
            if (accountByEmail(email) != null) return json(envelope(1, "This email address is already registered"));
            a.email = email;
        }
        if (r.has("fullname")) a.fullName = r.str("fullname");
        if (r.has("gender")) a.gender = r.integer("gender");
        int country = r.integer("country", "countryid");
        if (find("countries", "CountryId", country) != null) a.countryId = country;
        if (r.has("mobile")) card(a).personal.put("mobile", r.str("mobile"));
        return json(envelope(0, "Account updated successfully"));
    }

    private JsonObject accountJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("first_name", a.firstName);
        o.addProperty("last_name", a.lastName);
        o.addProperty("full_name", a.fullName);
        o.addProperty("email_address", a.email);
        o.addProperty("country", countryName(a.countryId));
        o.addProperty("city", a.city);
        o.addProperty("type", a.type);
        o.addProperty("gender", a.gender);
        o.addProperty("IsLinkedInPwd", a.hasOwnPassword);
        return o;
    }

    // =============================================================================================================
    // The own card
    // =============================================================================================================

    private Reply personalInfo(Req r) {
        Card c = card(r.account);
        String[][] fields = {{"name", "name"}, {"jobtitle", "job_title"}, {"mobile", "mobile"},
                {"telephone", "telephone"}, {"businessemailaddress", "business_email_address"},
                {"aboutus", "AboutUs"}, {"officeaddress", "office_address"}, {"location", "location"}};
        for (String[] f : fields) {
            if (r.has(f[0])) c.personal.put(f[1], r.str(f[0]));
        }
        if (r.has("socialaccount", "socialinfo")) c.personalSocial = socialEntries(r.list("socialaccount", "socialinfo"));
        if (c.personal.get("card_creation_time").isEmpty() && !c.personal.get("location").isEmpty()) {
            c.personal.put("card_creation_time", now());
        }
        cardChanged(c);
        JsonObject o = envelope(0, "Personal info saved");
        o.add("data", cardJson(c, r.account, r.base));
        return json(o);
    }

    private Reply companyInfo(Req r) {
        Card c = card(r.account);
        String[][] fields = {{"name", "name"}, {"designation", "designation"}, {"description", "description"},
                {"website", "website"}, {"emailaddress", "email_address"}, {"fax", "fax"}, {"mobile", "mobile"},
                {"postalcode", "postalcode"}, {"address", "address"}};
        for (String[] f : fields) {
            if (r.has(f[0])) c.company.put(f[1], r.str(f[0]));
        }
        if (r.has("companytelephone", "telephone")) {
            String phone = r.str("companytelephone", "telephone");
            c.company.put("telephone", phone);
            c.company.put("companytelephone", phone);
        }
        if (r.has("countryid")) c.company.put("country", countryName(r.integer("countryid")));
        if (r.has("stateid")) c.company.put("state", name(find("states", "StateId", r.integer("stateid")), "StateName"));
        if (r.has("cityid")) c.company.put("city", name(find("cities", "CityId", r.integer("cityid")), "CityName"));
        if (r.has("organizationtypeid")) {
            c.company.put("organizationname",
                    name(find("organizationTypes", "OrganizationId", r.integer("organizationtypeid")), "OrganizationName"));
        }
        if (r.has("socialaccount", "socialinfo")) c.companySocial = socialEntries(r.list("socialaccount", "socialinfo"));
        cardChanged(c);
        JsonObject o = envelope(0, "Company info saved");
        o.add("data", cardJson(c, r.account, r.base));
        return json(o);
    }

    /** Social list items {"SocialValue", "SocialId"} from the app; unknown networks and empty values are dropped. */
    private List<Social> socialEntries(List<JsonObject> items) {
        List<Social> out = new ArrayList<Social>();
        for (JsonObject item : items) {
            Social s = new Social();
            s.id = asInt(pick(item, "socialid", "id"));
            s.value = asString(pick(item, "socialvalue", "value")).trim();
            if (!s.value.isEmpty() && find("socialNetworks", "Id", s.id) != null) out.add(s);
        }
        return out;
    }

    private Reply upload(Req r, String field) {
        byte[] image = r.filePart("image");
        if (image == null || image.length == 0) return jsonAvatar(envelope(1, "No image was sent"), "");
        String type = imageType(image);
        if (type == null) return jsonAvatar(envelope(1, "The file is not a PNG, JPEG, GIF or WebP image"), "");
        String name = hex(12) + "." + type.substring("image/".length());
        uploads.put(name, new Upload(image, type));
        String url = r.base + "/uploads/" + name;
        Card c = card(r.account);
        if (field.equals("image_url")) c.personal.put("image_url", url);
        else c.company.put("companylogo", url);
        cardChanged(c);
        return jsonAvatar(envelope(0, "Image uploaded"), url);
    }

    private Reply jsonAvatar(JsonObject envelope, String url) {
        envelope.addProperty("ImagePath", url);
        return json(envelope);
    }

    private Reply socialList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("socialNetworks")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("Id", n.get("Id").getAsInt());
            o.addProperty("SocialName", n.get("SocialName").getAsString());
            o.addProperty("Image", r.base + "/icons/" + n.get("Id").getAsInt() + ".png");
            out.add(o);
        }
        return json(out);
    }

    private Reply updateTheme(Req r) {
        int themeId = r.integer("themeid");
        if (find("themes", "ThemeId", themeId) == null) return json(envelope(1, "Unknown theme"));
        card(r.account).themeId = themeId;
        return json(envelope(0, "Theme updated successfully"));
    }

    private Reply qrImage(Req r) throws Exception {
        Card c = card(r.account);
        JsonObject o = envelope(0, "QR code");
        o.addProperty("QRCode", Base64.getEncoder().encodeToString(qrPng(c.qrToken)));
        return json(o);
    }

    /** A new QR token replaces the old one, which no longer scans; the app reads the new one from "message". */
    private Reply regenerateQr(Req r) {
        Card c = card(r.account);
        c.qrToken = hex(12);
        JsonObject o = envelope(0, c.qrToken);
        return json(o);
    }

    private Reply verifyBusinessEmail(Req r) {
        String email = r.str("businessemailaddress", "emailaddress").trim();
        if (!isEmail(email)) return json(envelope(1, "Please enter a valid business email address"));
        Card c = card(r.account);
        if (c.verified) return json(envelope(1, "Your card is already verified"));
        sendMail(r, email, "Verify your business email address",
                "Open this link to confirm that " + email + " is your business address",
                new MailLink("verify-business", r.account.id, email + "\n" + r.str("companyid")));
        addFeed(r.account.id, c.id, FEED_PENDING, "Verification requested for " + email, "", "");
        return json(envelope(0, "A verification link has been sent to " + email));
    }

    private Reply checkVanity(Req r) {
        String value = r.str("vanityvalue").trim();
        if (!value.matches("[A-Za-z0-9]+")) return json(envelope(1, "Please use letters and digits only"));
        for (Card other : cards.values()) {
            if (!other.id.equals(r.account.id) && value.equalsIgnoreCase(other.vanityKey)) {
                return json(envelope(1, "This vanity URL is already taken"));
            }
        }
        Card c = card(r.account);
        c.vanityKey = value;
        String url = r.str("vanityurl");
        c.personal.put("vanityvalue", url.isEmpty() ? VANITY_PREFIX + value : url);
        return json(envelope(0, "Vanity URL saved"));
    }

    // =============================================================================================================
    // Others' cards: scan, connect, recent, connections, notes
    // =============================================================================================================

    private Reply scanned(Req r) {
        Card target = cardByToken(r.str("token"));
        if (target == null) throw new ApiError(404, "Invalid or expired QR code");
        if (target.id.equals(r.account.id)) throw new ApiError(400, "This is your own card");
        String date = r.str("scanneddate");
        String location = r.str("location");
        Relation rel = relation(r.account.id, target.id);
        if (rel != null) {
            rel.scannedDate = date;
            rel.scannedLocation = location;
        }
        addFeed(r.account.id, target.id, FEED_SCANNED, "You scanned " + displayName(target) + "'s card", date, location);
        addFeed(target.id, r.account.id, FEED_SCANNED, displayName(card(r.account)) + " scanned your card", date, location);
        return json(cardJson(target, r.account, r.base));
    }

    /** ConnectType connect / connectoffer / cancel; the other card comes from Token (scan) or UniqueId (recent). */
    private Reply connect(Req r) {
        String type = r.str("connecttype").toLowerCase(Locale.ROOT);
        FeedEntry entry = null;
        Card target = null;
        String token = r.str("token");
        if (!token.isEmpty()) {
            target = cardByToken(token);
        } else {
            entry = feedEntry(r.account.id, r.str("uniqueid"));
            if (entry != null) target = cards.get(entry.otherId);
        }
        if (target == null) return json(envelope(1, "This card can no longer be found"));
        if (target.id.equals(r.account.id)) return json(envelope(1, "This is your own card"));
        if (entry == null) entry = latestFeed(r.account.id, target.id);

        if (type.equals("cancel")) {
            if (entry != null) feed.remove(entry);
            return json(envelope(0, "Cancelled"));
        }
        if (!type.equals("connect") && !type.equals("connectoffer")) return json(envelope(1, "Unknown connect type"));
        Card mine = card(r.account);
        if (type.equals("connectoffer") && mine.personal.get("location").isEmpty()) {
            return json(envelope(1, "Please create your card before offering it"));
        }
        Relation rel = relation(r.account.id, target.id);
        if (rel == null) {
            rel = new Relation();
            rel.ownerId = r.account.id;
            rel.targetId = target.id;
            rel.createdAt = now();
            rel.scannedDate = entry != null && !entry.scannedDate.isEmpty() ? entry.scannedDate : rel.createdAt;
            rel.scannedLocation = entry != null ? entry.location : "";
            relations.add(rel);
        }
        addFeed(r.account.id, target.id, FEED_CONNECTED, "Connected with " + displayName(target),
                rel.scannedDate, rel.scannedLocation);
        if (type.equals("connect")) return json(envelope(0, "Connection created successfully"));
        addFeed(target.id, mine.id, FEED_OFFERED, displayName(mine) + " shared their card with you", "", "");
        return json(envelope(0, "Connected, and your card was offered to " + displayName(target)));
    }

    private Reply recentList(Req r) {
        List<FeedEntry> mine = new ArrayList<FeedEntry>();
        for (FeedEntry e : feed) {
            if (e.ownerId.equals(r.account.id) && cards.containsKey(e.otherId)) mine.add(e);
        }
        Collections.sort(mine, (x, y) -> Long.compare(y.sequence, x.sequence));
        JsonArray out = new JsonArray();
        for (FeedEntry e : mine) {
            JsonObject o = new JsonObject();
            o.addProperty("UniqueId", e.uniqueId);
            o.addProperty("ConnectionTime", e.time);
            o.addProperty("ConnectionStatus", e.text);
            o.addProperty("isOffered", e.kind);
            o.add("BusinessesCard", cardJson(cards.get(e.otherId), r.account, r.base));
            out.add(o);
        }
        return json(out);
    }

    private Reply connectionList(Req r) {
        JsonArray out = new JsonArray();
        for (Relation rel : relations) {
            if (rel.ownerId.equals(r.account.id) && cards.containsKey(rel.targetId)) {
                out.add(cardJson(cards.get(rel.targetId), r.account, r.base));
            }
        }
        return json(out);
    }

    private Reply unlink(Req r) {
        String targetId = r.str("connectuserid");
        Relation rel = relation(r.account.id, targetId);
        if (rel == null) return json(envelope(1, "This card is not in your connections"));
        relations.remove(rel);
        for (Group g : groups.values()) {
            if (g.ownerId.equals(r.account.id)) g.members.remove(targetId);
        }
        return json(envelope(0, "Connection deleted successfully"));
    }

    /** Without UserId the note is on the own card; with it, the viewer's private note on that card. */
    private Reply addNote(Req r) {
        String target = r.has("userid") ? r.str("userid") : r.account.id;
        if (!cards.containsKey(target)) return json(envelope(1, "No such card"));
        notes.put(r.account.id + "|" + target, r.str("note"));
        return json(envelope(0, "Note saved successfully"));
    }

    // =============================================================================================================
    // Wallets (groups)
    // =============================================================================================================

    private Reply createGroup(Req r) {
        String name = r.str("name").trim();
        if (name.isEmpty()) return json(envelope(1, "Please enter a wallet name"));
        for (Group g : groups.values()) {
            if (g.ownerId.equals(r.account.id) && g.name.equals(name)) {
                return json(envelope(1, "You already have a wallet with this name"));
            }
        }
        Group g = new Group();
        g.id = String.valueOf(nextGroupId++);
        g.ownerId = r.account.id;
        g.name = name;
        groups.put(g.id, g);
        return json(envelope(0, "Wallet created successfully"));
    }

    private Reply groupList(Req r) {
        JsonArray out = new JsonArray();
        for (Group g : groups.values()) {
            if (!g.ownerId.equals(r.account.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", g.id);
            o.addProperty("owner_id", g.ownerId);
            o.addProperty("name", g.name);
            JsonArray ids = new JsonArray();
            for (String m : g.members) ids.add(m);
            o.add("originator_ids", ids);
            out.add(o);
        }
        return json(out);
    }

    private Reply changeMembers(Req r, boolean add) {
        Group g = ownGroup(r, r.str("groupid"));
        if (g == null) return json(envelope(1, "No such wallet"));
        List<String> ids = new ArrayList<String>();
        for (JsonElement e : r.array("originatorid", "originatorids", "originators")) ids.add(asString(e));
        for (String id : ids) {
            if (add && relation(r.account.id, id) == null) {
                return json(envelope(1, "Only your connections can be added to a wallet"));
            }
        }
        if (add) g.members.addAll(ids);
        else g.members.removeAll(ids);
        return json(envelope(0, add ? "Added to the wallet" : "Removed from the wallet"));
    }

    private Reply deleteGroup(Req r) {
        Group g = ownGroup(r, r.str("groupid"));
        if (g == null) return json(envelope(1, "No such wallet"));
        groups.remove(g.id);
        return json(envelope(0, "Wallet deleted successfully"));
    }

    /** Puts card UserId in exactly the listed wallets of the viewer. */
    private Reply setWallets(Req r) {
        String userId = r.str("userid");
        if (relation(r.account.id, userId) == null) return json(envelope(1, "This card is not in your connections"));
        List<Group> chosen = new ArrayList<Group>();
        for (JsonElement e : r.array("groupid", "groupids")) {
            Group g = ownGroup(r, asString(e));
            if (g == null) return json(envelope(1, "No such wallet"));
            chosen.add(g);
        }
        for (Group g : groups.values()) {
            if (g.ownerId.equals(r.account.id)) g.members.remove(userId);
        }
        for (Group g : chosen) g.members.add(userId);
        return json(envelope(0, "Wallets updated"));
    }

    private Group ownGroup(Req r, String id) {
        Group g = groups.get(id);
        return g != null && g.ownerId.equals(r.account.id) ? g : null;
    }

    // =============================================================================================================
    // Lookups, mails and their links, uploads, icons
    // =============================================================================================================

    private JsonArray filter(String table, String key, int value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) out.add(e);
        }
        return out;
    }

    /** Organization types in the language asked for (1 English, 2 Arabic); any other id gets English. */
    private JsonArray organizations(int languageId) {
        return filter("organizationTypes", "LanguageId", languageId == 2 ? 2 : 1);
    }

    private void sendMail(Req r, String to, String subject, String text, MailLink link) {
        String token = hex(16);
        links.put(token, link);
        String url = r.base + "/link?token=" + token;
        Map<String, String> mail = new LinkedHashMap<String, String>();
        mail.put("to", to);
        mail.put("subject", subject);
        mail.put("body", text + ": " + url);
        mail.put("link", url);
        mailbox.add(mail);
        System.out.println("[backend] mail to " + to + ": " + subject + " - " + url);
    }

    private JsonArray mailJson(String to) {
        JsonArray out = new JsonArray();
        for (Map<String, String> mail : mailbox) {
            if (to == null || mail.get("to").equalsIgnoreCase(to)) out.add(GSON.toJsonTree(mail));
        }
        return out;
    }

    private Reply followLink(String token) {
        MailLink link = token == null ? null : links.remove(token);
        Account a = link == null ? null : accounts.get(link.accountId);
        if (a == null) return html(404, "This link is invalid or has already been used.");
        if (link.action.equals("verify-email")) {
            a.emailVerified = true;
            return html(200, "Your email address " + a.email + " has been verified. You can sign in now.");
        }
        if (link.action.equals("reset-password")) {
            a.resetPending = true;
            sessions.values().removeAll(Collections.singleton(a.id));
            return html(200, "Your password has been reset. Sign in with the new password you want to use.");
        }
        // verify-business: extra = business email + "\n" + employee id
        String[] extra = link.extra.split("\n", -1);
        Card c = card(a);
        c.verified = true;
        c.companyId = extra[1].isEmpty() ? extra[0].substring(extra[0].indexOf('@') + 1) : extra[1];
        addFeed(a.id, c.id, FEED_VERIFIED, "Your business email " + extra[0] + " is verified", "", "");
        return html(200, "Your business email address " + extra[0] + " has been verified.");
    }

    private Reply servedUpload(String name) {
        Upload u = uploads.get(name);
        if (u == null) throw new ApiError(404, "No such file");
        return new Reply(200, u.contentType, u.bytes);
    }

    /** The social networks' icons: a disc in the network's colour. */
    private Reply icon(String name) {
        JsonObject n = find("socialNetworks", "Id", asInt(new JsonPrimitive(name.replace(".png", ""))));
        if (n == null) throw new ApiError(404, "No such icon");
        int color = Integer.parseInt(n.get("Color").getAsString().substring(1), 16);
        int size = 96;
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                double dx = x - size / 2.0 + 0.5, dy = y - size / 2.0 + 0.5;
                pixels[y * size + x] = dx * dx + dy * dy <= (size / 2.0) * (size / 2.0) ? color : 0xFFFFFF;
            }
        }
        return new Reply(200, "image/png", png(size, size, pixels));
    }

    // =============================================================================================================
    // Card rendering and model helpers
    // =============================================================================================================

    /**
     * The card as the app's BusinessCardResponseBody / Data classes read it, rendered for a viewer:
     * connectionstatus, Notes and the scan date and place are the viewer's own.
     */
    private JsonObject cardJson(Card c, Account viewer, String base) {
        boolean own = c.id.equals(viewer.id);
        Relation rel = own ? null : relation(viewer.id, c.id);
        FeedEntry scan = own ? null : latestScan(viewer.id, c.id);
        String scannedDate = rel != null ? rel.scannedDate : scan != null ? scan.scannedDate : "";
        String scannedLocation = rel != null ? rel.scannedLocation : scan != null ? scan.location : "";
        String note = notes.get(viewer.id + "|" + c.id);

        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("owner_id", c.id);
        o.addProperty("company_id", c.companyId);
        o.addProperty("verified", c.verified);
        o.addProperty("connectionstatus", rel != null);
        o.addProperty("sccannedstatus", scan != null);
        o.addProperty("status", "active");
        o.addProperty("theme_id", c.themeId);
        o.addProperty("Notes", note == null ? "" : note);
        o.addProperty("NoOfConnection", String.valueOf(connectionCount(c.id)));

        JsonObject personal = new JsonObject();
        for (Map.Entry<String, String> e : c.personal.entrySet()) personal.addProperty(e.getKey(), e.getValue());
        personal.addProperty("id", c.id);
        personal.addProperty("QRCode", c.qrToken);
        personal.addProperty("theme_id", c.themeId);
        personal.addProperty("ScannedDate", scannedDate);
        personal.addProperty("scannedlocation", scannedLocation);
        personal.add("social_info", socialJson(c.personalSocial, base));
        o.add("personal_info", personal);

        JsonObject company = new JsonObject();
        for (Map.Entry<String, String> e : c.company.entrySet()) company.addProperty(e.getKey(), e.getValue());
        company.add("social_info", socialJson(c.companySocial, base));
        o.add("company_info", company);

        JsonObject theme = find("themes", "ThemeId", c.themeId);
        JsonObject themeInfo = new JsonObject();
        for (String k : new String[]{"BackGroundImage", "IsBackGroundImage", "ForeGroundColor", "SeperatorColor",
                "IsDivBg", "HeadingForeColor", "BackgroundColor"}) {
            themeInfo.add(k, theme.get(k));
        }
        o.add("theme_info", themeInfo);

        JsonObject contact = new JsonObject();
        contact.addProperty("mobile", c.personal.get("mobile"));
        contact.addProperty("business_email_address", c.personal.get("business_email_address"));
        o.add("contact_info", contact);
        return o;
    }

    private JsonArray socialJson(List<Social> entries, String base) {
        JsonArray out = new JsonArray();
        for (Social s : entries) {
            JsonObject n = find("socialNetworks", "Id", s.id);
            JsonObject o = new JsonObject();
            o.addProperty("SocialId", String.valueOf(s.id));
            o.addProperty("SocialName", n.get("SocialName").getAsString());
            o.addProperty("SocialImage", base + "/icons/" + s.id + ".png");
            o.addProperty("SocialValue", s.value);
            o.addProperty("SocialURlLINK", s.value.matches("(?i)https?://.*") ? s.value
                    : n.get("UrlPrefix").getAsString() + s.value);
            out.add(o);
        }
        return out;
    }

    /** Tells everyone who keeps this card that it changed. */
    private void cardChanged(Card c) {
        for (Relation rel : relations) {
            if (rel.targetId.equals(c.id)) {
                addFeed(rel.ownerId, c.id, FEED_UPDATED, displayName(c) + " updated their card", "", "");
            }
        }
    }

    /** One feed row per (owner, other card): a new event replaces the row's kind and text and moves it up. */
    private void addFeed(String ownerId, String otherId, int kind, String text, String scannedDate, String location) {
        FeedEntry e = latestFeed(ownerId, otherId);
        if (e == null) {
            e = new FeedEntry();
            e.uniqueId = String.valueOf(nextFeedId++);
            e.ownerId = ownerId;
            e.otherId = otherId;
            feed.add(e);
        }
        e.kind = kind;
        e.text = text;
        e.time = now();
        e.sequence = ++feedSequence;
        if (kind == FEED_SCANNED || e.scannedDate == null) {
            e.scannedDate = scannedDate;
            e.location = location;
        }
    }

    private FeedEntry latestFeed(String ownerId, String otherId) {
        for (FeedEntry e : feed) {
            if (e.ownerId.equals(ownerId) && e.otherId.equals(otherId)) return e;
        }
        return null;
    }

    private FeedEntry latestScan(String ownerId, String otherId) {
        FeedEntry e = latestFeed(ownerId, otherId);
        return e != null && !e.scannedDate.isEmpty() ? e : null;
    }

    private FeedEntry feedEntry(String ownerId, String uniqueId) {
        for (FeedEntry e : feed) {
            if (e.ownerId.equals(ownerId) && e.uniqueId.equals(uniqueId)) return e;
        }
        return null;
    }

    private Relation relation(String ownerId, String targetId) {
        for (Relation rel : relations) {
            if (rel.ownerId.equals(ownerId) && rel.targetId.equals(targetId)) return rel;
        }
        return null;
    }

    private int connectionCount(String ownerId) {
        int n = 0;
        for (Relation rel : relations) {
            if (rel.ownerId.equals(ownerId)) n++;
        }
        return n;
    }

    /** A scanned token is a card's current QR token; a card id is taken too. */
    private Card cardByToken(String token) {
        token = token.trim();
        if (token.isEmpty()) return null;
        for (Card c : cards.values()) {
            if (c.qrToken.equals(token)) return c;
        }
        return cards.get(token);
    }

    private Card card(Account a) {
        return cards.get(a.id);
    }

    private Account accountByEmail(String email) {
        for (Account a : accounts.values()) {
            if (a.email.equalsIgnoreCase(email.trim())) return a;
        }
        return null;
    }

    private String displayName(Card c) {
        String name = c.personal.get("name");
        return name.isEmpty() ? accounts.get(c.id).email : name;
    }

    private JsonObject find(String table, String key, int value) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) return e.getAsJsonObject();
        }
        return null;
    }

    private static String name(JsonObject row, String key) {
        return row == null ? "" : row.get(key).getAsString();
    }

    private String countryName(int countryId) {
        return name(find("countries", "CountryId", countryId), "CountryName");
    }

    private int defaultThemeId() {
        for (JsonElement e : data.getAsJsonArray("themes")) {
            if (e.getAsJsonObject().get("Default").getAsBoolean()) return e.getAsJsonObject().get("ThemeId").getAsInt();
        }
        return data.getAsJsonArray("themes").get(0).getAsJsonObject().get("ThemeId").getAsInt();
    }

    /** Passwords arrive encrypted by the app; the value is kept opaque, without the line breaks Base64 may add. */
    private static String credential(String value) {
        return value.replaceAll("\\s", "");
    }

    private static boolean isEmail(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static JsonObject envelope(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("status", code == 0 ? "success" : "failure");
        return o;
    }

    private static Reply json(JsonElement body) {
        return json(200, body);
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(int status, String text) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>IdenCard</title></head><body><p>"
                + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
        return new Reply(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B') return "image/webp";
        return null;
    }

    // ---- QR code and PNG ----

    private static byte[] qrPng(String content) throws Exception {
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300, hints);
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) pixels[y * m.getWidth() + x] = m.get(x, y) ? 0x000000 : 0xFFFFFF;
        }
        return png(m.getWidth(), m.getHeight(), pixels);
    }

    /** An 8-bit RGB PNG of the given 0xRRGGBB pixels. */
    private static byte[] png(int width, int height, int[] rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                int p = rgb[y * width + x];
                raw.write(p >> 16 & 0xff);
                raw.write(p >> 8 & 0xff);
                raw.write(p & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
        putInt(header, 0, width);
        putInt(header, 4, height);
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] len = new byte[4];
        putInt(len, 0, body.length);
        out.write(len, 0, 4);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(body, 0, body.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.write(c, 0, 4);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }

    // ---- data file ----

    private static JsonObject loadData() {
        try {
            InputStream in = BackendServer.class.getResourceAsStream(DATA_RESOURCE);
            if (in == null && new File(DATA_FILE).isFile()) in = new FileInputStream(DATA_FILE);
            if (in == null) throw new IllegalStateException("backend/" + DATA_RESOURCE + " is not on the class path");
            try {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't read " + DATA_RESOURCE, e);
        }
    }

    // ---- loose reading of request values ----

    /** Keys compare without case, "_" or "-", and without the leading "m" of the app's field names (mFullName). */
    static String norm(String key) {
        if (key.length() > 1 && key.charAt(0) == 'm' && Character.isUpperCase(key.charAt(1))) key = key.substring(1);
        return key.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "");
    }

    private static JsonElement pick(JsonObject o, String... keys) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            for (String k : keys) {
                if (norm(e.getKey()).equals(k) && !e.getValue().isJsonNull()) return e.getValue();
            }
        }
        return null;
    }

    private static String asString(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int asInt(JsonElement e) {
        try {
            return (int) Double.parseDouble(asString(e).trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    // =============================================================================================================
    // Small types
    // =============================================================================================================

    private interface Route {
        Reply handle(Req r) throws Exception;
    }

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<String, String>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
            this.code = status == 401 ? 401 : 1;
        }
    }

    /** One request: its values (form fields or JSON keys, normalized), query, headers and raw body. */
    private static final class Req {
        final HttpExchange exchange;
        final byte[] body;
        final String contentType;
        final String base;
        final Map<String, String> query = new HashMap<String, String>();
        final JsonObject values = new JsonObject();
        Account account;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            body = out.toByteArray();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            contentType = type == null ? "" : type.toLowerCase(Locale.ROOT);
            String host = exchange.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
            parseForm(exchange.getRequestURI().getRawQuery(), query, null);
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), null, values);
            } else if (contentType.contains("json") && body.length > 0) {
                JsonElement e;
                try {
                    e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException ex) {
                    throw new ApiError(400, "The request body is not valid JSON");
                }
                if (!e.isJsonObject()) throw new ApiError(400, "A JSON object was expected");
                for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
                    if (!kv.getValue().isJsonNull()) values.add(norm(kv.getKey()), kv.getValue());
                }
            }
        }

        private static void parseForm(String text, Map<String, String> into, JsonObject intoValues)
                throws UnsupportedEncodingException {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (into != null) into.put(k, v);
                else intoValues.addProperty(norm(k), v);
            }
        }

        /** The session token: "Authorization: <token>" (a "Bearer"/"Token" word is dropped), else "authorization-token". */
        String token() {
            String h = exchange.getRequestHeaders().getFirst("Authorization");
            if (h != null) {
                h = h.trim();
                int space = h.indexOf(' ');
                if (space > 0 && h.substring(0, space).matches("(?i)bearer|token")) h = h.substring(space + 1).trim();
                if (!h.isEmpty() && !h.regionMatches(true, 0, "basic ", 0, 6)) return h;
            }
            String t = exchange.getRequestHeaders().getFirst("authorization-token");
            return t == null || t.trim().isEmpty() ? null : t.trim();
        }

        boolean has(String... keys) {
            for (String k : keys) {
                if (values.has(k)) return true;
            }
            return false;
        }

        String str(String... keys) {
            for (String k : keys) {
                if (values.has(k)) return asString(values.get(k));
            }
            return "";
        }

        int integer(String... keys) {
            for (String k : keys) {
                if (values.has(k)) return asInt(values.get(k));
            }
            return 0;
        }

        JsonArray array(String... keys) {
            for (String k : keys) {
                JsonElement e = values.get(k);
                if (e != null && e.isJsonArray()) return e.getAsJsonArray();
                if (e != null && e.isJsonPrimitive()) {
                    JsonArray one = new JsonArray();
                    one.add(e);
                    return one;
                }
            }
            return new JsonArray();
        }

        List<JsonObject> list(String... keys) {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonElement e : array(keys)) {
                if (e.isJsonObject()) out.add(e.getAsJsonObject());
            }
            return out;
        }

        /** The bytes of the multipart part with this name; the app labels the file part itself multipart/form-data. */
        byte[] filePart(String name) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) return null;
            String boundary = exchange.getRequestHeaders().getFirst("Content-Type").substring(b + 9).split(";")[0];
            boundary = boundary.replace("\"", "").trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                int next = indexOf(body, delimiter, start);
                if (next < 0) break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headersEnd > 0 && headersEnd < next) {
                    String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                    int end = next - 2; // the CRLF before the delimiter
                    if (headers.toLowerCase(Locale.ROOT).matches("(?s).*name=\"" + name + "\".*")) {
                        return Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, end));
                    }
                }
                at = next;
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    private static final class Account {
        String id, email, fullName = "", firstName = "", lastName = "", city = "", type = "employee";
        String password, socialCredential, pushIdentifier = "";
        int gender, countryId, languageId;
        boolean emailVerified, hasOwnPassword, resetPending;
    }

    /** A business card; its id is its owner's account id. */
    private static final class Card {
        String id, qrToken, vanityKey, companyId = "";
        int themeId;
        boolean verified;
        final Map<String, String> personal = new LinkedHashMap<String, String>();
        final Map<String, String> company = new LinkedHashMap<String, String>();
        List<Social> personalSocial = new ArrayList<Social>(), companySocial = new ArrayList<Social>();
    }

    private static final class Social {
        int id;
        String value;
    }

    /** ownerId keeps targetId's card among their connections. */
    private static final class Relation {
        String ownerId, targetId, createdAt, scannedDate, scannedLocation;
    }

    /** A row of ownerId's recent feed about otherId's card. */
    private static final class FeedEntry {
        String uniqueId, ownerId, otherId, time, text, scannedDate, location;
        int kind;
        long sequence;
    }

    private static final class Group {
        String id, ownerId, name;
        final Set<String> members = new LinkedHashSet<String>();
    }

    private static final class MailLink {
        final String action, accountId, extra;

        MailLink(String action, String accountId, String extra) {
            this.action = action;
            this.accountId = accountId;
            this.extra = extra;
        }
    }

    private static final class Upload {
        final byte[] bytes;
        final String contentType;

        Upload(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }
}
