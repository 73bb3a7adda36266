/*
 * Tests the dashboard's account tab with a logged-in customer. Each test calls startApp, sometimes
 * with stub settings given as path-to-value pairs. accountTab then logs Jane in, opens the
 * dashboard straight on the account tab and waits for the menu list to fill. Rows are tapped by
 * title, started screens are taken from AccountScreens.started, and database contents are read
 * from the Koin contracts through now(). tearDown stops Koin and resets the server, so per-test
 * settings don't carry over.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.account

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.AccountScreens.app
import com.bratelor.shopifymobileapp.ui.AccountScreens.logInJane
import com.bratelor.shopifymobileapp.ui.AccountScreens.preferences
import com.bratelor.shopifymobileapp.ui.AccountScreens.startApp
import com.bratelor.shopifymobileapp.ui.AccountScreens.started
import com.bratelor.shopifymobileapp.ui.AccountScreens.texts
import com.bratelor.shopifymobileapp.ui.AccountScreens.waitFor
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.more.MoreOptionsActivity
import com.bratelor.shopifymobileapp.ui.profile.ProfileActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The account tab of the dashboard: log out, the profile and the subscriptions portal. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * The controller is kept so that tearDown can take the dashboard through pause, stop and
     * destroy.
     */
    private var dashboard: ActivityController<DashboardActivity>? = null

    @After
    fun tearDown() {
        // the account fragment is one per process until its host goes (AccountFragment.newInstance)
        dashboard?.pause()?.stop()?.destroy()
        stopKoin()
        StubServer.reset()
    }

    private fun accountTab(): DashboardActivity {
        logInJane()
        // The "from" extra set to "Account" is what opens the dashboard on the account tab instead
        // of home.
        dashboard = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java).putExtra("from", "Account"))
            .setup().visible()
        val screen = dashboard!!.get()
        // A missing list or an empty adapter both count as zero, so the wait goes on until rows
        // are bound.
        waitFor { (screen.findViewById<RecyclerView>(R.id.list_account)?.adapter?.itemCount ?: 0) > 0 }
        return screen
    }

    /** Taps the account menu row titled [title]. */
    private fun DashboardActivity.open(title: String) {
        val rows = findViewById<RecyclerView>(R.id.list_account)!!
        (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { texts(it).contains(title) }.performClick()
    }

    /**
     * Observes the LiveData and waits for its first non-null value. waitFor runs the main looper
     * so the value can be delivered, and a value that stays null fails with waitFor's timeout.
     */
    private fun <T> LiveData<T>.now(): T? {
        var value: T? = null
        observeForever { value = it }
        waitFor { value != null }
        return value
    }

    @Test
    fun logoutClearsTheSessionAndTheWishlistButKeepsTheCart() {
        startApp()
        val koin = GlobalContext.get().koin
        // The same product goes into both the wishlist and the cart, so the test can tell which
        // store logout clears.
        koin.get<WishListContract>().insertData(WishListModel().apply { productId = "101"; variantId = "10101"; productTitle = "Classic Tee" })
        koin.get<CartContract>().insertData(CartModel().apply { productId = "101"; proVariantId = "10101"; productTitle = "Classic Tee"; productQuantity = 1 })
        val dashboard = accountTab()
        // The first button only opens a confirmation dialog. The dialog's own button_logout
        // carries out the logout.
        dashboard.findViewById<View>(R.id.button_logout)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_logout)!!.performClick()

        assertFalse(preferences.isLoggedIn())
        assertEquals("", preferences.getAccessToken())
        assertTrue(koin.get<WishListContract>().allWishListData.now()!!.isEmpty())
        assertEquals(1, koin.get<CartContract>().allCartData.now()!!.size)
        // The logout button disappears once the tab shows the logged-out state.
        waitFor { !dashboard.findViewById<View>(R.id.button_logout)!!.isShown }
    }

    @Test
    fun theProfileShowsTheSavedNamesAndEmail() {
        startApp()
        accountTab().open("Profile")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, started(ProfileActivity::class.java)).setup().visible().get()
        assertTrue(texts(profile.window.decorView).containsAll(listOf("Jane", "Doe", "jane@example.com")))
    }

    @Test
    fun withRechargeOnThePortalOpensAtTheCustomersAddress() {
        // Both the plan feature and the integration status must be true for the Recharge row to
        // appear.
        startApp("planFeatures.app.recharge" to "true", "settings.integration.subscriptions.recharge.status" to "true")
        accountTab().open("Recharge")
        val url = started(WebViewActivity::class.java).getStringExtra("webUrl")!!
        // The portal URL is the store origin plus a path built from the customer's handle.
        assertEquals(StubServer.ORIGIN + "/tools/recurring/customer/jane-doe-501/account", url)
        // Fetching the URL checks that the stub server really serves that page.
        val page = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        assertEquals(200, page.responseCode)
    }

    @Test
    fun theMoreRowOpensTheMorePagesScreenWithItsRows() {
        startApp()
        accountTab().open("More")
        val more = Robolectric.buildActivity(MoreOptionsActivity::class.java, started(MoreOptionsActivity::class.java)).setup().get()
        val rv = more.findViewById<RecyclerView>(R.id.listMoreMenu)!!
        // A 1600-pixel height lets the list bind a holder for every row, which
        // findViewHolderForAdapterPosition needs.
        rv.measure(0, 0); rv.layout(0, 0, 400, 1600)
        val titles = (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.tvMenuTitle)!!.text.toString()
        }
        // The titles must come in the order the server lists the pages.
        assertEquals(listOf("Contact Us", "Discounts", "FAQ’s", "Our Story", "Testimonials", "Privacy Policy", "Refund Policy", "Terms of Service"), titles)
    }
}
