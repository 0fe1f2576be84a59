/*
 * Creates a Branch short link whose metadata carries the card's qrCode and mId, and shares it with
 * a message built in the constructor. The plain path sends the message and link in an ACTION_SEND
 * intent; the email path sets the email as the link alias and hands the link to VanityActivity.
 * From API 23 both paths first need WRITE_EXTERNAL_STORAGE. Without it they request the permission
 * and return, so nothing is shared until the method is called again.
 */
package com.app.idencard.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.app.idencard.R;
import com.app.idencard.ui.vanity_url.VanityActivity;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

public class ShareCardWithApps {

    private Context context;
    private Activity activity;
    private String qrCode, userName, mId, whichPersonCard, msg;

    /**
     * An empty _person gives "<userName> <has_shared_idencard>"; otherwise, with userName Ann and
     * person Bob, msg is "Ann <has_shared> Bob <idencard_with_you>". A null _person throws on
     * isEmpty.
     */
    public ShareCardWithApps(Context _context, Activity _activity, String _userName, String _person, String _mongoId, String _qrCode) {
        context = _context;
        activity = _activity;
        userName = _userName;
        mId = _mongoId;
        qrCode = _qrCode;
        whichPersonCard = _person;
        if (_person.isEmpty()) {
            msg = _userName + " " + context.getResources().getString(R.string.has_shared_idencard);
        } else {
            msg = _userName + " " + context.getResources().getString(R.string.has_shared) +
                    " " + _person + " " + context.getResources().getString(R.string.idencard_with_you);
        }
    }

    public void shareTheAppLink() {
        // Runtime permissions start at API 23, so older versions share straight away.
        if (Build.VERSION.SDK_INT >= 23) {
            SdkChecking();
        } else {
            shareClicked();
        }
    }

    public void shareTheAppLinkWithEmail(String emailId) {
        if (Build.VERSION.SDK_INT >= 23) {
            SdkCheckingWithEmail(emailId);
        } else {
            shareClickedWithEmail(emailId);
        }
    }

    public void decodeUrl(String url) {
        new BranchUniversalObject();
    }

    BranchUniversalObject getBUO() {
        // The metadata is the only card-specific data in the object; the identifier and indexing
        // mode are fixed.
        ContentMetadata metadata = new ContentMetadata().addCustomMetadata("qrCode", qrCode);
        metadata.addCustomMetadata("mId", mId);
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("content/12345")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(metadata);
        return buo;
    }

    private void shareClicked() {
        try {
            LinkProperties lp = new LinkProperties()
                    .setFeature("sharing");

            BranchUniversalObject buo = getBUO();
            // getShortUrl returns the link synchronously; any exception is printed and nothing is
            // shared.
            String url = buo.getShortUrl(activity, lp);
            Log.e("SharedLInk", url);
            shareUrlViaIntent(url);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void shareUrlViaIntent(String shareLinkUrl) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The flag lets startActivity work when context is not an Activity.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg + "\n" + shareLinkUrl);
        context.startActivity(shareIntent);
    }

    /**
     * The email becomes the link alias with stage "new user". Only a VanityActivity context works:
     * any other context makes the cast throw ClassCastException, which is printed, and the link is
     * not delivered.
     */
    private void shareClickedWithEmail(String emailId) {
        try {
            LinkProperties lp = new LinkProperties()
                    .setStage("new user")
                    .setAlias(emailId)
                    .setFeature("sharing");

            BranchUniversalObject buo = getBUO();
            String url = buo.getShortUrl(activity, lp);
            Log.e("SharedLInk", url);
            ((VanityActivity) context).getGeneratedUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void SdkChecking() {
        try {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                isStoragePermissionGranted();
                Log.v("Sharing Permissions", "Permission is granted");
                shareClicked();
            } else {
                // Request code 1; this class does not act on the result, so the share must be
                // started again after the user grants the permission.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void SdkCheckingWithEmail(String emailId) {
        try {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                isStoragePermissionGranted();
                Log.v("Sharing Permissions", "Permission is granted");
                shareClickedWithEmail(emailId);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }
}
