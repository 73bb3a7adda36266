/*
 * Runs the blog list and the HTML body screen under Robolectric against the stub server. setUp
 * prepares the app state through the real RestClient before any screen is built: it fetches an app
 * token, then the app details, and copies the domain, language and credential onto
 * BaseApplication. Each test builds its activities directly and calls idle() before reading any
 * views. tearDown stops Koin and resets the server, so the next test starts from the stub's
 * default data.
 */
package com.bratelor.shopifymobileapp.ui.content

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.stubserver.StubServer
import com.bratelor.shopifymobileapp.ui.blogList.BlogListActivity
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Blog articles, article and page bodies. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    @Before fun setUp() {
        StubServer.start()
        StubServer.reset()
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        BaseApplication.setUpStoreUrl("sample-shop")
        val api = RestClient(ctx, ctx.getString(R.string.BASE_URL)).apiService
        // The two calls run in order inside runBlocking because the details request sends
        // appEmblem, so the token has to be stored first. A failed response has a null body, and
        // the !! then fails setUp at once.
        val d = runBlocking {
            BaseApplication.appEmblem = "Bearer " + api.collectAppToken(BaseApplication.DEV_URL!!).body()!!.string()
            api.collectAppDetails(BaseApplication.appEmblem, null).body()!!
        }
        // Each setting is applied only when the details carry it. A missing domain, language or
        // credential leaves BaseApplication's value untouched.
        d.appDomain?.let { BaseApplication.setUpAppDomain(it) }
        d.settings?.language?.let { BaseApplication.setUpLanguage(it) }
        d.settings?.credential?.let { BaseApplication.setUpCredential(it) }
    }

    @After fun tearDown() {
        stopKoin()
        StubServer.reset()
    }

    /**
     * Takes about a second in ten steps: each step sleeps 100 ms, then runs the queued main-looper
     * work. This lets responses that finish off the main thread reach the views.
     */
    private fun idle() = repeat(10) { Thread.sleep(100); ShadowLooper.idleMainLooper() }

    private fun body(intent: Intent): BodyHtmlDescriptionActivity {
        val a = Robolectric.buildActivity(BodyHtmlDescriptionActivity::class.java, intent).setup().get()
        idle()
        return a
    }

    @Test fun blogListsItsArticlesAndAnArticleShowsItsBody() {
        val blog = Robolectric.buildActivity(BlogListActivity::class.java,
            Intent().putExtra("blogId", "901")).setup().get()
        idle()
        val rv = blog.findViewById<RecyclerView>(R.id.rvBlogList)!!
        // Giving the list a 400 by 800 layout makes it bind its rows. Without that,
        // findViewHolderForAdapterPosition finds no holder.
        rv.measure(0, 0); rv.layout(0, 0, 400, 800)
        assertEquals(1, rv.adapter!!.itemCount)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Autumn collection", row.findViewById<TextView>(R.id.tvArticleTitle)!!.text.toString())
        row.performClick()
        // The row's click is checked through the intent it recorded, which is passed on unchanged
        // to build the body screen.
        val article = body(shadowOf(blog).nextStartedActivity)
        assertEquals("Autumn collection", article.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("The autumn collection is here.", article.findViewById<TextView>(R.id.tvBody)!!.text.toString().trim())
    }

    @Test fun pageBodyByIdAndUnknownArticleLeavesTheScreenEmpty() {
        val page = body(Intent().putExtra("linkId", "802"))
        assertEquals("Shipping policy", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // Blog 901 is paired with article id 1, which it doesn't list. The screen should still
        // build, with an empty title.
        val missing = body(Intent().putExtra("from", "article").putExtra("blogId", "901").putExtra("articleId", "1"))
        assertEquals("", missing.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }
}
