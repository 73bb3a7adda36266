package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encode
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppOrderLimits
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity

class ShoppingCartActivity : BaseActivity() {

	lateinit var binding: ActivityShoppingCartBinding

	var cartProductList = ArrayList<CartModel>()

	var freeGiftMotivators = ArrayList<FreeGiftMotivator>()

	lateinit var firebaseAnalytics: FirebaseAnalytics

	var giftDialog: GiftCartDialog? = null

	private lateinit var checkoutModel: CheckoutRequest
	var mLanguage: AppLanguage? = null
	private var mIntegration: AppIntegration? = null
	private var mOrderLimits: AppOrderLimits? = null
	private var userAccount: String? = null
	private var isAnyItemWithPO = false
	private var isAnyItemWithVD = false
	private var isOrderLimitsEnabled = false
	private var isProductOptionsEnabled = false
	private var isReturnFromWebCheckout = false
	private var isSubscribeProductAdded = false
	private var isVolumeDiscountEnabled = false
	private var totalDiscount = 0.0
	private var originalCartPrice = 0.0
	private var originalCartQuantity = 0
	private var originalCartWeight = 0.0

	/**
	 * Setup order matters: listenToViewModel runs before getCartData, and later steps read state
	 * filled in by the earlier ones.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityShoppingCartBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// Static reference to the live instance, used by code outside this activity; it is
		// reassigned on every onCreate.
		cartActivity = this
		initComponent()
		initFontsSizeColor()
		initViews()
		viewClickListeners()
		initPlaceHolder()
		getIntentData()
		setToolbar()
		listenToViewModel()

		getCartData()
	}

	override fun onResume() {
		super.onResume()
		// The flag is cleared first so checkCheckoutComplete runs only once per return from web
		// checkout.
		if (isReturnFromWebCheckout) {
			isReturnFromWebCheckout = false
			checkCheckoutComplete()
		}
		// Logs a view-cart event on every resume, including returns from checkout.
		GoogleAnalyticsManager.logAnalyticsViewCartEvent(firebaseAnalytics, cartProductList)
	}

	companion object {
		var cartActivity: ShoppingCartActivity? = null
		/**
		 * Checks run in order: terms, connection, cart limits (amount, then quantity, then
		 * weight), per-product limits, then the checkout path. The first failing limit returns,
		 * and later limits are not checked.
		 */
		private fun onCheckoutClick(activity: ShoppingCartActivity, view: View) {
			// Check if terms are checked
			if (activity.isTermsAccepted()) {
				// Check if net connection is available or not
				if (!Utils.checkConnection(activity)) {
					activity.mLanguage?.noInternetConnection?.let { msg ->
						Snackbar.make(activity.binding.mainLayout, msg, Snackbar.LENGTH_LONG).show()
					} ?: run {
						Snackbar.make(
							activity.binding.mainLayout,
							"Internet connection is not available",
							Snackbar.LENGTH_LONG
						).show()
					}
				}
				if (activity.isOrderLimitsEnabled) {
					activity.mOrderLimits?.cartLimits?.let { cartLimits ->
						// Check if Minimum Cart amount is greater than current cart products total price then show message.
						if (cartLimits.minimumCartAmount != null) {
							// Example: a cart total of 40.0 against a minimum of 50 blocks
							// checkout.
							if (activity.originalCartPrice < cartLimits.minimumCartAmount.toDouble()) {
								// With a missing or empty localized message no snackbar is shown,
								// but the return below still blocks checkout.
								activity.mLanguage?.minimumCartAmount?.let { min ->
									if (min != "") {
										val snack = Snackbar.make(
											activity.binding.mainLayout,
											"$min ${BaseApplication.getFormattedPrice(cartLimits.minimumCartAmount)}",
											Snackbar.LENGTH_LONG
										)
										snack.show()
									}
								}
								return
							}
						}
						// Check if Minimum Cart quantity is greater than current cart products total quantity then show message.
						if (cartLimits.minimumCartQuantity != null) {
							if (activity.originalCartQuantity < cartLimits.minimumCartQuantity!!.toInt()) {
								activity.mLanguage?.minimumCartQuantity?.let { min ->
									if (min != "") {
										val snack = Snackbar.make(
											activity.binding.mainLayout,
											"$min ${cartLimits.minimumCartQuantity!!.toInt()}",
											Snackbar.LENGTH_LONG
										)
										snack.show()
									}
								}
								return
							}
						}
						// Check if Minimum Cart weight is greater than current cart products total weight then show message.
						if (cartLimits.minimumCartWeight != null) {
							if (activity.originalCartWeight < cartLimits.minimumCartWeight!!.toDouble()) {
								activity.mLanguage?.minimumCartWeight?.let { min ->
									if (min != "") {
										val snack = Snackbar.make(
											activity.binding.mainLayout,
											"$min ${cartLimits.minimumCartWeight!!.toDouble()} ${BaseApplication.appDomain?.weightUnit}",
											Snackbar.LENGTH_LONG
										)
										snack.show()
									}
								}
								return
							}
						}
					}
					// Check if Minimum Product limits have any values and are greater than cart products then show message.
					if (activity.mOrderLimits != null) {
						activity.mOrderLimits?.productLimits?.let { list ->
							for (limit in list) {
								val productLimit =
									limit.minimumProductQuantity?.toInt() ?: 0
								val productName = limit.products?.title
								// The limit's id is encoded so it matches the form stored in
								// CartModel.productId.
								val productId = limit.products?.id?.encode()
								val limitRelatedProduct =
									activity.cartProductList.filter {
										it.productId == productId
									}
								// The isNotEmpty check guarantees max() has a value. The largest
								// quantity among matching lines is compared, so one line with 3
								// satisfies a minimum of 3 even if another has 1.
								if (limitRelatedProduct.isNotEmpty() &&
									productLimit > limitRelatedProduct.map { it.productQuantity }.max()!!
								) {
									activity.mLanguage?.minimumProductQuantity?.let { min ->
										if (min != "") {
											val snack = Snackbar.make(
												activity.binding.mainLayout,
												"$productName. $min $productLimit",
												Snackbar.LENGTH_LONG
											)
											snack.show()
										}
									}
									return
								}
							}
						}
					}
				}
				// Check for any item with a property price
				var foundProductPrice = false
				for (item in activity.cartProductList) {
					// A price of null, empty, "0", "0.0" or "0.00" counts as no property price.
					if (item.propertiesPrice == null || item.propertiesPrice.isNullOrEmpty() || item.propertiesPrice == "" || item.propertiesPrice == "0" || item.propertiesPrice == "0.0" || item.propertiesPrice == "0.00") {
						continue
					}
					foundProductPrice = true
				}
				// The combined branch must come first. Otherwise the volume-only branch would
				// catch carts that also have product options.
				if (activity.isProductOptionsEnabled && activity.isVolumeDiscountEnabled) {
					val draftOrderRequestBody = activity.createDraftOrderRequestBody()
					if (activity.isAnyItemWithPO || activity.isAnyItemWithVD) {
						// A draft order is needed only when something changes the price: a
						// property price or a positive volume discount. Otherwise the cart goes to
						// plain web checkout.
						if (foundProductPrice || activity.totalDiscount > 0.0) {
							// When userAccount is "required", a draft order is created only for a
							// logged-in user.
							if (activity.userAccount != "required") {
								activity.loader.show()
								activity.mViewModel.createADraftOrder(
									RestClient(
										activity,
										activity.resources.getString(R.string.VD_URL)
									).apiService,
									draftOrderRequestBody
								)
								return
							} else {
								// An empty access token means no login, so the user is sent to
								// LoginActivity, tagged as coming from the cart.
								if (activity.preference.getAccessToken() == "") {
									Utils.startNewActivity(
										activity,
										Intent(
											activity,
											LoginActivity::class.java
										).putExtra("loginFrom", "cartActivity")
									)
									return
								} else {
									// Check if net connection is available or not
									if (!Utils.checkConnection(activity)) {
										activity.mLanguage?.noInternetConnection?.let { msg ->
											Snackbar.make(
												activity.binding.mainLayout,
												msg,
												Snackbar.LENGTH_LONG
											).show()
										}
										return
									} else {
										activity.loader.show()
										activity.mViewModel.createADraftOrder(
											RestClient(
												activity,
												activity.resources.getString(R.string.VD_URL)
											).apiService,
											draftOrderRequestBody
										)
										return
									}
								}
							}
						}
					}
					// Reached when no draft order is needed.
					activity.checkoutURL()
				} else if (activity.isVolumeDiscountEnabled) {
					val draftOrderRequestBody = activity.createDraftOrderRequestBody()
					if (activity.isAnyItemWithVD) {
						if (foundProductPrice || activity.totalDiscount > 0.0) {
							if (activity.userAccount != "required") {
								activity.loader.show()
								activity.mViewModel.createADraftOrder(
									RestClient(
										activity,
										activity.resources.getString(R.string.VD_URL)
									).apiService,
									draftOrderRequestBody
								)
								return
							} else {
								if (activity.preference.getAccessToken() == "") {
									Utils.startNewActivity(
										activity,
										Intent(
											activity,
											LoginActivity::class.java
										).putExtra("loginFrom", "cartActivity")
									)
									return
								} else {
									// Check if net connection is available or not
									if (!Utils.checkConnection(activity)) {
										activity.mLanguage?.noInternetConnection?.let { msg ->
											Snackbar.make(
												activity.binding.mainLayout,
												msg,
												Snackbar.LENGTH_LONG
											).show()
										}
										return
									} else {
										activity.loader.show()
										activity.mViewModel.createADraftOrder(
											RestClient(
												activity,
												activity.resources.getString(R.string.VD_URL)
											).apiService,
											draftOrderRequestBody
										)
										return
									}
								}
							}
						}
					}
					activity.checkoutURL()
				} else if (activity.isProductOptionsEnabled) {
					val draftOrderRequestBody = activity.createDraftOrderRequestBody()
					// Unlike the volume-discount branches, this one needs an actual property
					// price; a discount alone does not qualify.
					if (activity.isAnyItemWithPO && foundProductPrice) {
						if (activity.userAccount != "required") {
							activity.loader.show()
							activity.mViewModel.createADraftOrder(
								RestClient(
									activity,
									activity.resources.getString(R.string.PO_URL)
								).apiService,
								draftOrderRequestBody
							)
						} else {
							if (activity.preference.getAccessToken() == "") {
								Utils.startNewActivity(
									activity,
									Intent(
										activity,
										LoginActivity::class.java
									).putExtra("loginFrom", "cartActivity")
								)
								return
							} else {
								// Check if net connection is available or not
								if (!Utils.checkConnection(activity)) {
									activity.mLanguage?.noInternetConnection?.let { msg ->
										Snackbar.make(
											activity.binding.mainLayout,
											msg,
											Snackbar.LENGTH_LONG
										).show()
									}
									return
								} else {
									activity.loader.show()
									activity.mViewModel.createADraftOrder(
										RestClient(
											activity,
											activity.resources.getString(R.string.PO_URL)
										).apiService,
										draftOrderRequestBody
									)
									return
								}
							}
						}
					} else {
						activity.checkoutURL()
					}
				} else if (activity.isSubscribeProductAdded) {
					activity.loader.show()
					// Set before the request so the next onResume runs checkCheckoutComplete.
					activity.isReturnFromWebCheckout = true
					activity.mViewModel.doRechargeCheckout(
						RestClient(activity, "https://api.rechargeapps.com/").apiService,
						activity.checkoutModel,
						activity.mIntegration?.subscriptions?.recharge?.key!!
					)
				} else {
					activity.checkoutURL()
				}
			}
		}

		private fun onGiftClick(activity: ShoppingCartActivity, view: View) {
			// Cleared before rebuilding so repeated taps don't stack duplicate motivators.
			activity.freeGiftMotivators.clear()
			activity.createFreeGiftArray()
			if (activity.freeGiftMotivators.size > 0) {
				// The dialog is created once and then reused, so the click listener is attached
				// only on first creation; later taps just refresh the data.
				activity.giftDialog.let {
					if (it != null) {
						it.setData(activity.freeGiftMotivators)
						it.openDialog()
					} else {
						activity.giftDialog = GiftCartDialog(activity)
						activity.giftDialog?.setData(activity.freeGiftMotivators)
						activity.giftDialog?.setClick(FreeGiftClickListener(activity))
						activity.giftDialog?.openDialog()
					}
                }
			} else {
				"No free gift found for available cart items!".showToast(activity)
			}
		}
	}
}
