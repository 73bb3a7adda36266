package com.bratelor.shopifymobileapp.tools

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import kotlin.system.exitProcess

/**
 * The start: starts the replacement server (stubs/server, which RestClient's redirect setting points every host
 * at), launches the app's launcher activity under Robolectric as a person would see it, follows
 * the activities it starts, runs the steps given in the system property `steps` (separated by `;`):
 *   `click:TEXT`  click the view showing TEXT     `id:NAME`  click the view with id NAME
 *   `type:NAME=TEXT`  type TEXT into the field with id NAME     `back`  press back     `wait`  let time pass
 *   `pay`  press Pay now on the web checkout that is showing (the replacement server completes the order)
 * A finishing screen hands its result back to the one below, which comes to the front again.
 * and after the launch and each step prints the screen's visible texts and saves a PNG in `screenshotDir`.
 * A dialog that is showing (the home page's offer popup, say) is the screen the steps and the print work on.
 * Not matched by Surefire's includes; run it as the README says.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val current get() = stack.last().get()

    @Test fun launch() {
        try {
            StubServer.start()
            // Robolectric does not create the manifest's providers; Firebase starts from its init provider
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.bratelor.shopifymobileapp.firebaseinitprovider")
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            // a device that is online holds this sticky broadcast; the screens' connectivity receivers load on it
            @Suppress("DEPRECATION")
            context.sendStickyBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
            // and has an id (Robolectric's has none)
            android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "launchapp-device")
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: error("no launcher activity in the manifest")
            @Suppress("DEPRECATION") context.sendStickyBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))  // a device's sticky connectivity state
            start(intent)
            settle()
            show("launch")
            val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            steps.forEachIndexed { i, step ->
                println(">>> $step")
                run(step)
                settle()
                show("step-${i + 1}")
            }
        } finally {
            stopKoin()
        }
    }

    private fun run(step: String) {
        val root = screen()
        when {
            step == "back" -> ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.onBackPressed() ?: current.onBackPressed()
            step == "wait" -> ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
            step == "pay" -> StubServer.pay(current.intent.getStringExtra("webUrl") ?: error("no web checkout shown"))
            step.startsWith("click:") -> (findByText(root, step.substringAfter(':')) ?: error("no view shows '${step.substringAfter(':')}'"))
                .let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v }.performClick()
            step.startsWith("id:") -> findById(root, step.substringAfter(':')).performClick()
            step.startsWith("scroll:") -> findById(root, step.substringAfter(':')).scrollBy(0, 100000)
            step.startsWith("type:") -> {
                val (name, text) = step.substringAfter(':').split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                (findById(root, name) as? EditText ?: error("'$name' is no text field")).setText(text)
            }
            else -> error("unknown step '$step'")
        }
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // as on a device, the screen underneath stops while another is on top, and resumes when it comes back
        stack.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()?.stop()
        stack.add(Robolectric.buildActivity(cls, intent).setup().visible())
    }

    /** The showing dialog's window, or else the current activity's. */
    private fun screen(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: current.window.decorView

    /**
     * Runs what is queued and lets the app's requests to the server come back, follows each activity that was
     * started and drops the finished ones, until nothing has been started for a second.
     */
    private fun settle() {
        var quiet = 0
        while (quiet < 10) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            val finished = stack.filter { it.get().isFinishing }
            var resumed = false
            finished.forEach { f ->
                f.pause()
                // the screen below gets the result it asked for (if it did) and comes back to the front
                val below = stack.getOrNull(stack.indexOf(f) - 1)
                if (below != null && !below.get().isFinishing && f == stack.last()) {
                    runCatching { shadowOf(below.get()).receiveResult(f.get().intent, shadowOf(f.get()).resultCode, shadowOf(f.get()).resultIntent) }
                    below.restart().resume()
                    resumed = true
                }
                f.stop().destroy()
            }
            stack.removeAll(finished)
            if (!resumed && finished.isNotEmpty() && next == null) stack.lastOrNull()?.restart()?.resume()
            if (next == null) {
                if (stack.isEmpty()) error("the app closed")
                quiet++
                Thread.sleep(100)
            } else if (next.component != null) {
                start(next)
                quiet = 0
            } else {
                println("=== external: ${next.action} ${next.dataString ?: ""}")
            }
        }
    }

    private fun show(name: String) {
        val activity = current
        val root = screen()
        println("=== ${activity.javaClass.name}${if (root !== activity.window.decorView) " (dialog)" else ""} ($name) ${root.width}x${root.height}")
        dump(root, 0)
        if (root.width == 0 || root.height == 0) return
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File(System.getProperty("screenshotDir", "target/screenshots"), "$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot: ${out.absolutePath}")
    }

    private fun idName(v: View) = if (v.id != View.NO_ID) try { v.resources.getResourceEntryName(v.id) } catch (e: Resources.NotFoundException) { "" } else ""

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && (v.text.isNotEmpty() || v is EditText)) {
            val id = idName(v)
            println("  ".repeat(depth) + "${v.javaClass.simpleName}${if (id.isNotEmpty()) "#$id" else ""}: \"${v.text}\"")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun findById(v: View, name: String): View =
        all(v).firstOrNull { it.isShown && idName(it) == name } ?: error("no visible view with id '$name'")

    /** The first view showing the text, on screen or below it in a scrolling list (a closed drawer's views are left out). */
    private fun findByText(v: View, text: String): View? =
        all(v).firstOrNull { it is TextView && it.isShown && it.text.toString().equals(text, ignoreCase = true) && !inClosedDrawer(it) }

    private fun inClosedDrawer(v: View): Boolean = generateSequence(v) { it.parent as? View }
        .any { it.parent is DrawerLayout && (it.layoutParams as? DrawerLayout.LayoutParams)?.gravity != 0 && !(it.parent as DrawerLayout).isDrawerOpen(it) }

    private fun all(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }

    companion object {
        @JvmStatic fun main(args: Array<String>) {
            val r = JUnitCore.runClasses(LaunchApp::class.java)
            r.failures.forEach { println(it.trace) }
            exitProcess(if (r.wasSuccessful()) 0 else 1)
        }
    }
}
