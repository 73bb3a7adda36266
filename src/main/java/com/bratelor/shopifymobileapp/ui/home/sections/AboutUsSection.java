/*
 * Builds an about-us block. showAboutUs inflates its layout and appends it to the given container.
 * It then styles the title, subtitle, description and button with the heading, subheading and body
 * typography that the constructor read from BaseApplication, and fills each text from the section
 * data. The optional AppButton supplies the button's background and text colours. A button press
 * sends the section's link to globalClickManager of a hosting DashboardActivity or HomeActivity;
 * any other host, or a missing link, makes the press do nothing.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.SectionAboutUsBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;

import app.ui.support.UiHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutUsSection {

    @NotNull
    private final AppCompatActivity context;
    @Nullable
    private final AppButton mAppButton;
    @NotNull
    private final LayoutInflater inflater;

    @NotNull
    private final LinearLayout mainView;

    @NotNull
    private final AppTypographyContent subHeadingFont;
    @NotNull
    private final AppTypographyContent headingFont ;
    @NotNull
    private final AppTypographyContent  bodyFont;

    public AboutUsSection(@NotNull AppCompatActivity context,
                          @Nullable AppButton appButton,
                          @NotNull LayoutInflater inflater,
                          @NotNull LinearLayout mainView) {

        this.context = context;
        mAppButton = appButton;
        this.inflater = inflater;
        this.mainView = mainView;

        // Typography is fetched once per instance, and showAboutUs reuses these references rather
        // than asking BaseApplication again.
        BaseApplication.Companion companion = BaseApplication.Companion;
        this.subHeadingFont = companion.getAppSubHeadingFont();
        this.headingFont = companion.getAppHeadingFont();
        this.bodyFont = companion.getAppBodyFont();


    }


    /**
     * Does nothing when the section has no link. Otherwise it reaches globalClickManager by
     * casting the host to DashboardActivity or HomeActivity, checked in that order; a host of any
     * other type is ignored.
     */
    private static void onAboutUsButtonClick(@NotNull AppSectionData sectionData,
                                             @NotNull AboutUsSection aboutUsSection, View it){
        AppSectionSliderLink link = sectionData.getLink();
        if (link != null) {
            AppCompatActivity context = aboutUsSection.context;
            if (context instanceof DashboardActivity) {
                ((DashboardActivity) context).globalClickManager(link);
            } else if (context instanceof HomeActivity) {
                ((HomeActivity) context).globalClickManager(link);
            }
        }
    }

    public final void showAboutUs(@NotNull AppSectionData sectionData) {


        // Inflated with no parent and then appended at the end of mainView, after any sections
        // already added, so each call adds one more block.
        final SectionAboutUsBinding binding = SectionAboutUsBinding.inflate(inflater);

        mainView.addView(binding.getRoot());

        TextView tvTitle = binding.tvTitle;
        FontExtensionsKt.setTextFontSizeColor(tvTitle, this.context, headingFont);

        TextView tvSubTitle = binding.tvSubTitle;
        FontExtensionsKt.setTextFontSizeColor(tvSubTitle, this.context, subHeadingFont);

        TextView tvDescription = binding.tvDescription;
        FontExtensionsKt.setTextFontSizeColor(tvDescription, this.context, bodyFont);

        ButtonsView btnAboutUs = binding.btnAboutUs;
        // bgColor stays null when no button style was given; the same value is passed for both
        // colour arguments.
        String bgColor = null;
        if (mAppButton == null) {
            bgColor = null;
        } else {
            bgColor = mAppButton.getBgColor();
        }
        UiHelper.setViewBackgroundColor(bgColor, bgColor, btnAboutUs);

        Button btnAboutUs1 = binding.btnAboutUs;

        if (mAppButton != null) {
            String textColor = mAppButton.getTextColor();
            // When a button style is present, its text colour must be set: checkNotNull throws on
            // null, and Color.parseColor throws IllegalArgumentException for a string it cannot
            // parse.
            Intrinsics.checkNotNull(textColor);
            btnAboutUs1.setTextColor(Color.parseColor(textColor));
        }

        ButtonsView btnAboutUs2 = binding.btnAboutUs;
        FontExtensionsKt.setButtonFontSize(btnAboutUs2, this.context, bodyFont);

        // Each text is hidden when it is missing or empty
        String heading = sectionData.getHeading();
        // The Unit marker records whether the non-null branch ran, so a marker that is still null
        // afterwards means the heading itself was null. Empty text is set first and only then
        // hidden.
        Unit headingDone = null;

        if (heading != null) {
            binding.tvTitle.setText(heading);

            if (Intrinsics.areEqual(heading, "")){
                TextView tvTitle1 = binding.tvTitle;
                ViewExtKt.beGone(tvTitle1);
            }

            headingDone = Unit.INSTANCE;
        }
        if (headingDone == null) {
            TextView tvTitle1 = binding.tvTitle;
            ViewExtKt.beGone(tvTitle1);
        }

        // Same marker pattern as the heading, applied to the subtitle.
        String subHeading = sectionData.getSubHeading();
        Unit subHeadingDone = null;

        if (subHeading != null) {
            binding.tvSubTitle.setText(subHeading);

            if (Intrinsics.areEqual(subHeading, "")){
                TextView tvSubTitle1 = binding.tvSubTitle;
                ViewExtKt.beGone(tvSubTitle1);
            }
            subHeadingDone = Unit.INSTANCE;
        }
        if (subHeadingDone == null) {
            TextView tvSubTitle1 = binding.tvSubTitle;
            ViewExtKt.beGone(tvSubTitle1);
        }

        // Same marker pattern again, applied to the description.
        String body = sectionData.getBody();
        Unit bodyDone = null;
        if (body != null) {
            binding.tvDescription.setText(body);

            if (Intrinsics.areEqual(body, "")){
                TextView tvDescription1 = binding.tvDescription;
                ViewExtKt.beGone(tvDescription1);
            }
            bodyDone = Unit.INSTANCE;
        }

        if (bodyDone == null) {
            TextView tvDescription1 = binding.tvDescription;
            ViewExtKt.beGone(tvDescription1);
        }

        // The button shows only when showButton is true and buttonText is neither null nor empty.
        // For example, showButton true with a null buttonText hides it, and showButton false hides
        // it whatever the text is.
        if (sectionData.getShowButton()) {
            String btnText = sectionData.getButtonText();
            Unit buttonTextDone = null;
            if (btnText != null) {
                binding.btnAboutUs.setText(btnText);

                if (Intrinsics.areEqual(btnText, "")){
                    ButtonsView btnAboutUs3 = binding.btnAboutUs;
                    ViewExtKt.beGone(btnAboutUs3);
                }
                buttonTextDone = Unit.INSTANCE;
            }

            if (buttonTextDone == null) {
                ButtonsView btnAboutUs3 = binding.btnAboutUs;
                ViewExtKt.beGone(btnAboutUs3);
            }

        } else {
            ButtonsView btnAboutUs3 = binding.btnAboutUs;
            ViewExtKt.beGone(btnAboutUs3);
        }

        AboutUsSection section = this;
        // The lambda captures sectionData, so a press uses the link of the data this block was
        // built from.
        binding.btnAboutUs.setOnClickListener(view ->  onAboutUsButtonClick(sectionData, section, view));

    }

}
