/*
 * Logs Jane in before each test, then follows her one order from MyOrdersActivity's list to
 * OrderDetailActivity. From the detail screen it opens tracking through the menu and then cancels
 * the order. The detail screen is built from the intent that the row click started. The price
 * shown in the list row must equal the detail's total paid. tearDown stops Koin and resets
 * StubServer, so the cancellation does not carry into later tests.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.AccountScreens.logInJane
import com.bratelor.shopifymobileapp.ui.AccountScreens.snackbars
import com.bratelor.shopifymobileapp.ui.AccountScreens.startApp
import com.bratelor.shopifymobileapp.ui.AccountScreens.started
import com.bratelor.shopifymobileapp.ui.AccountScreens.texts
import com.bratelor.shopifymobileapp.ui.AccountScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My orders: Jane's past order on the replacement server, its detail, cancelling and tracking it. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @Before
    fun setUp() {
        startApp()
        // The order screens are opened only after startApp and Jane's login.
        logInJane()
    }

    @After
    fun tearDown() {
        stopKoin()
        StubServer.reset()
    }

    @Test
    fun theListShowsTheOrderTheDetailItsLinesAndTotalsCancelAndTrack() {
        val list = Robolectric.buildActivity(MyOrdersActivity::class.java).setup().visible().get()
        val rows = list.findViewById<RecyclerView>(R.id.listOrders)!!
        // The list fills asynchronously. Waiting also for a view holder at position 0 makes sure
        // the row is bound before it is read or clicked.
        waitFor { rows.adapter?.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // A price is recognised only by its leading "$". The first such text in the row is later
        // compared with the detail's total paid.
        assertTrue(texts(row).any { it.startsWith("$") })
        row.performClick()

        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, started(OrderDetailActivity::class.java)).setup().visible().get()
        val lines = detail.findViewById<RecyclerView>(R.id.listOrderItem)!!
        // The test waits for both the order lines and the shown cancel button, so the checks below
        // do not read a half-loaded detail.
        waitFor { (lines.adapter?.itemCount ?: 0) > 0 && detail.findViewById<TextView>(R.id.btnCancel)!!.isShown }
        assertEquals(texts(row).first { it.startsWith("$") }, detail.findViewById<TextView>(R.id.tvTotalPaid)!!.text.toString())
        assertTrue(texts(lines.findViewHolderForAdapterPosition(0)!!.itemView).any { it.contains("Classic Tee") })

        // clickMenuItem runs the options-menu handler for the track item, and the intent it starts
        // must carry an orderTrackUrl beginning with http.
        shadowOf(detail).clickMenuItem(R.id.order_track)
        assertTrue(started(OrderTrackingActivity::class.java).getStringExtra("orderTrackUrl")!!.startsWith("http"))

        // Cancelling is done last because it hides the cancel button. The wait needs both the
        // snackbar and the hidden button.
        detail.findViewById<TextView>(R.id.btnCancel)!!.performClick()
        waitFor { snackbars(detail).isNotEmpty() && !detail.findViewById<TextView>(R.id.btnCancel)!!.isShown }
        assertEquals(listOf("Order was cancelled"), snackbars(detail))
    }
}
