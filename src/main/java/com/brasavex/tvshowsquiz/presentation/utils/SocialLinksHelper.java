/*
 * Turns a page address or a piece of text into an Intent that the caller then starts; none of
 * these methods starts an activity itself. Page intents, and the social app's own share intent,
 * ask the PackageManager whether the matching app is installed. If it is, they pin the intent to
 * that package with setPackage; if not, they leave the intent open to any app that can handle it.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Builds the intents that open the game's social pages, share a link and open the store page.
 * The apps' own packages are used when they are installed, the browser otherwise.
 */
public class SocialLinksHelper {

    /**
     * Package names that isAppInstalled checks and that setPackage uses to send an intent straight
     * to that app.
     */
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private static final String MESSENGER_PACKAGE = "com.facebook.orca";
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    private static final String TWITTER_PACKAGE = "com.twitter.android";

    private static final String FACEBOOK_PAGE = "https://www.facebook.com/tvshowsquizgame";
    private static final String INSTAGRAM_PAGE = "https://www.instagram.com/tvshowsquizgame";
    private static final String TWITTER_PAGE = "https://twitter.com/tvshowsquizgame";

    public Intent getFacebookIntent(Context context) {
        return getPageIntent(context, FACEBOOK_PACKAGE, FACEBOOK_PAGE);
    }

    public Intent getInstagramIntent(Context context) {
        return getPageIntent(context, INSTAGRAM_PACKAGE, INSTAGRAM_PAGE);
    }

    public Intent getTwitterIntent(Context context) {
        return getPageIntent(context, TWITTER_PACKAGE, TWITTER_PAGE);
    }

    public Intent getFacebookShareIntent(Context context, String url) {
        if (isAppInstalled(context, FACEBOOK_PACKAGE)) {
            return getTextIntent(url).setPackage(FACEBOOK_PACKAGE);
        }
        // Without the app, the link goes into the query of the web share page; Uri.encode escapes
        // it, so for example a space becomes %20 and ? becomes %3F.
        return getUrlIntent("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(url));
    }

    public Intent getMessengerShareIntent(String url) {
        return getTextIntent(url).setPackage(MESSENGER_PACKAGE);
    }

    public Intent getShareIntent(Context context, String text) {
        // The chooser lets the user pick among the apps that accept plain text; the null title
        // leaves the system's default heading.
        return Intent.createChooser(getTextIntent(text), null);
    }

    public Intent getUrlIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public Intent getGooglePlayIntent(Context context, String packageName) {
        Intent intent = getUrlIntent("market://details?id=" + packageName);
        // resolveActivity returns null when no installed app handles the market scheme, and then
        // the https store link is used instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = getUrlIntent(getGooglePlayLink(packageName));
        }
        return intent;
    }

    public String getGooglePlayLink(String packageName) {
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }

    public boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags of 0 ask for no extra package details; the only thing that matters here is
            // whether NameNotFoundException is thrown.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private Intent getPageIntent(Context context, String packageName, String pageUrl) {
        Intent intent = getUrlIntent(pageUrl);
        if (isAppInstalled(context, packageName)) {
            // Left without a package, the VIEW intent goes to whatever app handles the web
            // address, usually a browser.
            intent.setPackage(packageName);
        }
        return intent;
    }

    private Intent getTextIntent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }
}
