/*
 * Shows a read-only profile screen with the user's first name, last name and email, read from
 * SharedPreferences. Field hints and the toolbar title come from the app-wide language strings,
 * and text styling comes from the app typography. onCreate copies the language and fonts from
 * BaseApplication, then sets up the toolbar, the fonts and the data, in that order. The layout is
 * inflated and becomes the window content on the first getBinding call, which happens inside
 * setToolbar. Preferences are resolved through Koin the first time they are needed.
 */
package com.bratelor.shopifymobileapp.ui.profile;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.SharedPrefExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ActivityProfileBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProfileActivity extends BaseActivity {
    /**
     * The Koin lookup has no qualifier or parameters and runs on the first getPreferences call,
     * not when the activity is constructed.
     */
    private final Lazy<SharedPreferences> preferencesDelegate =
            LazyKt.lazy(new ProfilePreferencesProvider(this, null, null));
    /**
     * The first getValue calls DataBindingUtil.setContentView, so the layout becomes the content
     * view at that moment. Later calls return the same binding.
     */
    private final Lazy<ViewDataBinding> bindingDelegate =
            LazyKt.lazy(new ProfileBindingProvider(this, R.layout.activity_profile));
    /**
     * Copied from BaseApplication in onCreate and may be null, so every use of it is null-checked.
     */
    private AppLanguage mLanguage;
    private AppTypographyContent headingFont;
    private AppTypographyContent subHeadingFont;
    private AppTypographyContent bodyFont;

    /**
     * The cast holds only because the provider is given R.layout.activity_profile, whose generated
     * binding is ActivityProfileBinding. Passing another layout id would make this throw
     * ClassCastException.
     */
    private ActivityProfileBinding getBinding() {
        return (ActivityProfileBinding) bindingDelegate.getValue();
    }

    private SharedPreferences getPreferences() {
        return preferencesDelegate.getValue();
    }

    /**
     * Setup profile toolbar.
     */
    @SuppressLint("SetTextI18n")
    private void setToolbar() {
        // The toolbar must be installed first, or getSupportActionBar would not return it. Each
        // later call re-reads and null-checks it.
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The built-in title is hidden because textViewToolBarTitle shows the title instead.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        // Lets this window draw the backgrounds of the system bars.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );
        getBinding().toolbar.setNavigationOnClickListener(view ->
                finish()
        );

        // The toolbar image is swapped for a back arrow in imageLeftMenu, which routes clicks
        // through onBackPressed.
        ViewExtKt.beVisible(getBinding().textViewToolBarTitle);
        ViewExtKt.beVisible(getBinding().imageLeftMenu);
        ViewExtKt.beGone(getBinding().imageViewToolbar);
        getBinding().imageLeftMenu.setImageResource(
                R.drawable.ic_back
        );
        getBinding().imageLeftMenu.setOnClickListener(view ->
                onBackPressed()
        );
        // The heading is set only when both the language and its profile heading exist. Otherwise
        // the text from the layout stays.
        if (mLanguage != null) {
            String profileHeading = mLanguage.getProfileHeading();
            if (profileHeading != null) {
                getBinding().textViewToolBarTitle.setText(profileHeading);
            }
        }
        getBinding().textViewToolBarTitle.setTextColor(
                Color.parseColor("#333333")
        );
        // The title uses the sub-heading typography, while the fields below use the body
        // typography.
        FontExtensionsKt.setTextFontSize(
                getBinding().textViewToolBarTitle,
                this,
                subHeadingFont
        );
    }

    private void setUpData() {
        // When no language is loaded, the hints are set to null, so the fields show no hint.
        getBinding().labelFirstName.setHint(mLanguage == null ? null : mLanguage.getFirstName());
        getBinding().labelLastName.setHint(mLanguage == null ? null : mLanguage.getLastName());
        getBinding().labelEmail.setHint(mLanguage == null ? null : mLanguage.getEmail());
        // Values are read from preferences on each call, so calling this again refreshes the
        // fields with the stored values.
        getBinding().tvFirstName.setText(SharedPrefExtKt.getUserFirstName(getPreferences()));
        getBinding().tvLastName.setText(SharedPrefExtKt.getUserLastName(getPreferences()));
        getBinding().tvEmail.setText(SharedPrefExtKt.getUserEmail(getPreferences()));
    }

    /**
     * All six labels and values share the body font.
     */
    private void setupFonts() {
        FontExtensionsKt.setTextFont(
                getBinding().labelFirstName,
                this,
                bodyFont
        );
        FontExtensionsKt.setTextFont(
                getBinding().tvFirstName,
                this,
                bodyFont
        );
        FontExtensionsKt.setTextFont(
                getBinding().labelLastName,
                this,
                bodyFont
        );
        FontExtensionsKt.setTextFont(
                getBinding().tvLastName,
                this,
                bodyFont
        );
        FontExtensionsKt.setTextFont(
                getBinding().labelEmail,
                this,
                bodyFont
        );
        FontExtensionsKt.setTextFont(
                getBinding().tvEmail,
                this,
                bodyFont
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before any getBinding call sets the content view. The language
        // and fonts are copied before setToolbar and setUpData because both read them.
        super.onCreate(savedInstanceState);
        mLanguage = BaseApplication.Companion.getLanguage();
        headingFont = BaseApplication.Companion.getAppHeadingFont();
        subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        bodyFont = BaseApplication.Companion.getAppBodyFont();
        setToolbar();
        setupFonts();
        setUpData();
    }
}
