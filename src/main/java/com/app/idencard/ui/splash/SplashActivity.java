/*
 * Shows the splash layout, logs the signing key hash, and stores in the app preferences the
 * directories used for QR code images, profile photos and company logos. It then deals with camera
 * permission. Once the user answers, or right away if the permission is already granted,
 * gotPermission waits two seconds and opens MainActivity when a stored authorization token is
 * non-empty, otherwise LoginActivity. onStart separately starts a Branch session that saves link
 * parameters into DeeplinkingData. Each directory helper keeps a stored non-empty path, or else
 * creates a folder under the app's external pictures directory and stores its absolute path, or an
 * empty string on failure.
 */
package com.app.idencard.ui.splash;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.app.idencard.BaseActivity;
import com.app.idencard.R;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.ui.DeeplinkingData;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.login.LoginActivity;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.realm.Realm;

import java.io.File;
import java.security.MessageDigest;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
    /**
     * Request code sent with the camera permission request and matched in
     * onRequestPermissionsResult.
     */
    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    /**
     * onActivityResult checks camera permission again when a result arrives with this request
     * code.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Preferences file where a flag records that camera permission has been requested; this class
     * only writes to it.
     */
    private SharedPreferences permissionStatus;
    /**
     * Holds the value read inside the Realm transaction so that getCompanyLogoDirectoryPath can
     * return it after the block runs.
     */
    String companyLogoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The directory paths are saved before the permission flow begins, so they are stored
        // before any navigation.
        computePackageHash();
        saveDirectoryPaths(this);

        permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE);

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    android.Manifest.permission.CAMERA)) {
                //Show an explanation to the user *asynchronously* -- don't block
                //this thread waiting for the user's response! After the user
                //sees the explanation, try again to request the permission.
                AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);

                // Not cancelable, so the dialog closes only through one of its two buttons, and
                // both lead on.
                builder.setCancelable(false);
                builder.setTitle(getResources().getString(R.string.Need_Camera_Permission));
                builder.setMessage(getResources().getString(R.string.This_app_needs_Camera_permission));
                builder.setPositiveButton(getResources().getString(R.string.Grant), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.CAMERA}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);
                    }

                });
                // Cancel still calls gotPermission, so navigation does not depend on the camera
                // being granted.
                builder.setNegativeButton(getResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        gotPermission();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                //just request the permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);
            }
            // The flag is written whenever the permission was missing, whether the dialog or a
            // direct request was shown, and before the user has answered.
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(Manifest.permission.CAMERA, true);
            editor.commit();
        } else {
            //You already have the permission, just go ahead.
            gotPermission();
        }
    }

    /**
     * A tapped card link (made by CardQRFragment or ShareCardWithApps) starts the app here. Branch
     * hands over the id and QR code the link's card carries, which CardHolderFragment reads from
     * DeeplinkingData once the main screen opens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Branch.getInstance(getApplicationContext()).initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                // optString returns an empty string for a missing key, so a launch without link
                // data leaves DeeplinkingData untouched. A missing qrCode is stored as an empty
                // string.
                if (error == null && !referringParams.optString("mId").isEmpty()) {
                    DeeplinkingData.getInstance().setmId(referringParams.optString("mId"));
                    DeeplinkingData.getInstance().setQrCode(referringParams.optString("qrCode"));
                }
            }
        }, getIntent().getData(), this);
    }

    /**
     * Takes a SHA-1 digest of each signing certificate of the package and logs it in Base64 at
     * error level. Any failure is logged and then ignored.
     */
    public void computePackageHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.app.idencard", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA1");
                md.update(signature.toByteArray());
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }
    }

    /**
     * Save all the directory paths of this app
     */
    public void saveDirectoryPaths(Context context) {
        // The three helpers run one after another and each one returns on its own, so a failure in
        // one does not stop the others.
        saveQRCodeImageDirectoryPath(context);
        saveProfilePhotoDirectoryPath(context);
        saveCompanyLogoDirectoryPath(context);
    }

    /**
     * Saving QRCodeImage Directory Path
     */
    public void saveQRCodeImageDirectoryPath(Context context) {
        // When storage is not mounted, an empty path is written even if a valid path was stored
        // before.
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            String qrCodeImageDirectoryPath = RealmObjectHolder.newInstance().getQRCodeImageDirectoryPath();
            // Only a null or empty stored path leads to creating the folder. A stored non-empty
            // path is kept without checking that it still exists.
            if (qrCodeImageDirectoryPath == null || TextUtils.isEmpty(qrCodeImageDirectoryPath)) {
                File picturesDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (picturesDirectory == null) {
                    putQRCodeImageDirectoryPath("");
                } else {
                    if (!picturesDirectory.exists()) {
                        boolean result = picturesDirectory.mkdirs();
                        if (!result) {
                            putQRCodeImageDirectoryPath("");
                            return;
                        }
                    }
                    // For example, the result is the app's external pictures directory with
                    // "QRCodeImages" appended.
                    File imageDirectory = new File(picturesDirectory, "QRCodeImages");
                    if (!imageDirectory.exists()) {
                        boolean result = imageDirectory.mkdirs();
                        if (!result) {
                            putQRCodeImageDirectoryPath("");
                            return;
                        }
                    }
                    putQRCodeImageDirectoryPath(imageDirectory.getAbsolutePath());
                }
            }
        } else {
            putQRCodeImageDirectoryPath("");
        }
    }

    /**
     * Saving Profile Photo Directory Path
     */
    public void saveProfilePhotoDirectoryPath(Context context) {
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            // Unlike the company logo path, this value is read outside any Realm transaction.
            String profilePhotoDirectoryPath = getProfilePhotoDirectoryPath();
            if (profilePhotoDirectoryPath == null || TextUtils.isEmpty(profilePhotoDirectoryPath)) {
                File picturesDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (picturesDirectory == null) {
                    putProfilePhotoDirectoryPath("");
                } else {
                    if (!picturesDirectory.exists()) {
                        boolean result = picturesDirectory.mkdirs();
                        if (!result) {
                            putProfilePhotoDirectoryPath("");
                            return;
                        }
                    }
                    // Same steps as the QR code helper, but the folder is named "ProfilePhotos".
                    File photoDirectory = new File(picturesDirectory, "ProfilePhotos");
                    if (!photoDirectory.exists()) {
                        boolean result = photoDirectory.mkdirs();
                        if (!result) {
                            putProfilePhotoDirectoryPath("");
                            return;
                        }
                    }
                    putProfilePhotoDirectoryPath(photoDirectory.getAbsolutePath());
                }
            }
        } else {
            putProfilePhotoDirectoryPath("");
        }
    }

    /**
     * Saving Company Logo Directory Path
     * @param context - used to locate the app's pictures directory
     */
    public void saveCompanyLogoDirectoryPath(Context context) {
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            String companyLogoDirectoryPath = getCompanyLogoDirectoryPath();
            if (companyLogoDirectoryPath == null || TextUtils.isEmpty(companyLogoDirectoryPath)) {
                File picturesDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (picturesDirectory == null) {
                    putCompanyLogoDirectoryPath("");
                } else {
                    if (!picturesDirectory.exists()) {
                        boolean result = picturesDirectory.mkdirs();
                        if (!result) {
                            putCompanyLogoDirectoryPath("");
                            return;
                        }
                    }
                    // Same steps as the other helpers, but the folder is named "CompanyLogos".
                    File photoDirectory = new File(picturesDirectory, "CompanyLogos");
                    if (!photoDirectory.exists()) {
                        boolean result = photoDirectory.mkdirs();
                        if (!result) {
                            putCompanyLogoDirectoryPath("");
                            return;
                        }
                    }
                    putCompanyLogoDirectoryPath(photoDirectory.getAbsolutePath());
                }
            }
        } else {
            putCompanyLogoDirectoryPath("");
        }
    }

    /**
     * executeTransaction runs the block before it returns, so companyLogoPath already holds the
     * value that was read when it is returned below.
     */
    public String getCompanyLogoDirectoryPath() {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                companyLogoPath = getPreferences().getCompanyLogoDirectoryPath();
            }
        });
        return companyLogoPath;
    }

    /**
     * Each setter below runs inside baseRealm.executeTransaction, which commits the write before
     * it returns.
     */
    private void putQRCodeImageDirectoryPath(final String path) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                getPreferences().setQRCodeImageDirectoryPath(path);
            }
        });
    }

    private String getProfilePhotoDirectoryPath() {
        return getPreferences().getProfilePhotoDirectoryPath();
    }

    public void putProfilePhotoDirectoryPath(final String absolutePath) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                getPreferences().setProfilePhotoDirectoryPath(absolutePath);
            }
        });
    }

    public void putCompanyLogoDirectoryPath(final String absolutePath) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                getPreferences().setCompanyLogoDirectoryPath(absolutePath);
            }
        });
    }


    /**
     * Same as computePackageHash, except that it asks for the "SHA" algorithm and logs at debug
     * level.
     */
    private void computePakageHash() {

        // Print out the key hash
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.app.idencard", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the permission is still denied, nothing happens here and the splash screen stays
        // open.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                //Got Permission
                gotPermission();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whether granted or denied, the app moves on once the user has answered.
        if (requestCode == EXTERNAL_STORAGE_PERMISSION_CONSTANT) {
            gotPermission();
        }
    }

    private void gotPermission() {
        // The Handler posts to the thread that called this method. The 2000 ms delay keeps the
        // splash visible, and nothing cancels the post if the activity goes away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                navigationInHandler();

            }
        }, 2000);

    }

    private void navigationInHandler() {
        // Both intents are built, and isLogin picks one. MainActivity receives an empty string as
        // its extra argument.
        Intent intentToStart = LoginActivity.getIntentWithNewTask(this);
        Intent intentTo = MainActivity.getIntentWithNewTask(this, "");
        intentToStart = (isLogin()) ? intentTo : intentToStart;
        // The NO_ANIMATION flag together with overridePendingTransition(0, 0) removes the
        // transition animation on both the opening and the closing side.
        intentToStart.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intentToStart);

        overridePendingTransition(0, 0);
    }

    public boolean isLogin() {
        // Any non-empty token counts as logged in; this method does not validate the token.
        return !getPreferences().getAuthorizationToken().isEmpty();

    }
}
