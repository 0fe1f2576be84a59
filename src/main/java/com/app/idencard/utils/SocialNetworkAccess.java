/*
 * Builds Android view intents for social, messaging and web links and, in openWebView, picks one
 * and starts it. openWebView is the main entry point. It first checks connectivity through
 * NetworkUtils, then tests the link against a fixed series of substring checks, and the first
 * match decides the branch. Most branches try an app-specific or plain view intent and fall back
 * to the in-app WebPageActivity, passing the link as the "url" extra. Most helpers only return an
 * intent for the caller to start, but getEmailClient and openLinkedInPage start activities
 * themselves. The class holds no state.
 */
package com.app.idencard.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import com.app.idencard.R;
import com.app.idencard.ui.WebPageActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocialNetworkAccess {
    public Intent openFacebookPage(String user_name) {
        return (new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + user_name)));
    }
    public Intent openWebSite(String url) {
        if(!url.toLowerCase().contains("http://")) {
            if(!url.toLowerCase().contains("https://")) {
                url = "https://" + url;
            }
        }
        Uri uriUrl = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uriUrl);
        return intent;
    }
    public static Intent getOpenFacebookIntent(Context context, String user_name) {
        String facebookUrl = user_name ;
        Uri uri = Uri.parse(facebookUrl);
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                facebookUrl = "fb://facewebmodal/f?href=" + user_name;
                uri = Uri.parse(facebookUrl);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }
    // Open twitter
    public static Intent getOpenTwitterIntent(String twitter_user_name,Context context) {
        Intent intent = null;
        try {
            // get the Twitter app if possible
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitter_user_name));
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitter_user_name));
        }
        return intent;
    }
    private static boolean isValidUrl(String url) {
        // matches() requires the whole lowercased string to fit Patterns.WEB_URL, not just a
        // substring; a null url throws.
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url.toLowerCase());
        return m.matches();
    }
    /**
     * Returns null for a null or empty address, so callers must check before starting it;
     * otherwise the address is appended unencoded after "google.navigation:q=".
     */
    public static Intent getOpenGoogleMaps(Context context, String address){
        Intent intent=null;
        if(address!=null && !address.isEmpty())
        {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("google.navigation:q="+address));
        }
        return intent;
    }
    /**
     * Starts the activity directly with empty subject and body extras; if no app handles mailto,
     * the exception is only printed and nothing opens.
     */
    public static void getEmailClient(Context context,String emailAddress)
    {
        try
        {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + emailAddress));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(Intent.EXTRA_TEXT,"");
            context.startActivity(emailIntent);
        } catch(ActivityNotFoundException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Starts the activity itself, pinned to the LinkedIn package with FLAG_ACTIVITY_NEW_TASK so a
     * non-Activity context can launch it; any failure reopens the link with an unpinned view
     * intent, and the pinned intent is returned in both cases.
     */
    public static Intent openLinkedInPage(String linkedId,Context context)
    {
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedId));
            intent.setPackage("com.linkedin.android");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            //now open the link in browser
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkedId)));
        }
        return intent;
    }
    public static void openWebView(Context context, View view, String mUrl) {
        try {
            if (!NetworkUtils.isNetworkAvailable(context))
            {
                // When offline, only the snackbar is shown and no intent is started.
                DisplaySnackMessage.displaySnackBar(view, R.color.error_color, Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            } else {
                try {
                    if (mUrl.contains("https://www.linkedin.com/")) {
                        try {
                            Intent mIntentLinkedIn1 = openLinkedInPage(mUrl, context);
                            context.startActivity(mIntentLinkedIn1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (mUrl.contains("https://www.facebook.com/")) {
                        try {
                            // If starting the app or plain intent fails, the link opens in the
                            // in-app WebPageActivity instead.
                            Intent i = getOpenFacebookIntent(context,mUrl);
                            context.startActivity(i);
                        } catch (Exception e) {
                            Intent mWebPage = new Intent(context, WebPageActivity.class);
                            mWebPage.putExtra("url", mUrl);
                            context.startActivity(mWebPage);
                        }
                    } else if (mUrl.contains("https://t.me/")) 
                    {
                        try
                        {
                            Intent fb = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                            context.startActivity(fb);
                        } catch (Exception e) {
                            Intent mWebPage = new Intent(context, WebPageActivity.class);
                            mWebPage.putExtra("url", mUrl);
                            context.startActivity(mWebPage);
                        }
                    } else if (mUrl.contains("https://www.twitter.com/")) {
                        try {
                            // A failure here is only printed; unlike most branches, there is no
                            // WebPageActivity fallback.
                            Intent mIntentTwiter = getOpenTwitterIntent(mUrl, context);
                            context.startActivity(mIntentTwiter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (mUrl.contains("https://www.instagram.com/")) {
                        try {
                            final Uri uri = Uri.parse(mUrl);
                            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                            // Pinned to the Instagram package; only ActivityNotFoundException
                            // triggers the fallback below, and other failures reach the catch
                            // further out.
                            likeIng.setPackage("com.instagram.android");

                            context.startActivity(likeIng);
                        }catch (ActivityNotFoundException e) {
                           context.startActivity(new Intent(Intent.ACTION_VIEW,
                             Uri.parse(
                                "http://instagram.com/" + mUrl)));
                        }

                    } else if (mUrl.contains("https://join.skype.com/")) {
                        try {
                            Intent skypeVideo = new Intent(Intent.ACTION_VIEW);
                            // The whole link is wrapped as "skype:" + link + "?chat"; on failure,
                            // WebPageActivity opens only if the link fully matches WEB_URL,
                            // otherwise nothing opens.
                            skypeVideo.setData(Uri.parse("skype:" + mUrl + "?chat"));
                            context.startActivity(skypeVideo);
                        } catch (ActivityNotFoundException e) {
                            Log.e("SKYPE CALL", "Skype failed", e);
                            if (isValidUrl(mUrl)) {
                                Intent mWebPage = new Intent(context, WebPageActivity.class);
                                mWebPage.putExtra("url", mUrl);
                                context.startActivity(mWebPage);
                            }
                        }
                    } else if (mUrl.contains("http://www.snapchat.com")) {
                        try {
                            Intent mIntentInstagram = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                            context.startActivity(mIntentInstagram);
                        } catch (Exception e) {
                            Intent mWebPage = new Intent(context, WebPageActivity.class);
                            mWebPage.putExtra("url", mUrl);
                            context.startActivity(mWebPage);
                        }
                    } else if (mUrl.contains("https://wa.me/")) {
                        try {
                            Intent mIntentInstagram = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                            context.startActivity(mIntentInstagram);
                        } catch (Exception e) {
                            Intent mWebPage = new Intent(context, WebPageActivity.class);
                            mWebPage.putExtra("url", mUrl);
                            context.startActivity(mWebPage);
                        }
                    } else if (mUrl.contains("SoundCloud.com")) {
                        try {
                            Intent mIntentInstagram = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                            context.startActivity(mIntentInstagram);
                        } catch (Exception e) {
                            Intent mWebPage = new Intent(context, WebPageActivity.class);
                            mWebPage.putExtra("url", mUrl);
                            context.startActivity(mWebPage);
                        }
                    } else if (mUrl.contains("https://twitch.tv/")) {
                        try {
                            Intent mIntentInstagram = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                            context.startActivity(mIntentInstagram);
                        } catch (Exception e) {
                            Intent mWebPage = new Intent(context, WebPageActivity.class);
                            mWebPage.putExtra("url", mUrl);
                            context.startActivity(mWebPage);
                        }
                    } else if (mUrl.contains("Couchsurfing.com/people")) {
                        try {
                            // Always opened in WebPageActivity; the catch repeats the same start.
                            Intent mWebPage = new Intent(context, WebPageActivity.class);
                            mWebPage.putExtra("url", mUrl);
                            context.startActivity(mWebPage);
                        } catch (Exception e) {
                            Intent mWebPage = new Intent(context, WebPageActivity.class);
                            mWebPage.putExtra("url", mUrl);
                            context.startActivity(mWebPage);
                        }
                    } else if (mUrl.contains("sarahah.com")) {
                        try {
                            Intent mWebPage = new Intent(context, WebPageActivity.class);
                            mWebPage.putExtra("url", "https://" + mUrl + ".sarahah.com/");
                            context.startActivity(mWebPage);
                        } catch (Exception e) {
                            Intent mWebPage = new Intent(context, WebPageActivity.class);
                            mWebPage.putExtra("url", mUrl);
                            context.startActivity(mWebPage);
                        }
                    } else if (mUrl.contains("https://www.youtube.com")) {
                        try
                        {
                            Intent intentApp = new Intent(Intent.ACTION_VIEW);
                            // Pinned to the YouTube package with "//profile" appended; only
                            // ActivityNotFoundException falls back to an unpinned browser intent
                            // with the unmodified link.
                            intentApp.setPackage("com.google.android.youtube");
                            intentApp.setData(Uri.parse(mUrl+"//profile"));
                            context.startActivity(intentApp);
                        }

                        catch (ActivityNotFoundException ex) {

                            // No Youtube app, open in the browser.
                            Intent intentBrowser = new Intent(Intent.ACTION_VIEW);
                            intentBrowser.setData(Uri.parse(mUrl));
                            context.startActivity(intentBrowser);
                        }

                    } else if (isValidUrl(mUrl)) {
                        Intent mWebPage = new Intent(context, WebPageActivity.class);
                        mWebPage.putExtra("url", mUrl);
                        context.startActivity(mWebPage);
                    } else {
                        Intent mWebPage = new Intent(context, WebPageActivity.class);
                        mWebPage.putExtra("url", mUrl);
                        context.startActivity(mWebPage);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }catch (Exception ex){
             ex.printStackTrace();
        }
    }

    /**
     * Returns true when a package with this name is installed; only the lookup's success matters,
     * not the activity list it requests.
     */
    public static boolean isAppAvailable(Context context, String appName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
