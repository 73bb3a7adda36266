/*
 * Builds the home screen's social-media strip and handles taps on it. showSocialMedia inflates the
 * section, shows or hides its heading, keeps only the items whose enable flag is TRUE, and
 * attaches a horizontal RecyclerView backed by SocialMediaAdapter. The adapter gets a Kotlin-style
 * function object, GeneratedAdapter, that forwards each tapped platform string to
 * onSocialMediaClick. That method looks up the app-wide social-media settings, whose list and
 * heading font the constructor captured from BaseApplication, for the first entry with that title,
 * and opens its URL with an ACTION_VIEW intent. Every launch failure is caught, so a bad URL or
 * missing handler never crashes the screen.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.Utils;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.SectionSocialMediaBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SocialMediaSetting;
import com.bratelor.shopifymobileapp.ui.home.adapters.SocialMediaAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Not a View itself: it only inflates a binding and appends its root to the LinearLayout passed
 * in, so one instance can add a section each time showSocialMedia is called.
 */
public final class SocialMediaSection {

    /**
     * Read once in the constructor; it styles the heading label in showSocialMedia.
     */
    private final AppTypographyContent headingFont;
    private final LayoutInflater inflater;
    /**
     * Global list of configured platforms, captured once from BaseApplication; may be null, in
     * which case every click lookup finds no match and does nothing.
     */
    private final ArrayList<SocialMediaSetting> socialMedia;
    private final LinearLayout mainView;
    private AppSectionData mSectionData;
    private final AppCompatActivity context;

    /**
     * Settings are fetched before the other fields are assigned. Because of that, the section
     * keeps the list reference returned at construction, not one fetched per click.
     */
    public SocialMediaSection(AppCompatActivity context, LayoutInflater inflater, LinearLayout mainView) {
        headingFont = BaseApplication.Companion.getAppHeadingFont();
        socialMedia = BaseApplication.Companion.getSocialMedia();
        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;
    }

    /**
     * Resolves a tapped platform name to the first configured setting whose title matches, then
     * launches its URL. Names with no matching case, or with no setting of that title, silently do
     * nothing.
     */
    private void onSocialMediaClick(String platform) {
        Intent intent;
        String url;
        // A null name from the adapter ends the call before the string switch, which would
        // otherwise throw on hashCode.
        if (platform == null) {
            return;
        }
        Iterable settings;
        ArrayList matches = null;
        boolean isEmpty;
        Intent webIntent;
        // Java switch on a String's hashCode; each case re-checks with equals, so a different
        // string that happens to share a hash takes no action.
        switch (platform.hashCode()) {
            case -2104550034:
                // This case compares against a label with a trailing space, but the settings
                // filter below looks for the title without it.
                if (platform.equals("Google+ ")) {
                    settings = this.socialMedia;
                    // The filter keeps every setting with the exact title, but only index 0 is
                    // used. If the same platform is configured twice, the earlier entry in list
                    // order wins.
                    if (settings != null) {
                        matches = new ArrayList();
                        Iterator iterator = settings.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Intrinsics.areEqual(((SocialMediaSetting) element).getTitle(), "Google+")) {
                                matches.add(element);
                            }
                        }
                    }
                    // matches stays null only when the settings list itself is null, and that case
                    // is treated like an empty result.
                    if (matches == null) {
                        isEmpty = true;
                    } else {
                        isEmpty = matches.isEmpty();
                    }
                    if (!isEmpty) {
                        try {
                            // Uri.parse does not validate the URL. A malformed or null URL fails
                            // at getUrl, parse or startActivity, and the catch below absorbs it.
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(((SocialMediaSetting) matches.get(0)).getUrl()));
                            // Called before startActivity so the helper can adjust the intent for
                            // the named app package; the same pattern repeats for most platforms
                            // below.
                            Utils.Companion.filterByPackageName(this.context, intent, "com.google.android.apps.plus");
                            this.context.startActivity(intent);
                        } catch (Exception e) {
                            System.out.print((Object) "");
                        }
                    }
                }
                break;
            case -1778721796:
                if (platform.equals("Tumblr")) {
                    settings = this.socialMedia;
                    if (settings != null) {
                        matches = new ArrayList();
                        Iterator iterator = settings.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Intrinsics.areEqual(((SocialMediaSetting) element).getTitle(), "Tumblr")) {
                                matches.add(element);
                            }
                        }
                    }
                    if (matches == null) {
                        isEmpty = true;
                    } else {
                        isEmpty = matches.isEmpty();
                    }
                    if (!isEmpty) {
                        try {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(((SocialMediaSetting) matches.get(0)).getUrl()));
                            Utils.Companion.filterByPackageName(this.context, intent, "com.tumblr");
                            this.context.startActivity(intent);
                        } catch (Exception e) {
                            System.out.print((Object) "");
                        }
                    }
                }
                break;
            case 82658852:
                // Identical lookup-then-launch shape to the other cases; only the title and
                // package name differ.
                if (platform.equals("Vimeo")) {
                    settings = this.socialMedia;
                    if (settings != null) {
                        matches = new ArrayList();
                        Iterator iterator = settings.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Intrinsics.areEqual(((SocialMediaSetting) element).getTitle(), "Vimeo")) {
                                matches.add(element);
                            }
                        }
                    }
                    if (matches == null) {
                        isEmpty = true;
                    } else {
                        isEmpty = matches.isEmpty();
                    }
                    if (!isEmpty) {
                        try {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(((SocialMediaSetting) matches.get(0)).getUrl()));
                            Utils.Companion.filterByPackageName(this.context, intent, "com.vimeo.android.videoapp");
                            this.context.startActivity(intent);
                        } catch (Exception e) {
                            System.out.print((Object) "");
                        }
                    }
                }
                break;
            case 349041218:
                if (platform.equals("Snapchat")) {
                    settings = this.socialMedia;
                    if (settings != null) {
                        matches = new ArrayList();
                        Iterator iterator = settings.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Intrinsics.areEqual(((SocialMediaSetting) element).getTitle(), "Snapchat")) {
                                matches.add(element);
                            }
                        }
                    }
                    if (matches == null) {
                        isEmpty = true;
                    } else {
                        isEmpty = matches.isEmpty();
                    }
                    if (!isEmpty) {
                        try {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(((SocialMediaSetting) matches.get(0)).getUrl()));
                            Utils.Companion.filterByPackageName(this.context, intent, "com.snapchat.android");
                            this.context.startActivity(intent);
                        } catch (Exception e) {
                            System.out.print((Object) "");
                        }
                    }
                }
                break;
            case 561774310:
                if (platform.equals("Facebook")) {
                    settings = this.socialMedia;
                    if (settings != null) {
                        matches = new ArrayList();
                        Iterator iterator = settings.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Intrinsics.areEqual(((SocialMediaSetting) element).getTitle(), "Facebook")) {
                                matches.add(element);
                            }
                        }
                    }
                    if (matches == null) {
                        isEmpty = true;
                    } else {
                        isEmpty = matches.isEmpty();
                    }
                    if (!isEmpty) {
                        try {
                            // Facebook is the one branch that checks installation instead of
                            // calling filterByPackageName, and it picks between two URL forms.
                            PackageManager pm = this.context.getPackageManager();
                            if (Utils.Companion.isAppInstalled(this.context,"com.facebook.katana")) {
                                // When the Facebook app is enabled, open the page through its web modal
                                ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
                                url = applicationInfo.enabled ? Intrinsics.stringPlus("fb://facewebmodal/f?href=", ((SocialMediaSetting) matches.get(0)).getUrl()) : ((SocialMediaSetting) matches.get(0)).getUrl();
                                webIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                this.context.startActivity(webIntent);
                            } else {
                                // Not installed: the raw URL is opened with no package filtering,
                                // so any handler on the device, usually a browser, can take it.
                                intent = new Intent("android.intent.action.VIEW", Uri.parse(((SocialMediaSetting) matches.get(0)).getUrl()));
                                this.context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            System.out.print((Object) "");
                        }
                    }
                }
                break;
            case 672908035:
                // YouTube gets no package hint, so the system chooses the handler for the URL.
                if (platform.equals("Youtube")) {
                    settings = this.socialMedia;
                    if (settings != null) {
                        matches = new ArrayList();
                        Iterator iterator = settings.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Intrinsics.areEqual(((SocialMediaSetting) element).getTitle(), "Youtube")) {
                                matches.add(element);
                            }
                        }
                    }
                    if (matches == null) {
                        isEmpty = true;
                    } else {
                        isEmpty = matches.isEmpty();
                    }
                    if (!isEmpty) {
                        try {
                            intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(((SocialMediaSetting) matches.get(0)).getUrl()));
                            this.context.startActivity(intent);
                        } catch (Exception e) {
                            System.out.print((Object) "");
                        }
                    }
                }
                break;
            case 748307027:
                if (platform.equals("Twitter")) {
                    settings = this.socialMedia;
                    if (settings != null) {
                        matches = new ArrayList();
                        Iterator iterator = settings.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Intrinsics.areEqual(((SocialMediaSetting) element).getTitle(), "Twitter")) {
                                matches.add(element);
                            }
                        }
                    }
                    if (matches == null) {
                        isEmpty = true;
                    } else {
                        isEmpty = matches.isEmpty();
                    }
                    if (!isEmpty) {
                        try {
                            webIntent = new Intent("android.intent.action.VIEW", Uri.parse(((SocialMediaSetting) matches.get(0)).getUrl()));
                            Utils.Companion.filterByPackageName(this.context, webIntent, "com.twitter.android");
                            this.context.startActivity(webIntent);
                        } catch (Exception e) {
                            // Unlike the other branches, a Twitter failure prints a stack trace to
                            // the log.
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 1259335998:
                if (platform.equals("LinkedIn")) {
                    settings = this.socialMedia;
                    if (settings != null) {
                        matches = new ArrayList();
                        Iterator iterator = settings.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Intrinsics.areEqual(((SocialMediaSetting) element).getTitle(), "LinkedIn")) {
                                matches.add(element);
                            }
                        }
                    }
                    if (matches == null) {
                        isEmpty = true;
                    } else {
                        isEmpty = matches.isEmpty();
                    }
                    if (!isEmpty) {
                        try {
                            intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(((SocialMediaSetting) matches.get(0)).getUrl()));
                            Utils.Companion.filterByPackageName(this.context, intent, "com.linkedin.android");
                            this.context.startActivity(intent);
                        } catch (Exception e) {
                            System.out.print((Object) "");
                        }
                    }
                }
                break;
            case 2002933626:
                if (platform.equals("Pinterest")) {
                    settings = this.socialMedia;
                    if (settings != null) {
                        matches = new ArrayList();
                        Iterator iterator = settings.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Intrinsics.areEqual(((SocialMediaSetting) element).getTitle(), "Pinterest")) {
                                matches.add(element);
                            }
                        }
                    }
                    if (matches == null) {
                        isEmpty = true;
                    } else {
                        isEmpty = matches.isEmpty();
                    }
                    if (!isEmpty) {
                        try {
                            intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(((SocialMediaSetting) matches.get(0)).getUrl()));
                            Utils.Companion.filterByPackageName(this.context, intent, "com.pinterest");
                            this.context.startActivity(intent);
                        } catch (Exception e) {
                            System.out.print((Object) "");
                        }
                    }
                }
                break;
            case 2032871314:
                if (platform.equals("Instagram")) {
                    settings = this.socialMedia;
                    if (settings != null) {
                        matches = new ArrayList();
                        Iterator iterator = settings.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Intrinsics.areEqual(((SocialMediaSetting) element).getTitle(), "Instagram")) {
                                matches.add(element);
                            }
                        }
                    }
                    // Labeled block: when matches is non-null its emptiness is taken and the block
                    // exits; otherwise isEmpty falls through to true. Same result as the if/else
                    // form used in the other cases.
                    checkEmpty:
                    {
                        if (matches != null) {
                            isEmpty = matches.isEmpty();
                            break checkEmpty;
                        }
                        isEmpty = true;
                    }
                    if (!isEmpty) {
                        try {
                            intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(((SocialMediaSetting) matches.get(0)).getUrl()));
                            Utils.Companion.filterByPackageName(this.context, intent, "com.instagram.android");
                            this.context.startActivity(intent);
                        } catch (Exception e) {
                            System.out.print((Object) "");
                        }
                    }
                }
        }
    }

    /**
     * Inflates a fresh binding on every call and stores the section data. Order matters: the
     * heading is configured first, then items are filtered, and the root is added to mainView only
     * when at least one item is enabled. With no enabled items the inflated view is discarded and
     * nothing appears.
     */
    public final void showSocialMedia(AppSectionData sectionData) {
        Unit headingResult = null;
        mSectionData = sectionData;
        SectionSocialMediaBinding socialMediaView = SectionSocialMediaBinding.inflate(inflater);

        // Show the heading when present, otherwise hide its label
        String heading = sectionData.getHeading();
        // headingResult acts as a flag: it becomes Unit only when a heading was applied, which
        // lets the next block detect the null-heading case.
        if (heading != null) {
            socialMediaView.labelSocialMedia.setText(heading);
            TextView tvHeadingTitle = socialMediaView.labelSocialMedia;
            // Applies the font, size and colour captured at construction, after the text is set.
            FontExtensionsKt.setTextFontSizeColor(tvHeadingTitle,context, headingFont);
            headingResult = Unit.INSTANCE;
        }
        // A null heading hides the label entirely (beGone) instead of leaving an empty TextView
        // taking space.
        if (headingResult == null) {
            TextView tvHeadingTitle = socialMediaView.labelSocialMedia;
            ViewExtKt.beGone(tvHeadingTitle);
        }
        // A null items list leaves enabledItems null, which the check below treats as empty.
        Iterable items =  sectionData.getItems();

        Collection enabledItems = null;
        boolean isEmpty;
        if (items != null) {
            enabledItems = new ArrayList();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                AppSectionDataItem item = (AppSectionDataItem) element;

                // areEqual against Boolean.TRUE treats a null flag the same as false. For example,
                // flags [true, null, false] keep only the first item.
                if (Intrinsics.areEqual(item.isEnable(), Boolean.TRUE)) {
                    enabledItems.add(element);
                }
            }
        }
        // Same labeled-block emptiness check as in onSocialMediaClick: null or empty both mean
        // there is nothing to show.
        checkEmpty:
        {
            if (enabledItems != null) {
                isEmpty = enabledItems.isEmpty();
                break checkEmpty;
            }
            isEmpty = true;
        }
        if (!isEmpty) {
            // Added before the adapter is set; the RecyclerView lays out once it has both an
            // adapter and a layout manager.
            mainView.addView(socialMediaView.getRoot());
            // The adapter receives a new ArrayList copied from the filtered collection, plus a
            // callback bound to this instance, so taps reach onSocialMediaClick with this
            // section's context.
            socialMediaView.rvSocialMedia.setAdapter(new SocialMediaAdapter(this.context, new ArrayList(enabledItems), new SocialMediaSection.GeneratedAdapter(
                    this)));
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so icons scroll
            // sideways in list order.
            socialMediaView.rvSocialMedia.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
        }
    }

    /**
     * Hand-written equivalent of a Kotlin bound function reference (this::onSocialMediaClick),
     * letting Java pass a private method where the adapter expects a one-argument function.
     */
    private
    final class GeneratedAdapter
            extends
            FunctionReferenceImpl
            implements
            Function1 {
        GeneratedAdapter(SocialMediaSection section) {
            // Arguments: arity 1, the bound receiver, the owning class, the method name and its
            // JVM signature (one String parameter, void return), and flags 0. The name and
            // signature must match the private method for reflection on the reference to work.
            super(1, section, SocialMediaSection.class, "onSocialMediaClick", "onSocialMediaClick(Ljava/lang/String;)V", 0);
        }

        /**
         * Casts the argument to String, so anything else throws ClassCastException; null passes
         * through to the method's own null check. It returns Unit, as Kotlin's Function1 contract
         * expects.
         */
        public Object invoke(Object platform) {
            ((SocialMediaSection) this.receiver).onSocialMediaClick((String) platform);
            return Unit.INSTANCE;
        }
    }
}
