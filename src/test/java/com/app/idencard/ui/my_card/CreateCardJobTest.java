/*
 * Drives the card-creation flow end to end under Robolectric. Each test logs in through the login
 * screen, then taps through the intro carousel, the personal-info step, the company step and the
 * theme step, all shown in the content container of CardHolderFragment. Each test checks both what
 * the backend's businesscard endpoint returns and what the local Realm store holds for the
 * logged-in account. The helpers share no fields; they meet through the Realm store, the stored
 * authorization token and the dialogs and activities Robolectric records. So serverCard and myCard
 * need a prior logIn, and cropPicked needs a picker to have been opened first.
 */
package com.app.idencard.ui.my_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.PersonalInfo;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.my_card.add_card_company_2_3.AddNewCardCompanyDetails.BusinessNewDetaiScreen;
import com.app.idencard.ui.my_card.card_qr_code.CardQRFragment;
import com.app.idencard.ui.my_card.create_card.CreateYourCardFragment;
import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_New;
import com.app.idencard.ui.theme.SelectThemeActivity;
import com.app.idencard.ui.theme.ThemeFragment;
import com.app.idencard.utils.AppUtils;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.QrCodeBitmap;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import io.realm.Realm;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Native graphics mode gives bitmaps real pixels, which the PNG compressed in cropPicked depends
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateCardJobTest {

    /** Nothing kept from another test in this process: a fresh install's store, no cached QR code. */
    @Before
    public void freshStart() {
        Realm.deleteRealm(AppUtils.getRealmConfig());
        QrCodeBitmap.getInstance().clearQRCode();
    }

    @Test
    public void j07NewAccountSeesTheIntroCarouselAndStartsItsCard() {
        MainActivity main = logIn("new07@example.com", "Secret#123", "Neil New");
        CardHolderFragment holder = cardHolder(main);
        Fragment intro = shown(holder, CreateYourCardFragment.class);
        // The intro carousel must hold exactly five pages, and its heading must read the app's
        // Scan_QR_Code string.
        assertEquals(5, ((RecyclerView) intro.getView().findViewById(R.id.list_horizontal))
                .getAdapter().getItemCount());
        assertEquals(main.getString(R.string.Scan_QR_Code),
                ((TextView) intro.getView().findViewById(R.id.tvHeading)).getText().toString());

        // Add Card must replace the intro with the personal-info step in the same container; shown
        // waits for that replacement and its resume.
        intro.getView().findViewById(R.id.btnAddCard).performClick();
        shown(holder, Personal_Info_New.class);
    }

    @Test
    public void j08PersonalInfoRefusesAnEmptyJobTitleThenSavesWithSocialAccountAndPhoto() throws Exception {
        MainActivity main = logIn("eve08@example.com", "Secret#123", "Eve Eight");
        CardHolderFragment holder = cardHolder(main);
        shown(holder, CreateYourCardFragment.class).getView().findViewById(R.id.btnAddCard).performClick();
        Personal_Info_New info = shown(holder, Personal_Info_New.class);
        View v = info.getView();
        // The full name given when the account was made is already filled into step one.
        assertEquals("Eve Eight", text(v, R.id.full_name));
        type(v, R.id.phone_number, "0501234567");
        type(v, R.id.add_email, "eve@eight.example");
        type(v, R.id.personal_address, "1 Main Street");

        // the job title is left empty: refused on the spot, nothing is sent
        v.findViewById(R.id.ivNext).performClick();
        AppRun.idle();
        // The refusal shows as an error on the designation field carrying the app's
        // Designation_cannot_be_empty text, and the server's job_title is still the empty string.
        assertEquals(main.getString(R.string.Designation_cannot_be_empty),
                String.valueOf(((EditText) v.findViewById(R.id.designation)).getError()));
        assertEquals("", personal(serverCard()).get("job_title").getAsString());
        type(v, R.id.designation, "Engineer");

        // a social account through the bottom sheet's grid
        AppRun.waitUntil("the social networks", () -> !MainActivity.personalResponseListIds.isEmpty());
        v.findViewById(R.id.tvAddAccount).performClick();
        AppRun.idle();
        // Position 0 picks the first network in the grid; the typed handle must come back as
        // SocialValue of the first social_info entry on the server.
        main.grid_view.performItemClick(null, 0, 0);
        main.enterAccount.setText("eve.eight");
        main.iv_social_account_confirm.performClick();
        AppRun.idle();

        // a photo: picked, then cropped
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        v.findViewById(R.id.profile_avatar_new).performClick();
        // A 300-by-200 picture answers the picker and is then cropped.
        cropPicked(main, 300, 200);

        v.findViewById(R.id.ivNext).performClick();
        // The saving tap is followed by two waits: first for the server to hold a non-empty
        // image_url, then for the autofill dialog that toCompanyStep answers with No.
        AppRun.waitUntil("the photo uploaded", () -> !personal(serverCard()).get("image_url").getAsString().isEmpty());
        AppRun.waitUntil("the autofill question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());

        // Every field typed in step one must round-trip to the server's personal_info, and the
        // account's local PersonalInfo must match the server.
        JsonObject saved = personal(serverCard());
        assertEquals("Eve Eight", saved.get("name").getAsString());
        assertEquals("Engineer", saved.get("job_title").getAsString());
        assertEquals("0501234567", saved.get("mobile").getAsString());
        assertEquals("eve@eight.example", saved.get("business_email_address").getAsString());
        assertEquals("1 Main Street", saved.get("office_address").getAsString());
        assertEquals("eve.eight", saved.getAsJsonArray("social_info").get(0).getAsJsonObject().get("SocialValue").getAsString());
        PersonalInfo local = myCard().getPersonalInfo();
        assertEquals("Engineer", local.getJobTitle());
        assertEquals(saved.get("image_url").getAsString(), local.getPhotoUrl());
        // the cropped PNG went up compressed, as a JPEG
        assertTrue(local.getPhotoUrl().endsWith(".jpeg"));
    }

    @Test
    public void j09CompanyDetailsAreSavedWithTypeCountryLogoAndSocialAccount() throws Exception {
        MainActivity main = logIn("carl09@example.com", "Secret#123", "Carl Nine");
        CardHolderFragment holder = cardHolder(main);
        // toCompanyStep fills step one and declines autofill, so the company form starts empty.
        BusinessNewDetaiScreen company = toCompanyStep(main, holder);
        View v = company.getView();

        type(v, R.id.business_name, "Nine Labs");
        type(v, R.id.designation, "Founder");
        type(v, R.id.officalEmial, "info@ninelabs.example");
        type(v, R.id.Website, "https://ninelabs.example");
        type(v, R.id.telePhonenumber, "+962 6 555 0199");
        // The organization-type list is picked from straight after the tap, while the country list
        // is first waited for until a dialog is showing.
        v.findViewById(R.id.organizationType).performClick();
        pick("Government");
        assertEquals("Government", text(v, R.id.organizationType));
        v.findViewById(R.id.country).performClick();
        AppRun.waitUntil("the country list", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        pick("Jordan");
        assertEquals("Jordan", text(v, R.id.country));

        v.findViewById(R.id.tvAddAccount).performClick();
        AppRun.idle();
        // Position 1 picks the second network in the grid, where j08 used position 0.
        main.grid_view.performItemClick(null, 1, 1);
        main.enterAccount.setText("ninelabs");
        main.iv_social_account_confirm.performClick();
        AppRun.idle();

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        v.findViewById(R.id.companyLogo).performClick();
        AppRun.idle();
        // A square 400-by-400 picture is used for the logo.
        cropPicked(main, 400, 400);

        v.findViewById(R.id.ivNext).performClick();
        // The company step counts as saved once the theme step replaces it; only then is the
        // server read.
        shown(holder, ThemeFragment.class);
        JsonObject saved = serverCard().getAsJsonObject("company_info");
        assertEquals("Nine Labs", saved.get("name").getAsString());
        assertEquals("info@ninelabs.example", saved.get("email_address").getAsString());
        assertEquals("Government", saved.get("organizationname").getAsString());
        assertEquals("Jordan", saved.get("country").getAsString());
        assertEquals("+962 6 555 0199", saved.get("mobile").getAsString());
        assertEquals("ninelabs", saved.getAsJsonArray("social_info").get(0).getAsJsonObject().get("SocialValue").getAsString());
        // The logo is checked only for an /uploads/ segment in its URL, and the local CompanyInfo
        // must hold the same URL as the server.
        assertTrue(saved.get("companylogo").getAsString().contains("/uploads/"));
        CompanyInfo local = myCard().getCompanyInfo();
        assertEquals("Nine Labs", local.getName());
        assertEquals(saved.get("companylogo").getAsString(), local.getCompanyLogo());
    }

    @Test
    public void j10ThemePickedInStepThreeAndFromSettingsIsAppliedAndKept() throws Exception {
        MainActivity main = logIn("tia10@example.com", "Secret#123", "Tia Ten");
        CardHolderFragment holder = cardHolder(main);
        // Step one and the company step are passed with the company form left empty.
        toCompanyStep(main, holder).getView().findViewById(R.id.ivNext).performClick();
        ThemeFragment step3 = shown(holder, ThemeFragment.class);
        // Positions are zero-based while the saved ids here are one higher: position 1 is saved as
        // theme_id 2, and position 3 later as theme_id 4.
        pickTheme(step3, 1);
        step3.getView().findViewById(R.id.ivNext).performClick();
        shown(holder, CardQRFragment.class);
        assertEquals(2, serverCard().get("theme_id").getAsInt());
        assertEquals(2, myCard().getTheme_id());

        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.tabs_settings_tab);
        AppRun.waitUntil("the settings", () -> main.findViewById(R.id.select_theme_textview) != null);
        main.findViewById(R.id.select_theme_textview).performClick();
        SelectThemeActivity select = AppRun.waitForNext();
        // Inside SelectThemeActivity the fragment is found by the simple name of its class, used
        // as its tag.
        ThemeFragment alone = (ThemeFragment) select.getSupportFragmentManager()
                .findFragmentByTag(ThemeFragment.class.getSimpleName());
        pickTheme(alone, 3);
        alone.getView().findViewById(R.id.applytheme).performClick();
        AppRun.waitUntil("the theme screen to close", select::isFinishing);
        assertEquals(4, serverCard().get("theme_id").getAsInt());
        assertEquals(4, myCard().getTheme_id());
    }

    /**
     * Creates the account through AppRun, marks every tab hint as seen, then signs in on the login
     * screen and returns the next activity, taken to be MainActivity.
     */
    private static MainActivity logIn(String email, String password, String fullName) {
        AppRun.account(email, password, fullName);
        // the tab hints were seen before (TapTargetView 1.13.3 needs androidx, which is not on the class path)
        RuntimeEnvironment.getApplication().getSharedPreferences("show_case", 0).edit().putBoolean("connects", true)
                .putBoolean("recent", true).putBoolean("scan", true).putBoolean("mycard", true)
                .putBoolean("settings", true).commit();
        android.app.Activity login = AppRun.start();
        AppRun.type(login, R.id.login_edit_text_email, email);
        AppRun.type(login, R.id.login_edit_text_password, password);
        AppRun.click(login, R.id.login_button_email_password_login);
        return AppRun.waitForNext();
    }

    private static CardHolderFragment cardHolder(MainActivity main) {
        // The cast yields null if no fragment carries the tag CardHolderFragment.
        return (CardHolderFragment) main.getSupportFragmentManager().findFragmentByTag("CardHolderFragment");
    }

    /**
     * Waits until the holder's content container shows a resumed fragment of the given class, then
     * returns it. This lets a test wait on a step change and get hold of the new screen in one
     * call.
     */
    private static <T extends Fragment> T shown(final CardHolderFragment holder, final Class<T> type) {
        AppRun.waitUntil(type.getSimpleName() + " shown", () -> {
            Fragment f = holder.getChildFragmentManager().findFragmentById(R.id.card_holder_layout_content);
            return type.isInstance(f) && f.isResumed();
        });
        // The fragment is looked up again after the wait rather than captured inside the
        // condition.
        return type.cast(holder.getChildFragmentManager().findFragmentById(R.id.card_holder_layout_content));
    }

    /** Step 1 filled in, then "Fill manually" in the autofill question. */
    private static BusinessNewDetaiScreen toCompanyStep(MainActivity main, CardHolderFragment holder) {
        shown(holder, CreateYourCardFragment.class).getView().findViewById(R.id.btnAddCard).performClick();
        View v = shown(holder, Personal_Info_New.class).getView();
        type(v, R.id.designation, "Engineer");
        type(v, R.id.phone_number, "0501234567");
        type(v, R.id.add_email, "me@work.example");
        type(v, R.id.personal_address, "1 Main Street");
        v.findViewById(R.id.ivNext).performClick();
        AppRun.waitUntil("the autofill question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.No).performClick();
        return shown(holder, BusinessNewDetaiScreen.class);
    }

    /** Picks the item in the list dialog that shows. */
    private static void pick(String item) {
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.spinner_dialog_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no " + item + " to pick");
    }

    /** Answers the image picker the app opened with a new picture, then crops it. */
    private static void cropPicked(MainActivity main, int width, int height) throws Exception {
        // The width goes into the file name, so the 300- and 400-wide pictures get separate files
        // in the cache directory.
        File picked = new File(main.getCacheDir(), "picked" + width + ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        // The crop activity is started for real with the app's own intent; its done button sets a
        // result code and intent, which are then handed back to MainActivity.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.crop_stub_done).performClick();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppRun.idle();
    }

    /**
     * Clicks the theme item at a zero-based adapter position.
     */
    private static void pickTheme(ThemeFragment screen, int position) {
        RecyclerView themes = (RecyclerView) screen.getView().findViewById(R.id.recycler_view_theme);
        // A RecyclerView only returns holders for laid-out items, so it is measured and laid out
        // at 2000 by 200 first; an item that is not laid out would give null here.
        themes.measure(0, 0);
        themes.layout(0, 0, 2000, 200);
        themes.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_root_layout).performClick();
        AppRun.idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * The card whose mId equals the stored account id; findFirst gives null if Realm has none.
     */
    private static BusinessCard myCard() {
        RealmObjectHolder store = RealmObjectHolder.newInstance();
        return Realm.getDefaultInstance().where(BusinessCard.class).equalTo("mId", store.getAccountId()).findFirst();
    }

    /** The own card as the server holds it. */
    private static JsonObject serverCard() throws Exception {
        Request request = new Request.Builder().url(AppRun.backend() + "/Account/businesscard")
                .header(Constants.HTTP_HEADER_AUTHORIZATION, RealmObjectHolder.newInstance().getAuthroizationToken())
                .post(RequestBody.create(null, new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    private static JsonObject personal(JsonObject card) {
        return card.getAsJsonObject("personal_info");
    }
}
