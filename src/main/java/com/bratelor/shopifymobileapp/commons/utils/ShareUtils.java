/*
 * Opens share flows for Facebook, Twitter, Pinterest and WhatsApp from an activity. Each method
 * builds an intent and tries to direct it at the target app. Facebook and Twitter search the
 * activities that can handle the intent, Pinterest passes the intent to filterByPackageName, and
 * WhatsApp asks the package manager for the package directly. When no app is found, Facebook falls
 * back to a web sharer URL and WhatsApp shows a toast. urlEncode percent-encodes the values placed
 * in those web URLs' query strings, and the INSTANCE singleton holds no state.
 */
package com.bratelor.shopifymobileapp.commons.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

public final class ShareUtils {
    public static final ShareUtils INSTANCE = new ShareUtils();
    private ShareUtils() {

    }

    public final void shareFacebook(Activity activity, String title, String shareUrl) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "text");
        Intrinsics.checkNotNullParameter(shareUrl, "url");
        // Set only when a Facebook app activity is found; it decides between sending the app
        // intent and opening the web sharer.
        boolean installed = false;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        // The link is sent both as plain text and as a stream URI.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(shareUrl));
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> appsList = pm.queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(appsList, "pm.queryIntentActivities(shareIntent, 0)");
        Iterator appsIterator = appsList.iterator();
        while (appsIterator.hasNext()) {
            ResolveInfo app = (ResolveInfo) appsIterator.next();
            String packageName = app.activityInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "app.activityInfo.packageName");
            // The first activity whose package name contains this string wins; the break means
            // later matches are ignored.
            if (StringsKt.contains(packageName, "com.facebook.katana", false)) {
                ComponentName name =
                    new ComponentName(app.activityInfo.applicationInfo.packageName,
                        app.activityInfo.name);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // An explicit component delivers the send straight to that activity.
                intent.setComponent(name);
                installed = true;
                break;
            }
        }
        if (!installed) {
            // Without the app, the share URL is appended as is, not encoded, and opened as a view
            // intent.
            String webUrl = Intrinsics.stringPlus(
                "https://www.facebook.com/sharer/sharer.php?u=",
                shareUrl
            );
            intent = new Intent("android.intent.action.VIEW", Uri.parse(webUrl));
        }
        activity.startActivity(intent);
    }

    public final void shareTwitter(Activity activity, String text) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(text, "url");
        StringBuilder tweetUrl = new StringBuilder("https://twitter.com/intent/tweet");

        // An empty text gives the bare tweet URL with no query; otherwise, e.g. "a b" becomes
        // "?url=a+b".
        if (!TextUtils.isEmpty(text)) {
            tweetUrl.append("?url=")
                .append(
                    urlEncode(text));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl.toString()));
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
        // Every match is scanned without a break, so if several packages start with the prefix,
        // the intent is pinned to the last one seen; with none it stays unpinned.
        Iterator matchesIterator = matches.iterator();
        while (matchesIterator.hasNext()) {
            ResolveInfo info = (ResolveInfo) matchesIterator.next();
            String packageName = info.activityInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "info.activityInfo.packageName");

            // Lower-casing first makes the prefix test ignore case.
            String lowerCase = packageName.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase,
                "(this as java.lang.String).toLowerCase()");
            if (StringsKt.startsWith(lowerCase, "com.twitter",
                false)) {
                intent.setPackage(info.activityInfo.packageName);
            }
        }
        activity.startActivity(intent);
    }

    public final void sharePinterest(Activity activity, String shareUrl) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(shareUrl, "url");
        String uri = "https://www.pinterest.com/pin/create/button/?url=%s";
        uri = String.format(uri, urlEncode(shareUrl));
        Intrinsics.checkNotNullExpressionValue(uri,
                "java.lang.String.format(format, *args)");


        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        Utils.Companion.filterByPackageName(activity, intent, "com.pinterest");
        activity.startActivity(intent);
    }

    public final void shareWhatsapp(Activity activity, String title, String shareUrl) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "text");
        Intrinsics.checkNotNullParameter(shareUrl, "url");
        PackageManager pm = activity.getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");

            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");
            // The message is the title and URL joined by one space, and the pinned intent is still
            // wrapped in a chooser.
            waIntent.putExtra(Intent.EXTRA_TEXT, title + " " + shareUrl);
            activity.startActivity(Intent.createChooser(waIntent, "Title"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, "Not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public final String urlEncode(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        String result = "";
        try {
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run; if it did, the failure is logged and rethrown unchecked instead of returning
            // the empty default.
            result = URLEncoder.encode(s, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(result,
                    "encode(s, \"UTF-8\")");
        } catch (UnsupportedEncodingException ex) {
            Log.wtf("wtf", "UTF-8 should always be supported", ex);
            throw new RuntimeException("URLEncoder.encode() failed for " + s);
        }
        return result;
    }
}
