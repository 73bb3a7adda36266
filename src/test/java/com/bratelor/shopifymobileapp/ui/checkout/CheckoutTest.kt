/*
 * Runs checkout under Robolectric against the stub server, for a guest or a signed-in customer
 * with one cart line. setUp gives the device an id and lets the splash screen store the token and
 * store settings. It then inserts two of the 20.00 tee through Koin's CartContract. open builds
 * CheckoutActivity and waits for the $40.00 total, after which tests drive address, delivery,
 * coupon and gift-card flows. Child screens are built from intents the shadow records and answer
 * through receiveResult. StubServer.pay followed by pause and resume stands for a completed web
 * payment.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.setAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setUserEmail
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.address.AddAddressActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Checkout and the thank-you screen against the replacement server, for a guest with one cart line. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var checkout: ActivityController<CheckoutActivity>
    /**
     * Reads the live activity from the controller; it is valid only after open has assigned
     * checkout.
     */
    private val screen get() = checkout.get()

    @Before
    fun setUp() {
        StubServer.start()
        // A device always has an id; Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-checkout-test")
        // The app's start: the splash screen loads the token and the store's settings.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Waits until the splash screen starts its next screen, which happens once its loading is
        // done. That intent is then cleared, so later started calls cannot pick it up.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        shadowOf(app).clearNextStartedActivities()
        // Two of the 20.00 tee in the cart, as the product screen stores them.
        GlobalContext.get().koin.get<CartContract>().insertData(CartModel().apply {
            productId = "101".encodeProductID(); proVariantId = "10101".encodeVariantID()
            productTitle = "Classic Tee"; productPrice = "20.00"; productQuantity = 2
        })
    }

    /** Opens checkout with the cart note, as the cart does. */
    private fun open() {
        // Waiting for "$40.00", two times 20.00, ensures the cart line has been read and priced
        // before a test acts.
        checkout = Robolectric.buildActivity(CheckoutActivity::class.java, Intent(app, CheckoutActivity::class.java).putExtra("cartNote", "")).setup().visible()
        waitFor { screen.binding.tvCartTotal.text == "$40.00" }
    }

    @After
    fun tearDown() {
        // Material's snackbar queue outlives the test: let the last snackbar time out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Each test's splash run starts Koin again, and Koin cannot be started twice, so the
        // context is stopped here.
        stopKoin()
        StubServer.reset()
    }

    @Test
    fun guestChoosesAddressAndDeliveryPaysOnTheWebAndSeesThankYou() {
        // The pay button stays disabled until there is an address.
        open()
        assertFalse(screen.binding.btnCheckout.isEnabled)

        chooseAddress("United States", "California")
        // The California tax is $3.20, which is 8% of 40.00, and Standard delivery at $5.00 is
        // chosen by default.
        waitFor { screen.binding.tvTaxCharge.text == "$3.20" }
        assertEquals("Standard - $5.00", screen.binding.tvDeliveryOptions.text.toString())
        assertTrue(screen.binding.btnCheckout.isEnabled)

        // Express, in the delivery options screen.
        screen.binding.layoutDeliveryOption.performClick()
        val delivery = Robolectric.buildActivity(DeliveryOptionsActivity::class.java, started(DeliveryOptionsActivity::class.java)).setup().visible()
        waitFor { texts(delivery.get().window.decorView).contains("Express") }
        // Climbs from the "Express" text to the nearest ancestor that holds rootLayout, so that
        // the row's own click handler is used.
        var item = all(delivery.get().window.decorView).first { it is TextView && it.text == "Express" }
        while (item.findViewById<View>(R.id.rootLayout) == null) item = item.parent as View
        item.findViewById<View>(R.id.rootLayout)!!.performClick()
        // Hands the delivery screen's result back under the intent checkout started for result.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(delivery.get()).resultIntent)
        // The new total is 40.00 plus 3.20 tax plus 15.00 Express, which is 58.20.
        waitFor { screen.binding.tvTotalPayable.text == "$58.20" && !screen.loader.isShowing }
        assertEquals("Express - $15.00", screen.binding.tvDeliveryOptions.text.toString())

        screen.binding.btnCheckout.performClick()
        val web = started(WebViewActivity::class.java)
        StubServer.pay(web.getStringExtra("webUrl"))
        // Resuming after the stub records the payment is what makes checkout start the thank-you
        // screen.
        checkout.pause().resume()
        val thanks = started(ThankYouActivity::class.java)
        assertEquals("Success", thanks.getStringExtra("status"))
        // The stub's outbox must show the order's variant id and its 58.2 total.
        waitFor { StubServer.outbox().contains("\"10101\"") }
        assertTrue(StubServer.outbox().contains("58.2"))
    }

    private fun signInAsJane() = GlobalContext.get().koin.get<SharedPreferences>().apply {
        // Stores the token, email and logged-in flag in the SharedPreferences that Koin supplies.
        setAccessToken(signIn("jane@example.com", "secret123")); setUserEmail("jane@example.com"); setLoggedIn(true)
    }

    @Test
    fun signedInCustomersDefaultAddressMakesTheCheckoutAndPayGoesStraightToTheWeb() {
        signInAsJane()
        open()
        // The saved default address fills checkout without any input, so the total is 40.00 plus
        // 3.20 plus the 5.00 Standard rate, which is 48.20.
        waitFor { screen.binding.tvTaxCharge.text == "$3.20" && !screen.loader.isShowing }
        assertEquals("Signed in as jane@example.com", screen.binding.tvLogin.text.toString())
        assertTrue(screen.binding.tvShippingAddress.text.startsWith("1 Main St, San Jose"))
        assertEquals("$48.20", screen.binding.tvTotalPayable.text.toString())
        screen.binding.btnCheckout.performClick()
        assertTrue(started(WebViewActivity::class.java).getStringExtra("webUrl")!!.contains("/checkouts/"))
    }

    @Test
    fun aPlacedOrderEmptiesTheCart() {
        signInAsJane()
        open()
        waitFor { screen.binding.tvTotalPayable.text == "$48.20" && !screen.loader.isShowing }
        screen.binding.btnCheckout.performClick()
        StubServer.pay(started(WebViewActivity::class.java).getStringExtra("webUrl"))
        checkout.pause().resume()
        started(ThankYouActivity::class.java)
        val cart = GlobalContext.get().koin.get<CartContract>()
        // Has no assertion: this waitFor throws "timed out" if the line is still in the cart after
        // 15 s.
        waitFor { !cart.isDataExists("10101".encodeVariantID()) }
    }

    @Test
    fun changedAddressTheStoreCannotShipToTurnsTheButtonOff() {
        open()
        chooseAddress("United States", "California")
        waitFor { screen.binding.btnCheckout.isEnabled && !screen.loader.isShowing }
        // After a valid address, an unsupported one must clear the address, show a single
        // snackbar, and hide the delivery row.
        chooseAddress("Atlantis", "Nowhere")
        waitFor { screen.binding.tvShippingAddress.text == "Add shipping address" }
        assertEquals(listOf("Country is not supported"), snackbars())
        assertFalse(screen.binding.btnCheckout.isEnabled)
        assertFalse(screen.binding.layoutDeliveryOption.isShown)
    }

    @Test
    fun couponEmptyWrongValidAndRemoved() {
        open()
        assertEquals(listOf("Enter coupon code"), enterCode(screen.binding.btnCoupon, ""))
        assertEquals(listOf("Coupon code unsuccessful"), enterCode(screen.binding.btnCoupon, "NOPE10"))
        // SAVE10 takes 10% of 40.00, which is $4.00, and with no address there is no tax or
        // delivery, so $36.00 is payable. Clicking the button again removes the coupon.
        assertEquals(listOf("Coupon code successful"), enterCode(screen.binding.btnCoupon, "SAVE10"))
        assertEquals("SAVE10", screen.binding.btnCoupon.text.toString())
        assertEquals("$4.00", screen.binding.tvAppliedCoupon.text.toString())
        assertEquals("$36.00", screen.binding.tvTotalPayable.text.toString())

        screen.binding.btnCoupon.performClick()
        waitFor { screen.binding.btnCoupon.text == "Apply discount" }
        assertFalse(screen.binding.tvAppliedCoupon.isShown)
        assertEquals("$40.00", screen.binding.tvTotalPayable.text.toString())
    }

    @Test
    fun giftCardEmptyWrongValidAndRemoved() {
        open()
        assertEquals(listOf("Enter gift code"), enterCode(screen.binding.btnGift, ""))
        assertEquals(listOf("Gift card unsuccessful"), enterCode(screen.binding.btnGift, "EMPTY0"))
        // GIFT50 shows $40.00 applied, the whole total, so $0.00 is payable. A second click
        // removes the card.
        assertEquals(listOf("Gift card successful"), enterCode(screen.binding.btnGift, "GIFT50"))
        assertEquals("GIFT50", screen.binding.btnGift.text.toString())
        assertEquals("$40.00", screen.binding.tvAppliedGift.text.toString())
        assertEquals("$0.00", screen.binding.tvTotalPayable.text.toString())

        screen.binding.btnGift.performClick()
        waitFor { screen.binding.btnGift.text == "Apply gift card" }
        assertEquals("$40.00", screen.binding.tvTotalPayable.text.toString())
    }

    @Test
    fun thankYouContinuesToTheDashboardAndClearsTheTask() {
        // Built directly with status Success, without going through checkout.
        val thanks = Robolectric.buildActivity(ThankYouActivity::class.java, Intent(app, ThankYouActivity::class.java).putExtra("status", "Success")).setup().get()
        assertTrue(texts(thanks.window.decorView).contains("Thank you success title"))
        thanks.findViewById<View>(R.id.button_status)!!.performClick()
        val next = started(DashboardActivity::class.java)
        assertEquals("cartActivity", next.getStringExtra("from"))
        assertTrue(thanks.isFinishing)
    }

    /** A customer access token from the store, as the login screen gets it. */
    private fun signIn(email: String, password: String): String {
        val c = URL(StubServer.ORIGIN + "/api/2021-04/graphql.json").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("X-Forwarded-Host", "sample-shop.myshopify.com")
        c.setRequestProperty("X-Shopify-Storefront-Access-Token", "sf-token-7001")
        c.setRequestProperty("Content-Type", "application/graphql")
        // Reads the token out of the GraphQL response with a regex, and throws if the response has
        // none.
        c.outputStream.write("mutation{customerAccessTokenCreate(input:{email:\"$email\",password:\"$password\"}){customerAccessToken{accessToken}}}".toByteArray())
        return Regex("\"accessToken\":\"([^\"]+)\"").find(c.inputStream.readBytes().decodeToString())!!.groupValues[1]
    }

    /** The guest's address, typed into the add-address screen, which hands it back to checkout (it saves nothing). */
    private fun chooseAddress(country: String, province: String) {
        screen.binding.layoutAddress.performClick()
        // Removes the recorded request so that its intent can both build the form and route the
        // form's result back.
        val ask = shadowOf(screen).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddAddressActivity::class.java, ask.intent).setup().get()
        mapOf(R.id.etEmail to "guest@example.com", R.id.etFirstName to "Sam", R.id.etLastName to "Guest", R.id.etContact to "+15555550199",
            R.id.etAddress1 to "1 Main St", R.id.etCity to "San Jose", R.id.etZip to "95110", R.id.etCountry to country, R.id.etState to province)
            .forEach { (id, text) -> form.findViewById<EditText>(id)!!.setText(text) }
        form.findViewById<View>(R.id.btnAddress)!!.performClick()
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(form).resultIntent)
    }

    /** Opens the code dialog from [button], applies [code], and returns the snackbar messages that follow. */
    private fun enterCode(button: View, code: String): List<String> {
        // Old snackbars are removed first, so only messages from this code are returned.
        clearSnackbars()
        button.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etCode)!!.setText(code)
        dialog.findViewById<View>(R.id.btn_apply)!!.performClick()
        // Waits until a message is shown and the loader has closed, so the totals have settled.
        waitFor { snackbars().isNotEmpty() && !screen.loader.isShowing }
        return snackbars()
    }

    private fun snackbars() = all(screen.window.decorView).filter { it.id == com.google.android.material.R.id.snackbar_text && it.isShown }
        .map { (it as TextView).text.toString() }.toList()

    private fun clearSnackbars() {
        // Snackbar layouts are matched by class name. toList collects them before any removal,
        // because removing views while the sequence walks the tree would change that tree.
        all(screen.window.decorView).filter { it.javaClass.name.contains("SnackbarLayout") }.toList()
            .forEach { (it.parent as ViewGroup).removeView(it) }
    }

    private fun started(cls: Class<*>): Intent {
        var next: Intent? = null
        waitFor {
            // Each call removes one recorded intent. Intents for other classes are dropped, and a
            // null keeps the last one seen.
            next = shadowOf(app).nextStartedActivity ?: next
            next?.component?.className == cls.name
        }
        return next!!
    }

    private fun waitFor(condition: () -> Boolean) {
        // Unlike the catalogue helper, this one throws after 15 s. It checks the condition before
        // each round, so a condition that is already true returns at once. Each round advances the
        // looper clock by 50 ms, which runs delayed tasks such as snackbar timeouts, then sleeps
        // 20 ms so background threads can post.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Only TextViews that are shown are included.
     */
    private fun texts(v: View) = all(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

    private fun all(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }
}
