/*
 * Runs the screen where a customer signs in or registers. Two tabs switch between the login and
 * registration forms, and each button checks its fields before it builds a GraphQL body and hands
 * it to LoginViewModel with a fresh RestClient. The observers in listenToViewModel carry the flow
 * on. A login stores the token and then asks for the user's details, while a finished registration
 * stores its profile at once. Both paths then mark the user logged in, send the device token in
 * the background and route by the caller's loginFrom key. getIntentData and initComponents must
 * run before initViews, because it reads loginFrom, loginOption and the branding fields.
 */
package com.bratelor.shopifymobileapp.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beInVisible
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getFcmToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard
import com.bratelor.shopifymobileapp.commons.extensions.setAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setExpireAt
import com.bratelor.shopifymobileapp.commons.extensions.setFcmToken
import com.bratelor.shopifymobileapp.commons.extensions.setLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setTags
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontColor
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.setUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.setUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.setUserId
import com.bratelor.shopifymobileapp.commons.extensions.setUserLastName
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomerFieldLoginRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomerFieldUser
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomerFiledUserAddress
import com.bratelor.shopifymobileapp.repository.models.requestBody.SendCustomerTokenRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.LoginResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.account.AccountActivity
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.orders.MyOrdersActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.profile.ProfileActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The screen state lives in fields. Intent extras are copied into plain fields once, views are
 * bound once in initViews, and branding comes from BaseApplication globals. The listeners and
 * observers all read these fields rather than the intent or globals directly.
 */
class LoginActivity : BaseActivity() {

    /**
     * Koin resolves this lazily to the activity-scoped LoginViewModel, and its LiveData streams
     * are subscribed in listenToViewModel.
     */
    private val mViewModel: LoginViewModel by viewModel()

    /**
     * These stay null until initComponents copies them from BaseApplication. Every read uses ?.
     * except the button colours in initViews, which use !!.
     */
    private var mHeader: AppHeader? = null
    private var mLanguage: AppLanguage? = null
    private var mAppButton: AppButton? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var headingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null

    /**
     * These are bound in initViews and read before then would throw
     * UninitializedPropertyAccessException. mainLayout is the anchor for every Snackbar on this
     * screen.
     */
    private lateinit var mainLayout: ConstraintLayout
    private lateinit var mainLayoutLogin: ConstraintLayout
    private lateinit var mainLayoutRegister: ConstraintLayout

    private lateinit var etEmailLogin: TextInputEditText
    private lateinit var etPasswordLogin: TextInputEditText

    private lateinit var etFirstNameRegister: TextInputEditText
    private lateinit var etLastNameRegister: TextInputEditText
    private lateinit var etEmailRegister: TextInputEditText
    private lateinit var etPasswordRegister: TextInputEditText

    private lateinit var labelLoginEmail: TextInputLayout
    private lateinit var labelLoginPassword: TextInputLayout

    private lateinit var labelRegisterFirstName: TextInputLayout
    private lateinit var labelRegisterLastName: TextInputLayout
    private lateinit var labelRegisterEmail: TextInputLayout
    private lateinit var labelRegisterPassword: TextInputLayout

    private lateinit var btnSignIn: MaterialButton
    private lateinit var btnRegister: MaterialButton

    private lateinit var tabs: TabLayout

    private lateinit var tvForgotPassword: TextView
    private lateinit var tvGuest: TextView

    private lateinit var ivLogo: ImageView

    /**
     * Koin creates the loader lazily on first use and passes this activity as its parameter.
     * show() is called before each request, and the observers or handleLoginError hide it again.
     */
    private val loader: ProgressUtil by inject { parametersOf(this) }

    private var isLogin: Boolean = false
    /**
     * This holds the caller's origin key from the "loginFrom" extra. It picks the post-login route
     * in both success observers and decides how the guest link behaves, and it stays null when the
     * extra is absent, so the else branches apply.
     */
    private var loginFrom: String? = null
    private var pageHandle: String? = null
    private var cart: String? = null

    /**
     * This is read from the same "ProductKey" extra as productId. productKey is forwarded to the
     * dashboard, while productId is returned to a product detail caller.
     */
    private var productKey: String? = null

    /**
     * productIds comes from the "collectionId" extra and productHandle from "productHandle". Both
     * are returned to a product list caller under the keys "collectionId" and "collectionHandle".
     */
    private var productIds: String? = null
    private var productHandle: String? = null
    private var productId: String? = null
    private var collectionTitle: String? = null
    private var collectionHandle: String? = null
    /**
     * This holds "optional" or "required" from the caller. Either value makes the default route
     * forward the deep-link extras to the dashboard, and only "optional" shows the guest link
     * outside the checkout and cart flows.
     */
    private var loginOption: String? = null
    /**
     * This defaults to false when the extra is missing and is passed on under "abandonedCart" to
     * the cart, checkout and dashboard intents.
     */
    private var isAbandonedCart = false

    /**
     * This is the shared store that the extension getters and setters use for the access token,
     * expiry, FCM token and user profile.
     */
    private val preference: SharedPreferences by inject()

    /**
     * initViews always overwrites this with "required", "optional" or "disabled" before it is
     * read.
     */
    private var userAccount: String? = "disabled"

    /**
     * The order of setup matters. Intent data and globals are copied first, views are bound next,
     * then the listeners and observers are attached, which depend on those views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Any non-empty stored access token counts as a signed-in session. The dashboard is
        // started and the task is cleared, and the rest of onCreate still runs before the activity
        // is torn down.
        if (preference.getAccessToken() != "") {
            startActivity(Intent(this@LoginActivity, DashboardActivity::class.java))
            finishAffinity()
        }
        getIntentData()
        initComponents()
        initViews()
        setUpListeners()
        listenToViewModel()

        // The messaging token arrives asynchronously and is only stored. getCustomerToken reads it
        // later, so the value sent after a login is whatever is stored at that moment.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On a failed task the error is logged and nothing is stored, so any earlier
                    // stored token is kept.
                    Log.e(
                        "BaseApplication",
                        "getInstanceId failed" + task.exception
                    )
                    return@OnCompleteListener
                }
                // Get new Instance ID token
                val token = task.result

                preference.setFcmToken(token)
            })?.addOnFailureListener { obj ->
                print(obj.printStackTrace())
            }
    }

    /**
     * This attaches every observer with the activity as lifecycle owner, so results are delivered
     * only while the screen is started and the observers go away when it is destroyed.
     */
    private fun listenToViewModel() {
        mViewModel.let {
            // A token makes this a two-step login. The token and its expiry are stored first, then
            // the user details request completes the flow, and the loader stays visible until
            // userResponse hides it. A response without an accessToken object (a refused login)
            // shows the first customerUserErrors message.
            it.loginResponse.observe(this@LoginActivity) { response ->
                if (response?.data?.customer?.accessToken != null) {
                    // The expiry is stored on its own, even when the token beside it turns out to
                    // be null.
                    if (response.data.customer.accessToken.expiresAt != null) {
                        preference.setExpireAt(response.data.customer.accessToken.expiresAt)
                    }
                    if (response.data.customer.accessToken.token != null) {
                        preference.setAccessToken(response.data.customer.accessToken.token)

                        // The new customer token is placed in the user info query. The loader
                        // stays visible until userResponse arrives.
                        getUserDetails(response.data.customer.accessToken.token)
                    } else {
                        handleLoginError(response)
                    }
                } else if (response != null) {
                    // A body with no accessToken object, such as a refused sign-in, goes to
                    // handleLoginError, which shows the first customerUserErrors message if there
                    // is one.
                    handleLoginError(response)
                } else {
                    // For a null response the loader is only hidden, with no message shown.
                    loader.hide()
                }
            }
            // This observer is the second step of a login. It stores the profile, marks the
            // session logged in, registers the device token and then leaves the screen by the
            // route that loginFrom picks.
            it.userResponse.observe(this@LoginActivity) { response ->
                loader.hide()
                // With no user details, the token stored by the first step is cleared, so the next
                // onCreate does not treat the half-finished login as a session and the user stays
                // on this screen.
                if (response == null) {
                    preference.setAccessToken("")
                    return@observe
                }
                // Each profile field is written only when present, so a missing field keeps
                // whatever value was stored before.
                if (response?.data?.user?.firstName != null) {
                    preference.setUserFirstName(response.data.user.firstName)
                }
                if (response?.data?.user?.lastName != null) {
                    preference.setUserLastName(response.data.user.lastName)
                }
                if (response?.data?.user?.email != null) {
                    preference.setUserEmail(response.data.user.email)
                }
                if (response?.data?.user?.id != null) {
                    preference.setUserId(response.data.user.id)
                }
                if (response?.data?.user?.tags != null) {
                    preference.setTags(response.data.user.tags.toList())
                }
                // setUserId above must run before callSendCustomerTokenApi, because
                // getCustomerToken reads the user id from preferences to build the request.
                preference.setLoggedIn(true)
                callSendCustomerTokenApi()
                // Routing depends on loginFrom. For example, "MyOrder" opens the orders screen,
                // "cart" restarts the dashboard with from=cartFragment, and "productList" returns
                // RESULT_OK with the collection extras. Any unlisted value, including null, falls
                // to the dashboard branch.
                when (loginFrom) {
                    "Profile" -> {
                        startActivity(Intent(this@LoginActivity, ProfileActivity::class.java))
                    }
                    "MyOrder" -> {
                        startActivity(Intent(this@LoginActivity, MyOrdersActivity::class.java))
                    }
                    "WishListFragment" -> {
                        startActivity(
                            Intent(
                                this@LoginActivity,
                                DashboardActivity::class.java
                            ).putExtra("from", "WishList")
                        )
                        // finishAffinity clears the whole task, so the dashboard, opened on its
                        // wishlist section, becomes the only screen.
                        finishAffinity()
                    }
                    "WishListActivity" -> {
                        startActivity(Intent(this@LoginActivity, WishListActivity::class.java))
                    }
                    "AccountFragment" -> {
                        startActivity(
                            Intent(
                                this@LoginActivity,
                                DashboardActivity::class.java
                            ).putExtra("from", "Account")
                        )
                        finishAffinity()
                    }
                    "AccountActivity" -> {
                        startActivity(Intent(this@LoginActivity, AccountActivity::class.java))
                    }
                    "MyAddress" -> {
                        startActivity(Intent(this, AddressListActivity::class.java))
                    }
                    "productList" -> {
                        // This returns to the caller that started login for a result. The caller
                        // reads collectionHandle, collectionId and title from the data intent when
                        // the final finish() delivers it.
                        setResult(
                            Activity.RESULT_OK, Intent(
                                this@LoginActivity, ProductListActivity::class.java
                            ).putExtra("collectionHandle", productHandle)
                                .putExtra("collectionId", productIds)
                                .putExtra("title", collectionTitle)
                        )
                    }
                    "productDetails" -> {
                        // The product id is returned under "ProductKey" so the detail caller can
                        // reopen the same product.
                        setResult(
                            Activity.RESULT_OK,
                            Intent(this@LoginActivity, ProductDetailActivity::class.java).putExtra(
                                "ProductKey",
                                productId
                            )
                        )
                    }
                    "cart" -> {
                        startActivity(
                            Intent(
                                this@LoginActivity,
                                DashboardActivity::class.java
                            ).putExtra("from", "cartFragment")
                        )
                        finishAffinity()
                    }
                    "cartActivity" -> {
                        // This hands the abandoned-cart flag back to the cart caller. finish()
                        // then closes the screen so the result is delivered.
                        setResult(
                            Activity.RESULT_OK,
                            Intent(
                                this@LoginActivity,
                                ShoppingCartActivity::class.java
                            ).putExtra("abandonedCart", isAbandonedCart)
                        )
                        finish()
                    }
                    "CheckoutActivity" -> {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                    "AddAddressActivity" -> {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                    else -> {
                        // For these login options the extras captured in getIntentData are
                        // forwarded, so the dashboard can continue to the product, collection,
                        // page or cart the user was headed to.
                        if (loginOption == "optional" || loginOption == "required") {
                            startActivity(
                                Intent(this@LoginActivity, DashboardActivity::class.java)
                                    .putExtra("abandonedCart", isAbandonedCart)
                                    .putExtra("ProductKey", productKey)
                                    .putExtra("collectionHandle", collectionHandle)
                                    .putExtra("title", collectionTitle)
                                    .putExtra("pageHandle", pageHandle)
                                    .putExtra("cart", cart)
                            )
                        } else {
                            startActivity(Intent(this@LoginActivity, DashboardActivity::class.java))
                        }
                        finishAffinity()
                    }
                }
                // Every route ends here. Screens opened above sit on top of the previous caller,
                // and any result set above reaches the caller now.
                finish()
            }
            // The top-level GraphQL errors are checked first, then
            // customerCreate.customerUserErrors. Only the first message of either is shown, and a
            // success stores the new customer's profile before routing.
            it.registerResponse.observe(this@LoginActivity) { response ->
                loader.hide()
                if (response == null) return@observe
                // An empty errors list is treated like no errors, so the customerCreate branch is
                // still checked.
                if (response.errors != null && response.errors.isNotEmpty()) {
                    response.errors[0].message?.let { message ->
                        Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG)
                            .show()
                    }
                } else if (response.data?.customerCreate != null) {
                    // An empty customerUserErrors list counts as success.
                    if (response.data.customerCreate.customerUserErrors != null && response.data.customerCreate.customerUserErrors.isNotEmpty()) {
                        response.data.customerCreate.customerUserErrors[0].message?.let { message ->
                            Snackbar.make(
                                mainLayout,
                                message,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        //success case
                        if (response?.data?.customerCreate?.customer?.firstName != null) {
                            preference.setUserFirstName(response.data.customerCreate.customer.firstName)
                        }
                        if (response?.data?.customerCreate?.customer?.lastName != null) {
                            preference.setUserLastName(response.data.customerCreate.customer.lastName)
                        }
                        if (response?.data?.customerCreate?.customer?.email != null) {
                            preference.setUserEmail(response.data.customerCreate.customer.email)
                        }
                        if (response?.data?.customerCreate?.customer?.id != null) {
                            preference.setUserId(response.data.customerCreate.customer.id)
                        }
                        if (response?.data?.customerCreate?.customer?.tags != null) {
                            preference.setTags(response.data.customerCreate.customer.tags.toList())
                        }
                        // The session is marked logged in before routing, whether or not an access
                        // token was stored just below.
                        preference.setLoggedIn(true)
                        if (response?.data?.customer?.accessToken?.token != null) {
                            preference.setAccessToken(response.data.customer.accessToken.token)
                        }
                        // This reads the user id stored a few lines above to build the device
                        // token request.
                        callSendCustomerTokenApi()
                        // This mirrors the login routing.
                        when (loginFrom) {
                            "Profile" -> {
                                startActivity(Intent(this@LoginActivity, ProfileActivity::class.java))
                            }
                            "MyOrder" -> {
                                startActivity(Intent(this@LoginActivity, MyOrdersActivity::class.java))
                            }
                            "WishListFragment" -> {
                                startActivity(
                                    Intent(
                                        this@LoginActivity,
                                        DashboardActivity::class.java
                                    ).putExtra("from", "WishList")
                                )
                                finishAffinity()
                            }
                            "WishListActivity" -> {
                                startActivity(Intent(this@LoginActivity, WishListActivity::class.java))
                            }
                            "AccountFragment" -> {
                                startActivity(
                                    Intent(
                                        this@LoginActivity,
                                        DashboardActivity::class.java
                                    ).putExtra("from", "Account")
                                )
                                finishAffinity()
                            }
                            "AccountActivity" -> {
                                startActivity(Intent(this@LoginActivity, AccountActivity::class.java))
                            }
                            "MyAddress" -> {
                                startActivity(
                                    Intent(
                                        this@LoginActivity,
                                        AddressListActivity::class.java
                                    )
                                )
                            }
                            "productList" -> {
                                setResult(
                                    Activity.RESULT_OK, Intent(
                                        this@LoginActivity, ProductListActivity::class.java
                                    ).putExtra("collectionHandle", productHandle)
                                        .putExtra("collectionId", productIds)
                                        .putExtra("title", collectionTitle)
                                )
                            }
                            "productDetails" -> {
                                // Unlike the login route, the result intent here names no target
                                // class and only carries the product id.
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra(
                                        "ProductKey",
                                        productId
                                    )
                                )
                            }
                            "cart" -> {
                                startActivity(
                                    Intent(
                                        this@LoginActivity,
                                        DashboardActivity::class.java
                                    ).putExtra("from", "cartFragment")
                                )
                                finishAffinity()
                            }
                            "cartActivity" -> {
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent(
                                        this@LoginActivity,
                                        ShoppingCartActivity::class.java
                                    ).putExtra("abandonedCart", isAbandonedCart)
                                )
                            }
                            "CheckoutActivity" -> {
                                setResult(Activity.RESULT_OK, Intent())
                            }
                            "AddAddressActivity" -> {
                                setResult(Activity.RESULT_OK, Intent())
                            }
                            else -> {
                                // Unlike the login route, this fallback forwards no deep-link
                                // extras, whatever loginOption holds.
                                startActivity(
                                    Intent(
                                        this@LoginActivity,
                                        DashboardActivity::class.java
                                    )
                                )
                                finishAffinity()
                            }
                        }
                        // This closes the screen after any route, delivering results set by the
                        // setResult branches.
                        finish()
                    }
                }
            }
            it.customerFieldLoginResponse.observe(this@LoginActivity) { response ->
                if (response != null) {
                    print("")
                }
            }
            // Any failure clears the loader and the stored access token, and shows a message.
            it.errorResponse.observe(this@LoginActivity) { _ ->
                loader.hide()
                preference.setAccessToken("")
                // The English text is used when no language settings were loaded.
                Snackbar.make(
                    mainLayout, mLanguage?.somethingWentWrong ?: "Something went wrong, please try again", Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Wires the tab switch and the submit buttons, whose checks stop at the first failing rule. An
     * invalid form only shows a Snackbar and sends nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpListeners() {
        // The cursor colour is fixed for the two login fields only, and the register fields keep
        // the theme default.
        Utils.setCursorColor(etEmailLogin, Color.parseColor("#333333"))
        Utils.setCursorColor(etPasswordLogin, Color.parseColor("#333333"))
        // Position 0 shows the login form and position 1 the registration form, matching the tab
        // titles set at the end of initViews. Other positions are ignored.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {}
            override fun onTabUnselected(p0: TabLayout.Tab?) {}
            override fun onTabSelected(p0: TabLayout.Tab?) {
                when (p0?.position) {
                    0 -> {
                        isLogin = true
                        mainLayoutLogin.beVisible()
                        mainLayoutRegister.beGone()
                    }
                    1 -> {
                        isLogin = false
                        mainLayoutLogin.beGone()
                        mainLayoutRegister.beVisible()
                    }
                }
            }
        })

        // The checks run in order: empty email, email pattern, empty password. For example,
        // "name@shop" passes the empty check but fails the pattern, which needs at least one
        // dotted domain part, so no request is sent.
        btnSignIn.setOnClickListener {
            val email = etEmailLogin.text.toString().trim()
            when {
                TextUtils.isEmpty(email) -> {
                    Snackbar.make(
                        mainLayout, "Please enter ${mLanguage?.email ?: getString(R.string.email)}", Snackbar.LENGTH_LONG
                    ).show()
                }
                // The pattern is matched against the trimmed text, as used by the emptiness check.
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                    Snackbar.make(
                        mainLayout, "Please enter valid ${mLanguage?.email ?: getString(R.string.email)}", Snackbar.LENGTH_LONG
                    ).show()
                }
                TextUtils.isEmpty(etPasswordLogin.text.toString().trim()) -> {
                    Snackbar.make(
                        mainLayout,
                        "Please enter ${mLanguage?.password}",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                else -> {
                    // The loader is shown before the request, and the login or error observers are
                    // responsible for hiding it.
                    if (Utils.checkConnection(this@LoginActivity)) {
                        loader.show()
                        signInUser()
                    } else {
                        // When no language text is loaded, the elvis return leaves the listener
                        // without showing anything.
                        Snackbar.make(
                            mainLayout, mLanguage?.noInternetConnection ?: return@setOnClickListener, Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }

        // The checks run in order: first name, last name, empty email, email pattern, password.
        // Only the first failure is reported.
        btnRegister.setOnClickListener {
            when {
                TextUtils.isEmpty(etFirstNameRegister.text.toString().trim()) -> {
                    Snackbar.make(
                        mainLayout,
                        "Please enter ${mLanguage?.firstName}",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                TextUtils.isEmpty(etLastNameRegister.text.toString().trim()) -> {
                    Snackbar.make(
                        mainLayout,
                        "Please enter ${mLanguage?.lastName}",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                TextUtils.isEmpty(etEmailRegister.text.toString().trim()) -> {
                    Snackbar.make(
                        mainLayout, "Please enter ${mLanguage?.email ?: getString(R.string.email)}", Snackbar.LENGTH_LONG
                    ).show()
                }
                !Patterns.EMAIL_ADDRESS.matcher(etEmailRegister.text.toString().trim()).matches() -> {
                    Snackbar.make(
                        mainLayout, "Please enter valid ${mLanguage?.email ?: getString(R.string.email)}", Snackbar.LENGTH_LONG
                    ).show()
                }
                TextUtils.isEmpty(etPasswordRegister.text.toString().trim()) -> {
                    Snackbar.make(
                        mainLayout,
                        "Please enter ${mLanguage?.password}",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                else -> {
                    if (Utils.checkConnection(this@LoginActivity)) {
                        loader.show()
                        registerUser()
                    } else {
                        Snackbar.make(
                            mainLayout, mLanguage?.noInternetConnection ?: return@setOnClickListener, Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }

        // The forgot-password screen opens on top, and this screen stays in the back stack.
        tvForgotPassword.setOnClickListener {
            startActivity(Intent(this@LoginActivity, ForgotPasswordActivity::class.java))
        }
    }

    /**
     * Copies the global branding and language settings into fields. This must run before
     * initViews, which reads all six.
     */
    private fun initComponents() {
        mHeader = BaseApplication.header
        mLanguage = BaseApplication.language
        mAppButton = BaseApplication.appButton
        subHeadingFont = BaseApplication.appSubHeadingFont
        headingFont = BaseApplication.appHeadingFont
        bodyFont = BaseApplication.appBodyFont
    }

    /**
     * Binds and styles both forms, works out the user-account setting and configures the guest
     * link. Each findViewById is followed by !!, so a missing view id in the layout fails at once.
     */
    private fun initViews() {
        tabs = findViewById(R.id.tabs)!!

        ivLogo = findViewById(R.id.iv_logo)!!

        mainLayout = findViewById(R.id.mainLayout)!!
        mainLayoutLogin = findViewById(R.id.layout_login)!!
        mainLayoutRegister = findViewById(R.id.layout_register)!!

        // The remote logo loads with the placeholder drawable as its thumbnail. Without a logo
        // source the view is hidden instead.
        if (mHeader?.logo?.src != null) {
            Glide.with(this)
                .asDrawable()
                .load(mHeader?.logo?.src)
                .thumbnail(Glide.with(this).load(R.drawable.place_holder))
                .into(ivLogo)
        } else {
            ivLogo.beInVisible()
        }

        //Login
        etEmailLogin = mainLayoutLogin.findViewById(R.id.et_login_email)!!
        etPasswordLogin = mainLayoutLogin.findViewById(R.id.et_login_password)!!

        labelLoginEmail = mainLayoutLogin.findViewById(R.id.label_login_email)!!
        labelLoginEmail.hint = mLanguage?.email
        labelLoginPassword = mainLayoutLogin.findViewById(R.id.label_login_password)!!
        labelLoginPassword.hint = mLanguage?.password

        btnSignIn = mainLayoutLogin.findViewById(R.id.btn_sign_in)!!
        btnSignIn.text = mLanguage?.loginButton

        // Both colours use !!, and Color.parseColor throws IllegalArgumentException for text it
        // cannot parse, so the button settings must hold valid colour strings.
        btnSignIn.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        btnSignIn.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        btnSignIn.setButtonFontSize(this, subHeadingFont)
        etEmailLogin.setTextFontSizeColor(this, bodyFont)
        etPasswordLogin.setTextFontSizeColor(this, bodyFont)
        labelLoginEmail.setTextFontColor(this, bodyFont)
        labelLoginPassword.setTextFontColor(this, bodyFont)

        // Next moves focus to the password field, and returning true consumes the action.
        etEmailLogin.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    etPasswordLogin.requestFocus()
                    true
                }
                else -> false
            }
        }

        // Done hides the keyboard but returns false, so the default editor action handling still
        // runs.
        etPasswordLogin.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard()
                    false
                }
                else -> false
            }
        }

        tvForgotPassword = mainLayoutLogin.findViewById(R.id.tv_forgot)!!
        tvGuest = mainLayoutLogin.findViewById(R.id.tv_guest)!!
        // When no language text is loaded, the guest link text is empty.
        tvGuest.text = mLanguage?.continueAsGuest ?: ""
        tvForgotPassword.text = mLanguage?.forgotPassword
        tvForgotPassword.setTextFontSizeColor(this, bodyFont)
        tvGuest.setTextFontSizeColor(this, bodyFont)

        // The general-settings item may be a single JSON object parsed as a LinkedTreeMap or an
        // array parsed as an ArrayList. Both shapes are re-serialised to a tree and mapped to
        // GeneralSettingsItem to read userAccount.userAccount.
        var userAccountSlug = ""
        if (BaseApplication.generalSetting != null && BaseApplication.generalSetting?.item != null) {
            var itemType = BaseApplication.generalSetting?.item
            var itemJsonElement = Gson().toJsonTree(itemType)
            // Only the single-object mapping is guarded. On failure the stack trace is printed and
            // the slug stays empty.
            try {
                if (itemType is LinkedTreeMap<*, *>) {
                    val generalSettingsItem = Gson().fromJson(itemJsonElement, GeneralSettingsItem::class.java)
                    userAccountSlug = generalSettingsItem?.userAccount?.userAccount ?: ""

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // An empty list leaves the slug empty.
            if (itemType is ArrayList<*> && (itemType).isNotEmpty()) {
                val listType = object : TypeToken<ArrayList<GeneralSettingsItem>>() {}.type
                val generalSettingsItem =
                    itemJsonElement.fromJson<java.util.ArrayList<GeneralSettingsItem>>(listType)
                val item = ArrayList<GeneralSettingsItem>()
                // The labelled return ends only the current iteration. Every entry with slug
                // "user_account" is collected, and item[0] is the first one in list order.
                generalSettingsItem.forEachIndexed out@{ _, it ->
                    if (it.slug == "user_account") {
                        item.add(it)
                        return@out
                    }
                }

                if (item.isNotEmpty()) {
                    userAccountSlug = item[0]?.userAccount?.userAccount ?: ""
                }
            }
        }

        when {
            // Only the three exact values are kept. Anything else, including the empty slug left
            // when settings are missing, becomes "optional".
            userAccountSlug == "required" -> {
                userAccount = "required"
            }
            userAccountSlug == "optional" -> {
                userAccount = "optional"
            }
            userAccountSlug == "disabled" -> {
                userAccount = "disabled"
            }
            else -> {
                userAccount = "optional"
            }
        }

        // In the checkout and cart flows the shop's userAccount setting decides the guest link.
        // Elsewhere only a caller-supplied loginOption of exactly "optional" shows it.
        if (loginFrom == "CheckoutActivity" || loginFrom == "cart") {
            if (userAccount == "required") {
                tvGuest.beGone()
            } else {
                tvGuest.beVisible()
            }
        } else {
            if (loginOption == "optional") {
                tvGuest.beVisible()
            } else {
                tvGuest.beGone()
            }
        }

        tvGuest.setOnClickListener {
            // From checkout the screen simply closes without a result, returning the user to
            // checkout as a guest.
            if (loginFrom == "CheckoutActivity") {
                finish()
            } else if (loginFrom == "cart") {
                // From the cart, checkout opens on top and this screen stays open beneath it.
                startActivity(
                    Intent(
                        this@LoginActivity, CheckoutActivity::class.java
                    ).putExtra("abandonedCart", isAbandonedCart)
                )
            } else {
                // The guest path mirrors the login fallback. An "optional" login forwards the
                // deep-link extras, and then the task is cleared so the dashboard is the root.
                if (loginOption == "optional") {
                    startActivity(
                        Intent(
                            this@LoginActivity, DashboardActivity::class.java
                        ).putExtra("abandonedCart", isAbandonedCart)
                            .putExtra("ProductKey", productKey)
                            .putExtra("collectionHandle", collectionHandle)
                            .putExtra("title", collectionTitle)
                            .putExtra("pageHandle", pageHandle)
                            .putExtra("cart", cart)
                    )
                } else {
                    startActivity(Intent(this@LoginActivity, DashboardActivity::class.java))
                }
                finishAffinity()
            }
        }

        //Register
        etFirstNameRegister = mainLayoutRegister.findViewById(R.id.et_register_first_name)!!
        // The register fields are looked up inside the register layout, so ids shared with the
        // login layout cannot be confused.
        etLastNameRegister = mainLayoutRegister.findViewById(R.id.et_register_last_name)!!
        etEmailRegister = mainLayoutRegister.findViewById(R.id.et_register_email)!!
        etPasswordRegister = mainLayoutRegister.findViewById(R.id.et_register_password)!!

        labelRegisterFirstName = mainLayoutRegister.findViewById(R.id.label_register_first_name)!!
        labelRegisterLastName = mainLayoutRegister.findViewById(R.id.label_register_last_name)!!
        labelRegisterEmail = mainLayoutRegister.findViewById(R.id.label_register_email)!!
        labelRegisterPassword = mainLayoutRegister.findViewById(R.id.label_register_password)!!

        labelRegisterFirstName.hint = mLanguage?.firstName
        labelRegisterLastName.hint = mLanguage?.lastName
        labelRegisterEmail.hint = mLanguage?.email
        labelRegisterPassword.hint = mLanguage?.password

        // Next moves focus through first name, last name, email and password in turn.
        etFirstNameRegister.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    etLastNameRegister.requestFocus()
                    true
                }
                else -> {
                    false
                }
            }
        }

        etLastNameRegister.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    etEmailRegister.requestFocus()
                    true
                }
                else -> {
                    false
                }
            }
        }

        etEmailRegister.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    etPasswordRegister.requestFocus()
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Done hides the keyboard and returns false, so default handling continues.
        etPasswordRegister.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard()
                    false
                }
                else -> {
                    false
                }
            }
        }

        // The same button colours as sign-in are used, with the same non-null and parseable
        // requirement.
        btnRegister = mainLayoutRegister.findViewById(R.id.btn_register)!!
        btnRegister.text = mLanguage?.registerButton
        btnRegister.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))

        btnRegister.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        btnRegister.setButtonFontSize(this, subHeadingFont)
        etFirstNameRegister.setTextFontSizeColor(this, bodyFont)
        etLastNameRegister.setTextFontSizeColor(this, bodyFont)
        etEmailRegister.setTextFontSizeColor(this, bodyFont)
        etPasswordRegister.setTextFontSizeColor(this, bodyFont)
        labelRegisterFirstName.setTextFontColor(this, bodyFont)
        labelRegisterLastName.setTextFontColor(this, bodyFont)
        labelRegisterEmail.setTextFontColor(this, bodyFont)
        labelRegisterPassword.setTextFontColor(this, bodyFont)
        // The tab order must match the positions in the tab listener: 0 is login and 1 is
        // register.
        tabs.getTabAt(0)?.text = mLanguage?.loginTitle
        tabs.getTabAt(1)?.text = mLanguage?.registerTitle

    }

    /**
     * Builds the customer creation query from the form and sends it through the view model.
     * registerResponse receives the result.
     */
    private fun registerUser() {
        // This trim strips only characters up to the space character, while the validation used
        // trim(), which also removes Unicode spaces such as no-break space. A value padded with
        // those spaces passes validation and is sent with them kept.
        val email = etEmailRegister.text.toString().trim { it <= ' ' }
        val password = etPasswordRegister.text.toString().trim { it <= ' ' }
        val firstName = etFirstNameRegister.text.toString().trim { it <= ' ' }
        val lastName = etLastNameRegister.text.toString().trim { it <= ' ' }

        // The query text itself is the body, sent with media type application/graphql.
        val request = GraphQLQuery.registrationQuery(email, password, firstName, lastName)
        val requestBody = request.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
        // A new RestClient is made per call. The GraphQL base URL and storefront access token must
        // already be set on BaseApplication, or !! throws before the request starts.
        mViewModel.registerUser(RestClient(this@LoginActivity, BaseApplication.GRAPH_QL_BASE_URL!!).apiService,
            BaseApplication.credential?.storefrontAccessToken!!, requestBody)
    }

    /**
     * Sends the login query with the trimmed credentials. The token in the result drives the
     * two-step flow in loginResponse.
     */
    private fun signInUser() {
        val email = etEmailLogin.text.toString().trim()
        val password = etPasswordLogin.text.toString().trim()

        val request = GraphQLQuery.loginQuery(email, password)
        val requestBody = request.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
        mViewModel.doLogin(RestClient(this@LoginActivity, BaseApplication.GRAPH_QL_BASE_URL!!).apiService,
            BaseApplication.credential?.storefrontAccessToken!!, requestBody)
    }

    private fun signInCustomerFieldUser() {
        val requestBody = customerFiledRequestBody()
        mViewModel.doCustomerFieldLogin(RestClient(this@LoginActivity, "https://customr.heliumdev.com/").apiService,
            "Token token=YOUR_CUSTOMER_FIELDS_TOKEN",
            requestBody)

    }

    private fun customerFiledRequestBody(): CustomerFieldLoginRequestBody {
        return CustomerFieldLoginRequestBody().also { parent ->
            parent.customer = CustomerFieldUser().also { customer ->
                customer.firstName = "Samwise"
                customer.lastName = "Gamgee"
                customer.email = "customer@mail.example"
                customer.quote = ""
                customer.birthday = ""
                customer.addresses = ArrayList<CustomerFiledUserAddress>().also { addresses ->
                    addresses.add(
                        CustomerFiledUserAddress().also { address ->
                            address.address1 = ""
                            address.country = ""
                            address.province = ""
                            address.zip = "123465".toLong()
                        }
                    )
                }
            }

        }

    }

    /**
     * This is the second step of a login. The customer token goes into the user info query, and
     * the result arrives on userResponse.
     */
    private fun getUserDetails(accessToken: String) {
        val request = GraphQLQuery.userInfoQuery(accessToken)
        val requestBody = request.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
        mViewModel.getUserDetails(
            RestClient(this@LoginActivity, BaseApplication.GRAPH_QL_BASE_URL!!).apiService,
            BaseApplication.credential?.storefrontAccessToken!!,
            requestBody
        )
    }

    /**
     * Copies caller extras into fields once. Missing extras leave the fields null, and
     * "ProductKey" fills both productKey and productId.
     */
    private fun getIntentData() {
        if (intent != null) {
            if (intent.hasExtra("loginFrom")) {
                loginFrom = intent.getStringExtra("loginFrom")
            }
            if (intent.hasExtra("loginOption")) {
                loginOption = intent.getStringExtra("loginOption")
            }
            intent.getStringExtra("ProductKey")?.let {
                productKey = it
            }
            intent.getStringExtra("pageHandle")?.let {
                pageHandle = it
            }
            if (intent.hasExtra("collectionId")) {
                productIds = intent.getStringExtra("collectionId")
            }
            intent.getStringExtra("cart")?.let {
                cart = it
            }
            if (intent.hasExtra("collectionTitle")) {
                collectionTitle = intent.getStringExtra("collectionTitle")
            }
            if (intent.hasExtra("productHandle")) {
                productHandle = intent.getStringExtra("productHandle")
            }
            if (intent.hasExtra("ProductKey")) {
                productId = intent.getStringExtra("ProductKey")
            }
            intent.getStringExtra("collectionHandle")?.let {
                collectionHandle = it
            }
            // Without the extra this is false.
            isAbandonedCart = intent.getBooleanExtra("abandonedCart", false)
        }
    }

    /**
     * Hides the loader and shows only the first customer error message. When there are no messages
     * the failure passes silently.
     */
    private fun handleLoginError(data: LoginResponse) {
        loader.hide()
        if (data.data != null && data.data.customer != null && data.data.customer.customerUserErrors != null && data.data.customer.customerUserErrors.isNotEmpty()) {
            data.data.customer.customerUserErrors[0].message?.let { message ->
                Snackbar.make(
                    mainLayout, message, Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Builds the device registration body from the device's ANDROID_ID, the stored user id
     * converted by Utils.convertBase64toID and the stored messaging token.
     */
    @SuppressLint("HardwareIds")
    private fun getCustomerToken(): SendCustomerTokenRequestBody {
        val android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        return SendCustomerTokenRequestBody().also { parent ->
            parent.deviceId = android_id
            // !! throws when the conversion yields null, and callSendCustomerTokenApi catches that
            // and reports it.
            parent.customerId = Utils.convertBase64toID(preference.getUserId())!!
            parent.token = preference.getFcmToken()
        }
    }

    /**
     * Sends the device token registration on an IO coroutine that is not tied to this activity's
     * lifecycle, so it keeps running after the screen finishes. Nothing is shown to the user, and
     * failures only go through BaseApplication.sendErrorData.
     */
    private fun callSendCustomerTokenApi() {
        CoroutineScope(Dispatchers.IO).launch {
            // An exception thrown while building the body, such as the !! on the converted user
            // id, is reported through sendErrorData and the request is skipped.
            val sendCustomerTokenRequestBody = try {
                getCustomerToken()
            } catch (e: Throwable) {
                BaseApplication.sendErrorData(
                    ::callSendCustomerTokenApi.name,
                    "",
                    "",
                    e.message ?: "$e"
                )
                return@launch
            }
            try {
                // This client uses the app's BASE_URL resource, not the GraphQL endpoint, and the
                // request carries BaseApplication.appEmblem as its first argument.
                val apiService =
                    RestClient(this@LoginActivity, resources.getString(R.string.BASE_URL)).apiService
                val response =
                    apiService.callSendCustomerTokenApi(
                        BaseApplication.appEmblem,
                        sendCustomerTokenRequestBody
                    )
                // A non-success status is reported with the request JSON, the status code and the
                // server's error body.
                if (!response.isSuccessful) {
                    BaseApplication.sendErrorData(
                        ::callSendCustomerTokenApi.name,
                        Gson().toJson(sendCustomerTokenRequestBody), response.code().toString(), response.errorBody()?.string() ?: ""
                    )
                }
            } catch (e: Throwable) {
                // Network or parsing exceptions are reported with the request JSON and an empty
                // status code.
                BaseApplication.sendErrorData(
                    ::callSendCustomerTokenApi.name,
                    Gson().toJson(sendCustomerTokenRequestBody),
                    "",
                    e.message ?: "$e"
                )
            }
        }

    }

}
