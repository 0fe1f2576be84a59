/*
 * Drives the vanity-link screen end to end under Robolectric. One account claims a name through
 * the API. A second user signs in and opens the screen from settings. That user is refused the
 * same name in other letter case, saves a free one, then copies and shares the full link.
 */
package com.app.idencard.ui.vanity_url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VanityJobTest {

    /** The app's link domain (the vanity screen names it). */
    private static final String LINKS = "https://vanity-links.example/";

    @Test
    public void j38TakenNameIsRefusedAndAFreeOneIsSavedThenCopiedAndShared() throws Exception {
        AppRun.account("bob@vanity.example", "Secret#123", "Bob Stone");
        JsonObject bobs = new JsonObject();
        bobs.addProperty("VanityValue", "bobstone");
        bobs.addProperty("vanityurl", LINKS + "bobstone");
        // Bob's name is stored straight through the endpoint with Bob's credentials, so only Ann
        // uses the UI; code 0 in the reply means the name was saved.
        assertTrue(AppRun.asUser("bob@vanity.example", "Secret#123", "/account/checkvanity", bobs).contains("\"code\":0"));
        AppRun.account("ann@vanity.example", "Secret#123", "Ann Lee");
        AppRun.hintsSeen();
        MainActivity main = AppRun.logIn("ann@vanity.example", "Secret#123");
        AppRun.click(main, R.id.tabs_settings_tab);
        // the user let the app use storage before (the share helper asks for it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.click(main, R.id.vanity_url_txt);
        VanityActivity vanity = AppRun.next();

        // "BobStone" differs from the stored "bobstone" only in letter case, so the refusal shows
        // that the taken-name check ignores case.
        AppRun.type(vanity, R.id.et_Vanity_Remaining_url, "BobStone");
        AppRun.click(vanity, R.id.tv_check);
        AppRun.waitUntil("the answer", () -> AppRun.snackbarText(vanity) != null);
        assertEquals("This vanity URL is already taken", AppRun.snackbarText(vanity));
        // The edit and share row stays hidden while no link has been saved.
        assertEquals(View.GONE, vanity.findViewById(R.id.ll_edit_share).getVisibility());

        AppRun.type(vanity, R.id.et_Vanity_Remaining_url, "AnnLee7");
        AppRun.click(vanity, R.id.tv_check);
        // The row turning visible shows the save has finished; asserting earlier would race the
        // request.
        AppRun.waitUntil("the link to be saved",
                () -> vanity.findViewById(R.id.ll_edit_share).getVisibility() == View.VISIBLE);
        assertEquals("AnnLee7", ((TextView) vanity.findViewById(R.id.tv_Vanity_Remaining_url)).getText().toString());

        AppRun.click(vanity, R.id.llCopy);
        ClipboardManager clipboard = (ClipboardManager) vanity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the whole link, prefix plus the name as typed, not the name alone.
        assertEquals(LINKS + "AnnLee7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        AppRun.click(vanity, R.id.llshare);
        // Robolectric records started activities rather than showing a chooser, so the send intent
        // can be read back here.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the text is checked: the link must follow a line break, whatever text
        // comes before it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + LINKS + "AnnLee7"));
    }
}
