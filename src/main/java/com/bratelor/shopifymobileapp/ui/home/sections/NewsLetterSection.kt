/*
 * Adds a newsletter sign-up block to a vertical container. showNewsLetter inflates the layout,
 * appends it to mainView, and styles the title, subtitle, email field and subscribe button using
 * fonts, button colors and language strings read from BaseApplication. The title, subtitle and
 * button are each hidden when their section value is null or empty. A button tap trims the entered
 * email. If the email passes isEmailValid, it goes to addSubscriberToNewsletter on the host
 * activity; otherwise an error snack is shown. Only DashboardActivity and HomeActivity hosts react
 * to the tap.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.isEmailValid
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.SectionNewsLetterBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.home.HomeActivity
import app.ui.support.UiHelper

/**
 * Fonts, button style and language are captured from BaseApplication once, when the instance is
 * built.
 */
class NewsLetterSection(
    private val context: AppCompatActivity, private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {
    private val headingFont: AppTypographyContent? = BaseApplication.appHeadingFont
    private val bodyFont: AppTypographyContent? = BaseApplication.appBodyFont
    private var mAppButton: AppButton? =
        BaseApplication.appButton
    private var mLanguage: AppLanguage? =
        BaseApplication.language

    fun showNewsLetter(sectionData: AppSectionData) {
        val binding = SectionNewsLetterBinding.inflate(inflater)
        mainView.addView(binding.root)
        binding.tvTitle.setTextFontSizeColor(context, headingFont)
        binding.tvSubTitle.setTextFontSizeColor(context, bodyFont)
        binding.etEmail.setTextFontSizeColor(context, bodyFont)
        // The localized email label is used when present, otherwise fixed English text; the same
        // fallback is used in the error message below.
        if (mLanguage?.email != null) {
            binding.etEmail.hint = mLanguage?.email + ""
        } else {
            binding.etEmail.hint = "Email Address"
        }
        // The button takes its background and text colors from BaseApplication.appButton; when
        // that is null, null colors are passed on to UiHelper.
        UiHelper.setViewBackgroundColor(
            mAppButton?.bgColor,
            mAppButton?.bgColor,
            binding.btnSubscribe
        )
        UiHelper.setViewTextColor(
            mAppButton?.textColor,
            mAppButton?.textColor,
            binding.btnSubscribe
        )
        binding.btnSubscribe.setButtonFontSize(context, bodyFont)
        // The text is set before the empty check, so an empty heading ends up hidden rather than
        // shown blank.
        if (sectionData.heading == null) {
            binding.tvTitle.beGone()
        } else {
            binding.tvTitle.text = sectionData.heading
            if (sectionData.heading == "") {
                binding.tvTitle.beGone()
            }
        }
        if (sectionData.subHeading == null) {
            binding.tvSubTitle.beGone()
        } else {
            binding.tvSubTitle.text = sectionData.subHeading
            if (sectionData.subHeading == "") {
                binding.tvSubTitle.beGone()
            }
        }
        // Hiding the button leaves the email field shown with no way to submit it.
        if (sectionData.buttonText == null) {
            binding.btnSubscribe.beGone()
        } else {
            binding.btnSubscribe.text = sectionData.buttonText
            if (sectionData.buttonText == "") {
                binding.btnSubscribe.beGone()
            }
        }
        binding.btnSubscribe.setOnClickListener {
            // Trimming keeps surrounding spaces from failing validation or being sent with the
            // address.
            val email: String = binding.etEmail.text.toString().trim()
            if (email.isEmailValid()) {
                // The smart cast lets the same call compile on each host type; with any other
                // activity the tap does nothing.
                if (context is DashboardActivity) {
                    context.addSubscriberToNewsletter(email)
                } else if (context is HomeActivity) {
                    context.addSubscriberToNewsletter(email)
                }
            } else {
                if (context is DashboardActivity) {
                    // With no language label the message reads "Please enter valid Email Address".
                    context.showErrorSnack("Please enter valid " + (mLanguage?.email ?: "Email Address"))
                } else if (context is HomeActivity) {
                    context.showErrorSnack("Please enter valid " + (mLanguage?.email ?: "Email Address"))
                }
            }
        }
    }
}
