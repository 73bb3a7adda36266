/*
 * Exercises CartContract over a real Room database from DatabaseProvider; a cart line is matched
 * by its variant id together with a flag and its properties. setUp makes the
 * architecture-components executor run disk work and main-thread posts inline, so totalQuantity
 * can read quantityCount synchronously. tearDown restores the default executor and stops Koin.
 */
package com.bratelor.shopifymobileapp.db

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.db.provider.DaoProvider
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartContractTest {
    private lateinit var cart: CartContract

    @Before
    fun setUp() {
        // Room's LiveData queries run on the calling thread, so observed values are there at once.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        cart = CartContract(DaoProvider(DatabaseProvider(ApplicationProvider.getApplicationContext())))
    }

    @After
    fun tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        stopKoin()
    }

    private fun item(variant: String, qty: Int, properties: String? = null, title: String = variant) = CartModel().apply {
        proVariantId = variant
        productQuantity = qty
        this.properties = properties
        productTitle = title
    }

    private fun totalQuantity(): Int? {
        // Starts at -1 so that a missing emission can be told apart from a null total.
        var total: Int? = -1
        // Under the inline executor, observeForever delivers the current value before this call
        // returns.
        cart.quantityCount.observeForever { total = it }
        return total
    }

    @Test
    fun sameVariantAndPropertiesAddToTheStoredQuantity() {
        cart.insertData(item("v1", 2, properties = """{"Name":"A"}"""))
        cart.insertData(item("v2", 1))

        assertTrue(cart.isDataExists("v1"))
        // A match needs the same variant, flag and properties; a different JSON string, or true
        // for the flag, makes the line count as absent.
        assertTrue(cart.isDataExistsWithProperties("v1", false, """{"Name":"A"}""", null))
        assertFalse(cart.isDataExistsWithProperties("v1", false, """{"Name":"B"}""", null))
        assertFalse(cart.isDataExistsWithProperties("v1", true, """{"Name":"A"}""", null))
        assertTrue("null properties match null", cart.isDataExistsWithProperties("v2", false, null, null))

        val stored = cart.getVariantQuantity("v1", false, """{"Name":"A"}""", null)
        // updateCartItem sets the quantity instead of adding to it, so the caller adds to the
        // stored value: 2 + 3 gives 5.
        cart.updateCartItem("v1", stored + 3, false, """{"Name":"A"}""", null)
        assertEquals(5, cart.countQty("v1", false, """{"Name":"A"}""", null))
        // countQty gives 0 when no line matches, here v1 without properties.
        assertEquals(0, cart.countQty("v1", false, null, null))
        // The total sums all lines: 5 for v1 plus 1 for v2 gives 6.
        assertEquals(6, totalQuantity())
    }

    @Test
    fun updateRemoveLatestAndDeleteAll() {
        cart.insertData(item("v1", 1))
        cart.insertData(item("v2", 2, properties = "p"))
        cart.insertData(item("v3", 4))

        // latestProduct is the line inserted last, v3 here.
        val latest = cart.latestProduct!!
        assertEquals("v3", latest.proVariantId)
        latest.productTitle = "renamed"
        latest.productQuantity = 7
        cart.updateCart(latest)
        assertEquals("renamed", cart.latestProduct!!.productTitle)
        // After updateCart replaced v3's quantity of 4 with 7, the total is 1 + 2 + 7 = 10.
        assertEquals(10, totalQuantity())

        // removeCartItem also matches on properties, so a value that does not match leaves v2 in
        // place.
        cart.removeCartItem("v2", false, "other", null)
        assertTrue(cart.isDataExists("v2"))
        cart.removeCartItem("v2", false, "p", null)
        assertFalse(cart.isDataExists("v2"))
        cart.removeItem("v3")
        // With v2 and v3 removed, v1 is the only line left and so the latest.
        assertEquals("v1", cart.latestProduct!!.proVariantId)

        cart.deleteAll()
        assertNull(cart.latestProduct)
        // Once the table is empty, the quantity sum is null, not 0.
        assertNull(totalQuantity())
    }
}
