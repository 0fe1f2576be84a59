/*
 * Stand-in for Branch's link service: the servers that the Branch SDK (io.branch.sdk.android:library, served) posts
 * to, which can't be had here. It is handed to the SDK through its own network hook,
 * Branch.getInstance(context).setBranchRemoteInterface(...), and does their work in memory for what the app uses:
 * - POST .../v1/url keeps the link data the app sends ("data": the card's metadata) and answers {"url": a new short
 *   link}, or the link of its "alias" (409 when the alias holds other data);
 * - POST .../v1/install and .../v1/open answer a session and, when the app was opened with one of these links
 *   (external_intent_uri or android_app_link_url), that link's data with "+clicked_branch_link": true; else "{}".
 * Written from the app's callers (CardQRFragment, ShareCardWithApps, SplashActivity), not from any original.
 */
package backend;

import io.branch.referral.network.BranchRemoteInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class BranchLinkService extends BranchRemoteInterface {

    /** The app's link domain (SaveVanityUrlFragment and the backend stand-in name it): Branch makes links on it. */
    private static final String DOMAIN = "https://vanity-links.example/";
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, JSONObject> links = new HashMap<String, JSONObject>();   // link -> its data

    @Override
    public BranchResponse doRestfulGet(String url) {
        return new BranchResponse("{}", 404);
    }

    @Override
    public synchronized BranchResponse doRestfulPost(String url, JSONObject payload) {
        try {
            if (url.endsWith("/v1/url")) return createLink(payload);
            if (url.endsWith("/v1/install") || url.endsWith("/v1/open")) return session(payload);
            return new BranchResponse("{}", 404);
        } catch (JSONException e) {
            return new BranchResponse("{}", 400);
        }
    }

    private BranchResponse createLink(JSONObject payload) throws JSONException {
        JSONObject sent = payload.optJSONObject("data");
        JSONObject data = new JSONObject(sent == null ? "{}" : sent.toString());
        String alias = payload.optString("alias");
        String link;
        if (!alias.isEmpty()) {
            link = DOMAIN + alias;
            JSONObject kept = links.get(link);
            if (kept != null && !kept.toString().equals(data.toString())) {
                return new BranchResponse(new JSONObject().put("error", "Alias is taken").toString(), 409);
            }
        } else {
            do link = DOMAIN + code(11); while (links.containsKey(link));
        }
        links.put(link, data);
        return new BranchResponse(new JSONObject().put("url", link).toString(), 200);
    }

    private BranchResponse session(JSONObject payload) throws JSONException {
        String identity = payload.optString("identity_id");
        if (identity.isEmpty()) identity = code(16);
        String device = payload.optString("device_fingerprint_id");
        if (device.isEmpty()) device = code(16);
        JSONObject data = null;
        for (String key : new String[]{"external_intent_uri", "android_app_link_url"}) {
            String opened = payload.optString(key);
            int query = opened.indexOf('?');
            JSONObject kept = links.get(query < 0 ? opened : opened.substring(0, query));
            if (kept != null) data = new JSONObject(kept.toString()).put("+clicked_branch_link", true);
        }
        JSONObject answer = new JSONObject()
                .put("session_id", code(16))
                .put("identity_id", identity)
                .put("device_fingerprint_id", device)
                .put("link", DOMAIN + "a/" + identity)
                .put("data", data == null ? "{}" : data.toString());
        return new BranchResponse(answer.toString(), 200);
    }

    private String code(int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(CHARS.charAt(random.nextInt(CHARS.length())));
        return code.toString();
    }
}
