/*
 * Tests the cart screen and the dashboard's cart tab against the replacement server. The rows are
 * written straight into the cart database, and the settings are changed on the server before the
 * splash screen loads them. Each test follows the same order: set server settings, then open(),
 * which runs the splash, inserts the rows and builds the cart. After that the test clicks and
 * waits with step-based polling. The checks cover totals, stock limits, discounts, free gifts, and
 * which screen checkout starts. It inspects the screen's views, the cart database, the server's
 * request journal and the intent of the next activity.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.setAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setUserEmail
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartFragment
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The cart screen (and a subscription's checkout) against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartActivityTest {

    /**
     * Read on each use from Robolectric's application for the current test.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Resolved from Koin on each use, so it is only valid after the splash screen has started the
     * app's Koin context.
     */
    private val db get() = GlobalContext.get().koin.get<CartContract>()
    private lateinit var cart: ShoppingCartActivity

    /**
     * The server is reset before each test as well as after it, so settings left over from an
     * earlier test class do not leak in. Robolectric gives no device id, so one is stored.
     */
    @Before fun setUp() {
        StubServer.start()
        StubServer.reset()
        Settings.Secure.putString(ctx.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /**
     * Koin is stopped so the next test's splash screen can start it again.
     */
    @After fun tearDown() {
        stopKoin()
        StubServer.reset()
    }

    /** The start: the splash fetches and stores the settings (after [StubServer.set] changes) and moves on. */
    private fun loadSettings() {
        // Robolectric does not create the manifest's providers, so Firebase's init provider is set
        // up by hand before the splash needs it.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.bratelor.shopifymobileapp.firebaseinitprovider")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash screen's move to the next screen shows the settings are stored; that intent
        // is taken off the application's queue here.
        assertTrue(waitFor { shadowOf(ctx as Application).nextStartedActivity != null })
    }

    /**
     * Builds one cart row. For example, row("10101", 2) is two of variant 10101 of product 101 at
     * 20.00 each, so it adds 40.00 to the total.
     */
    private fun row(variant: String, qty: Int, price: String = "20.00", product: String = "101") = CartModel().apply {
        productId = product.encodeProductID(); proVariantId = variant.encodeVariantID(); productTitle = "Product $product"
        productPrice = price; productQuantity = qty; productWeight = 0.2
    }

    /**
     * Settings come first because the cart screen reads them while it sets up; the rows are
     * inserted before the screen is built so its first load sees them.
     */
    private fun open(vararg rows: CartModel) {
        loadSettings()
        rows.forEach { db.insertData(it) }
        cart = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        idle()
    }

    /**
     * Twelve steps give about 1.2 s of real time, and as much looper time, for the screen's loads
     * to finish.
     */
    private fun idle() = repeat(12) { step() }

    /**
     * The sleep lets the server and background threads answer; the looper then runs the
     * main-thread work due within the next 100 ms.
     */
    private fun step() { Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Lets the screen and the server work until [done] holds (or about eight seconds pass). */
    private fun waitFor(done: () -> Boolean): Boolean { repeat(80) { if (done()) return true; step() }; return done() }

    /**
     * Each click is followed by an idle so the request it triggers can complete.
     */
    private fun click(id: Int) { cart.findViewById<View>(id)!!.performClick(); idle() }

    /**
     * The !!s throw if the row at pos has no bound view holder or lacks the view id.
     */
    private fun rowView(pos: Int, id: Int): View =
        cart.findViewById<RecyclerView>(R.id.rvCartList)!!.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)!!

    /**
     * Collects the text of every TextView under v, visible or not, since no visibility check is
     * made.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Matches part of any text in the whole window, which includes messages such as snackbars.
     */
    private fun shows(text: String) = texts(cart.window.decorView).any { it.contains(text) }

    private fun text(id: Int) = cart.findViewById<TextView>(id)!!.text.toString()

    /**
     * Removes and returns the cart's next started intent, or null if it has started none.
     */
    private fun started(): Intent? = shadowOf(cart).nextStartedActivity

    /**
     * Waits about eight seconds for the cart to start an activity; the !! throws if it starts
     * none.
     */
    private fun next(): Intent { var i: Intent? = null; waitFor { i = started(); i != null }; return i!! }

    /**
     * Reads the cart table through its LiveData. The observer is attached only until the first
     * value arrives, then removed so it does not outlive the read.
     */
    private fun rows(): List<CartModel> {
        var seen: List<CartModel>? = null
        val live = db.allCartData
        val o = Observer<List<CartModel>> { seen = it }
        live.observeForever(o); waitFor { seen != null }; live.removeObserver(o)
        return seen!!
    }

    /**
     * Free gifts are left out, and each key is the variant number as the tests write it. For
     * example, row("10104", 2) becomes "10104" to 2.
     */
    private fun quantities() = rows().filter { !it.isFreeGift }.associate { Utils.convertBase64toID(it.proVariantId) to it.productQuantity }

    /**
     * 2 × 20.00 + 1 × 22.00 = 62.00; the empty-cart placeholder stays hidden.
     */
    @Test fun theCartListsItsRowsWithTheirTotal() {
        open(row("10101", 2), row("10105", 1, "22.00"))
        assertTrue(waitFor { text(R.id.tvPayableTotal) == "$62.00" })
        assertEquals(2, cart.findViewById<RecyclerView>(R.id.rvCartList)!!.adapter!!.itemCount)
        assertEquals(View.GONE, cart.binding.layoutPlaceHolder.mainLayout.visibility)
    }

    /**
     * The first plus raises 2 to the stock of 3, and the second is refused, leaving 3. The minus
     * on a row at 1 keeps it at 1. Rows are addressed by position in the order they were inserted.
     */
    @Test fun plusChecksTheStockAndMinusStopsAtOne() {
        open(row("10104", 2), row("10101", 1))          // 10104 has 3 in stock
        rowView(0, R.id.btn_add).performClick()
        assertTrue(waitFor { quantities()["10104"] == 3 })
        rowView(0, R.id.btn_add).performClick()
        assertTrue(waitFor { shows("Product quantity error") })
        assertEquals(3, quantities()["10104"])
        rowView(1, R.id.btn_minus).performClick(); idle()
        assertEquals(1, quantities()["10101"])
    }

    /**
     * Deleting the only row empties the table, which shows the placeholder and hides the checkout
     * button.
     */
    @Test fun removingTheLastRowShowsTheEmptyCart() {
        open(row("10101", 1))
        rowView(0, R.id.ivDeleteItem).performClick()
        assertTrue(waitFor { quantities().isEmpty() }); idle()
        assertEquals(View.VISIBLE, cart.binding.layoutPlaceHolder.mainLayout.visibility)
        assertEquals(View.GONE, cart.binding.btnCheckout.visibility)
    }

    /**
     * Volume discounts need both the plan feature and the store's setting switched on; call this
     * before open() so the splash screen loads them.
     */
    private fun volumeDiscountsOn() {
        StubServer.set("planFeatures.app.volumeAndTieredDiscounts", "true")
        StubServer.set("settings.integration.sales_and_conversion.volume_discount.status", "true")
    }

    /**
     * Applying an empty code adds nothing to the server's journal and shows no discount. With
     * SAVE10 on 2 × 22.00 = 44.00, the discount is 4.40 and the total 39.60.
     */
    @Test fun aValidCodeLowersTheTotalAndAnEmptyOneDoesNothing() {
        volumeDiscountsOn()
        open(row("10301", 2, "22.00", "103"))
        val sent = StubServer.journal().length
        click(R.id.btn_apply_discount)
        assertEquals(sent, StubServer.journal().length)
        assertEquals(View.GONE, cart.binding.tvDiscount.visibility)
        cart.binding.etDiscount.setText("SAVE10")
        click(R.id.btn_apply_discount)
        assertTrue(waitFor { text(R.id.tvDiscount) == "$4.40" })
        assertEquals("$39.60", text(R.id.tvPayableTotal))
    }

    /**
     * Ticking the second box goes over the limit of one gift and is refused with a toast; the
     * first tick stays. The gift is then added as variant 10801 at price "0".
     */
    @Test fun chosenGiftsGoInAtPriceZeroAndTooManyAreRefused() {
        StubServer.set("planFeatures.settings.freeGiftMotivator", "true")
        open(row("10101", 3))                              // 60.00 reaches the 50.00 offer
        assertEquals(View.VISIBLE, cart.binding.ivBanner.visibility)
        click(R.id.ivBanner)
        val dialog = cart.giftDialog!!.window!!.decorView
        val boxes = all(dialog).filterIsInstance<CheckBox>().toList()
        boxes[0].performClick(); boxes[1].performClick(); idle()
        assertEquals("You can not select more than 1 items", ShadowToast.getTextOfLatestToast())
        all(dialog).first { it.id == R.id.btnAddToCart }.performClick()
        assertTrue(waitFor { rows().any { it.isFreeGift } })
        val gift = rows().single { it.isFreeGift }
        assertEquals("0", gift.productPrice)
        assertEquals("10801".encodeVariantID(), gift.proVariantId)
    }

    /**
     * Depth-first walk of v and all its descendants, used here to search the gift dialog's views.
     */
    private fun all(v: View): Sequence<View> = sequence {
        yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }

    /**
     * With the terms setting on, checkout without the box ticked shows the message and starts
     * nothing. Ticking it and entering a note lets checkout start CheckoutActivity, with the note
     * in the cartNote extra.
     */
    @Test fun untickedTermsRefuseCheckoutAndTheNoteReachesIt() {
        StubServer.set("cart.0.data.is_term_condition", "true")
        open(row("10101", 1))
        click(R.id.btn_checkout)
        assertTrue(waitFor { shows("Please accept the terms and conditions") })
        assertNull(started())
        cart.binding.cbTerms.isChecked = true
        cart.binding.etNotes.setText("Leave at the door")
        click(R.id.btn_checkout)
        val next = next()
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        assertEquals("Leave at the door", next.getStringExtra("cartNote"))
    }

    /**
     * The minimum is sent as the JSON string "100". A cart of 2 × 20.00 = 40.00 is below it, so
     * checkout shows the minimum and starts no activity.
     */
    @Test fun aCartBelowTheMinimumAmountIsRefused() {
        StubServer.set("planFeatures.settings.orderLimits", "true")
        StubServer.set("settings.order_limits.cart_limits.minimum_cart_amount", "\"100\"")
        open(row("10101", 2))
        click(R.id.btn_checkout)
        assertTrue(waitFor { shows("Minimum cart amount $100.00") })
        assertNull(started())
    }

    /**
     * With the 3-piece tier, 10 % of 3 × 20.00 = 60.00 is 6.00. A discounted cart goes to the web
     * view on an invoice address instead of CheckoutActivity.
     */
    @Test fun aDiscountedCartChecksOutThroughADraftOrderInvoice() {
        volumeDiscountsOn()
        open(row("10101", 3))                              // the 3-piece tier takes 10 % off
        assertTrue(waitFor { text(R.id.tvDiscount) == "$6.00" })
        click(R.id.btn_checkout)
        val next = next()
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("webUrl")!!.contains("/invoices/"))
    }

    /**
     * With the subscription feature and setting on, a subscribed row sends checkout to the web
     * view at the subscription provider's checkout address.
     */
    @Test fun aSubscriptionChecksOutOnRecharge() {
        StubServer.set("planFeatures.app.recharge", "true")
        StubServer.set("settings.integration.subscriptions.recharge.status", "true")
        open(row("10901", 1, "30.00", "109").apply { productIsSubscribed = true; productSubscribeIntervalUnit = "month" })
        click(R.id.btn_checkout)
        val next = next()
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("webUrl")!!.startsWith("https://checkout.rechargeapps.com/r/checkout/"))
    }

    /**
     * No token is stored, so the guest is sent to LoginActivity, and loginFrom tells the login
     * screen where it was opened from.
     */
    @Test fun aGuestGoesToLoginWhenAccountsAreRequired() {
        StubServer.set("settings.general_setting.item.user_account.user_account", "\"required\"")
        open(row("10101", 1))
        click(R.id.btn_checkout)
        val next = next()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("cartActivity", next.getStringExtra("loginFrom"))
    }

    /**
     * The token is stored before open(), so the cart sees a logged-in customer and starts
     * CheckoutActivity with a non-empty checkout id.
     */
    @Test fun aCustomerGetsAStorefrontCheckout() {
        logIn()
        open(row("10101", 1))
        click(R.id.btn_checkout)
        val next = next()
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("checkoutID")!!.isNotEmpty())
    }

    /**
     * The "from" extra opens the dashboard on its cart tab: 2 × 20.00 = 40.00. Emptying the tab
     * shows its placeholder, whose button switches the dashboard to the categories fragment.
     */
    @Test fun theDashboardCartTabListsTheCartAndSendsAnEmptyCartToCategories() {
        loadSettings()
        db.insertData(row("10101", 2))
        val opened = Intent(ctx, DashboardActivity::class.java).putExtra("from", "cartFragment")   // as Login returns there
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, opened).setup().visible().get()
        val tab = dash.supportFragmentManager.findFragmentByTag("cart") as CartFragment
        assertTrue(waitFor { tab.binding.tvPayableTotal.text.toString() == "$40.00" })
        tab.binding.rvCartList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDeleteItem).performClick()
        assertTrue(waitFor { tab.binding.layoutPlaceHolder.mainLayout.visibility == View.VISIBLE })
        tab.binding.layoutPlaceHolder.buttonPlaceHolder.performClick()
        assertTrue(waitFor { dash.supportFragmentManager.findFragmentByTag("categories") != null })
    }

    /**
     * The row is already at the stock of 3, so the plus is refused. The check then makes sure the
     * tab's loader was dismissed afterwards, not left showing.
     */
    @Test fun aRefusedPlusInTheDashboardCartTabLeavesTheScreenUsable() {
        loadSettings()
        db.insertData(row("10104", 3))                  // 10104 has 3 in stock
        val opened = Intent(ctx, DashboardActivity::class.java).putExtra("from", "cartFragment")
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, opened).setup().visible().get()
        val tab = dash.supportFragmentManager.findFragmentByTag("cart") as CartFragment
        assertTrue(waitFor { tab.binding.rvCartList.findViewHolderForAdapterPosition(0) != null })
        tab.binding.rvCartList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_add).performClick()
        assertTrue(waitFor { texts(dash.window.decorView).any { it.contains("Product quantity error") } })
        assertFalse(tab.loader.isShowing)
    }

    /** Jane's customer token from the Storefront API, kept where the login screen keeps it. */
    private fun logIn() {
        // Unlike AccountScreens.tokenFor, a refusal is not turned into null here: the
        // getJSONObject below throws.
        val q = "mutation{customerAccessTokenCreate(input:{email:\"jane@example.com\",password:\"secret123\"})" +
            "{customerAccessToken{accessToken expiresAt}}}"
        // The request goes straight to the replacement server's Storefront path, carrying the
        // shop's host and storefront token headers.
        val res = OkHttpClient().newCall(Request.Builder().url(StubServer.ORIGIN + "/api/2021-04/graphql.json")
            .header("X-Forwarded-Host", "sample-shop.myshopify.com").header("X-Shopify-Storefront-Access-Token", "sf-token-7001")
            .post(q.toRequestBody("application/graphql".toMediaType())).build()).execute().body!!.string()
        val token = JSONObject(res).getJSONObject("data").getJSONObject("customerAccessTokenCreate")
            .getJSONObject("customerAccessToken").getString("accessToken")
        // Only the token and email are stored, with no logged-in flag; call this before open() so
        // the cart reads them when it starts.
        GlobalContext.get().koin.get<SharedPreferences>().apply { setAccessToken(token); setUserEmail("jane@example.com") }
    }
}
