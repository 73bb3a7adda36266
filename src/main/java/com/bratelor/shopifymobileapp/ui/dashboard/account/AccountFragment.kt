/*
 * Shows the dashboard's account tab: a vertical menu of account entries, a horizontal strip of
 * recently viewed products and a logout button, all styled from fonts, button colours and texts
 * cached on BaseApplication. onViewCreated first runs initComponent, which copies that
 * configuration and the plan flags into fields. The later setup steps all read those fields.
 * Tapping an entry goes through onAccountItemSelect, which opens a screen or the login screen
 * depending on the stored login state. The subscriptions entry instead asks AccountViewModel for
 * customer metafields, and the observer in listenToViewModel opens the resulting page in a
 * WebViewActivity. Logging out clears stored credentials and the wish list table, then re-checks
 * the logout button's visibility.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.account

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.button.MaterialButton
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.showSnackbar
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setUserId
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentAccountBinding
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.AccountViewModel
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.more.MoreOptionsActivity
import com.bratelor.shopifymobileapp.ui.orders.MyOrdersActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.profile.ProfileActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountFragment : Fragment() {

    companion object {

        /**
         * Holds at most one fragment at a time, shared through the companion; killInstance and
         * onDestroy both reset it to null.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: AccountFragment? = null

        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        /**
         * Returns the cached fragment when there is one, otherwise creates and caches a new one,
         * so repeated calls between resets return the same object.
         */
        fun newInstance(): AccountFragment {
            if (instance == null) {
                instance = AccountFragment()
            }
            return instance as AccountFragment
        }

    }

    /**
     * Assigned in onCreateView, so every method that touches the views must run after it, which
     * the onViewCreated ordering guarantees.
     */
    private lateinit var binding: FragmentAccountBinding
    /**
     * Set only when the host is a DashboardActivity; otherwise it stays null and the calls made
     * through it (runOnUiThread, opening More) do nothing.
     */
    private var dashboardActivity: DashboardActivity? = null
    private var accountAdapter: MyAccountAdapter? = null
    /**
     * Resolved lazily through Koin with the host activity as its parameter, so the first show or
     * hide must happen while the fragment is attached.
     */
    private val loader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val database: RecentlyViewedProductsContract by inject()
    private val wishListDatabase: WishListContract by inject()
    private var mAdapter: RecentlyViewedProductsAdapter? = null
    /**
     * The same list object is handed to RecentlyViewedProductsAdapter, and the database observer
     * clears and refills it in place.
     */
    private val productsList: ArrayList<RecentlyViewed> = arrayListOf()
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    private var collectionSetting: ArrayList<AppSection>? = null
    /**
     * Both flags start false and only initComponent can turn them on; they decide which menu
     * entries setUpAdapter builds.
     */
    private var isWishListEnabled: Boolean = false
    private var isRechargeEnable: Boolean = false
    private var mIntegration: AppIntegration? = null
    /**
     * Built in initComponent from the configured domain with a trailing slash; it stays null when
     * no domain is configured.
     */
    private var adminService: RestInterface? = null
    private val viewModel: AccountViewModel by viewModel()
    private val preferences: SharedPreferences by inject()

    /**
     * Reached only from the subscriptions entry while logged in. The stored user id passes through
     * Utils.convertBase64toID before it is sent as the customer id. The loader shown here is
     * hidden by either observer in listenToViewModel, on success or on error.
     */
    private fun callSubscriptionsApi() {
        if (Utils.checkConnection(requireActivity())) {
            loader.show()
            viewModel.getCustomerMetaFields(
                adminService = adminService!!,
                customerId = Utils.convertBase64toID(getUserId(preferences!!))!!,
                token = BaseApplication.credential?.shopifyToken!!
            )
        } else {
            // Without a connection, the localized message is shown; when that text is null,
            // nothing is shown at all.
            mLanguage?.noInternetConnection?.let { message ->
                binding.constraintLayout.showSnackbar(
                    message
                )
            }
        }
    }

    /**
     * Subscriptions is inserted before More only when isRechargeEnable is true. With it false the
     * list has five entries, with More at index 4; with it true there are six, with Subscriptions
     * at index 4 and More at index 5.
     */
    private fun createAccountData(): ArrayList<MyAccount> {
        val accountList = arrayListOf<MyAccount>(
            MyAccount.Profile.INSTANCE,
            MyAccount.Order.INSTANCE,
            MyAccount.WishList.INSTANCE,
            MyAccount.Address.INSTANCE
        )
        if (isRechargeEnable)
            accountList.add(MyAccount.Subscriptions.INSTANCE)
        accountList.add(MyAccount.More.INSTANCE)

        return accountList
    }

    /**
     * The LiveData is observed with viewLifecycleOwner, so this block reruns on each change to the
     * stored rows and stops when the view is destroyed.
     */
    private fun getRecentlyViewedProducts() {
        database.getRecentlyViewedViewedProducts(storeName = BaseApplication.STORE_NAME!!)
            .observe(viewLifecycleOwner) { recentlyViewedProducts ->
                productsList.clear()
                // keep only one entry per product
                val uniqueList = HashSet<String>()
                // HashSet.add returns false for a productId it already holds, which is how later
                // repeats are dropped.
                val filteredList = ArrayList<RecentlyViewed>()

                // The loop walks the rows backwards, so the copy kept for a repeated product is
                // the one nearest the end of the returned list. For example, rows A, B, A give A,
                // B.
                for (product in recentlyViewedProducts!!.reversed()) {
                    if (uniqueList.add(product.productId)) {
                        filteredList.add(product)
                    }
                }
                // setUpRecentlyViewedProducts builds a fresh adapter each time the rows are
                // non-empty. When the rows are empty, the label and list are hidden instead.
                productsList.addAll(filteredList)
                dashboardActivity?.runOnUiThread {
                    if (productsList.isNotEmpty()) {
                        binding.labelRecentProducts.beVisible()
                        binding.listRecentlyViewedProducts.beVisible()
                        setUpRecentlyViewedProducts()
                    } else {
                        binding.labelRecentProducts.beGone()
                        binding.listRecentlyViewedProducts.beGone()
                    }
                }
            }
    }

    /**
     * Must run before initViews, setUpAdapter and setUpRecentlyViewedProducts, because they read
     * the fonts, button colours, language and section settings copied here.
     */
    private fun initComponent() {
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mAppButton = BaseApplication.appButton
        mLanguage = BaseApplication.language
        collectionSetting = BaseApplication.collectionPage
        mIntegration = BaseApplication.integration
        // Each flag needs both the plan feature and the matching integration status. If the plan
        // feature is off, the flag stays false whatever the integration says, and a missing
        // integration also leaves it false.
        BaseApplication.appPlanFeatures?.let {
            it.app?.let { app ->
                if (app.wishListByHulkApps) {
                    mIntegration?.wishList?.wishListByHulkApps?.let { wishListHulkApp ->
                        isWishListEnabled = wishListHulkApp.status
                    }
                }
                if (app.recharge) {
                    mIntegration?.subscriptions?.recharge?.let { recharge ->
                        isRechargeEnable = recharge.status
                    }
                }
            }
        }
        // adminService is created only when both appDomain and its domain are present.
        BaseApplication.appDomain?.let {
            it.domain?.let { domainName ->
                adminService = RestClient(requireActivity(), "$domainName/")
                    .apiService
            }
        }
    }

    private fun initViews() {
        // The logout text is replaced only when the language supplies one; otherwise the layout's
        // own text remains.
        mLanguage?.logoutButton?.let { btnText -> binding.buttonLogout.text = btnText }
        // The button colours are hex strings from the app's button settings, parsed by
        // Color.parseColor.
        binding.buttonLogout.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        binding.buttonLogout.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.labelRecentProducts.setTextFontSizeColor(requireContext(), subHeadingFont)
        binding.buttonLogout.setButtonFontSize(requireContext(), headingFont)
        // This is the same login check that onResume and onHiddenChanged repeat, so the button
        // tracks the stored login state whenever the tab becomes visible again.
        if (isLoggedIn(preferences))
            binding.buttonLogout.beVisible()
        else
            binding.buttonLogout.beGone()

        binding.buttonLogout.setOnClickListener {
            openConfirmationDialog()
        }
    }

    /**
     * Both observers are tied to the view lifecycle, so responses arriving after the view is
     * destroyed are not delivered.
     */
    private fun listenToViewModel() {
        viewModel.customerRechargeOrdersResponse.observe(viewLifecycleOwner) {
            loader.hide()
            // Only metafields whose key is "customer_string" and whose namespace is
            // "subscriptions" count, and only the first match is used.
            it?.let { response ->
                response.fields?.filter { fields -> (fields.key == "customer_string") && (fields.namespace == "subscriptions") }
                    ?.let { filteredValues ->
                        if (filteredValues.isNotEmpty()) {
                            filteredValues[0].value?.let { value ->
                                BaseApplication.appDomain?.domain?.let { domain ->
                                    val url =
                                        "$domain/tools/recurring/customer/$value/account"
                                    // When the built URL fails Utils.isValidUrl, nothing opens;
                                    // the loader has already been hidden above.
                                    if (Utils.isValidUrl(url)) {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                WebViewActivity::class.java
                                            ).putExtra("webUrl", url)
                                        )
                                    }
                                }
                            }
                        }
                    }
            }
        }

        // Hides the loader and shows the error text, skipping null or empty messages so no blank
        // snackbar appears.
        viewModel.errorResponse.observe(viewLifecycleOwner) { error ->
            loader.hide()
            error.localizedMessage?.let { message ->
                if (message != "")
                    binding.constraintLayout.showSnackbar(
                        message
                    )
            }
        }
    }

    /**
     * Each protected entry checks the stored login flag. When logged out, it opens LoginActivity
     * with a "loginFrom" extra that names where the request came from. More opens without any
     * login check.
     */
    private fun onAccountItemSelect(account: MyAccount) {
        when (account) {
            is MyAccount.Profile -> {
                if (isLoggedIn(preferences))
                    startActivity(Intent(requireActivity(), ProfileActivity::class.java))
                else
                    startActivity(
                        Intent(activity, LoginActivity::class.java).putExtra(
                            "loginFrom",
                            "Profile"
                        )
                    )

            }

            is MyAccount.Order -> {
                if (isLoggedIn(preferences))
                    startActivity(Intent(requireActivity(), MyOrdersActivity::class.java))
                else
                    startActivity(
                        Intent(activity, LoginActivity::class.java).putExtra(
                            "loginFrom",
                            "MyOrder"
                        )
                    )
            }

            is MyAccount.WishList -> {
                if (isLoggedIn(preferences))
                    startActivity(Intent(requireActivity(), WishListActivity::class.java))
                else
                    startActivity(
                        Intent(activity, LoginActivity::class.java).putExtra(
                            "loginFrom",
                            "WishListActivity"
                        )
                    )
            }

            is MyAccount.Address -> {
                if (isLoggedIn(preferences))
                    startActivity(Intent(requireActivity(), AddressListActivity::class.java))
                else
                    startActivity(
                        Intent(activity, LoginActivity::class.java).putExtra(
                            "loginFrom",
                            "MyAddress"
                        )
                    )
            }

            is MyAccount.Subscriptions -> {
                if (isLoggedIn(preferences))
                    callSubscriptionsApi()
                else
                    startActivity(
                        Intent(requireActivity(), LoginActivity::class.java).putExtra(
                            "loginFrom",
                            "AccountFragment"
                        )
                    )
            }

            is MyAccount.More -> {
                // This is started through dashboardActivity, so it does nothing when the host is
                // not a DashboardActivity.
                dashboardActivity?.startActivity(Intent(requireActivity(), MoreOptionsActivity::class.java))
            }

            else -> {
                print("Do nothing")
            }
        }
    }

    /**
     * Builds a cancelable logout confirmation from a custom layout. Tapping outside the dialog or
     * tapping the cancel button closes it with no changes.
     */
    private fun openConfirmationDialog() {
        val dialogLayout = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_confirmation, null)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogLayout)
        builder.setCancelable(true)
        val dialog = builder.create()

        val labelTitle = dialogLayout.findViewById<TextView>(R.id.label_title)!!
        val labelDescription = dialogLayout.findViewById<TextView>(R.id.label_description)!!
        val buttonNo = dialogLayout.findViewById<MaterialButton>(R.id.button_cancel)!!
        val buttonYes = dialogLayout.findViewById<MaterialButton>(R.id.button_logout)!!

        // The title reuses the button background colour as its text colour, so it matches the
        // confirm button.
        buttonYes.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        buttonYes.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        labelTitle.setTextColor(Color.parseColor(mAppButton?.bgColor!!))

        labelTitle.setTextFontSize(requireActivity(), headingFont)
        labelDescription.setTextFontSizeColor(requireActivity(), bodyFont)
        buttonNo.setTextFontSizeColor(requireActivity(), bodyFont)

        labelTitle.text = mLanguage?.logoutConfirmationHeading
        labelDescription.text = mLanguage?.logoutConfirmationDescription
        buttonYes.text = mLanguage?.logoutConfirmationPositiveButton
        buttonNo.text = mLanguage?.logoutConfirmationNegativeButton

        buttonNo.setOnClickListener {
            dialog.cancel()
        }

        // Logging out deletes every wish list row, marks the user logged out and empties the token
        // and user id. It then closes the dialog and calls onResume, which sees the logged-out
        // state and hides the logout button.
        buttonYes.setOnClickListener {
            wishListDatabase.deleteAll()
            setLoggedIn(preferences, false)
            setAccessToken(preferences, "")
            setUserId(preferences, "")
            dialog.cancel()
            onResume()
        }
        dialog.show()
    }

    /**
     * createAccountData fixes the order: Profile, Orders, WishList, Address, then Subscriptions
     * when Recharge is on, then More. WishList is filtered out when it is disabled.
     */
    private fun setUpAdapter() {
        val accountsList: ArrayList<MyAccount> = arrayListOf()
        // The disabled case drops the single WishList entry by comparing against its shared
        // INSTANCE.
        if (!isWishListEnabled) {
            accountsList.addAll(createAccountData().filter { it != MyAccount.WishList.INSTANCE })
        } else {
            accountsList.addAll(createAccountData())
        }
        // Every tap in the menu is routed through onAccountItemSelect.
        accountAdapter =
            MyAccountAdapter(requireActivity(), accountsList) { account ->
                onAccountItemSelect(account)
            }
        binding.listAccount.layoutManager = LinearLayoutManager(requireActivity())
        binding.listAccount.adapter = accountAdapter
    }

    private fun setUpRecentlyViewedProducts() {
        // The first collection page section supplies the card settings when the list is non-empty;
        // otherwise a default AppSectionData is used.
        val data = if (collectionSetting?.isNotEmpty()!!)
            collectionSetting?.get(0)?.data!!
        else
            AppSectionData()
        binding.listRecentlyViewedProducts.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // The adapter receives productsList itself, so it shows whatever the observer last put in
        // that list.
        mAdapter = RecentlyViewedProductsAdapter(
            context = requireContext(),
            recentProductsList = productsList,
            sectionData = data,
            isComparePriceEnable = data.showComparePrice,
            isVendorVisible = data.showVendor,
            onProductSelect = {
                startActivity(
                    Intent(
                        requireContext(),
                        ProductDetailActivity::class.java
                    ).putExtra("ProductKey", it.productId)
                )
            })
        binding.listRecentlyViewedProducts.adapter = mAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves dashboardActivity null, which turns its later uses into no-ops.
        if (context is DashboardActivity)
            dashboardActivity = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Clearing the companion reference means the next newInstance call builds a new fragment
        // instead of returning this destroyed one.
        if (instance != null) {
            instance = null
        }
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden and shown transitions, such as switching dashboard tabs, do not trigger onResume,
        // so the login state is rechecked here when the fragment becomes visible.
        if (!hidden) {
            if (isLoggedIn(preferences))
                binding.buttonLogout.beVisible()
            else
                binding.buttonLogout.beGone()
        }
    }

    /**
     * This also runs when the logout confirmation calls it directly after clearing the stored
     * credentials.
     */
    override fun onResume() {
        super.onResume()
        if (isLoggedIn(preferences))
            binding.buttonLogout.beVisible()
        else
            binding.buttonLogout.beGone()
    }

    /**
     * The order matters: configuration is copied first, then the views are styled, the menu is
     * built, and the database and ViewModel observers are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponent()
        initViews()
        setUpAdapter()
        getRecentlyViewedProducts()
        listenToViewModel()
    }
}
