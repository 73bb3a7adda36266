/*
 * Shows the signed-in customer's order history as a paged list and falls back to a placeholder or
 * an offline view when there is nothing to show. onCreate reads shared config, builds the toolbar
 * and placeholder, attaches the LiveData observers and the adapter, then registers a connectivity
 * receiver that starts the first fetch. Each fetch posts a GraphQL body through OrderViewModel,
 * and the results come back via ordersResponse or errorResponse. The adapter asks for further
 * pages through onLoadMore. The cursor field decides whether a response replaces the list or is
 * appended to it.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityMyOrdersBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyOrdersActivity : BaseActivity() {

    private lateinit var binding: ActivityMyOrdersBinding
    private val mViewModel: OrderViewModel by viewModel()
    private val preference: SharedPreferences by inject()
    /**
     * Starts true and turns false once a response reports no next page, so in practice it means
     * "more pages may remain". loadMoreProducts fetches only while it is true.
     */
    private var isLoadedAllItems = true
    private var ordersList: ArrayList<OrdersEdge> = arrayListOf()
    private lateinit var adapter: MyOrdersAdapter
    /**
     * Stays null for the first page, so responses replace the list. After the first load-more it
     * holds the last edge's cursor, and later pages are appended instead.
     */
    private var cursor: String? = null

    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    private var subHeadingFont: AppTypographyContent? = null
    private lateinit var service: RestInterface

    /**
     * The order of calls matters. initComponent fills mLanguage and subHeadingFont, which the
     * toolbar and views read. The observers and adapter must exist before launchOrdersListAPI can
     * deliver a response.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initComponent()
        setToolbar()
        initViews()
        listenToViewModel()
        setOrderAdapter()
        launchOrdersListAPI()
    }

    private fun initComponent() {
        mAppButton = BaseApplication.appButton
        mLanguage = BaseApplication.language
        subHeadingFont = BaseApplication.getAppSubHeadingFont()
        // BaseApplication.GRAPH_QL_BASE_URL must already be set; the !! throws if it is null.
        val apiClient = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!)
        service = apiClient.apiService
    }

    private fun initViews() {
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        setTextFontSizeColor(binding.layoutPlaceHolder.tvPlaceholderMessage, this, subHeadingFont)
        Glide.with(this).load(R.drawable.ic_box).into(binding.layoutPlaceHolder.ivPlaceholderImage)
        // The layout's default placeholder text is kept unless the language config supplies a
        // message.
        mLanguage?.noOrderFoundMessage?.let {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = it
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener {  onBackPressed() }
        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        setTextFontSizeColor(binding.textViewToolBarTitle, this, subHeadingFont)
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
        binding.textViewToolBarTitle.text = mLanguage?.ordersHeading ?: "My Orders"
    }

    private fun launchOrdersListAPI() {
        // The callback runs on each connectivity change, but it fetches only while the list is
        // empty, so a reconnect after data has loaded does not reload it. Losing the connection
        // with an empty list shows the offline view. The connected value must be non-null because
        // of the !!.
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this,
            object : ConnectionChangeReceiver() {
                override fun onConnectionChanged(connected: Boolean?) {
                    if (connected!! && ordersList.size == 0) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        getOrderList(true)
                    } else if (!connected && ordersList.size == 0) {
                        callNoInternetView()
                    }
                }
            })
    }

    private fun getOrderList(shouldShowDialog: Boolean) {
        // The first load shows the full progressBar, while paging shows layoutLoader instead.
        val lp: View = if (shouldShowDialog) {
            binding.progressBar
        } else {
            binding.layoutLoader
        }
        lp.beVisible()
        // The query is built from the access token and the current ordersList, not from the cursor
        // field. The body is sent as application/graphql, and the storefront token must be
        // non-null.
        val payload = GraphQLQuery.orderHistoryQuery(
            getAccessToken(preference), ordersList
        )
        val requestBody = payload.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
        mViewModel.getOrderList(service, BaseApplication.getCredential()?.storefrontAccessToken!!, requestBody)
    }

    private fun loadMoreProducts(cursor: String?) {
        // Once the last page has been seen, further scroll triggers are ignored.
        if (isLoadedAllItems) {
            this.cursor = cursor
            getOrderList(false)
        }
    }

    private fun onLoadMore() {
        // This is called only by the adapter and assumes ordersList is non-empty. The last edge's
        // cursor marks where the next page starts.
        loadMoreProducts(ordersList[ordersList.size - 1].cursor)
    }

    private fun setOrderAdapter() {
        // Tapping an item opens OrderDetailActivity and passes the tapped order as the "order"
        // extra.
        adapter = MyOrdersAdapter(this, ordersList, this::onLoadMore) { orderList ->
            Utils.startNewActivity(this, Intent(this, OrderDetailActivity::class.java).putExtra("order", orderList))
        }

        binding.listOrders.layoutManager = LinearLayoutManager(this)
        binding.listOrders.adapter = adapter
    }

    private fun listenToViewModel() {
        // The progress bar is hidden for every response. A non-empty edge list goes to
        // setOrdersToList. An empty page during paging only hides the loader. Whatever happened,
        // an empty ordersList afterwards shows the placeholder; for example, a first page with 0
        // edges leaves the list empty, so the placeholder appears.
        mViewModel.ordersResponse.observe(this) {
            binding.progressBar.beGone()
            it?.let { response ->
                if (response.data?.customer?.orders?.pageInfo?.isHasNextPage == false) {
                    isLoadedAllItems = false
                }

                val orderList = it.data?.customer?.orders?.edges
                if (orderList != null && orderList.isNotEmpty()) {
                    setOrdersToList(orderList)
                } else if (cursor != null) {
                    binding.layoutLoader.beGone()
                }
            }
            if (ordersList.isEmpty()) {
                setPlaceHolder()
            }
        }
        // On error, both loaders are hidden and the list is left unchanged. A Snackbar appears
        // only when the message is non-null and non-empty.
        mViewModel.errorResponse.observe(this) {
            binding.progressBar.beGone()
            binding.layoutLoader.beGone()
            val message = it.localizedMessage
            if (message != null && message != "") {
                Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun setOrdersToList(it: ArrayList<OrdersEdge>?) {
        // A null cursor means the first page, so the list is cleared and replaced and the list
        // view is shown. Otherwise the page is appended; for example, 10 existing orders plus a
        // 10-edge page gives 20.
        if (cursor != null) {
            binding.layoutLoader.beGone()
        } else {
            binding.progressBar.beGone()
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.listOrders.beVisible()
            ordersList.clear()
        }
        it?.let { orderList ->
            ordersList.addAll(orderList)
            // The whole list is redrawn, because both the replace and append paths change
            // ordersList in place.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The list is hidden so that only the placeholder layout shows.
     */
    private fun setPlaceHolder() {
        binding.listOrders.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    private fun callNoInternetView() {
        // tv_message must exist inside the no-internet layout, since the lookup is
        // force-unwrapped. Its text falls back to a built-in message when the language config has
        // none.
        val clLayout = binding.layoutNoInternet.mainLayout.findViewById<TextView>(R.id.tv_message)!!
        setTextFontSizeColor(clLayout, this, subHeadingFont)
        clLayout.text =
            mLanguage?.noInternetConnection
                ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }
}
