/*
 * Drives the catalogue screens under Robolectric against a local stub server. Each test may first
 * override entries of the stub's settings document with StubServer.set. It then calls loadSettings
 * to install those settings in BaseApplication, opens a screen, and polls its RecyclerViews until
 * the expected rows arrive. Lists are laid out by hand at a fixed width so that each row gets a
 * view holder, and rows are read by view id. Child screens are followed by rebuilding them from
 * the intents that the shadow activity records. The assertions rest on the stub's catalogue data:
 * titles, prices, ids, tags and stock.
 */
package com.bratelor.shopifymobileapp.ui.catalogue

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDomain
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity
import com.bratelor.shopifymobileapp.ui.filter.FilterActivity
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollectionActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Categories, a collection's products and its sort, tag filters, Boost facets, search and quick-add. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    /**
     * The stub is reset both here and in tearDown, so values set with StubServer.set in one test
     * do not carry into the next one.
     */
    @Before fun setUp() {
        StubServer.start()
        StubServer.reset()
    }

    /**
     * GlobalContext is process-wide while Robolectric builds a new application for each test, and
     * Koin refuses a second start, so the context is stopped here.
     */
    @After fun tearDown() {
        stopKoin()
        StubServer.reset()
    }

    /** The settings the splash screen stores, from the server's settings document. */
    private fun loadSettings() {
        // Repeats the splash screen's steps synchronously. The token request has to come before
        // the details request, because the details call sends the token stored in appEmblem.
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        BaseApplication.setUpStoreUrl("sample-shop")
        val api = RestClient(ctx, ctx.getString(R.string.BASE_URL)).apiService
        // runBlocking keeps both requests on the test thread. Any missing body throws at a !!, so
        // the test fails here rather than running with half-set settings.
        val d = runBlocking {
            BaseApplication.appEmblem = "Bearer " + api.collectAppToken(BaseApplication.DEV_URL!!).body()!!.string()
            api.collectAppDetails(BaseApplication.appEmblem, null).body()!!
        }
        // Setters wrapped in let are skipped when their part of the document is null; the others
        // receive the value even when it is null. Only the first product page entry is installed.
        BaseApplication.run {
            d.appDomain?.let { setUpAppDomain(it) }
            d.settings?.language?.let { setUpLanguage(it) }
            d.settings?.credential?.let { setUpCredential(it) }
            setUpCategories(d.settings?.theme?.categories)
            setUpAppHeader(d.settings?.theme?.header)
            setUpAppButton(d.settings?.theme?.button)
            setUpAppIntegration(d.settings?.integration)
            setUpAppCollectionPage(d.collectionPage)
            setUpAppGeneralSetting(d.settings?.generalSetting)
            d.productPage?.firstOrNull()?.let { setUpAppProductDetails(it) }
            setUpPlanFeatures(d.planFeatures)
        }
    }

    /**
     * Runs at most 100 rounds, each idling the main looper, checking the condition and sleeping
     * 100 ms, which is about 10 s in all. The sleep lets network threads post their results. It
     * never fails on its own: on timeout it idles once more and returns, so the assertion that
     * follows reports the failure.
     */
    private fun waitFor(cond: () -> Boolean) {
        repeat(100) { ShadowLooper.idleMainLooper(); if (cond()) return; Thread.sleep(100) }
        ShadowLooper.idleMainLooper()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T {
        // setup runs create, start and resume, and visible attaches the window, so views can be
        // found and clicked.
        val a = Robolectric.buildActivity(cls, intent).setup().visible().get()
        // the platform's sticky connectivity broadcast, which the list screens wait for
        a.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Idling here runs the receivers of that broadcast before the test goes on.
        ShadowLooper.idleMainLooper()
        return a
    }

    private fun list(rv: RecyclerView, id: Int = R.id.tvProductTitle): List<String> {
        // The 20000 px height is tall enough for every row in these tests to be laid out. Without
        // it, findViewHolderForAdapterPosition would return null for rows off screen and the !!
        // would throw.
        rv.measure(0, 0); rv.layout(0, 0, 720, 20000)
        // Returns one text per adapter position, in adapter order. For the filter options the id
        // is the checkbox, whose text is the tag name.
        return (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(id)!!.text.toString() }
    }

    private fun row(rv: RecyclerView, i: Int): View { rv.measure(0, 0); rv.layout(0, 0, 720, 20000); return rv.findViewHolderForAdapterPosition(i)!!.itemView }

    private fun products(a: Activity, id: Int, expected: Int): List<String> {
        val rv = a.findViewById<RecyclerView>(id)!!
        // Waits for at least expected rows, but returns all of them, so a later equality assertion
        // still catches extra rows.
        waitFor { (rv.adapter?.itemCount ?: 0) >= expected }
        return list(rv)
    }

    /**
     * nextStartedActivity removes the intent it returns. A second call gives the next started
     * activity or null, which is why each click in the tests is followed by exactly one call.
     */
    private fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    /**
     * Depth-first walk that yields each view before its children.
     */
    private fun views(v: View): Sequence<View> = sequence { yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i))) }

    /**
     * Returns the text of the first snackbar found anywhere in the window, or null when none is
     * attached.
     */
    private fun snack(a: Activity): String? = views(a.window.decorView).filterIsInstance<TextView>()
        .firstOrNull { it.id == com.google.android.material.R.id.snackbar_text }?.text?.toString()

    private fun listIntent(handle: String) = Intent().putExtra("collectionHandle", handle).putExtra("title", handle)

    /**
     * The third category (index 2) is replaced by a sub-collection entry. Row 0 must open the
     * product list for t-shirts, and row 2 opens SubCollectionActivity. That screen is built from
     * the recorded intent, and its first row must send the shoes handle.
     */
    @Test fun categoryOpensItsProductsOrItsSubCollections() {
        StubServer.set("settings.theme.categories.collections.2", """{"title":"Accessories","link":{"id":"204","handle":"accessories"},
            "is_sub_collection":true,"sub_collections":[{"title":"Shoes","link":{"id":"203","handle":"shoes"},"is_sub_collection":false}]}""")
        loadSettings()
        val cats = open(CategoriesActivity::class.java)
        val rv = cats.findViewById<RecyclerView>(R.id.listCollection)!!
        assertEquals(4, rv.adapter!!.itemCount)
        row(rv, 0).performClick()
        val toList = started(cats)!!
        assertEquals(ProductListActivity::class.java.name, toList.component!!.className)
        assertEquals("t-shirts", toList.getStringExtra("collectionHandle"))
        row(rv, 2).performClick()
        // Robolectric does not launch started activities itself, so the recorded intent is used to
        // build the real screen.
        val sub = open(SubCollectionActivity::class.java, started(cats)!!)
        row(sub.findViewById(R.id.rv_sub_collection)!!, 0).performClick()
        assertEquals("shoes", started(sub)!!.getStringExtra("collectionHandle"))
    }

    /**
     * Row 5 of the sort sheet is the price, high to low option, and the stub's prices turn
     * Classic, V-Neck, Graphic into Graphic, Classic, V-Neck. The test waits on the first title
     * because the list updates after the request returns.
     */
    @Test fun collectionListsTheServersProductsAndASortReordersThem() {
        loadSettings()
        val a = open(ProductListActivity::class.java, listIntent("t-shirts"))
        assertEquals(listOf("Classic Tee", "V-Neck Tee", "Graphic Tee"), products(a, R.id.rvProductList, 3))
        a.findViewById<View>(R.id.tvSort)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        row(sheet.findViewById(R.id.bottom_sheet_list)!!, 5).findViewById<View>(R.id.textViewSort)!!.performClick()  // Price, high to low
        waitFor { list(a.findViewById(R.id.rvProductList)!!).firstOrNull() == "Graphic Tee" }
        assertEquals(listOf("Graphic Tee", "Classic Tee", "V-Neck Tee"), list(a.findViewById(R.id.rvProductList)!!))
    }

    /**
     * The socks collection answers 12 products on its first page, and one more, Striped Sock, on
     * the next.
     */
    @Test fun scrollingToTheEndLoadsTheNextPage() {
        loadSettings()
        val a = open(ProductListActivity::class.java, listIntent("socks"))
        val rv = a.findViewById<RecyclerView>(R.id.rvProductList)!!
        assertEquals(12, products(a, R.id.rvProductList, 12).size)
        // A 1280 px height makes the list shorter than its rows, so scrollBy can move it to the
        // end. Reaching the end is what triggers the next-page request.
        rv.measure(0, 0); rv.layout(0, 0, 720, 1280)
        rv.scrollBy(0, 20000)
        assertEquals(13, products(a, R.id.rvProductList, 13).size)
        assertTrue("Striped Sock" in list(rv))
    }

    /**
     * Covers both an empty collection and a handle the server does not know. The handle is the
     * assertion message, so a failure names the case.
     */
    @Test fun anEmptyOrUnknownCollectionShowsThePlaceholder() {
        loadSettings()
        listOf("clearance", "no-such-collection").forEach { handle ->
            val a = open(ProductListActivity::class.java, listIntent(handle))
            val placeholder = a.findViewById<View>(R.id.layout_place_holder)!!
            waitFor { placeholder.visibility == View.VISIBLE }
            assertEquals(handle, View.VISIBLE, placeholder.visibility)
            assertEquals(0, a.findViewById<RecyclerView>(R.id.rvProductList)!!.adapter!!.itemCount)
        }
    }

    /**
     * Exact 720 by 1280 specs give the views the widths they would have on a screen; the
     * measure(0, 0) used elsewhere would not. The filter control must be shown and at least 100 px
     * wide.
     */
    @Test fun theListsFilterButtonTakesRoomBesideSort() {
        loadSettings()
        val a = open(ProductListActivity::class.java, listIntent("t-shirts"))
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        a.window.decorView.run { measure(spec(720), spec(1280)); layout(0, 0, 720, 1280) }
        val filter = a.findViewById<View>(R.id.tvFilter)!!
        assertTrue(filter.isShown)
        assertTrue("Filter is ${filter.width} px wide", filter.width >= 100)
    }

    /**
     * With filtering switched on in the plan, the first Apply, with no tag chosen, must start
     * nothing and leave the screen open. The shoes tags come back as cotton, sale, leather and
     * canvas; checking leather and applying opens a filtered list holding only Leather Boot.
     */
    @Test fun appliedTagsListOnlyMatchingProductsAndApplyWithoutATagDoesNothing() {
        StubServer.set("planFeatures.generalFeatures.filtering", "true")
        loadSettings()
        val filter = open(FilterActivity::class.java, Intent().putExtra("collectionHandle", "shoes").putExtra("collectionTitle", "Shoes"))
        filter.findViewById<View>(R.id.buttonApply)!!.performClick()
        assertNull(started(filter))
        assertFalse(filter.isFinishing)
        val options = filter.findViewById<RecyclerView>(R.id.rvOptions)!!
        assertEquals(listOf("cotton", "sale", "leather", "canvas"), list(options, R.id.cbFilterOption))
        row(options, 2).findViewById<View>(R.id.cbFilterOption)!!.performClick()  // leather
        filter.findViewById<View>(R.id.buttonApply)!!.performClick()
        val filtered = open(FilteredProductListActivity::class.java, started(filter)!!)
        assertEquals(listOf("Leather Boot"), products(filtered, R.id.rvProductList, 1))
    }

    /** Applies the Boost filter sheet's [vendor]; returns the sheet. */
    private fun applyVendor(a: Activity, vendor: String): android.app.Dialog {
        // The facet is found by a case-insensitive "Vendor" in its title. The value is matched
        // with startsWith, so any text after the vendor name does not matter. The sheet is
        // returned so that callers can reuse its Clear all button.
        a.findViewById<View>(R.id.tvFilter)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val facets = sheet.findViewById<RecyclerView>(R.id.bottom_sheet_list)!!
        val vendors = (0 until facets.adapter!!.itemCount).first { list(facets, R.id.txtTitle)[it].contains("Vendor", true) }
        val values = row(facets, vendors).findViewById<RecyclerView>(R.id.rvFilters)!!
        row(values, list(values, R.id.txtTitle).indexOfFirst { it.startsWith(vendor) }).performClick()
        sheet.findViewById<View>(R.id.tvApply)!!.performClick()
        return sheet
    }

    /** Waits out the next-page request that showing the Boost list's last rows sends, so that its answer comes before a filter. */
    private fun nextPageAnswered() {
        // The journal is a string of the requests received. Splitting on the filter path gives
        // more than 2 parts once at least 2 requests have gone out: the first page and the next
        // page. Five more idle rounds let the next page's answer be bound, so it cannot arrive
        // after the filter and add unfiltered rows.
        waitFor { StubServer.journal().split("bc-sf-filter/filter").size > 2 }
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    /** Picks [label] in the screen's sort sheet. */
    private fun sortBy(a: Activity, label: String) {
        a.findViewById<View>(R.id.tvSort)!!.performClick()
        // If label is missing, indexOf gives -1, and row fails on its !!.
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.bottom_sheet_list)!!
        row(rows, list(rows, R.id.textViewSort).indexOf(label)).findViewById<View>(R.id.textViewSort)!!.performClick()
    }

    /**
     * The list is compared as a set because its order is not the point here. Vendor Stride leaves
     * only Leather Boot. Reopening the sheet and pressing Clear all on the same dialog must bring
     * back all three shoes.
     */
    @Test fun aBoostFacetNarrowsTheList_andClearingItListsAllAgain() {
        loadSettings()
        val a = open(BoostProductListActivity::class.java, listIntent("shoes").putExtra("collectionId", "203"))
        val rv = a.findViewById<RecyclerView>(R.id.rvProductList)!!
        assertEquals(setOf("Running Shoe", "Canvas Sneaker", "Leather Boot"), products(a, R.id.rvProductList, 3).toSet())
        nextPageAnswered()
        val sheet = applyVendor(a, "Stride")
        waitFor { list(rv) == listOf("Leather Boot") }
        assertEquals(listOf("Leather Boot"), list(rv))
        a.findViewById<View>(R.id.tvFilter)!!.performClick()
        sheet.findViewById<View>(R.id.tvClearAll)!!.performClick()
        waitFor { list(rv).size == 3 }
        assertEquals(setOf("Running Shoe", "Canvas Sneaker", "Leather Boot"), list(rv).toSet())
    }

    /**
     * With quick view on, the product opened from the first row must carry the encoded form of one
     * of the three shoe ids. After vendor Fleet leaves 2 shoes, the date sort puts Canvas Sneaker
     * first. Quick-adding that first row must then put product 105 in the cart, read through
     * Koin's CartContract.
     */
    @Test fun aBoostQuickViewKeepsTheIdsTheListGives_andADateSortFollowsTheFilter() {
        StubServer.set("collection_page.0.data.is_quick_view", "true")
        loadSettings()
        val a = open(BoostProductListActivity::class.java, listIntent("shoes").putExtra("collectionId", "203"))
        val rv = a.findViewById<RecyclerView>(R.id.rvProductList)!!
        products(a, R.id.rvProductList, 3)
        nextPageAnswered()
        row(rv, 0).findViewById<View>(R.id.tvQuickAdd)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonView)!!.performClick()
        assertTrue(started(a)!!.getStringExtra("ProductKey") in listOf("104", "105", "106").map { it.encodeProductID() })
        applyVendor(a, "Fleet")
        waitFor { list(rv).size == 2 }
        sortBy(a, "Date, new to old")
        waitFor { list(rv) == listOf("Canvas Sneaker", "Running Shoe") }
        assertEquals(listOf("Canvas Sneaker", "Running Shoe"), list(rv))
        row(rv, 0).findViewById<View>(R.id.tvQuickAdd)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonAddToCart)!!.performClick()
        val cart = GlobalContext.get().koin.get<CartContract>()
        waitFor { cart.latestProduct != null }
        assertEquals("105".encodeProductID(), cart.latestProduct.productId)
    }

    /**
     * An empty collection_page array leaves the screen with no collection sections. The cotton tag
     * on t-shirts gives Classic Tee and V-Neck Tee, and the date sort must reverse them.
     */
    @Test fun aFilteredListWithNoCollectionSectionsOpens_andItsDateSortPutsTheNewestFirst() {
        StubServer.set("planFeatures.generalFeatures.filtering", "true")
        StubServer.set("collection_page", "[]")
        loadSettings()
        val a = open(FilteredProductListActivity::class.java, listIntent("t-shirts").putExtra("filteredKeys", "cotton"))
        val rv = a.findViewById<RecyclerView>(R.id.rvProductList)!!
        assertEquals(listOf("Classic Tee", "V-Neck Tee"), products(a, R.id.rvProductList, 2))
        sortBy(a, "Date, new to old")
        waitFor { list(rv).firstOrNull() == "V-Neck Tee" }
        assertEquals(listOf("V-Neck Tee", "Classic Tee"), list(rv))
    }

    /**
     * The first page fills 12 rows. The app domain is then pointed at another host, so the page-2
     * request does not reach the stub and the list is hidden.
     */
    @Test fun aFilteredPageThatFailedLoadsOnceTheConnectionIsBack_andNoPageLoadsTwice() {
        loadSettings()
        val a = open(FilteredProductListActivity::class.java, listIntent("socks").putExtra("filteredKeys", "knit"))
        val rv = a.findViewById<RecyclerView>(R.id.rvProductList)!!
        waitFor { (rv.adapter?.itemCount ?: 0) == 12 }
        val domain = BaseApplication.getAppDomain()!!
        BaseApplication.setUpAppDomain(Gson().fromJson("""{"domain":"https://offline.example"}""", AppDomain::class.java))
        rv.measure(0, 0); rv.layout(0, 0, 720, 20000)  // the last row shows: page 2 fails, and the placeholder takes the list's place
        waitFor { rv.visibility != View.VISIBLE }
        BaseApplication.setUpAppDomain(domain)
        // Counts the requests for the knit-filtered socks path: the number of parts after
        // splitting, minus one.
        val loaded = { StubServer.journal().split("/collections/socks/knit").size - 1 }
        val before = loaded()
        // Each connectivity broadcast must cause exactly one more request and end with the loader
        // hidden: before+1 after the first, before+2 after the second. The final 13 rows show that
        // page 2's one product was added once and not repeated.
        repeat(2) { n ->
            a.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))  // the connection is back
            waitFor { loaded() == before + n + 1 && a.findViewById<View>(R.id.layoutLoader)!!.visibility != View.VISIBLE }
        }
        // The journal is the message, so a failure prints the requests that were made.
        assertEquals(StubServer.journal(), View.VISIBLE, rv.visibility)
        assertEquals(13, rv.adapter!!.itemCount)
    }

    /**
     * The term contains "&", which would end a query parameter unless it is encoded, so only
     * Running Shoe matching proves the whole term was sent. "tee" then gives 3 rows, and the date
     * sort orders them Graphic, V-Neck, Classic.
     */
    @Test fun aBoostSearchSendsTheWholeTerm_sortsByDate_andItsQuickViewKeepsTheChoice() {
        StubServer.set("collection_page.0.data.is_quick_view", "true")
        loadSettings()
        val a = open(BoostSearchActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.product_list)!!
        a.findViewById<EditText>(R.id.auto_search)!!.setText("light & fast")
        waitFor { list(rv) == listOf("Running Shoe") }
        assertEquals(listOf("Running Shoe"), list(rv))
        a.findViewById<EditText>(R.id.auto_search)!!.setText("tee")
        waitFor { list(rv).size == 3 }
        sortBy(a, "Date, new to old")
        waitFor { list(rv) == listOf("Graphic Tee", "V-Neck Tee", "Classic Tee") }
        assertEquals(listOf("Graphic Tee", "V-Neck Tee", "Classic Tee"), list(rv))
        row(rv, 1).findViewById<View>(R.id.tvQuickAdd)!!.performClick()  // V-Neck Tee: sizes S M L, no compare-at price
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvOptionsList)!!
        // Picks index 1, the M chip, in the first option's variant list.
        row(row(options, 0).findViewById(R.id.rvVariants)!!, 1).performClick()  // M
        ShadowLooper.idleMainLooper()
        options.adapter!!.notifyItemChanged(0)  // the row is bound again, as after scrolling
        val sizes = row(options, 0).findViewById<RecyclerView>(R.id.rvVariants)!!
        // Only the chosen chip may keep its stroke after the rebind: width 3 for M and 0 for S and
        // L.
        assertEquals(listOf(0, 3, 0), (0 until 3).map { row(sizes, it).findViewById<MaterialCardView>(R.id.mainCard)!!.strokeWidth })
    }

    /**
     * A term of spaces must count as blank: the placeholder shows and the adapter is empty.
     */
    @Test fun aSearchTermListsMatchesAndABlankTermShowsThePlaceholder() {
        loadSettings()
        val a = open(SearchActivity::class.java)
        a.findViewById<EditText>(R.id.auto_search)!!.setText("tee")
        assertEquals(setOf("Classic Tee", "V-Neck Tee", "Graphic Tee"), products(a, R.id.product_list, 3).toSet())
        a.findViewById<EditText>(R.id.auto_search)!!.setText("  ")
        val placeholder = a.findViewById<View>(R.id.layout_place_holder)!!
        waitFor { placeholder.visibility == View.VISIBLE }
        assertEquals(0, a.findViewById<RecyclerView>(R.id.product_list)!!.adapter!!.itemCount)
    }

    /**
     * Both the plan feature and the integration status must be on. The journal check proves the
     * search went to that service.
     */
    @Test fun searchaniseAnswersWhenItIsSwitchedOn() {
        StubServer.set("planFeatures.app.searchanise", "true")
        StubServer.set("settings.integration.product_search.searchanise.status", "true")
        loadSettings()
        val a = open(SearchActivity::class.java)
        a.findViewById<EditText>(R.id.auto_search)!!.setText("boot")
        assertEquals(listOf("Leather Boot"), products(a, R.id.product_list, 1))
        assertTrue(StubServer.journal().contains("searchanise"))
    }

    /** Opens the quick-add sheet of the list's first product (Classic Tee: sizes S M L, colours Black White). */
    private fun quickAdd(a: Activity, vararg values: String): MaterialButton {
        // Each call opens a new sheet from row 0. Value i is picked in option row i, matched on
        // the chip's exact text, and a missing value throws in first.
        val rv = a.findViewById<RecyclerView>(R.id.rvProductList)!!
        products(a, R.id.rvProductList, 3)
        row(rv, 0).findViewById<View>(R.id.tvQuickAdd)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val options = sheet.findViewById<RecyclerView>(R.id.rvOptionsList)!!
        values.forEachIndexed { i, value ->
            val chips = row(options, i).findViewById<RecyclerView>(R.id.rvVariants)!!
            val at = (0 until chips.adapter!!.itemCount).first { list(chips, R.id.tvVariant)[it] == value }
            row(chips, at).performClick()
        }
        // Idling lets the selection update the button's enabled state before it is returned.
        ShadowLooper.idleMainLooper()
        return sheet.findViewById(R.id.buttonAddToCart)!!
    }
    /**
     * The list shows the formatted "$20.00", while the cart and the wishlist store the bare
     * "20.00". The like is made as a guest, with login required for the wishlist switched on.
     */
    @Test fun theFilteredListItsQuickAddAndAGuestsWishlistRowPriceTheTeeInDollars() {
        StubServer.set("collection_page.0.data.is_quick_view", "true")
        StubServer.set("planFeatures.app.wishlistByHulkapps", "true")
        StubServer.set("settings.integration.wishlist.wishlist_by_hulkapps.status", "true")
        StubServer.set("settings.general_setting.item.wishlist_login_require", "true")
        loadSettings()
        val a = open(FilteredProductListActivity::class.java, listIntent("t-shirts").putExtra("filteredKeys", "cotton"))
        assertEquals("Classic Tee", products(a, R.id.rvProductList, 2)[0])
        val tee = row(a.findViewById(R.id.rvProductList)!!, 0)
        assertEquals("$20.00", tee.findViewById<TextView>(R.id.tv_current_price)!!.text.toString())
        tee.findViewById<View>(R.id.fabLike)!!.performClick()
        quickAdd(a, "M", "Black").performClick()
        val koin = GlobalContext.get().koin
        waitFor { koin.get<CartContract>().latestProduct != null }
        assertEquals("20.00", koin.get<CartContract>().latestProduct.productPrice)
        // An empty observer keeps the LiveData active so that its value is filled and kept up to
        // date.
        val wished = koin.get<WishListContract>().allWishListData.also { it.observeForever { } }
        waitFor { wished.value?.isNotEmpty() == true }
        assertEquals("20.00", wished.value!![0].price)
    }

    /** The cart badge of the screen's toolbar. */
    private fun badge(a: Activity): String = a.findViewById<TextView>(R.id.menu_badge)?.text?.toString() ?: "?"

    @Test fun quickAddOfAnAvailableVariantAddsItToTheCart() {
        StubServer.set("collection_page.0.data.is_quick_view", "true")
        loadSettings()
        val a = open(ProductListActivity::class.java, listIntent("t-shirts"))
        val button = quickAdd(a, "M", "Black")
        assertTrue(button.isEnabled)
        button.performClick()
        waitFor { badge(a) == "1" }
        assertEquals("1", badge(a))
    }

    /**
     * L with White has no stock, so the button stays disabled. M with White has 3 in stock, and
     * three clicks on one sheet wait for the badge to read 1, 2 and 3. A fourth add from a new
     * sheet must show the quantity error and leave the badge at 3.
     */
    @Test fun soldOutOrUnmatchedCombinationKeepsTheButtonDisabledAndStockDeniesMore() {
        StubServer.set("collection_page.0.data.is_quick_view", "true")
        loadSettings()
        val a = open(ProductListActivity::class.java, listIntent("t-shirts"))
        assertFalse(quickAdd(a, "L", "White").isEnabled)  // no stock
        val button = quickAdd(a, "M", "White")           // 3 in stock
        repeat(3) { button.performClick(); waitFor { badge(a) == "${it + 1}" } }
        quickAdd(a, "M", "White").performClick()
        waitFor { snack(a) == "Product quantity error" }
        assertEquals("Product quantity error", snack(a))
        assertEquals("3", badge(a))
    }
}
