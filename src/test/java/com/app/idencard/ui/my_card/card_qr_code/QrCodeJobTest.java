/*
 * Checks the card's home screen for an account whose card already exists on the backend. cardMade
 * builds that card over HTTP before the app starts, and logIn then signs in through the login
 * screen. The tests read the QR code back from the pixels of the ImageView: qrText decodes it, and
 * tokenIn and idIn split the decoded link at parameter names encrypted with AESCrypt. serverToken
 * uses the authorization the app stored, so it runs only after logIn, and answer confirms a dialog
 * closes on Yes or No.
 */
package com.app.idencard.ui.my_card.card_qr_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.QRCode;
import com.app.idencard.domain.networking.password_encryption.AESCrypt;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.my_card.CardHolderFragment;
import com.app.idencard.utils.AppUtils;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.QrCodeBitmap;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Pattern;

import io.realm.Realm;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeJobTest {

    /** Nothing kept from another test in this process: a fresh install's store, no cached QR code. */
    @Before
    public void freshStart() {
        Realm.deleteRealm(AppUtils.getRealmConfig());
        QrCodeBitmap.getInstance().clearQRCode();
    }

    @Test
    public void j11MyCardHomeShowsTheCardAndItsQrCodeFromTheServer() throws Exception {
        String serverToken = cardMade("quinn11@example.com", "Quinn Eleven");
        MainActivity main = logIn("quinn11@example.com");
        CardQRFragment home = shown(cardHolder(main));
        View v = home.getView();

        // qrText stays null until a decodable code is drawn, so it serves as the wait condition.
        AppRun.waitUntil("the QR code", () -> qrText(v) != null);
        // <the card's short link>?<mId>=…&<qrCode>=…
        assertTrue(qrText(v), qrText(v).matches("(?s)https://[^?\\s]+\\?" + Pattern.quote(AESCrypt.encrypt("mId") + "=") + ".+"));
        assertEquals(serverToken, tokenIn(qrText(v)));
        // The id in the link stays encrypted, so it is compared with the encrypted account id
        // rather than decrypted.
        assertEquals(AESCrypt.encrypt(accountId()), idIn(qrText(v)));
        assertEquals("Quinn Eleven", text(v, R.id.card_back_text_view_name));
        assertEquals("Architect", text(v, R.id.card_back_text_view_position_and_company_name));
        // cardMade named the company after the second word of the full name, so Quinn Eleven gives
        // Eleven Works.
        assertEquals("Eleven Works", text(v, R.id.card_back_text_view_company_name));
        // the server's QR image is kept too
        QRCode kept = Realm.getDefaultInstance().where(QRCode.class).equalTo("mId", accountId()).findFirst();
        assertNotNull(kept);
        assertFalse(kept.getQrcode().isEmpty());
    }

    @Test
    public void j12NewQrCodeReplacesTheOldOneOnlyAfterYes() throws Exception {
        String oldToken = cardMade("rita12@example.com", "Rita Twelve");
        MainActivity main = logIn("rita12@example.com");
        CardQRFragment home = shown(cardHolder(main));
        View v = home.getView();
        AppRun.waitUntil("the QR code", () -> qrText(v) != null);

        // No keeps the code
        v.findViewById(R.id.generate_qr_code_text_view).performClick();
        // After No the server token must be unchanged.
        answer(R.id.No);
        assertEquals(oldToken, serverToken());

        v.findViewById(R.id.generate_qr_code_text_view).performClick();
        answer(R.id.Yes);
        // After Yes the test waits for the server token to change, then for the drawn code to
        // carry it. tokenIn returns null while no code is drawn, so equals stays false until then.
        AppRun.waitUntil("a new code on the server", () -> !oldToken.equals(serverToken()));
        String newToken = serverToken();
        AppRun.waitUntil("the new QR code drawn", () -> newToken.equals(tokenIn(qrText(v))));
        // The local PersonalInfo must hold the new token too.
        assertEquals(newToken, myCard().getPersonalInfo().getQRCode());
        assertNotEquals(oldToken, newToken);
    }

    /**
     * The latest dialog must be showing before the click and closed after one idle pass.
     */
    private static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        AppRun.idle();
        assertFalse(dialog.isShowing());
    }

    /** An account whose card was made before (personal and company info on the server); its QR token. */
    private static String cardMade(String email, String fullName) throws Exception {
        AppRun.account(email, "Secret#123", fullName);
        String token;
        Request login = new Request.Builder().url(AppRun.backend() + "/Account/login").post(new FormBody.Builder()
                .add("user_name", email).add("password", AESCrypt.encrypt("Secret#123")).build()).build();
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            token = response.header("authorization-token");
        }
        JsonObject personal = new JsonObject();
        personal.addProperty("name", fullName);
        personal.addProperty("job_title", "Architect");
        personal.addProperty("mobile", "0501234567");
        personal.addProperty("business_email_address", email);
        personal.addProperty("office_address", "2 High Street");
        personal.addProperty("location", "India");
        post(token, "/Account/personal_info", personal);
        JsonObject company = new JsonObject();
        // The split needs at least two words in the full name, or indexing element 1 throws.
        company.addProperty("name", fullName.split(" ")[1] + " Works");
        post(token, "/account/company_info", company);
        // An empty JSON body to businesscard returns the whole card, with the token under
        // personal_info.QRCode.
        return post(token, "/Account/businesscard", new JsonObject())
                .getAsJsonObject("personal_info").get("QRCode").getAsString();
    }

    /**
     * Sends the body as application/json with the given token and parses the reply as one JSON
     * object.
     */
    private static JsonObject post(String token, String path, JsonObject body) throws Exception {
        Request request = new Request.Builder().url(AppRun.backend() + path)
                .header(Constants.HTTP_HEADER_AUTHORIZATION, token)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    private static String serverToken() throws Exception {
        return post(RealmObjectHolder.newInstance().getAuthroizationToken(), "/Account/businesscard", new JsonObject())
                .getAsJsonObject("personal_info").get("QRCode").getAsString();
    }

    /**
     * Signs in with the fixed password cardMade used, after marking every tab hint as seen.
     */
    private static MainActivity logIn(String email) {
        // the tab hints were seen before (TapTargetView 1.13.3 needs androidx, which is not on the class path)
        RuntimeEnvironment.getApplication().getSharedPreferences("show_case", 0).edit().putBoolean("connects", true)
                .putBoolean("recent", true).putBoolean("scan", true).putBoolean("mycard", true)
                .putBoolean("settings", true).commit();
        Activity login = AppRun.start();
        AppRun.type(login, R.id.login_edit_text_email, email);
        AppRun.type(login, R.id.login_edit_text_password, "Secret#123");
        AppRun.click(login, R.id.login_button_email_password_login);
        return AppRun.waitForNext();
    }

    private static CardHolderFragment cardHolder(MainActivity main) {
        return (CardHolderFragment) main.getSupportFragmentManager().findFragmentByTag("CardHolderFragment");
    }

    private static CardQRFragment shown(final CardHolderFragment holder) {
        AppRun.waitUntil("the QR home shown", () -> {
            Fragment f = holder.getChildFragmentManager().findFragmentById(R.id.card_holder_layout_content);
            return f instanceof CardQRFragment && f.isResumed();
        });
        return (CardQRFragment) holder.getChildFragmentManager().findFragmentById(R.id.card_holder_layout_content);
    }

    /** The text the QR code on screen holds, or null while none is drawn. */
    private static String qrText(View root) {
        ImageView image = (ImageView) root.findViewById(R.id.card_back_image_view_qr_code);
        // The image is checked for a BitmapDrawable first, and recycled bitmaps are skipped.
        if (!(image.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        if (bitmap.isRecycled()) return null;
        // Pixels are copied row by row with the bitmap's width as the stride, the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** The card token in a scanned card link, read as the scan screen reads it. */
    private static String tokenIn(String link) throws Exception {
        // The token is everything after the encrypted qrCode key to the end of the link; it is
        // decrypted, then trimmed.
        if (link == null) return null;
        String key = "&" + AESCrypt.encrypt("qrCode") + "=";
        return AESCrypt.decrypt(link.substring(link.indexOf(key) + key.length())).trim();
    }

    private static String idIn(String link) throws Exception {
        // The id is the text between the encrypted mId key after ? and the next &.
        String key = "?" + AESCrypt.encrypt("mId") + "=";
        int start = link.indexOf(key) + key.length();
        return link.substring(start, link.indexOf("&", start));
    }

    private static String accountId() {
        return RealmObjectHolder.newInstance().getAccountId();
    }

    private static BusinessCard myCard() {
        return Realm.getDefaultInstance().where(BusinessCard.class).equalTo("mId", accountId()).findFirst();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
