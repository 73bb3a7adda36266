/*
 * Builds a countdown deal card with a banner image, title and subtitle, and shows days, hours,
 * minutes and seconds until an end date. Colours, border and font sizes come from the section data
 * and the app-wide typography settings. The card is added to the container only after its end date
 * has been parsed. A one-second CountDownTimer then refreshes the digits and is cancelled when the
 * hosting activity is destroyed. Taps on the card, its layout or its banner all pass the section's
 * link to the activity's click handler.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.TimerView3Binding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.home.HomeActivity

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LightingDealWithImageSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
) {
    /**
     * These are read once when the section is created, so later changes to the application-wide
     * fonts do not reach this instance.
     */
    private val subHeadingFont: AppTypographyContent? = BaseApplication.appSubHeadingFont
    private val bodyFont: AppTypographyContent? = BaseApplication.appBodyFont

    fun showLightingDeal(data: AppSectionData) {
        val dealBinding: TimerView3Binding = TimerView3Binding.inflate(inflater)
        // With no border the stroke width is set to 0, so the card draws no outline at all.
        if (data.isBorder) {
            dealBinding.dealCard.setStrokeColor(ColorStateList.valueOf(Color.parseColor(data.borderColor)))
            val list = dealBinding.dealCard.strokeColorStateList
        } else {
            dealBinding.dealCard.strokeWidth = 0
        }
        data.title?.let {
            dealBinding.tvLabelSale.text = it
        } ?: kotlin.run {
            dealBinding.tvLabelSale.beGone()
        }
        data.subTitle?.let {
            dealBinding.tvLabelDiscount.text = it
        } ?: kotlin.run {
            dealBinding.tvLabelDiscount.beGone()
        }
        // The placeholder drawable loads as a thumbnail while the remote banner is still loading.
        // Nothing is loaded when img or its src is null.
        data.img?.let {
            it.src?.let { imageFileName ->
                Glide.with(context).load(imageFileName)
                    .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                    .into(dealBinding.ivSaleBanner)
            }
        }

        dealBinding.tvLabelSale.setTextFontSize(context, subHeadingFont)
        dealBinding.tvLabelDays.setTextFontSize(context, bodyFont)
        dealBinding.tvLabelHours.setTextFontSize(context, bodyFont)
        dealBinding.tvLabelMinutes.setTextFontSize(context, bodyFont)
        dealBinding.tvLabelSeconds.setTextFontSize(context, bodyFont)
        dealBinding.tvLabelDiscount.setTextFontSize(context, bodyFont)

        // The digit colour applies only to the four number fields. textColor below styles the
        // labels, title and subtitle.
        data.digitColor?.let { textColor ->
            dealBinding.tvDays.setTextColor(Color.parseColor(textColor))
            dealBinding.tvHours.setTextColor(Color.parseColor(textColor))
            dealBinding.tvMinutes.setTextColor(Color.parseColor(textColor))
            dealBinding.tvSeconds.setTextColor(Color.parseColor(textColor))
        }
        data.textColor?.let { textColor ->
            dealBinding.tvLabelSale.setTextColor(Color.parseColor(textColor))
            dealBinding.tvLabelDays.setTextColor(Color.parseColor(textColor))
            dealBinding.tvLabelHours.setTextColor(Color.parseColor(textColor))
            dealBinding.tvLabelMinutes.setTextColor(Color.parseColor(textColor))
            dealBinding.tvLabelSeconds.setTextColor(Color.parseColor(textColor))
            dealBinding.tvLabelDiscount.setTextColor(Color.parseColor(textColor))
        }
        data.bgColor?.let {
            dealBinding.mainLayout.setBackgroundColor(Color.parseColor(it))
        }
        // Three separate views take the same tap so that touches anywhere on the card land in one
        // handler.
        dealBinding.dealCard.setOnClickListener {
            onClickedLightningDeal(data)
        }
        dealBinding.mainLayout.setOnClickListener {
            onClickedLightningDeal(data)
        }
        dealBinding.ivSaleBanner.setOnClickListener {
            onClickedLightningDeal(data)
        }

        // The pattern needs a date like 2024-01-31 23:59:59, read in the device's default time
        // zone through the default locale's formatter.
        try {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // A null end date returns before the card is added, so the section never appears. A
            // date that fails to parse reaches the catch block with the same result.
            val endDate = formatter.parse(data.endDate ?: return)
            val currentDate = Date()
            // An already expired deal is shown only when autoHide is false. A future deal is
            // always shown.
            if (endDate!!.before(currentDate)) {
                if (!data.autoHide) {
                    mainView.addView(dealBinding.root)
                }
            } else {
                mainView.addView(dealBinding.root)
            }
            // This value is negative for an expired deal.
            val msDiff = endDate.time - currentDate.time

            val numFormat = DecimalFormat("00")
            // The timer ticks every 1000 ms and counts down the remaining milliseconds.
            val timer = object : CountDownTimer(msDiff, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    val elapsedTime = millisUntilFinished
                    // Despite its name, this holds the total seconds left. For example, 90,061,000
                    // ms gives 90061 s, which is 1 day. 90061 % 86400 = 3661 gives 1 hour, 3661 %
                    // 3600 = 61 gives 1 minute, and 61 % 60 gives 1 second. The display then reads
                    // 01 01 01 01.
                    val daysDiff = elapsedTime / 1000 //convert to seconds

                    // Each field is formatted as two digits, and a value that parses back as
                    // negative is shown as "00".
                    if (numFormat.format(daysDiff / 86400).toInt() < 0) dealBinding.tvDays.text =
                        "00" else dealBinding.tvDays.text =
                        numFormat.format(daysDiff / 86400)//get days and format it
                    if (numFormat.format((daysDiff % 86400) / 3600).toInt() < 0) dealBinding.tvHours.text =
                        "00" else dealBinding.tvHours.text =
                        numFormat.format((daysDiff % 86400) / 3600)//get hours and format it
                    if (numFormat.format(((daysDiff % 86400) % 3600) / 60).toInt() < 0) dealBinding.tvMinutes.text =
                        "00" else dealBinding.tvMinutes.text =
                        numFormat.format(((daysDiff % 86400) % 3600) / 60)//get minutes and format it
                    if (numFormat.format(((daysDiff % 86400) % 3600) % 60).toInt() < 0) dealBinding.tvSeconds.text =
                        "00" else dealBinding.tvSeconds.text =
                        numFormat.format(((daysDiff % 86400) % 3600) % 60)//get second and format it
                }

                override fun onFinish() {

                }
            }.start()
            // The observer is tied to the activity's lifecycle, so the timer keeps ticking across
            // pauses and stops only on ON_DESTROY.
            context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
            })
        } catch (pe: ParseException) {
            pe.printStackTrace()
        }

    }

    /**
     * The link is sent to globalClickManager only when the host is a DashboardActivity or a
     * HomeActivity. With any other host, or with a null link, the tap does nothing.
     */
    private fun onClickedLightningDeal(data: AppSectionData) {
        data.link?.let {
            if (context is DashboardActivity) {
                context.globalClickManager(it)
            } else if (context is HomeActivity) {
                context.globalClickManager(it)
            }
        }
    }
}
