/*
 * Drives LoginActivity under Robolectric through sign-in, registration, password reset and the
 * guest link. It checks the snackbars the screen shows, the result code it finishes with, the
 * login values kept in preferences and what StubServer received. Each test builds its screen with
 * login(), fills fields by id through type() and clicks the buttons. setUp calls startApp before
 * each test, and tearDown stops Koin and resets StubServer after it, so one test's state does not
 * reach the next.
 */
package com.bratelor.shopifymobileapp.ui.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.AccountScreens.app
import com.bratelor.shopifymobileapp.ui.AccountScreens.preferences
import com.bratelor.shopifymobileapp.ui.AccountScreens.snackbars
import com.bratelor.shopifymobileapp.ui.AccountScreens.startApp
import com.bratelor.shopifymobileapp.ui.AccountScreens.started
import com.bratelor.shopifymobileapp.ui.AccountScreens.tokenFor
import com.bratelor.shopifymobileapp.ui.AccountScreens.waitFor
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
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

/** Log in, register, reset the password and continue as a guest against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = startApp()

    @After
    fun tearDown() {
        // Koin's global context is stopped so the next test can start it again, since Koin refuses
        // a second start while one is running.
        stopKoin()
        // Resetting after each test keeps a customer registered or a request recorded in one test
        // out of the next test's checks.
        StubServer.reset()
    }

    /**
     * Both extras are optional, and a null argument leaves its extra out of the intent. For
     * example, login(from = "CheckoutActivity") gives an intent with only loginFrom set. setup()
     * drives the activity through create, start and resume, and visible() attaches its window so
     * its views can be clicked.
     */
    private fun login(from: String? = null, option: String? = null): LoginActivity {
        val intent = Intent(app, LoginActivity::class.java)
        from?.let { intent.putExtra("loginFrom", it) }
        option?.let { intent.putExtra("loginOption", it) }
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().visible().get()
    }

    /**
     * The !! fails the test at once on a wrong id. setText replaces the field's whole content, so
     * typing into a field again overwrites its earlier value.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /**
     * Both fields are rewritten on every call, so one screen can be reused for several attempts in
     * a row.
     */
    private fun signIn(screen: LoginActivity, email: String, password: String) {
        screen.type(R.id.et_login_email, email)
        screen.type(R.id.et_login_password, password)
        screen.findViewById<View>(R.id.btn_sign_in)!!.performClick()
    }

    @Test
    fun theRightPasswordLogsInAndHandsTheResultToTheScreenThatAsked() {
        // Because loginFrom is set, a successful sign-in is expected to finish this screen with
        // RESULT_OK rather than open another one.
        val screen = login(from = "CheckoutActivity")
        signIn(screen, "jane@example.com", "secret123")
        // Sign-in goes through the server, so the result and preferences are read only once the
        // condition given to waitFor, the screen finishing, holds.
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(preferences.isLoggedIn())
        assertEquals("Jane", preferences.getUserFirstName())
        assertEquals("jane@example.com", preferences.getUserEmail())
        // Only non-emptiness is checked, since the token's value comes from the server.
        assertTrue(preferences.getAccessToken().isNotEmpty())
    }

    @Test
    fun anEmailWithATrailingSpaceLogsIn() {
        val screen = login(from = "CheckoutActivity")
        // The trailing space after the address must not block the login; only the logged-in flag
        // is checked.
        signIn(screen, "jane@example.com ", "secret123")
        waitFor { screen.isFinishing }
        assertTrue(preferences.isLoggedIn())
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndBadEmailsAreRefused() {
        val screen = login()
        signIn(screen, "jane@example.com", "wrong")
        waitFor { snackbars(screen).isNotEmpty() }
        // Comparing the whole list means exactly one snackbar was shown, carrying the server's
        // error text.
        assertEquals(listOf("Unidentified customer"), snackbars(screen))
        assertFalse(preferences.isLoggedIn())

        // An empty email must give a "Please enter" message without the word "valid", while
        // "jane@example", which has no top-level domain, must give "Please enter valid". That one
        // word tells the two cases apart.
        signIn(screen, "", "secret123")
        waitFor { snackbars(screen).any { it.startsWith("Please enter ") && !it.contains("valid") } }
        signIn(screen, "jane@example", "secret123")
        waitFor { snackbars(screen).any { it.startsWith("Please enter valid ") } }
    }

    @Test
    fun registeringCreatesTheCustomerAndLogsInATakenEmailShowsTheError() {
        val screen = login(from = "CheckoutActivity")
        // The first attempt uses an email the server already knows, so it must fail with the
        // taken-email error on this same screen.
        screen.type(R.id.et_register_first_name, "Sam")
        screen.type(R.id.et_register_last_name, "New")
        screen.type(R.id.et_register_email, "jane@example.com")
        screen.type(R.id.et_register_password, "secret456")
        screen.findViewById<View>(R.id.btn_register)!!.performClick()
        waitFor { snackbars(screen).isNotEmpty() }
        assertEquals(listOf("Email has already been taken"), snackbars(screen))

        // Only the email is changed; the names and password typed above stay in their fields for
        // the second attempt.
        screen.type(R.id.et_register_email, "sam@example.com")
        screen.findViewById<View>(R.id.btn_register)!!.performClick()
        waitFor { screen.isFinishing }
        assertTrue(preferences.isLoggedIn())
        assertEquals("sam@example.com", preferences.getUserEmail())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The customer now exists on the server: the new password logs in.
        assertTrue(tokenFor("sam@example.com", "secret456") != null)
    }

    @Test
    fun forgotPasswordSendsTheResetForAKnownEmailAndRefusesAnEmptyOne() {
        // The click only records a start of ForgotPasswordActivity, so the test builds that
        // activity itself from the intent returned by started().
        login().findViewById<View>(R.id.tv_forgot)!!.performClick()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, started(ForgotPasswordActivity::class.java)).setup().visible().get()
        // This submit runs with the email field still empty.
        forgot.findViewById<View>(R.id.btn_forgot_submit)!!.performClick()
        waitFor { snackbars(forgot).isNotEmpty() }
        assertTrue(snackbars(forgot).single().startsWith("Please enter "))
        // The empty submit must not put a customerRecover request in StubServer's outbox.
        assertFalse(StubServer.outbox().contains("customerRecover"))

        forgot.type(R.id.et_forgot_email, "jane@example.com")
        forgot.findViewById<View>(R.id.btn_forgot_submit)!!.performClick()
        // The expected text is read with getString from the app's resources, so the check follows
        // the app's own wording.
        waitFor { snackbars(forgot).any { it == forgot.getString(R.string.forgot_password_sent) } }
        assertTrue(StubServer.outbox().contains("\"customerRecover\""))
    }

    @Test
    fun theGuestLinkLeadsOnPerTheLoginOption() {
        // With loginFrom set, the guest link finishes the screen with RESULT_CANCELED. No request
        // is involved, so isFinishing is checked without waiting.
        val fromCheckout = login(from = "CheckoutActivity")
        fromCheckout.findViewById<View>(R.id.tv_guest)!!.performClick()
        assertTrue(fromCheckout.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fromCheckout).resultCode)

        // With loginOption "optional" and no loginFrom, the guest link instead starts
        // DashboardActivity with an abandonedCart extra, and nobody is logged in.
        val optional = login(option = "optional")
        optional.findViewById<View>(R.id.tv_guest)!!.performClick()
        val next = started(DashboardActivity::class.java)
        assertTrue(next.hasExtra("abandonedCart"))
        assertFalse(preferences.isLoggedIn())
    }
}
