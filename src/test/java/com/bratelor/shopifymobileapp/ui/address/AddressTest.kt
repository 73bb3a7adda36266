/*
 * Tests the address book screens against the replacement server: the list of the logged-in
 * customer's addresses and the add/edit form. setUp starts the app, logs in, and opens the list
 * once it shows the server's two addresses. form() takes the intent the list started for a result,
 * builds the form from it, fills the fields, saves, and passes the result back to the list as a
 * device would. The list then reloads from the server, and the tests wait for its rows to change.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.AccountScreens.app
import com.bratelor.shopifymobileapp.ui.AccountScreens.logInJane
import com.bratelor.shopifymobileapp.ui.AccountScreens.snackbars
import com.bratelor.shopifymobileapp.ui.AccountScreens.startApp
import com.bratelor.shopifymobileapp.ui.AccountScreens.texts
import com.bratelor.shopifymobileapp.ui.AccountScreens.waitFor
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/** Manage addresses: Jane's address book on the replacement server, through the list and the form. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /**
     * Set up anew in each setUp; each test works on this one list.
     */
    private lateinit var list: AddressListActivity
    /**
     * Looked up again on each use so it reflects the list's current view tree.
     */
    private val rows get() = list.findViewById<RecyclerView>(R.id.listAddresses)!!

    /**
     * The data set holds two addresses for the customer, so a count of 2 means the list has
     * finished loading.
     */
    @Before
    fun setUp() {
        startApp()
        logInJane()
        list = Robolectric.buildActivity(AddressListActivity::class.java).setup().visible().get()
        waitFor { rows.adapter?.itemCount == 2 }
    }

    @After
    fun tearDown() {
        // Koin is stopped so the next test's app start can start it again; the server is reset
        // after each test.
        stopKoin()
        StubServer.reset()
    }

    /**
     * The !! throws if no view holder is bound at position i.
     */
    private fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * Positions without a bound view holder are skipped; each row's shown texts are joined with
     * spaces into one string.
     */
    private fun rowTexts() = (0 until rows.adapter!!.itemCount).mapNotNull { rows.findViewHolderForAdapterPosition(it) }
        .map { texts(it.itemView).joinToString(" ") }

    /** Opens the form the list asked for and hands its result back once it is saved. */
    private lateinit var ask: ShadowActivity.IntentForResult

    /**
     * Takes, and removes from the queue, the intent the list started for a result, so a form must
     * have been asked for first. Waits until the save either finishes the form or shows a
     * snackbar. The form is returned either way, so a refused one can be corrected and saved
     * again.
     */
    private fun form(fill: AddAddressActivity.() -> Unit): AddAddressActivity {
        ask = shadowOf(list).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddAddressActivity::class.java, ask.intent).setup().visible().get()
        form.fill()
        form.findViewById<android.view.View>(R.id.btnAddress)!!.performClick()
        waitFor { form.isFinishing || snackbars(form).isNotEmpty() }
        // Robolectric does not deliver results between activities built on their own, so the
        // result is handed to the list here; a refused form passes nothing back.
        if (form.isFinishing) shadowOf(list).receiveResult(ask.intent, shadowOf(form).resultCode, Intent())
        return form
    }

    private fun AddAddressActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /** Picks [name] in the country or province list that a tap on [field] opens. */
    private fun AddAddressActivity.pick(field: Int, name: String) {
        // The tap opens the list in the same screen, so the scroll view with the form's fields is
        // hidden while the list shows.
        findViewById<android.view.View>(field)!!.performClick()
        val names = findViewById<RecyclerView>(R.id.listCountries)!!
        assertTrue("a tap on the field opens its list", names.isShown && !findViewById<android.view.View>(R.id.scrollView)!!.isShown)
        // Measuring with unspecified specs and then laying the list out 100000 px tall makes the
        // RecyclerView bind view holders for its rows, which findViewHolderForAdapterPosition
        // needs.
        names.measure(0, 0); names.layout(0, 0, 1000, 100000)
        // first throws if no row's name matches name exactly.
        val at = (0 until names.adapter!!.itemCount).first {
            names.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text == name
        }
        names.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        assertFalse("a pick closes the list", names.isShown)
    }

    /**
     * Only the first name is left blank, so the refusal shown must be about that field alone.
     */
    @Test
    fun aBlankRequiredFieldIsRefusedAndAFullAddressJoinsTheList() {
        list.findViewById<android.view.View>(R.id.buttonAddAddress)!!.performClick()
        val refused = form {
            type(R.id.etLastName, "Doe"); type(R.id.etContact, "+15555550100"); type(R.id.etAddress1, "9 Elm St")
            type(R.id.etCity, "San Jose"); type(R.id.etZip, "95110")
            pick(R.id.etCountry, "United States"); pick(R.id.etState, "California")
        }
        // Exactly one snackbar is expected: the refusal message for the blank first name.
        assertEquals(listOf("First name address can't be blank!"), snackbars(refused))

        // The same refused form is corrected and saved again. form() no longer handles it, so the
        // result code is checked and the result passed to the list here.
        refused.type(R.id.etFirstName, "Jane")
        refused.findViewById<android.view.View>(R.id.btnAddress)!!.performClick()
        waitFor { refused.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(refused).resultCode)
        shadowOf(list).receiveResult(ask.intent, Activity.RESULT_OK, Intent())
        // The list reloads after the result; three rows means the server kept the new address.
        waitFor { rows.adapter?.itemCount == 3 }
        assertTrue(rowTexts().any { it.contains("9 Elm St") && it.contains("San Jose") })
    }

    /**
     * Runs three changes against the two addresses from setUp. The second address's city is
     * edited; the row not marked Default is tapped to become the default; then the first row is
     * deleted through its confirmation dialog. Each change is checked against the server.
     */
    @Test
    fun editDeleteAndDefaultReachTheServer() {
        val before = rowTexts()
        row(1).findViewById<android.view.View>(R.id.btn_edit).performClick()
        val edited = form { type(R.id.etCity, "Springfield") }
        assertTrue(edited.isFinishing)
        waitFor { rowTexts().any { it.contains("Springfield") } }

        // A tap on the address that is not the default makes it the default.
        val other = (0..1).first { !texts(row(it)).contains("Default") }
        row(other).performClick()
        // The row count must still be 2 while the tapped row gains the "Default" label, so the
        // change must not drop or add a row.
        waitFor { rows.adapter?.itemCount == 2 && texts(row(other)).contains("Default") }

        // The delete only asks for confirmation; pressing the dialog's positive button sends the
        // request.
        row(0).findViewById<android.view.View>(R.id.btn_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { rows.adapter?.itemCount == 1 }
        // The server agrees: a fresh list holds the one address left.
        val fresh = Robolectric.buildActivity(AddressListActivity::class.java).setup().visible().get()
        val freshRows = fresh.findViewById<RecyclerView>(R.id.listAddresses)!!
        waitFor { freshRows.adapter?.itemCount == 1 }
        // The first list now holds one row instead of the two read at the start, so its texts
        // differ.
        assertFalse(before == rowTexts())
    }
}
