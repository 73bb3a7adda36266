/*
 * Exercises ProductDetailActivity against StubServer products chosen by id. It covers display and
 * recently viewed, variants, product options, cart additions, subscriptions, restock notification,
 * reviews, sharing, the size-link viewer and recommendations. Each test first turns server
 * settings on and copies the fetched app details into BaseApplication's companion with
 * loadSettings. It then opens the product with open(), which lets background work and the main
 * looper run through idle(). Results are read from the binding, from dialogs through ShadowDialog,
 * from toasts, from the cart and recently viewed tables fetched from Koin, and from StubServer's
 * journal of requests.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion as App
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.commons.AppFeatures
import com.bratelor.shopifymobileapp.ui.dashboard.StartScreens
import com.bratelor.shopifymobileapp.ui.dashboard.home.HomeFragment
import kotlinx.coroutines.runBlocking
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductDetailActivityTest {

    @Before fun setUp() {
        StubServer.start()
        // Resetting right after starting gives every test the server's default data, whatever an
        // earlier test set.
        StubServer.reset()
    }

    @After fun tearDown() {
        stopKoin()
        StubServer.reset()
    }

    /** Turns settings on in the server's settings document, then fetches it as the splash screen does. */
    private fun loadSettings(vararg on: String) {
        // Each name is a dotted path into the settings document and gets the JSON literal true.
        // The paths are set before the fetch below so that the details returned include them.
        on.forEach { StubServer.set(it, "true") }
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        // DEV_URL is read with !! just below, so it must be non-null by then; the store is set up
        // first.
        App.setUpStoreUrl("sample-shop")
        val api = RestClient(ctx, ctx.getString(R.string.BASE_URL)).apiService
        // runBlocking waits for both calls in order. The token body, prefixed with "Bearer ",
        // becomes appEmblem, which the details call then sends.
        val d = runBlocking {
            App.appEmblem = "Bearer " + api.collectAppToken(App.DEV_URL!!).body()!!.string()
            api.collectAppDetails(App.appEmblem, null).body()!!
        }
        // Each part of the details is stored only when present. Integration, collection page and
        // plan features are the exception: they are passed on even when null.
        d.appDomain?.let { App.setUpAppDomain(it) }
        d.settings?.language?.let { App.setUpLanguage(it) }
        d.settings?.credential?.let { App.setUpCredential(it) }
        d.settings?.sizeLink?.let { App.setAppSizeLink(it) }
        d.settings?.theme?.header?.let { App.setUpAppHeader(it) }
        App.setUpAppIntegration(d.settings?.integration)
        d.settings?.upSellCrossSell?.let { App.setUpAppUpSellCrossSell(it) }
        d.settings?.theme?.button?.let { App.setUpAppButton(it) }
        App.setUpAppCollectionPage(d.collectionPage)
        d.productPage?.firstOrNull()?.let { App.setUpAppProductDetails(it) }
        d.settings?.theme?.typography?.let { App.setUpAppHeadingFonts(it.headings); App.setUpAppSubHeadingFonts(it.subHeadings); App.setUpAppBodyFonts(it.body) }
        d.settings?.generalSetting?.let { App.setUpAppGeneralSetting(it) }
        App.setUpPlanFeatures(d.planFeatures)
        // AppFeatures is built last, from the integration and plan features stored just above, so
        // the features it starts match the loaded settings.
        AppFeatures(App.getIntegration(), App.getAppPlanFeatures()).initiateFeatures()
    }

    /**
     * Runs fifteen rounds of a real 150 ms sleep, each followed by idling the main looper for 150
     * ms, about 2.25 s per call. This gives background network and database work time to post
     * results and the main thread time to run them.
     */
    private fun idle() = repeat(15) { Thread.sleep(150); ShadowLooper.idleMainLooper(150, java.util.concurrent.TimeUnit.MILLISECONDS) }

    private fun open(productId: String): ProductDetailActivity {
        // A device delivers its sticky connectivity broadcast to each new receiver.
        ApplicationProvider.getApplicationContext<android.content.Context>()
            .sendStickyBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProductDetailActivity::class.java)
            .putExtra("ProductKey", productId.encodeProductID())
        val a = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().visible().get()
        idle()
        return a
    }

    /**
     * Observes forever, runs idle() so pending updates arrive, and returns the last value
     * delivered, or null if none came.
     */
    private fun <T> LiveData<T>.now(): T? { var v: T? = null; observeForever { v = it }; idle(); return v }

    /**
     * Collects the text of every TextView under v, depth-first in child order. Buttons are
     * TextViews, so their labels are included. Views that are neither a TextView nor a group add
     * nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun showsTheProductAndSavesItToRecentlyViewed() {
        loadSettings()
        val a = open("101")
        assertEquals("Classic Tee", a.binding.tvProductTitle.text.toString())
        assertTrue(a.binding.tvCurrentPrice.text.contains("20.00"))
        // Product 101 must show two film images.
        assertEquals(2, a.binding.rvProductFilmImage.adapter!!.itemCount)
        val recent = GlobalContext.get().koin.get<RecentlyViewedProductsContract>()
        // Recently viewed rows are kept per store name, so the list is read for App.STORE_NAME.
        assertEquals(listOf("Classic Tee"), recent.getRecentlyViewedViewedProducts(App.STORE_NAME!!).now()!!.map { it.title })
    }

    @Test fun withNoReviewAppNeitherTheRatingNorTheReviewsNorTheWriteLinkShow() {
        loadSettings()
        val a = open("101")
        // Each view's resource name is the failure message, so a failing run names which view was
        // shown.
        listOf(a.binding.ratingBar, a.binding.tvReviews, a.binding.tvViewallReviews, a.binding.tvWriteReview)
            .forEach { assertFalse(a.resources.getResourceEntryName(it.id), it.isShown) }
    }

    @Test fun pickingOptionsSelectsTheMatchingVariant_andASoldOutOneShowsSo() {
        // The value is raw JSON, hence the quotes. A dropdown style makes each option be picked
        // through a dialog, which pick() below relies on.
        StubServer.set("product.0.data.variant_style", "\"dropdown\"")
        loadSettings()
        val a = open("101")
        // Taps the option row by its label, then taps the value by its text in the newest dialog.
        // Running idle() between the taps lets the dialog appear.
        fun pick(option: String, value: String) {
            StartScreens.tap(a.binding.rvVariantsList, option); idle()
            StartScreens.tap(ShadowDialog.getLatestDialog().window!!.decorView, value); idle()
        }
        // Size L with White must give the sold-out variant. Changing only the colour to Black,
        // with L kept, must give an available one.
        pick("Size", "L"); pick("Color", "White")
        assertFalse(a.binding.btnAddToCart.isEnabled)
        assertEquals("Sold out", a.binding.btnAddToCart.text.toString())
        pick("Color", "Black")
        assertTrue(a.binding.btnAddToCart.isEnabled)
        assertEquals("Add to cart", a.binding.btnAddToCart.text.toString())
    }

    @Test fun withProductOptionsARequiredOptionLeftEmptyIsRefused_andTheTypedOptionGoesWithTheCartRow() {
        // The options appear only when both the plan feature and the integration status are on.
        loadSettings("planFeatures.app.infiniteProductOptions", "settings.integration.sales_and_conversion.product_options.status")
        val a = open("108")
        // Adding with the required Monogram field empty must show its message and leave the cart
        // with 0 rows.
        a.binding.btnAddToCart.performClick(); idle()
        assertTrue(texts(a.window.decorView).contains("Monogram is required"))
        assertEquals(0, GlobalContext.get().koin.get<CartContract>().allCartData.now()!!.size)
        a.binding.layoutOptions.findViewById<TextView>(R.id.et_option_note)!!.text = "ABC"
        pickCharms(a, "Star")
        a.binding.btnAddToCart.performClick(); idle()
        val rows = GlobalContext.get().koin.get<CartContract>().allCartData.now()!!
        // The text typed in the note field must appear in the single cart row's properties, which
        // also serve as the failure message.
        assertTrue(rows.single().properties, rows.single().properties.contains("ABC"))
    }

    /** Ticks [charms] in the tote's required multiple dropdown (at most 2, no minimum given); returns the field. */
    private fun pickCharms(a: ProductDetailActivity, vararg charms: String): TextView {
        // Each charm is tapped by its label with the "(+1.00)" price suffix. The sheet is
        // dismissed afterwards so the field shows what was chosen.
        val field = a.binding.layoutOptions.findViewById<TextView>(R.id.etOptionDropdownMultiple)!!
        field.performClick(); idle()
        val sheet = ShadowDialog.getLatestDialog()
        charms.forEach { StartScreens.tap(sheet.window!!.decorView, "$it (+1.00)"); idle() }
        sheet.dismiss(); idle()
        return field
    }

    @Test fun aMultipleChoiceOptionTakesNoMoreValuesThanItsMaximum() {
        loadSettings("planFeatures.app.infiniteProductOptions", "settings.integration.sales_and_conversion.product_options.status")
        val a = open("108")  // its gift wrap checkbox comes with an empty extra field
        // Three charms are tapped, but the maximum is two, so Sun is left out and the field reads
        // Star,Moon in tap order.
        assertEquals("Star,Moon", pickCharms(a, "Star", "Moon", "Sun").text.toString())
        a.binding.layoutOptions.findViewById<TextView>(R.id.et_option_note)!!.text = "ABC"
        a.binding.btnAddToCart.performClick(); idle()
        val properties = GlobalContext.get().koin.get<CartContract>().allCartData.now()!!.single().properties
        // The cart row must carry the second charm and not the refused third one.
        assertTrue(properties, properties.contains("Moon") && !properties.contains("Sun"))
    }

    @Test fun addsTheChosenQuantityToTheCart_andShowsTheUpSellSheet() {
        loadSettings("planFeatures.settings.upSellCrossSell")
        val a = open("101")
        // One click on btnAdd before adding must leave the single cart row with a quantity of 2.
        a.binding.btnAdd.performClick()
        a.binding.btnAddToCart.performClick(); idle()
        val rows = GlobalContext.get().koin.get<CartContract>().allCartData.now()!!
        assertEquals(listOf(2), rows.map { it.productQuantity })
        // With up-sell turned on, the sheet shown after adding must list Canvas Tote.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Canvas Tote"))
    }

    /** Adds the Recharge product 109 through the purchase sheet's row at [position]; returns the cart rows' subscription marks. */
    private fun addThroughRechargeSheet(position: Int): List<Boolean> {
        // The purchase sheet appears only with both the plan feature and the integration status
        // on.
        loadSettings("planFeatures.app.recharge", "settings.integration.subscriptions.recharge.status")
        val a = open("109")
        a.binding.btnAddToCart.performClick(); idle()
        val sheet = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.bottom_sheet_list)!!
        // Judged by the two tests below, row 0 must add a one-time purchase and row 1 a
        // subscription.
        sheet.findViewHolderForAdapterPosition(position)!!.itemView.performClick(); idle()
        return GlobalContext.get().koin.get<CartContract>().allCartData.now()!!.map { it.productIsSubscribed }
    }

    @Test fun withRechargeOnTheSubscriptionChoiceMarksTheCartRow() {
        assertEquals(listOf(true), addThroughRechargeSheet(1))
    }

    @Test fun aOneTimePurchaseIsNotMarkedAsASubscription() {
        assertEquals(listOf(false), addThroughRechargeSheet(0))
    }

    @Test fun aSoldOutProductsNotifyMeRequestReachesTheServer_andAnEmptyEmailIsRefused() {
        // Cleared so the wait below passes only once the dashboard has fetched the design again.
        App.notifyMeDialogDesign = null
        StartScreens.openDashboard()  // the dashboard fetches the dialog's design at start
        StartScreens.waitFor { App.notifyMeDialogDesign != null }
        // The home fragment that the dashboard cached is dropped so it does not linger into this
        // and later tests.
        HomeFragment.killInstance()
        val a = open("106")
        assertEquals("Sold out", a.binding.btnAddToCart.text.toString())
        a.binding.btnNotify.performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The first click, with the email empty, must only raise the toast.
        dialog.findViewById<View>(R.id.btnNotify)!!.performClick()
        assertEquals("Please Enter Email", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<TextView>(R.id.etEmail)!!.text = "ann@example.com"
        dialog.findViewById<View>(R.id.btnNotify)!!.performClick(); idle()
        // Each journal entry names the method, host and path, and the notify POST must be among
        // them.
        assertTrue(StubServer.journal().contains("POST dev-restock-master.hulkapps.com/notify"))
        assertTrue(texts(a.window.decorView).contains("You will be notified when the product is back in stock"))
    }

    @Test fun eachReviewProviderShowsItsReviews() {
        // Each pair is a plan-feature name and its integration key. The server is reset before
        // each pair so only one provider is on at a time. The plan name is the failure message,
        // and every provider must give product 101 two reviews.
        listOf("judgeMe" to "judge_me", "yopto" to "yotpo", "stampedIO" to "stamped_io",
            "productReviewsByHulkapps" to "product_review_by_hulkapps").forEach { (plan, app) ->
            StubServer.reset()
            loadSettings("planFeatures.app.$plan", "settings.integration.product_review.$app.status")
            val a = open("101")
            assertEquals(plan, 2, a.binding.rvReviews.adapter?.itemCount)
        }
    }

    @Test fun aReviewReachesTheProvider_andAMissingRatingOrNameOrABadEmailIsRefused() {
        loadSettings("planFeatures.app.judgeMe", "settings.integration.product_review.judge_me.status")
        val a = open("101")
        a.binding.tvWriteReview.performClick(); idle()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<TextView>(R.id.et_name)!!.text = "Ann"
        form.findViewById<TextView>(R.id.et_email)!!.text = "ann@example.com"
        form.findViewById<TextView>(R.id.et_title)!!.text = "Nice"
        form.findViewById<TextView>(R.id.et_message)!!.text = "Soft and warm."
        form.findViewById<View>(R.id.btn_submit_review)!!.performClick(); idle()
        // The checks run in order: rating first, then name, then email. Each fix below uncovers
        // the next message, and only a complete form posts the review.
        assertEquals("Please provide rating", ShadowToast.getTextOfLatestToast())
        form.findViewById<android.widget.RatingBar>(R.id.reviewRatingBar)!!.rating = 4f
        // A single space must count as no name.
        form.findViewById<TextView>(R.id.et_name)!!.text = " "
        form.findViewById<View>(R.id.btn_submit_review)!!.performClick(); idle()
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast())
        form.findViewById<TextView>(R.id.et_name)!!.text = "Ann"
        form.findViewById<TextView>(R.id.et_email)!!.text = "ann@"
        form.findViewById<View>(R.id.btn_submit_review)!!.performClick(); idle()
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast())
        form.findViewById<TextView>(R.id.et_email)!!.text = "ann@example.com"
        form.findViewById<View>(R.id.btn_submit_review)!!.performClick(); idle()
        assertTrue(StubServer.journal().contains("POST judge.me/api/v1/reviews"))
    }

    @Test fun shareStartsAChooserWithTheProductLink() {
        loadSettings()
        val a = open("101")
        // The handler is called directly with a RoboMenuItem. The chooser wraps the send intent in
        // EXTRA_INTENT, whose text must start with the title and contain the product path.
        a.onOptionsItemSelected(RoboMenuItem(R.id.menuShare))
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Classic Tee") && text.contains("/products/classic-tee"))
    }

    @Test fun theArButtonStartsTheViewerForAVariantInTheSizeLinks() {
        loadSettings()
        // Product 104 must show the size-link button and start a viewer on its model URL. Product
        // 101, opened at the end, must not show it.
        val a = open("104")
        assertEquals(View.VISIBLE, a.binding.ivSizeLink.visibility)
        a.binding.ivSizeLink.performClick()
        val viewer = shadowOf(a).nextStartedActivity
        assertTrue(viewer.data.toString(), viewer.data.toString().contains("size.link/11/4/5/in/box.gltf"))
        assertFalse(open("101").binding.ivSizeLink.visibility == View.VISIBLE)
    }

    @Test fun withLimeSpotOnItsRailShowsTheServersProducts() {
        // With the recommendation integration on, the rail must hold items and show some text.
        loadSettings("planFeatures.app.limeSpot", "settings.integration.product_recommendations.limespot.status")
        val a = open("101")
        val rails = a.binding.rvRecommendedProducts
        assertTrue(rails.adapter!!.itemCount > 0)
        assertTrue(texts(rails).any { it.isNotEmpty() })
    }
}
