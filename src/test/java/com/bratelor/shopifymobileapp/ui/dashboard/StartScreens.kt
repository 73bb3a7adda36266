package com.bratelor.shopifymobileapp.ui.dashboard

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the start's tests share: the splash against the replacement server, waits and screen reading. */
object StartScreens {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Starts the splash as the launcher does; settings changed on the server before it apply. */
    fun launch(): ActivityController<SplashActivity> {
        StubServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.bratelor.shopifymobileapp.firebaseinitprovider")
        return Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    /** The splash's way on to the dashboard, which is then started with the splash's intent. */
    fun openDashboard(): DashboardActivity {
        launch()
        val intent = started(DashboardActivity::class.java.name)
        return Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().visible().get()
    }

    fun started(className: String): Intent {
        var next: Intent? = null
        waitFor {
            next = shadowOf(app).nextStartedActivity ?: next
            next?.component?.className == className
        }
        return next!!
    }

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun snackbars(a: Activity) = all(a.window.decorView)
        .filter { it.id == com.google.android.material.R.id.snackbar_text && it.isShown }
        .map { (it as TextView).text.toString() }.toList()

    fun texts(v: View) = all(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

    /** Taps the view showing [text], or the nearest of its parents that takes taps. */
    fun tap(root: View, text: String) = all(root).first { it is TextView && it.text.toString() == text && it.isShown }
        .let { shown -> generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()

    fun all(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }
}
