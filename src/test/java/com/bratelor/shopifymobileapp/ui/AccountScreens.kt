/*
 * Starts the app against the replacement server, logs the data set's customer in, and gives the
 * account screens' tests their helpers for waiting and for reading what the screens show. startApp
 * comes first in a test: it starts the server, applies any settings overrides, and runs the splash
 * screen until it moves on. logInJane asks the server for a token through tokenFor and writes it
 * to the preferences the way the login screen does. waitFor drives the main looper and gives
 * background threads time to run. started, snackbars and texts all rely on it or on all's
 * depth-first walk of the view tree.
 */
package com.bratelor.shopifymobileapp.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.commons.extensions.setAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setExpireAt
import com.bratelor.shopifymobileapp.commons.extensions.setLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.setUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.setUserId
import com.bratelor.shopifymobileapp.commons.extensions.setUserLastName
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the account screens' tests share: the app's start against the replacement server, waits and screen reading. */
object AccountScreens {
    /**
     * Read again on each access, so it always follows the application Robolectric set up for the
     * current test.
     */
    val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Fetched from Koin's global context on each read, not cached, so it is the instance of
     * whichever Koin context is running; calling it before the app has started Koin fails.
     */
    val preferences: SharedPreferences get() = GlobalContext.get().koin.get()

    /** The splash screen loads the token and the store's settings, as at the app's start. */
    fun startApp(vararg settings: Pair<String, String>) {
        // The overrides must be in place before the splash screen is built below, because the
        // splash fetches the settings while it starts.
        StubServer.start()
        settings.forEach { (path, json) -> StubServer.set(path, json) }
        // Robolectric does not create the manifest's providers; Firebase starts from its init provider
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.bratelor.shopifymobileapp.firebaseinitprovider")
        // the platform's sticky connectivity broadcast, which the screens' connection receivers load on
        @Suppress("DEPRECATION") app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The splash screen is only set up, not made visible; what matters is the loading it
        // triggers.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The peek leaves the splash screen's next activity in the queue; the line below then
        // clears the queue.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // Later calls to started() only see activities started after the app has started.
        shadowOf(app).clearNextStartedActivities()
    }

    /** A customer access token from the server for these credentials, or null when it refuses them. */
    fun tokenFor(email: String, password: String): JSONObject? {
        // The credentials go straight into the query text, so a double quote in either one would
        // break the mutation.
        val body = """mutation{customerAccessTokenCreate(input:{email:"$email",password:"$password"}){customerAccessToken{accessToken expiresAt}}}"""
        val conn = java.net.URL(StubServer.ORIGIN + "/api/graphql").openConnection() as java.net.HttpURLConnection
        conn.requestMethod = "POST"; conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/graphql")
        conn.outputStream.use { it.write(body.toByteArray()) }
        // When the server refuses the credentials, customerAccessToken is JSON null, and
        // optJSONObject turns that into null; a response without data throws instead.
        return JSONObject(conn.inputStream.bufferedReader().readText()).getJSONObject("data")
            .getJSONObject("customerAccessTokenCreate").optJSONObject("customerAccessToken")
    }

    /** Jane, the data set's customer, logged in as the login screen leaves her. */
    fun logInJane() {
        // The !! fails at once if the server refuses the data set's credentials.
        val token = tokenFor("jane@example.com", "secret123")!!
        preferences.setAccessToken(token.getString("accessToken"))
        preferences.setExpireAt(token.getString("expiresAt"))
        preferences.setUserId("Z2lkOi8vc2hvcGlmeS9DdXN0b21lci81MDE=") // gid://shopify/Customer/501
        preferences.setUserFirstName("Jane"); preferences.setUserLastName("Doe"); preferences.setUserEmail("jane@example.com")
        // The logged-in flag is written after the token, expiry and profile fields it refers to.
        preferences.setLoggedIn(true)
    }

    /**
     * Waits until an activity of class cls has been started and returns that intent; intents for
     * other classes are taken off the queue and dropped.
     */
    fun started(cls: Class<*>): Intent {
        var next: Intent? = null
        waitFor {
            // nextStartedActivity removes the intent from the queue, so the last one seen is kept
            // while the queue is empty.
            next = shadowOf(app).nextStartedActivity ?: next
            next?.component?.className == cls.name
        }
        // Cannot be null here, because the wait only ends once next names cls.
        return next!!
    }

    fun waitFor(condition: () -> Boolean) {
        // The limit is 15 seconds of wall-clock time; when it runs out, check throws
        // IllegalStateException("timed out").
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round moves the main looper forward 50 ms of virtual time and runs what falls
            // due, then sleeps 20 ms of real time so server responses on other threads can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Returns the text of every Material snackbar message shown in the activity's window, in tree
     * order.
     */
    fun snackbars(a: Activity) = all(a.window.decorView).filter { it.id == com.google.android.material.R.id.snackbar_text && it.isShown }
        .map { (it as TextView).text.toString() }.toList()

    /**
     * Lists the text of each shown TextView under v, in depth-first order; hidden views are left
     * out.
     */
    fun texts(v: View) = all(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

    /**
     * Yields v and then each of its descendants depth-first, parent before children; the sequence
     * is lazy, so firstOrNull stops the walk early.
     */
    fun all(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }
}
