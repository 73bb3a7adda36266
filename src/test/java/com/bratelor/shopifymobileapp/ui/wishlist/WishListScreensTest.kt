/*
 * Robolectric tests that drive the product list's heart button and the wishlist screen against
 * StubServer, whose wishlist host keeps a list per customer that serverWishList reads back. Each
 * test first calls loadSettings so the app holds a token and the store settings that StubServer
 * serves. Tests that need a signed-in user then call logIn. After each click, idle lets background
 * work finish before the test asserts on the server list, the local WishListContract rows or the
 * CartContract. setUp turns the wishlist on in the served settings, and tearDown stops Koin and
 * clears StubServer between tests.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import android.content.Intent
import android.content.SharedPreferences
import android.util.Base64
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.setLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setUserId
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The heart on a product list, and the wishlist screen (list, move to cart, guest rows sync). */
@RunWith(RobolectricTestRunner::class)
class WishListScreensTest {
    private val ctx get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val koin get() = GlobalContext.get().koin
    private lateinit var wishListApi: RestInterface

    @Before fun setUp() {
        StubServer.start()
        StubServer.reset()
        // Both values are set before loadSettings fetches the settings, so the settings it copies
        // into BaseApplication have the wishlist turned on.
        StubServer.set("planFeatures.app.wishlistByHulkapps", "true")
        StubServer.set("settings.integration.wishlist.wishlist_by_hulkapps.status", "true")
        // This client is used only by the tests themselves, to seed and read the server list.
        // StubServer routes any host that starts with "wishlist." to its wishlist handler.
        wishListApi = RestClient(ctx, "https://wishlist.hulkapps.com/api/").apiService
        // A sticky broadcast stays on record, so a connectivity receiver that an activity
        // registers later still receives it.
        @Suppress("DEPRECATION") ctx.sendStickyBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
    }

    @After fun tearDown() {
        stopKoin()
        StubServer.reset()
    }

    /**
     * Calling this again after StubServer.set, as the guest test does, copies the changed settings
     * into BaseApplication.
     */
    private fun loadSettings() {
        BaseApplication.setUpStoreUrl("sample-shop")
        val api = RestClient(ctx, ctx.getString(R.string.BASE_URL)).apiService
        val d = runBlocking {
            // The token must be fetched first, because StubServer answers the details call with
            // 401 unless Authorization is "Bearer " plus the token it handed out.
            BaseApplication.appEmblem = "Bearer " + api.collectAppToken(BaseApplication.DEV_URL!!).body()!!.string()
            api.collectAppDetails(BaseApplication.appEmblem, null).body()!!
        }
        d.appDomain?.let { BaseApplication.setUpAppDomain(it) }
        d.settings?.language?.let { BaseApplication.setUpLanguage(it) }
        d.settings?.credential?.let { BaseApplication.setUpCredential(it) }
        BaseApplication.setUpAppIntegration(d.settings?.integration)
        BaseApplication.setUpAppButton(d.settings?.theme?.button)
        BaseApplication.setUpAppCollectionPage(d.collectionPage)
        BaseApplication.setUpAppGeneralSetting(d.settings?.generalSetting)
        BaseApplication.setUpPlanFeatures(d.planFeatures)
    }

    private fun logIn() = koin.get<SharedPreferences>().run {
        setLoggedIn(true)
        // The user id is the Base64 of a customer GID. Its number, 501, is the customer id that
        // serverWishList and the seeding call use.
        setUserId(Base64.encodeToString("gid://shopify/Customer/501".toByteArray(), Base64.NO_WRAP))
    }

    /**
     * The wishlist handler takes the customer from the first number in the path and the shop from
     * the second. A shop other than the store's gets a 404 with no data, so the !! fails the test.
     */
    private fun serverWishList() = runBlocking { wishListApi.getWishListProducts("501", "7001").body()!!.data!! }

    /**
     * Each of twelve rounds sleeps 150 ms and then drains the main looper, about 1.8 s in all.
     * This gives background calls time to finish and their posted results time to run.
     */
    private fun idle() = repeat(12) { Thread.sleep(150); ShadowLooper.idleMainLooper() }

    /**
     * A RecyclerView binds no rows until it is measured and laid out. Without this step
     * findViewHolderForAdapterPosition gives null and the !! throws.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.run { measure(0, 0); layout(0, 0, 720, 4000); findViewHolderForAdapterPosition(i)!!.itemView }

    private fun tshirts() = Robolectric.buildActivity(ProductListActivity::class.java,
        Intent().putExtra("collectionHandle", "t-shirts").putExtra("title", "T-Shirts")).setup().get().also { idle() }

    @Test fun heartAddsToTheServerWishListAndASecondTapRemoves() {
        loadSettings(); logIn()
        val list = tshirts()
        val rv = list.findViewById<RecyclerView>(R.id.rvProductList)!!
        row(rv, 0).findViewById<android.view.View>(R.id.fabLike)!!.performClick(); idle()
        assertEquals(listOf("101"), serverWishList().map { it.shopifyProductId })
        row(rv, 0).findViewById<android.view.View>(R.id.fabLike)!!.performClick(); idle()
        assertEquals(0, serverWishList().size)
    }

    @Test fun guestHeartAsksForLoginUnlessTheStoreKeepsGuestWishListsLocally() {
        loadSettings()
        val list = tshirts()
        row(list.findViewById(R.id.rvProductList)!!, 0).findViewById<android.view.View>(R.id.fabLike)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        // With this setting the tap starts no activity and nothing reaches the server; the row is
        // kept only in the local wishlist table, as the asserts below check.
        StubServer.set("settings.general_setting.item.wishlist_login_require", "true")
        loadSettings()
        val local = tshirts()
        row(local.findViewById(R.id.rvProductList)!!, 0).findViewById<android.view.View>(R.id.fabLike)!!.performClick(); idle()
        assertEquals(null, shadowOf(local).nextStartedActivity)
        assertEquals(0, serverWishList().size)
        // The empty forever observer makes the LiveData active, and its value is read only after
        // idle.
        val rows = koin.get<WishListContract>().allWishListData.also { it.observeForever { } }
        idle()
        assertEquals(listOf("101"), rows.value!!.map { it.productId })
    }

    @Test fun listsTheServerWishListAndMovesAnItemToTheCart() {
        loadSettings(); logIn()
        runBlocking { wishListApi.addItemToWishList("501", "7001", WishListModel().apply { productId = "102"; variantId = "10201" }) }
        val screen = Robolectric.buildActivity(WishListActivity::class.java).setup().get(); idle()
        val rv = screen.findViewById<RecyclerView>(R.id.rvWishList)!!
        assertEquals(1, rv.adapter!!.itemCount)
        val card = row(rv, 0)
        assertEquals("V-Neck Tee", card.findViewById<TextView>(R.id.tvProductTitle)!!.text.toString())
        card.findViewById<android.view.View>(R.id.tvQuickAdd)!!.performClick(); idle()
        assertTrue(koin.get<CartContract>().isDataExists("10201".encodeVariantID()))
    }

    @Test fun guestRowsReachTheServerAfterLogin() {
        loadSettings(); logIn()
        // synced "0" marks the row as not yet on the server. Opening the wishlist screen while
        // logged in must push it, and the assert reads it back from the server list.
        koin.get<WishListContract>().insertData(WishListModel().apply { productId = "103"; variantId = "10301"; productTitle = "Graphic Tee"; synced = "0" })
        Robolectric.buildActivity(WishListActivity::class.java).setup(); idle()
        assertEquals(listOf("103"), serverWishList().map { it.shopifyProductId })
    }
}
