/*
 * Lists the customer's saved addresses from a GraphQL address-book query. The user can add or edit
 * addresses through AddAddressActivity and delete them after a confirmation dialog. Tapping an
 * address either marks it as the default or, when the screen was opened from checkout, returns it
 * to the caller. Each action builds a query with GraphQLQuery and posts it through
 * AddressViewModel using a fresh RestClient, and a matching LiveData observer in listenToViewModel
 * updates the views. addressList is the shared state: setUpAdapter refills it from each list
 * response, and a confirmed delete removes the entry at posDelete. The first load is started by a
 * connectivity receiver, not by onCreate itself.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityAddressListBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResponseModel2
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.DeleteAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateDefaultAddressResponse
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.address.adapters.AddressesAdapter
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.shopify.graphql.support.ID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressListActivity : BaseActivity() {

    /**
     * Backing list handed to the adapter; the adapter holds this same instance, so in-place clear,
     * add and remove followed by a notify keep the RecyclerView in step.
     */
    private var addressList = ArrayList<AddressEdge>()
    private val preference: SharedPreferences by inject()
    private val mViewModel: AddressViewModel by viewModel()
    /**
     * Index of the address awaiting deletion. It is set in the dialog callback before the request
     * goes out and read again when the response arrives.
     */
    private var posDelete = -1
    /**
     * Only read from the intent when opened from checkout; otherwise it stays -1 when passed to
     * the adapter.
     */
    private var selectedAddressPosition = -1
    private var bodyFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private lateinit var mAdapter: AddressesAdapter
    private lateinit var binding: ActivityAddressListBinding
    private var addressFrom: String? = null
    private var isSelectionEnabled = false
    /**
     * Only ever assigned to itself in onLoadMore, so it stays null here.
     */
    private var cursor: String? = null
    /**
     * Holds the last hasNextPage value from a list response, starting true. onLoadMore only
     * fetches while it is true.
     */
    private var isLoadedAllItems = true
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null

    /**
     * Shared by both the add and edit flows. Only an OK result reloads the first page, so backing
     * out of the form leaves the current list untouched.
     */
    private val addAddressActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            getAddressList(0)
        }
    }

    /* Wraps a GraphQL query string as a request body */
    private fun requestBody(body: String): RequestBody =
        body.toRequestBody("application/graphql".toMediaType())

    /**
     * initComponent must run first, because the toolbar, button and placeholder setup all read the
     * fonts, button colours and language strings it copies from BaseApplication. listenToViewModel
     * attaches the observers, and the receiver registered last triggers the first fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponent()
        setToolbar()
        initViews()
        initPlaceHolder()
        getIntentData()
        listenToViewModel()
        launchProductDetailsAPI()
    }

    /**
     * Copies the app-wide typography, button style and translated strings into fields, so each
     * setup method reads one snapshot instead of reaching into BaseApplication.
     */
    private fun initComponent() {
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mAppButton = BaseApplication.appButton
        mLanguage = BaseApplication.language
    }

    /**
     * Styles the empty-state layout that setNoDataView and deleteAddressFromList show when there
     * are no addresses; its button opens the same add-address flow as the main button.
     */
    private fun initPlaceHolder() {
        binding.layoutPlaceHolder.buttonPlaceHolder.setBackgroundColor(
            Color.parseColor(mAppButton?.bgColor)
        )
        binding.layoutPlaceHolder.buttonPlaceHolder.setTextColor(
            Color.parseColor(mAppButton?.textColor)
        )
        binding.layoutPlaceHolder.buttonPlaceHolder.text = mLanguage?.addNewAddressButton
        setTextFontSizeColor(
            binding.layoutPlaceHolder.tvPlaceholderMessage,
            this,
            subHeadingFont
        )
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = mLanguage?.noSavedAddressesMessage
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener {
            doAddAddress()
        }
        setButtonFontSize(
            binding.layoutPlaceHolder.buttonPlaceHolder,
            this,
            subHeadingFont
        )
        val requestBuilder = Glide.with(this).load(R.drawable.ic_address)
        requestBuilder.into(binding.layoutPlaceHolder.ivPlaceholderImage)
    }

    /**
     * The button text is only overwritten when a translated label exists, so the layout's own text
     * remains as a fallback.
     */
    private fun initViews() {
        binding.buttonAddAddress.setBackgroundColor(
            Color.parseColor(mAppButton?.bgColor)
        )
        binding.buttonAddAddress.setTextColor(
            Color.parseColor(mAppButton?.textColor)
        )
        setButtonFontSize(binding.buttonAddAddress, this, subHeadingFont)
        setTextFontSizeColor(binding.labelOR, this, bodyFont)
        mLanguage?.addNewAddressButton?.let {
            binding.buttonAddAddress.text = it
        }
        binding.buttonAddAddress.setOnClickListener {
            doAddAddress()
        }
    }

    /**
     * Only the exact extra value "Checkout" enables selection mode. Any other value or a missing
     * extra leaves isSelectionEnabled false, so a tap sets the default address instead of
     * returning a result.
     */
    private fun getIntentData() {
        if (intent != null) {
            addressFrom = intent.getStringExtra("addressFrom")
            if ("Checkout" == addressFrom) {
                selectedAddressPosition = intent.getIntExtra("selectedAddressPosition", -1)
            }
            isSelectionEnabled = "Checkout" == addressFrom
        }
    }

    /**
     * Registers a connectivity listener tied to this activity's lifecycle instead of fetching
     * directly. Online with an empty list hides the overlays and loads page 0; online with items
     * calls onLoadMore; offline with an empty list shows the no-internet view; offline with items
     * changes nothing.
     */
    private fun launchProductDetailsAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
            this,
            object : ConnectionChangeReceiver() {
                override fun onConnectionChanged(isInternetAvailable: Boolean?) {
                    if (isInternetAvailable!! && addressList.size == 0) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        getAddressList(0)

                    } else if (isInternetAvailable && addressList.size > 0) {
                        onLoadMore()
                    } else if (!isInternetAvailable && addressList.size == 0) {
                        callNoInternetView()
                    }
                }
            })
    }

    /**
     * A type of 0 passes an empty list to the query builder, while any other value passes the
     * current addressList. Either way, the response goes through the same observer, and
     * setUpAdapter replaces addressList with the returned edges.
     */
    private fun getAddressList(type: Int) {
        binding.progressBar.beVisible()
        val q = GraphQLQuery.addressBookQuery(
            getAccessToken(preference), if (type == 0) ArrayList() else addressList
        )
        mViewModel.getAddressList(
            RestClient(
                this,
                BaseApplication.GRAPH_QL_BASE_URL!!
            ).apiService, BaseApplication.credential?.storefrontAccessToken!!,
            requestBody(q.toString())
        )
    }

    /**
     * Builds a new adapter on every list response, which also assigns the lateinit mAdapter. The
     * delete path uses mAdapter, and it can only start from a row of an adapter created here.
     * Select and delete callbacks cast the position to Int before use.
     */
    private fun setUpAdapter(list: ArrayList<AddressEdge>, defaultAddressId: String?) {
        binding.listAddresses.beVisible()
        binding.buttonAddAddress.beVisible()
        binding.layoutPlaceHolder.mainLayout.beGone()
        addressList.clear()
        addressList.addAll(list)
        mAdapter = AddressesAdapter(this, addressList,
            isSelectionEnabled, selectedAddressPosition,
            defaultAddressId, { position -> onAddressSelect(position as Int) }, { position -> onAddressEdit(position) },
            { position -> onAddressDelete(position as Int) }, { onLoadMore() })
        binding.listAddresses.layoutManager = LinearLayoutManager(this)
        binding.listAddresses.adapter = mAdapter
    }

    /**
     * Shows the progress bar and requests with type 1, but only while the last response reported
     * another page.
     */
    private fun onLoadMore() {
        if (isLoadedAllItems) {
            cursor = cursor
            binding.progressBar.beVisible()
            getAddressList(1)
        }
    }

    /**
     * Passes the address node for editing, with "addressList" as its source; an OK result reloads
     * page 0 through the shared launcher.
     */
    private fun onAddressEdit(position: Int) {
        addAddressActivityResultLauncher.launch(
            Intent(this@AddressListActivity, AddAddressActivity::class.java)
                .putExtra("addressForEdit", addressList[position].node)
                .putExtra("addressFrom", "addressList")
        )
    }

    /* Add new Address*/
    private fun doAddAddress() {
        val intent = Intent(this, AddAddressActivity::class.java)
        addAddressActivityResultLauncher.launch(intent)
    }

    /**
     * Reads posDelete, so onAddressDelete must set it first. The list entry is not removed here;
     * that waits for the server's reply in the deleteAddressResponse observer.
     */
    private fun doDeleteAddress() {

        val m = GraphQLQuery.deleteAddress(
            ID(addressList[posDelete].node?.id), getAccessToken(
                preference
            )
        )
        binding.progressBar.beVisible()
        mViewModel.deleteAddress(
            RestClient(
                this,
                BaseApplication.GRAPH_QL_BASE_URL!!
            ).apiService, BaseApplication.credential?.storefrontAccessToken!!, requestBody(
                m.toString()
            )
        )
    }

    /**
     * Each observer hides the progress bar first, because every request in this screen shows it
     * before posting.
     */
    private fun listenToViewModel() {
        // Errors from any of the requests land here. A throwable without a message hides the
        // spinner but shows nothing.
        mViewModel.errorResponse.observe(this, { response: Throwable ->
            binding.progressBar.beGone()
            response.message?.let {
                Snackbar.make(binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()
            }
        })

        // A response whose data, addresses or edges is missing or empty shows the placeholder.
        // Otherwise the edges and the default address id go to setUpAdapter.
        mViewModel.addressListResponse.observe(this) { response: AddressResponseModel2 ->
            binding.progressBar.beGone()
            if (response.data != null) {
                if (response.data?.customer?.addresses != null) {
                    // Updated before the edge check, so even an empty page changes whether
                    // onLoadMore will fetch again.
                    response.data?.customer?.addresses?.pageInfo?.isHasNextPage?.let {
                        isLoadedAllItems = it
                    }
                    if (response.data?.customer?.addresses?.edges != null && response.data?.customer?.addresses?.edges?.size != 0) {
                        setUpAdapter(
                            response.data?.customer?.addresses?.edges!!,
                            response.data?.customer?.defaultAddress?.id!!
                        )
                    } else setNoDataView()
                } else setNoDataView()
            } else setNoDataView()
        }

        // If user errors are present, the first error's message is shown and the list is
        // unchanged. If that first error has no message, or there are no errors, the entry at
        // posDelete is removed locally. If the data or the delete payload is missing, nothing
        // happens beyond hiding the spinner.
        mViewModel.deleteAddressResponse.observe(this) { response: DeleteAddressResponse ->
            binding.progressBar.beGone()
            if (response.data != null) {
                if (response.data?.customerAddressDelete != null) {
                    if (response.data?.customerAddressDelete?.customerUserErrors?.let { it.isNotEmpty() } == true) {
                        response.data?.customerAddressDelete?.customerUserErrors!![0].message?.let {
                            Snackbar.make(binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()
                        } ?: deleteAddressFromList()
                    } else deleteAddressFromList()
                }
            }
        }

        // A null or empty userErrors list counts as success: it shows the confirmation and reloads
        // page 0 so the new default is reflected. Otherwise the first error's message is shown.
        mViewModel.defaultAddressResponse.observe(this) { response: UpdateDefaultAddressResponse ->
            binding.progressBar.beGone()
            if (response.data != null) {
                if (response.data?.customerDefaultAddressUpdate != null) {
                    if (response.data?.customerDefaultAddressUpdate?.userErrors != null) {
                        if (response.data?.customerDefaultAddressUpdate?.userErrors?.isNotEmpty() == false) getAddressAfterDefault() else Snackbar.make(
                            binding.constraintLayout,
                            response.data?.customerDefaultAddressUpdate?.userErrors?.get(0)!!.message!!,
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else getAddressAfterDefault()
                }
            }
        }
    }

    /**
     * In checkout mode, returns both the edge and its index, so the caller can pass the index back
     * as selectedAddressPosition next time, and then closes. Otherwise it sends the set-default
     * mutation for that address id.
     */
    private fun onAddressSelect(position: Int) {
        if (isSelectionEnabled) {
            val returnIntent = Intent()
            returnIntent.putExtra("selectedAddress", addressList[position])
            returnIntent.putExtra("selectedAddressPosition", position)
            setResult(RESULT_OK, returnIntent)
            finish()
        } else {
            binding.progressBar.beVisible()
            val query = GraphQLQuery.updateDefaultAddressQuery(
                getAccessToken(
                    preference
                ), ID(addressList[position].node?.id)
            )
            mViewModel.updateDefaultAddress(
                RestClient(
                    this,
                    BaseApplication.GRAPH_QL_BASE_URL!!
                ).apiService, BaseApplication.credential?.storefrontAccessToken!!,
                requestBody(
                    query.toString()
                )
            )
        }
    }

    /**
     * The dialog title is empty. The Delete button stores the position before calling
     * doDeleteAddress, which depends on it, then dismisses; the other button just cancels.
     */
    private fun onAddressDelete(position: Int) {
        val alertText = mLanguage?.areYouSureWantToDeleteThisAddress
        val alertYes = mLanguage?.deleteButton
        val s = mLanguage?.cancelButton
        Utils.makeAlertDialog(this, true, "", alertText,
            alertYes, { dialog, id ->
                posDelete = position
                doDeleteAddress()
                dialog!!.dismiss()
            }, s
        ) { dialog, _ -> dialog!!.cancel() }
    }

    /**
     * Hides the list and the bottom add button, leaving the placeholder's own add button as the
     * only entry point.
     */
    private fun setNoDataView() {
        binding.listAddresses.beGone()
        binding.buttonAddAddress.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    /**
     * Removes by the stored posDelete and refreshes the whole adapter. For example, with one
     * address left, deleting it brings the size to 0, so the placeholder replaces the list and add
     * button.
     */
    private fun deleteAddressFromList() {
        binding.progressBar.beGone()
        addressList.removeAt(posDelete)
        mAdapter.notifyDataSetChanged()
        mLanguage?.addressDeletedSuccessfully?.let {
            Snackbar.make(
                binding.constraintLayout,
                it,
                Snackbar.LENGTH_LONG
            ).show()
        }
        if (addressList.size > 0) {
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.listAddresses.beVisible()
            binding.buttonAddAddress.beVisible()
        } else {
            binding.layoutPlaceHolder.mainLayout.beVisible()
            binding.listAddresses.beGone()
            binding.buttonAddAddress.beGone()
        }
    }

    /**
     * Reloads from page 0 rather than patching locally, so the adapter is rebuilt with the
     * server's new default address id.
     */
    private fun getAddressAfterDefault() {
        mLanguage?.setDefaultAddressSuccessfully?.let {
            Snackbar.make(
                binding.constraintLayout,
                it,
                Snackbar.LENGTH_LONG
            ).show()
        }
        getAddressList(0)
    }

    /**
     * Uses the translated message when present, or a built-in English fallback. The address
     * placeholder is hidden so the two overlays never show together.
     */
    private fun callNoInternetView() {
        val noInternetView = binding.layoutNoInternet.mainLayout
        val textView = noInternetView.findViewById<View>(R.id.tv_message) as TextView
        setTextFontSizeColor(textView, this, subHeadingFont)
        val message = mLanguage?.noInternetConnection
        textView.text = message ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    /*add the toolbar*/
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        setTextFontSizeColor(binding.textViewToolBarTitle, this, subHeadingFont)
        mLanguage?.myAddresses?.let {
            binding.textViewToolBarTitle.text = it
        }
        // Applied after setTextFontSizeColor, so this fixed grey overrides whatever colour the
        // typography set.
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
    }
}
