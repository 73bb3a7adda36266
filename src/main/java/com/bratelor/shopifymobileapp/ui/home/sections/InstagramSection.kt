/*
 * Adds an Instagram media block to a vertical container. showIntagram inflates the section,
 * appends it to mainView, then styles and fills the heading and subheading straight away on the
 * calling thread. It then fetches media on an IO coroutine. When that fetch yields a non-empty
 * list, it switches to the UI thread, picks a layout manager from data.type and data.size, and
 * attaches a GridInstagramAdapter. Tapping an item in that adapter opens the page named by
 * data.pageName in a Custom Tab. Each call's job is cancelled when the host activity reaches
 * ON_DESTROY.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.SectionInstaGramBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.Instagram2
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.home.adapters.GridInstagramAdapter
import app.ui.support.UiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each call to showIntagram on one instance appends another section view, starts its own fetch and
 * registers its own lifecycle observer.
 */
class InstagramSection(
    private val context: AppCompatActivity, private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    /**
     * Both fonts are read from BaseApplication once, when the instance is built, so a later
     * reassignment of those properties does not reach an existing instance.
     */
    private var headingFont: AppTypographyContent? = BaseApplication.appHeadingFont
    private var bodyFont: AppTypographyContent? = BaseApplication.appBodyFont

    @SuppressLint("SetTextI18n")
    fun showIntagram(data: AppSectionData) {
        // A fresh binding is inflated on every call and goes after any views already in mainView.
        val binding = SectionInstaGramBinding.inflate(inflater)
        mainView.addView(binding.root)
        binding.tvInstaHeading.setTextFontSizeColor(context, headingFont)
        binding.tvInstaSubheading.setTextFontSizeColor(context, bodyFont)
        //header
        if (data.heading == null) {
            binding.tvInstaHeading.beGone()
        } else {
            // With a page name the heading reads heading, " @ ", name; for example, heading
            // "Follow us" with name "shop" shows "Follow us @ shop". When the heading is null the
            // page name is not shown at all.
            val name = data.pageName
            if (name == null)
                binding.tvInstaHeading.text = data.heading
            else
                binding.tvInstaHeading.text = data.heading + " @ " + name
        }
        // The subheading is hidden when null or empty; a value made only of spaces is not empty,
        // so it stays visible.
        if (data.subHeading == null) {
            binding.tvInstaSubheading.beGone()
        } else {
            if (data.subHeading == "") {
                binding.tvInstaSubheading.beGone()
            } else {
                binding.tvInstaSubheading.text = data.subHeading + ""
            }
        }
        //end header
        val job = CoroutineScope(Dispatchers.IO).launch {
            // This map is not passed to the request; it only records the parameters so they can go
            // into the error report below.
            val map = hashMapOf<String, String>()
            // Without a token there is nothing to fetch, so the section keeps only its header.
            val token = data.token ?: return@launch
            map["access_token"] = token
            map["fields"] = "id,media_type,media_url,timestamp"
            var response: Instagram2? = null
            try {
                // For type "slide" the limit is an empty string; for any other type it is
                // imagesPerRow as text, so imagesPerRow 3 sends "3".
                val limit = if (data.type == "slide") "" else data.imagesPerRow.toString()
                // A new client is built on every call, with the Graph base URL fixed here.
                val apiClient = RestClient(
                    context,
                    "https://graph.instagram.com/"
                )
                val service = apiClient.getApiService()
                response = service.getInstaImages2(
                    token,
                    limit,
                    "id,media_type,media_url,timestamp"
                ).body()
            } catch (ex: Throwable) {
                // Any throwable from building the client or making the call lands here and leaves
                // response null, so the section keeps only its header.
                if (ex.message != null)
                    Log.e("TAG", ex.message!!)
                // the access token is kept out of error reports
                map.remove("access_token")
                // The report carries the method name, the remaining parameters as JSON, an empty
                // third argument, and the message, falling back to toString() when the message is
                // null.
                BaseApplication.sendErrorData("showIntagram", UiHelper.toJson(map), "", if (ex.message == null) ex.toString() else ex.message!!)
            }

            // A null body, null data and an empty list all end the coroutine without touching the
            // RecyclerView.
            val list = response?.data
            if (list != null) {
                if (list.isNotEmpty()) {
                    // The layout manager and adapter are set inside runOnUiThread because this
                    // code is still on the IO thread.
                    context.runOnUiThread {
                        // "slide" gives a horizontal list and passes data.size to the adapter.
                        // "grid" maps size "large", "medium" and "small" to 2, 3 and 4 columns and
                        // passes null. Any other type gets two columns.
                        val adapter = when (data.type) {
                            "slide" -> {
                                binding.rvInsta.layoutManager =
                                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                                // The clicked item is ignored, so every tile opens the same page,
                                // and a null pageName makes taps do nothing.
                                GridInstagramAdapter(
                                    context, list, data.size
                                ) { _ ->
                                    val name = data.pageName
                                    if (name != null) {
                                        // The page name is appended to the profile base URL as
                                        // given; for example, "shop" opens the page whose path is
                                        // /shop.
                                        val uri =
                                            "https://www.instagram.com/" + name
                                        // The tab shows the page title and a default share item,
                                        // and colors its toolbars with the app's primary and
                                        // primary-dark colors.
                                        val builder = CustomTabsIntent.Builder()
                                        builder.addDefaultShareMenuItem()
                                        builder.setShowTitle(true)
                                        builder.setToolbarColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.colorPrimary
                                            )
                                        ) // set toolbar color
                                        builder.setSecondaryToolbarColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.colorPrimaryDark
                                            )
                                        )
                                        val customTabsIntent = builder.build()
                                        customTabsIntent.launchUrl(
                                            context,
                                            Uri.parse(uri)
                                        )
                                    }
                                }
                            }
                            "grid" -> {
                                // In grid mode only the size sets the column count; the adapter
                                // here gets null instead of the size.
                                when (data.size) {
                                    "large" -> {
                                        binding.rvInsta.layoutManager = GridLayoutManager(context, 2)
                                    }
                                    "medium" -> {
                                        binding.rvInsta.layoutManager = GridLayoutManager(context, 3)
                                    }
                                    "small" -> {
                                        binding.rvInsta.layoutManager = GridLayoutManager(context, 4)
                                    }
                                }

                                GridInstagramAdapter(
                                    context, list, null
                                ) { _ ->
                                    val name = data.pageName
                                    if (name != null) {
                                        val uri =
                                            "https://www.instagram.com/" + name
                                        val builder = CustomTabsIntent.Builder()
                                        builder.addDefaultShareMenuItem()
                                        builder.setShowTitle(true)
                                        builder.setToolbarColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.colorPrimary
                                            )
                                        ) // set toolbar color
                                        builder.setSecondaryToolbarColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.colorPrimaryDark
                                            )
                                        )
                                        val customTabsIntent = builder.build()
                                        customTabsIntent.launchUrl(
                                            context,
                                            Uri.parse(uri)
                                        )
                                    }
                                }
                            }
                            else -> {
                                // Any type other than "slide" or "grid", including null, falls
                                // back to a two-column grid.
                                binding.rvInsta.layoutManager = GridLayoutManager(context, 2)
                                GridInstagramAdapter(
                                    context, list, null
                                ) { _ ->
                                    val name = data.pageName
                                    if (name != null) {
                                        val uri =
                                            "https://www.instagram.com/" + name
                                        val builder = CustomTabsIntent.Builder()
                                        builder.addDefaultShareMenuItem()
                                        builder.setShowTitle(true)
                                        builder.setToolbarColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.colorPrimary
                                            )
                                        ) // set toolbar color
                                        builder.setSecondaryToolbarColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.colorPrimaryDark
                                            )
                                        )
                                        val customTabsIntent = builder.build()
                                        customTabsIntent.launchUrl(
                                            context,
                                            Uri.parse(uri)
                                        )
                                    }
                                }

                            }
                        }
                        // The adapter from whichever branch ran is attached after its layout
                        // manager has been set.
                        binding.rvInsta.adapter = adapter
                    }
                }
            }
        }
        // The observer holds this call's job and cancels it on ON_DESTROY; the observer itself
        // stays registered on the activity lifecycle.
        context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) job.cancel()
        })
    }
}
