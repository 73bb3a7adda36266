/*
 * Shows a list of shipping rates handed over by the caller and returns the one the user taps.
 * onCreate wires things in a fixed order: theme values and the REST client first, then the
 * toolbar, then the intent extras, and only then the adapter, which reads the filled list and the
 * starting position. A tap records the position, sends back both the rate and its index as the
 * activity result, and closes the screen.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityDeliveryOptionsBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.checkout.adapters.DeliveryOptionsAdapter
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import java.io.Serializable

class DeliveryOptionsActivity : BaseActivity() {

    private lateinit var binding: ActivityDeliveryOptionsBinding
    private var mLanguage: AppLanguage? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    private lateinit var adapter: DeliveryOptionsAdapter
    /**
     * Filled once from the "options" extra; the adapter is given this same list, so it must be
     * filled before the adapter is built.
     */
    private var deliveryOptions: ArrayList<CheckoutShippingRate> = ArrayList()
    /**
     * Index of the highlighted rate; it starts at 0 unless the caller passes a saved index.
     */
    private var selectedDeliveryOptionsPos: Int = 0
    /**
     * Stays null when the app has no domain; nothing shown here reads it.
     */
    private var service: RestInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponent()
        setToolbar()
        // Must run before the adapter is set up, or the adapter would start with an empty list and
        // position 0.
        getIntentData()
        setUpBuyGiftAdapter()
    }

    private fun getIntentData() {
        if (intent != null) {
            if (intent.getSerializableExtra("options") != null) {
                // The extra is cast without a check; anything other than a list of
                // CheckoutShippingRate fails here at runtime.
                deliveryOptions.addAll(intent.getSerializableExtra("options") as ArrayList<CheckoutShippingRate>)
            }
            // Uses the same key that the result sends back, so the caller can reopen the screen
            // with the last choice already highlighted.
            selectedDeliveryOptionsPos = intent.getIntExtra("selectedDeliveryOptionsPos", 0)
        }
    }

    private fun initComponent() {
        mLanguage = BaseApplication.getLanguage()
        headingFont = BaseApplication.getAppHeadingFont()
        subHeadingFont = BaseApplication.getAppSubHeadingFont()
        bodyFont = BaseApplication.getAppBodyFont()
        mAppButton = BaseApplication.getAppButton()
        val domain = BaseApplication.getAppDomain()?.domain
        if (domain != null) {
            // The domain gets a trailing slash as the client's base address; for example, a domain
            // d becomes "d/".
            val retrofitClient = RestClient(
                this,
                domain + "/"
            )
            service = retrofitClient.apiService
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // A white action bar background combined with the system bar drawing flag gives a light
        // toolbar area.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener {
            onBackPressed()
        }
        binding.textViewToolBarTitle.setTextFontSizeColor(this, subHeadingFont)
        // The title is set only when the language data has a delivery options label; otherwise the
        // layout's own text stays.
        mLanguage?.deliveryOptions?.let {
            binding.textViewToolBarTitle.text = it
        }
        // Runs after the font styling, so this dark grey replaces any colour that call applied.
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
    }

    private fun setUpBuyGiftAdapter() {
        adapter = DeliveryOptionsAdapter(
            this,
            deliveryOptions,
            selectedDeliveryOptionsPos
        ) {
            // The callback receives the tapped index, and the highlight is moved before the screen
            // closes.
            selectedDeliveryOptionsPos = it
            adapter.selectItem(selectedDeliveryOptionsPos)
            val returnIntent = Intent()
            returnIntent.putExtra(
                "selectedDeliveryOption",
                deliveryOptions[selectedDeliveryOptionsPos] as Serializable
            )
            returnIntent.putExtra(
                "selectedDeliveryOptionsPos",
                selectedDeliveryOptionsPos
            )
            // The result is set before finish so the calling screen receives RESULT_OK along with
            // both extras.
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        binding.rvDeliveryOptions.layoutManager = LinearLayoutManager(this)
        binding.rvDeliveryOptions.adapter = adapter
    }

}
