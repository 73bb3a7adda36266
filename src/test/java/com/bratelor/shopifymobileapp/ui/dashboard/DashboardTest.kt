/*
 * Drives the dashboard's home page and its links through the full start path. Each test opens the
 * dashboard with StartScreens.openDashboard, which launches the splash against the stub server and
 * builds DashboardActivity from the intent the splash starts. Server settings are changed with
 * StubServer.set before that launch. Tests then poll the view tree with waitFor, texts, all and
 * tap until the expected content shows, and check navigation through the intents Robolectric
 * records. Connectivity is set with sticky broadcasts before the dashboard opens.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.dashboard.StartScreens.all
import com.bratelor.shopifymobileapp.ui.dashboard.StartScreens.snackbars
import com.bratelor.shopifymobileapp.ui.dashboard.StartScreens.tap
import com.bratelor.shopifymobileapp.ui.dashboard.StartScreens.texts
import com.bratelor.shopifymobileapp.ui.dashboard.StartScreens.waitFor
import com.bratelor.shopifymobileapp.ui.home.adapters.OfferBannerCollectionAdapter
import com.bratelor.shopifymobileapp.ui.dashboard.home.HomeFragment
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard's home page, with the settings the replacement server serves. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @Before fun setUp() {
        StubServer.start()
        // Resetting here means each test starts from the stub's default settings, even if an
        // earlier test changed them.
        StubServer.reset()
    }

    @After fun tearDown() {
        HomeFragment.killInstance()   // the dashboards of a test are never destroyed, so the cached home tab would carry over
        stopKoin()
    }

    /**
     * The dashboard's main container is the root that the home-page searches walk.
     */
    private fun home(dashboard: DashboardActivity) = dashboard.findViewById<View>(R.id.mainContainer)!!

    private fun tab(dashboard: DashboardActivity, slug: String) {
        // Selecting by position relies on the bottom navigation's item ids being the indexes of
        // the slugs in menuList.
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = dashboard.menuList.indexOf(slug)
    }

    /** The cart tab, left for the home tab, keeps following the cart while a product page adds to it. */
    @Test fun aProductAddedAfterVisitingTheCartTabShowsInTheCartTab() {
        StartScreens.app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))   // online, for the product page
        val dashboard = StartScreens.openDashboard()
        // Visiting the cart and going back leaves the cart tab created but hidden while the
        // product is added.
        tab(dashboard, "cart")
        tab(dashboard, "home")
        waitFor { texts(home(dashboard)).contains("Classic Tee") }
        tap(home(dashboard), "Classic Tee")
        val product = Robolectric.buildActivity(ProductDetailActivity::class.java,
            StartScreens.started(ProductDetailActivity::class.java.name)).setup().visible().get()
        // The button is pressed only after the product has loaded and the button is enabled. A
        // click before that could add nothing.
        waitFor { product.binding.btnAddToCart.isEnabled && product.binding.tvProductTitle.text.toString() == "Classic Tee" }
        product.binding.btnAddToCart.performClick()
        product.finish()
        // The snackbar on the product page marks the add as done, so the cart tab is read only
        // after it.
        waitFor { snackbars(product).isNotEmpty() }
        tab(dashboard, "cart")
        // The row should show the product title and its variant's option values joined by " / ".
        waitFor { texts(dashboard.window.decorView).containsAll(listOf("Classic Tee", "S / Black")) }
    }

    /** The Featured product section loads its product, and its Add to cart puts the chosen variant in the cart. */
    @Test fun theFeaturedProductShowsItsProductAndAddsTheChosenVariant() {
        val dashboard = StartScreens.openDashboard()
        var button: View? = null
        // The assignment inside the lambda lets waitFor keep polling until a shown Add to cart
        // button exists. The first one found belongs to the Featured section.
        waitFor { button = all(home(dashboard)).firstOrNull { it.id == R.id.btnAddToCart && it.isShown }; button != null }
        var section = button!!
        // Climbing parents until the direct child of the home container gives the whole section,
        // so texts and taps stay within it.
        while (section.parent !== home(dashboard)) section = section.parent as View
        waitFor { texts(section).containsAll(listOf("Featured", "Classic Tee", "$20.00", "$25.00")) }
        // Tapping "M" and then "White" picks the variant, which the cart should then list as "M /
        // White".
        tap(section, "M")
        tap(section, "White")
        button!!.performClick()
        tab(dashboard, "cart")
        waitFor { texts(dashboard.window.decorView).contains("M / White") }
    }

    /** Without button colours, a slideshow's active dot colour or a countdown's end date, the home page still builds. */
    @Test fun theHomeBuildsWithoutButtonColoursADotColourOrACountdownEnd() {
        // Each path names a field in the stub's JSON, and "null" blanks it, so the home is built
        // with those values missing.
        StubServer.set("settings.theme.button", "null")
        StubServer.set("home.0.data.active_pager_color", "null")
        StubServer.set("home.11.data.end_date", "null")
        val dashboard = StartScreens.openDashboard()
        // An enabled, shown Add to cart shows that the page built past the blanked fields.
        waitFor { all(home(dashboard)).any { it.id == R.id.btnAddToCart && it.isShown && it.isEnabled } }
        assertTrue(texts(home(dashboard)).containsAll(listOf("Classic Tee", "Read more")))
    }

    @Test fun aBannerWithACollectionLinkOpensThatCollectionsList() {
        val dashboard = StartScreens.openDashboard()
        // The banner list is the first RecyclerView whose adapter is OfferBannerCollectionAdapter.
        // Its first banner's image takes the click.
        val banners = all(home(dashboard)).filterIsInstance<RecyclerView>().first { it.adapter is OfferBannerCollectionAdapter }
        banners.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageViewOfferBanner)!!.performClick()
        val list = StartScreens.started("com.bratelor.shopifymobileapp.ui.productList.ProductListActivity")
        assertEquals("shoes", list.getStringExtra("collectionHandle"))
        assertEquals("203", list.getStringExtra("collectionId"))
    }

    /** The links of home sections and menus: a product goes by its encoded id, a page to the store's page in the web view, a bad URL nowhere. */
    @Test fun linksOpenTheirScreens() {
        val dashboard = StartScreens.openDashboard()
        // Passes a link parsed from JSON to globalClickManager and returns the activity it
        // started, or null when it started none.
        fun open(json: String): Intent? {
            dashboard.globalClickManager(com.google.gson.Gson().fromJson(json, AppSectionSliderLink::class.java))
            return shadowOf(StartScreens.app).nextStartedActivity
        }
        val product = open("""{"type":"product","id":"104"}""")!!
        assertEquals("com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity", product.component!!.className)
        // The product id travels encoded in ProductKey. Decoding it with convertBase64toID gives
        // back "104".
        assertEquals("104", Utils.convertBase64toID(product.getStringExtra("ProductKey")))
        val page = open("""{"type":"page","handle":"about-us","title":"About us"}""")!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("${StubServer.ORIGIN}/pages/about-us", page.getStringExtra("webUrl"))
        // An external link whose URL can't be parsed starts no screen.
        assertEquals(null, open("""{"type":"external","url":"not a url"}"""))
    }

    /** A push notification's extras, handed on by the splash, open their target over the home page. */
    @Test fun theStartExtrasOpenTheirTarget() {
        // Only the splash is launched. Its dashboard intent is then rebuilt with a pageHandle
        // extra, as a push notification would carry it.
        StartScreens.launch()
        val intent = StartScreens.started(DashboardActivity::class.java.name)
        Robolectric.buildActivity(DashboardActivity::class.java, Intent(intent).putExtra("pageHandle", "shipping")).setup()
        val page = StartScreens.started(WebViewActivity::class.java.name)
        assertEquals("${StubServer.ORIGIN}/pages/shipping", page.getStringExtra("webUrl"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        // The web view should load exactly the URL handed over in webUrl.
        assertEquals(page.getStringExtra("webUrl"), shadowOf(web.findViewById<android.webkit.WebView>(R.id.mWebView)!!).lastLoadedUrl)
    }

    @Test fun newsletterRefusesAnInvalidEmailAndSubscribesAValidOne() {
        // The newsletter needs both the plan feature and the integration status on.
        StubServer.set("planFeatures.app.klaviyo", "true")
        StubServer.set("settings.integration.email_marketing.klaviyo.status", "true")
        val dashboard = StartScreens.openDashboard()
        // The email field's parent is the section that also holds the subscribe button.
        val section = all(home(dashboard)).first { it.id == R.id.etEmail }.parent as View
        val email = section.findViewById<EditText>(R.id.etEmail)!!
        // "jane@" has no domain, so the only snackbar should be the validation message.
        email.setText("jane@")
        section.findViewById<View>(R.id.btnSubscribe)!!.performClick()
        waitFor { snackbars(dashboard).isNotEmpty() }
        assertEquals(listOf("Please enter valid Email"), snackbars(dashboard))

        email.setText("new.reader@example.com")
        section.findViewById<View>(R.id.btnSubscribe)!!.performClick()
        waitFor { snackbars(dashboard).contains("Email subscribed successfully") }
        // The outbox is the failure message, so a failing run prints what the server received.
        assertTrue(StubServer.outbox(), StubServer.outbox().contains("new.reader@example.com"))
    }

    /** With nothing viewed yet, the Recently viewed section hides with its heading and View all buttons; a viewed product shows it. */
    @Test fun anEmptyRecentlyViewedSectionShowsNothingUntilAProductIsViewed() {
        StartScreens.app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))   // online, for the product page
        val dashboard = StartScreens.openDashboard()
        var list: View? = null
        waitFor { list = all(home(dashboard)).firstOrNull { it.id == R.id.list_recently_viewed_products }; list != null }
        var section = list!!
        while (section.parent !== home(dashboard)) section = section.parent as View
        // The section's mainLayout goes GONE, and texts skips hidden views, so nothing is read
        // from it.
        waitFor { section.findViewById<View>(R.id.mainLayout)!!.visibility == View.GONE }
        assertEquals(emptyList<String>(), texts(section))

        tap(home(dashboard), "Classic Tee")
        // Building the product page records it as viewed. The section then fills in with its
        // heading, the product and View all.
        Robolectric.buildActivity(ProductDetailActivity::class.java, StartScreens.started(ProductDetailActivity::class.java.name)).setup()
        waitFor { texts(section).containsAll(listOf("Recently viewed", "Classic Tee", "View all")) }
    }

    @Test fun aSocialLinkStartsItsExternalIntent() {
        val dashboard = StartScreens.openDashboard()
        // The label itself takes no click, so the click goes to its parent row.
        all(home(dashboard)).first { it is android.widget.TextView && it.text == "Facebook" }.let { it.parent as View }.performClick()
        val intent = shadowOf(StartScreens.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.facebook.com/sampleshop", intent.dataString)
    }

    @Test fun offlineShowsTheNoInternetViewAndTheHomeComesBackOnline() {
        // A connectivity broadcast with EXTRA_NO_CONNECTIVITY set marks the device offline. The
        // plain broadcast later marks it online again.
        StartScreens.app.sendStickyBroadcast(
            Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true))
        val dashboard = StartScreens.openDashboard()
        waitFor { texts(dashboard.window.decorView).contains("No internet connection") }
        assertFalse(dashboard.findViewById<View>(R.id.mainScrollView)!!.isShown)

        StartScreens.app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor { dashboard.findViewById<View>(R.id.mainScrollView)!!.isShown }
        assertFalse(texts(dashboard.window.decorView).contains("No internet connection"))
    }
}
