/*
 * Shows one order handed in through the intent "order" extra. It first fills dates, addresses,
 * totals and line items from that cached edge. It then asks OrderDetailViewModel for fresh
 * details, which set the payment and fulfilment badges, tax, discount, cancel button and tracking
 * menu. onCreate must build the adapter before getIntentData, because setUpProductDetails adds to
 * the list that adapter shares. Cancelling an order goes through the view model too, and its
 * response triggers a fresh detail request. The loader is hidden only by the detail, error or
 * offline paths.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityOrderDetailBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.ItemEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.Order
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderDetailBinding
    /**
     * Koin resolves the loader with this activity passed as its parameter.
     */
    private val mLoader by inject<ProgressUtil> { parametersOf(this) }
    private val mViewModel: OrderDetailViewModel by viewModel()
    private var mLanguage: AppLanguage? = null
    /**
     * Comes from the intent; the id parsing below uses node!! and id!!, so a missing node or id
     * throws.
     */
    private var orderDetails: OrdersEdge? = null
    /**
     * The adapter receives this same list instance, so filling it and notifying the adapter is
     * enough to refresh the RecyclerView.
     */
    private val items: ArrayList<ItemEdge> = ArrayList()
    private var mAdapter: OrderItemAdapter? = null
    /**
     * Holds the tracking URL only once a detail response gives a non-empty orderStatusUrl; it is
     * passed to OrderTrackingActivity.
     */
    private var orderTrackUrl: String? = null
    /**
     * Stays null until onCreateOptionsMenu runs; until then the safe calls in the response
     * observer skip the visibility change.
     */
    private var orderTrackMenu: MenuItem? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    private lateinit var service: RestInterface


    /**
     * Theme values must load in initComponent before initViews and setToolbar apply fonts and
     * colours, and the adapter must exist before getIntentData adds items.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponent()
        setToolbar()
        setUpOrderItemsAdapter()
        initViews()
        getIntentData()
        listenToViewModel()
    }

    @SuppressLint("SetTextI18n")
    private fun getIntentData() {
        if (intent.extras != null) {
            orderDetails = intent.getSerializableExtra("order") as OrdersEdge
            binding.textViewToolBarTitle.text = "Order no: #${orderDetails?.node?.orderNumber}"
            // The order id is the last path segment of the decoded id, without its query
            val id = orderDetails?.node!!.id!!.decode().split("?")
            callOrderDetailApi(id[0].split("/").last())
            setUpProductDetails()
        }
    }

    private fun initComponent() {
        mAppButton = BaseApplication.appButton
        mLanguage = BaseApplication.language
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        // This client uses the GraphQL base URL, while the detail and cancel requests below each
        // build a separate client on SHOP_BASE_URL.
        service = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!
        ).apiService
    }

    private fun initViews() {

        binding.tvTax.setTextFontSizeColor(this, bodyFont)
        binding.tvOrderDate.setTextFontSizeColor(this, bodyFont)
        binding.tvCartTotal.setTextFontSizeColor(this, bodyFont)
        binding.tvBillingName.setTextFontSizeColor(this, bodyFont)
        binding.tvPaid.setTextFontSizeColor(this, bodyFont)
        binding.tvFulfilled.setTextFontSizeColor(this, bodyFont)
        binding.tvShippingName.setTextFontSizeColor(this, bodyFont)
        binding.tvAppliedCoupon.setTextFontSizeColor(this, bodyFont)
        binding.tvOrderItem.setTextFontSizeColor(this, subHeadingFont)
        binding.labelBillingInfo.setTextFontSizeColor(this, subHeadingFont)
        binding.labelShippingInfo.setTextFontSizeColor(this, subHeadingFont)
        binding.tvTotalPaid.setTextFontSizeColor(this, subHeadingFont)
        binding.lblTotalPaid.setTextFontSizeColor(this, subHeadingFont)
        binding.lblTax.setTextFontSizeColor(this, bodyFont)
        binding.lblCartTotal.setTextFontSizeColor(this, bodyFont)
        binding.lblAppliedCoupon.setTextFontSizeColor(this, bodyFont)


        // The button's bgColor and textColor are passed as both arguments, so both states get the
        // same colours.
        binding.btnCancel.run {
            setViewBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor)
            setViewTextColor(mAppButton?.textColor, mAppButton?.textColor)
        }

        // The loader is shown only when online; the detail or error observers hide it later.
        binding.btnCancel.setOnClickListener {
            if (Utils.checkConnection(this)) {
                mLoader.show()
                // The order id is derived the same way as in getIntentData, from the intent's
                // order rather than the fresh response.
                mViewModel.cancelAnOrder(
                    RestClient(this, BaseApplication.SHOP_BASE_URL!!).apiService,
                    BaseApplication.credential!!.shopifyToken!!,
                    orderDetails?.node!!.id!!.decode().split("?")[0].split("/").last()
                )
            } else {
                mLanguage?.noInternetConnection?.let {
                    Snackbar.make(binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun listenToViewModel() {

        // Falls back to a fixed notice when the response or its notice is null. It leaves the
        // loader showing and requests fresh details, so a set cancelledAt then hides the cancel
        // button.
        mViewModel.cancelOrderResponse.observe(this) {
            Snackbar.make(
                binding.constraintLayout,
                it?.notice ?: "Your order has been successfully cancelled", Snackbar.LENGTH_LONG
            )
                .show()
            val id = orderDetails?.node!!.id!!.decode().split("?")
            callOrderDetailApi(id[0].split("/").last())
        }

        mViewModel.errorResponse.observe(this) {
            mLoader.hide()
            val message = it.message
            if (message != null) {
                // An empty message is replaced by the language's server error text; if that text
                // is missing, the return skips the Snackbar, and a null message shows nothing.
                val errorMessage: String = if (message == "")
                    mLanguage?.internalServerErrorMessage ?: return@observe
                else
                    message
                Snackbar.make(binding.constraintLayout, errorMessage, Snackbar.LENGTH_LONG).show()
            }
        }

        mViewModel.orderDetailResponse.observe(this) {
            mLoader.hide()
            // With a null order only the loader is hidden; the badges and totals keep their
            // previous values.
            it.order?.run {
                // A null or empty status URL hides the tracking item, and only a non-empty one
                // shows it.
                orderStatusUrl?.let { url ->
                    if (url != "") {
                        orderTrackUrl = orderStatusUrl
                        orderTrackMenu?.isVisible = true
                    } else {
                        orderTrackMenu?.isVisible = false
                    }
                } ?: kotlin.run { orderTrackMenu?.isVisible = false }
                setUpPaidFulfillmentData(this)
            }
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Sets a white toolbar background; the title is coloured dark grey below to contrast with
        // it.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)

        // The custom back icon replaces the disabled home-as-up arrow.
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.textViewToolBarTitle.setTextFontSizeColor(this, subHeadingFont)
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))

    }

    private fun setUpOrderItemsAdapter() {
        mAdapter = OrderItemAdapter(this, items)
        binding.listOrderItem.layoutManager = LinearLayoutManager(this)
        binding.listOrderItem.adapter = mAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun setUpPaidFulfillmentData(order: Order) {
        binding.tvFulfilled.beVisible()
        binding.tvPaid.beVisible()
        // A present fulfilment status gets a grey badge, and a missing one gets a yellow badge
        // with fixed text.
        order.fulfillmentStatus?.let {
            (binding.tvFulfilled.background as GradientDrawable?)?.apply { setColor(Color.parseColor("#dadfe4")) }
            binding.tvFulfilled.text = it
        } ?: kotlin.run {
            (binding.tvFulfilled.background as GradientDrawable?)?.apply { setColor(Color.parseColor("#ffe787")) }
            binding.tvFulfilled.text = "Unfullfilled"
        }
        order.financialStatus?.let {
            // Only the exact lowercase "paid" gets the grey badge; any other status is orange, and
            // a null status hides the badge.
            if (it == "paid") {
                (binding.tvPaid.background as GradientDrawable?)?.apply { setColor(Color.parseColor("#dadfe4")) }
            } else {
                (binding.tvPaid.background as GradientDrawable?)?.apply { setColor(Color.parseColor("#ffbe85")) }
            }
            binding.tvPaid.text = it
        } ?: kotlin.run {
            binding.tvPaid.beGone()
        }
        // Tax and discount update only when present, so null values leave the previous text.
        order.totalTax?.let {
            binding.tvTax.text = BaseApplication.getFormattedPrice(it)
        }
        order.totalDiscounts?.let {
            binding.tvAppliedCoupon.text = BaseApplication.getFormattedPrice(it)
        }
        // The button stays visible only while the order has no cancelledAt.
        if (order.cancelledAt == null)
            binding.btnCancel.beVisible()
        else
            binding.btnCancel.beGone()
    }

    @SuppressLint("SetTextI18n")
    private fun setUpProductDetails() {
        // The processed time is reformatted by Utils from the first pattern to the second before
        // the "Placed on" prefix is added.
        orderDetails?.node?.processedAt?.let {
            val convertedDate = Utils.getDateGivenFormatToRequireFormat(
                it,
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMMM dd, yyyy 'at' hh:mm a"
            )
            binding.tvOrderDate.text = "Placed on $convertedDate"
        }
        // The shipping address fills both the shipping and billing fields, including the name.
        orderDetails?.node?.shippingAddress?.run {
            name?.let {
                binding.tvShippingName.text = it
                binding.tvBillingName.text = it
            }
            // Each present part is followed by ", " and the phone is appended bare. For example,
            // address1 "1 Main St" and city "Springfield" with no phone give "1 Main St,
            // Springfield, ".
            val address = StringBuilder()
            address1?.let { address.append("$it, ") }
            address2?.let { address.append("$it, ") }
            city?.let { address.append("$it, ") }
            zip?.let { address.append("$it, ") }
            province?.let { address.append("$it, ") }
            country?.let { address.append("$it, ") }
            phone?.let { address.append(it) }
            binding.tvBillingAddress.text = address
            binding.tvShippingAddress.text = address
        }

        orderDetails?.node?.subtotalPrice?.let { binding.tvCartTotal.text = BaseApplication.getFormattedPrice(it) }
        orderDetails?.node?.totalPrice?.let { binding.tvTotalPaid.text = BaseApplication.getFormattedPrice(it) }
        // Appends without clearing, so each call adds the line items again; getIntentData calls it
        // once.
        orderDetails?.node?.lineItems?.edges?.let {
            items.addAll(it)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Offline, this hides the loader, because the cancel path may have shown it, and shows the
     * language's no-connection text if present.
     */
    private fun callOrderDetailApi(orderId: String) {
        if (Utils.checkConnection(this)) {

            mViewModel.getOrderDetail(
                RestClient(this, BaseApplication.SHOP_BASE_URL!!).apiService,
                BaseApplication.credential!!.shopifyToken!!, orderId
            )

        } else {
            mLoader.hide()
            mLanguage?.noInternetConnection?.let {
                Snackbar.make(binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The tracking item starts hidden until a detail response reveals it. Its icon is mutated so
     * the black tint does not change the shared drawable.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_order_track, menu)
        orderTrackMenu = menu.findItem(R.id.order_track)
        orderTrackMenu?.isVisible = false
        val newIcon = orderTrackMenu?.icon

        newIcon?.mutate()
        // BlendModeColorFilter exists only from API 29, so older devices use the PorterDuff
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            newIcon?.colorFilter =
                BlendModeColorFilter(ContextCompat.getColor(this, R.color.colorBlack), BlendMode.SRC_ATOP)
        } else {
            newIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorBlack), PorterDuff.Mode.SRC_ATOP)
        }
        // The item uses a custom action view that receives the tap. The listener on the view's
        // inner layout therefore forwards it to onOptionsItemSelected.
        val menuIcon = orderTrackMenu?.actionView
        val relativeLayout = menuIcon as CoordinatorLayout
        val relativeLayoutMenu = relativeLayout.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        relativeLayoutMenu.setOnClickListener {
            if (orderTrackMenu != null) {
                onOptionsItemSelected(orderTrackMenu!!)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Opens the tracking screen with the stored URL; the item is visible only once that URL was
     * set non-empty.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.order_track) {
            val intent = Intent(this, OrderTrackingActivity::class.java)
            intent.putExtra("orderTrackUrl", orderTrackUrl)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }
}
