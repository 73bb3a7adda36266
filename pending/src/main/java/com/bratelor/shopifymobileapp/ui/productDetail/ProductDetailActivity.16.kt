package com.bratelor.shopifymobileapp.ui.productDetail

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.provider.MediaStore
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontColor
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsCustomFields
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import runtime.permissions.request.PermissionRequester
import java.util.ArrayList
import java.util.Locale

/**
 * Product detail screen. The part shown builds the write-review dialog and sends the review to
 * whichever review provider flag is enabled.
 */
class ProductDetailActivity: BaseActivity(), CrossSellPopup {
    private var bodyFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var mAddReviewDialog: Dialog? = null
    private var etName : EditText? = null
    private var etEmail : EditText? = null
    private var etMessage : EditText? = null
    private var etTitle : EditText? = null
    private var reviewRatingBar : RatingBar? = null
    private var reviewProgressBar : ProgressBar? = null
    private var btnSubmitReview : MaterialButton? = null
    private var isYotPoEnabled: Boolean = false
    private var isJudgeMeEnable: Boolean = false
    private var isCustomFieldFileEnable: Boolean = false
    private var isStampedIOEnable: Boolean = false
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    private var isHulkReviewEnable: Boolean = false
    private var hulkReviewCustomFields: ArrayList<HulkAppsReviewsCustomFields>? = ArrayList()
    private var customFieldViews = ArrayList<HulkAppCustomFields>()
    private var tvLabelReview: TextView? = null
    private var tvWriteReview : TextView? = null
    private var tvHulkAppFileName : TextView? = null

            /**
             * Builds a new Dialog on every call and rebinds the review fields to that dialog's
             * views, so they always point at the most recently opened dialog.
             */
            private fun showWriteRatingDialog() {
        mAddReviewDialog = Dialog(this@ProductDetailActivity)
        mAddReviewDialog?.setContentView(R.layout.bottom_sheet_write_review)
        // Full screen with a transparent window background, so only the layout's own drawing is
        // visible.
        mAddReviewDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mAddReviewDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mAddReviewDialog?.window?.setGravity(Gravity.CENTER)
        mAddReviewDialog?.setCancelable(true)

        // The layout must contain ivClose; a missing view throws here.
        mAddReviewDialog?.findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            mAddReviewDialog?.dismiss()
        }
        reviewRatingBar = mAddReviewDialog!!.findViewById(R.id.reviewRatingBar)
        reviewProgressBar = mAddReviewDialog!!.findViewById(R.id.progressBar)
        val labelName = mAddReviewDialog!!.findViewById<TextInputLayout>(R.id.label_name)
        val labelEmail = mAddReviewDialog!!.findViewById<TextInputLayout>(R.id.label_email)
        val labelTitle = mAddReviewDialog!!.findViewById<TextInputLayout>(R.id.label_title)
        val labelMessage = mAddReviewDialog!!.findViewById<TextInputLayout>(R.id.label_message)
        val listCustomFields = mAddReviewDialog!!.findViewById<LinearLayout>(R.id.list_custom_fields)
        val layoutAttachFile = mAddReviewDialog!!.findViewById<ConstraintLayout>(R.id.layout_file)
        val btnChooseFile = mAddReviewDialog!!.findViewById<ConstraintLayout>(R.id.button_choose_file)
        tvHulkAppFileName = mAddReviewDialog!!.findViewById(R.id.tv_file_name)
        etName = mAddReviewDialog!!.findViewById(R.id.et_name)
        etEmail = mAddReviewDialog!!.findViewById(R.id.et_email)
        etTitle = mAddReviewDialog!!.findViewById(R.id.et_title)
        etMessage = mAddReviewDialog!!.findViewById(R.id.et_message)
        tvWriteReview = mAddReviewDialog!!.findViewById(R.id.tvWriteReview)
        tvLabelReview = mAddReviewDialog!!.findViewById(R.id.tvLabelReview)
        btnSubmitReview = mAddReviewDialog!!.findViewById(R.id.btn_submit_review)
        tvWriteReview!!.setTextFontSizeColor(this@ProductDetailActivity, subHeadingFont)
        tvLabelReview!!.setTextFontSizeColor(this@ProductDetailActivity, subHeadingFont)
        labelName.setTextFontColor(this@ProductDetailActivity, bodyFont)
        labelEmail.setTextFontColor(this@ProductDetailActivity, bodyFont)
        labelTitle.setTextFontColor(this@ProductDetailActivity, bodyFont)
        labelMessage.setTextFontColor(this@ProductDetailActivity, bodyFont)
        etName!!.setTextFontSizeColor(this@ProductDetailActivity, bodyFont)
        etEmail!!.setTextFontSizeColor(this@ProductDetailActivity, bodyFont)
        etTitle!!.setTextFontSizeColor(this@ProductDetailActivity, bodyFont)
        etMessage!!.setTextFontSizeColor(this@ProductDetailActivity, bodyFont)
        tvHulkAppFileName?.setTextFontSizeColor(this@ProductDetailActivity, bodyFont)
        // Each label keeps its layout default text when the language object or that entry is null.
        if (mLanguage != null) {
            val popupTitle = mLanguage?.reviewPopupTitle
            if (popupTitle != null) tvWriteReview!!.text = popupTitle
        }

        if (mLanguage != null) {
            val labelRating = mLanguage?.ratingTitle
            if (labelRating != null) tvLabelReview!!.text = labelRating
        }
        // Input hints are uppercased with the device's default locale, so the casing rules follow
        // the user's language.
        if (mLanguage != null) {
            val labelReviewName = mLanguage?.reviewName
            if (labelReviewName != null) labelName.hint =
                    labelReviewName.toUpperCase(Locale.getDefault())
        }
        if (mLanguage != null) {
            val labelReviewMail = mLanguage?.email
            if (labelReviewMail != null) labelEmail.hint =
                    labelReviewMail.toUpperCase(Locale.getDefault())
        }
        if (mLanguage != null) {
            val labelReviewTitle = mLanguage?.reviewTitle
            if (labelReviewTitle != null) labelTitle.hint =
                    labelReviewTitle.toUpperCase(Locale.getDefault())
        }
        if (mLanguage != null) {
            val labelReviewMessage = mLanguage?.messageText
            if (labelReviewMessage != null) labelMessage.hint =
                    labelReviewMessage.toUpperCase(Locale.getDefault())
        }
        if (mLanguage != null) {
            val submitReviewMessage = mLanguage?.submitReviewButton
            if (submitReviewMessage != null) btnSubmitReview!!.text = submitReviewMessage
        }
        // Both button colors are required. A null mAppButton or color string throws here, and
        // Color.parseColor throws IllegalArgumentException on a malformed string, before the
        // dialog is shown.
        btnSubmitReview!!.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        btnSubmitReview!!.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        // The attach-file row appears only when file attachments are enabled for custom fields.
        if (isCustomFieldFileEnable) layoutAttachFile.beVisible() else layoutAttachFile.beGone()
        // A null or empty field list hides the container, so no empty section is left in the form.
        if (hulkReviewCustomFields == null || hulkReviewCustomFields!!.isEmpty()) {
            listCustomFields.beGone()
        } else {

            listCustomFields.beVisible()
            val layoutParamsLabel = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // setMargins takes raw pixels, so this spacing is not scaled by screen density.
            layoutParamsLabel.setMargins(12, 54, 12, 0)
            val layoutParamsEditText = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

            for (customFields in hulkReviewCustomFields!!) {
                val customEditLabel = TextInputLayout(this@ProductDetailActivity)
                customEditLabel.isHintAnimationEnabled = true
                customEditLabel.isHintEnabled = true
                customEditLabel.hint = customFields.name?.uppercase(Locale.getDefault())
                customEditLabel.isFocusableInTouchMode = true
                customEditLabel.setHintTextAppearance(R.style.text_section_hint)
                customEditLabel.setTextFontColor(this@ProductDetailActivity, bodyFont)
                // One LayoutParams instance is shared by every label, so changing it affects all
                // custom fields.
                customEditLabel.layoutParams = layoutParamsLabel
                val customEditText = TextInputEditText(customEditLabel.context)
                // The field's order value is used as the view id, so two fields with the same
                // order give duplicate ids inside the dialog.
                customEditText.id = customFields.order
                customEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
                customEditText.setPadding(Utils.pxToDp(this@ProductDetailActivity, 0f).toInt(), Utils.pxToDp(this@ProductDetailActivity, 220f).toInt(), Utils.pxToDp(this@ProductDetailActivity, 0f).toInt(),
                        Utils.pxToDp(this@ProductDetailActivity, 75f).toInt())
                customEditText.setTextFontSizeColor(this@ProductDetailActivity, bodyFont)
                // Resource 0 removes the EditText's default background, so no underline is drawn
                // inside the label.
                customEditText.setBackgroundResource(0)
                customEditText.inputType = InputType.TYPE_CLASS_TEXT
                customEditText.textSize = Utils.pxToDp(this@ProductDetailActivity, 40f)
                // A field with a null id or name throws here, so the dialog is never shown.
                customFieldViews.add(HulkAppCustomFields(customEditText, customFields.id!!, customFields.name!!))
                customEditLabel.addView(customEditText, layoutParamsEditText)
                listCustomFields.addView(customEditLabel)
            }
        }
        btnChooseFile.setOnClickListener {
            // Picking from external storage needs read permission first. On denial only a toast is
            // shown and the dialog stays open.
            PermissionRequester(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            intent.type = "image/*"
                            // request code for the review attachment picker
                            startActivityForResult(Intent.createChooser(intent, "Select File"), 5192)
                        } else {
                            "Please grant permissions to download image".showToast(this@ProductDetailActivity)
                        }
                    }
        }
        // Only one provider branch runs, checked in the order YotPo, JudgeMe, StampedIO, then
        // Hulk. With no connection, or with no provider enabled, the click does nothing.
        btnSubmitReview?.setOnClickListener {
            if (Utils.checkConnection(this@ProductDetailActivity)) {
                Utils.hideKeyBoard(this@ProductDetailActivity, labelMessage)
                if (isYotPoEnabled) {
                    if (validateWriteReviewForm()) {
                        createYotPoRating()
                    }
                } else if (isJudgeMeEnable) {
                    if (validateWriteReviewForm()) {
                        createJudgeMeRating()
                    }
                } else if (isStampedIOEnable) {
                    if (validateWriteReviewForm()) {
                        createStampedIOReview()
                    }
                } else if (isHulkReviewEnable) {
                    if (validateWriteReviewForm()) {
                        // Fields are checked in the order they were added. The first blank one,
                        // where whitespace only counts as blank, gets focus and a toast, and
                        // submission stops there.
                        for (customFields in customFieldViews) {
                            val customFieldEditText = customFields.editText.text.toString()
                            if (TextUtils.isEmpty(customFieldEditText.trim())) {
                                customFields.editText.requestFocus()
                                (customFields.hint + " can't be empty!").showToast(this@ProductDetailActivity)
                                return@setOnClickListener
                            }
                        }
                        createHulkMeRating()
                    }
                }
            }
        }
        mAddReviewDialog?.show()
    }
}
