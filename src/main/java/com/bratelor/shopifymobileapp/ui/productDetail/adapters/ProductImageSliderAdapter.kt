/*
 * Fills a ViewPager with one page per Shopify media edge. Each page inflates a layout that holds a
 * web view, an image view and a player view, and shows only the one that suits the media type.
 * Videos get a muted, looping ExoPlayer, images load through Glide over a placeholder, and YouTube
 * external videos play in an iframe inside the web view. viewsList records, per position, the
 * player or view made for that page. destroyItem removes the page, releases any player attached to
 * it and clears that slot when it held the player.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge

/**
 * When imageType is "fill", images are center-cropped; onSliderImageClick receives the index of
 * the tapped page.
 */
class ProductImageSliderAdapter(
    private val context: Context,
    private val sliderMediaList: ArrayList<ShopifyMediaEdge>?,
    private var imageType:String?,
    private val onSliderImageClick: (Int) -> Unit) : PagerAdapter() {

    private var mLayoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * A null or empty media list both give zero pages.
     */
    val size: Int = if (sliderMediaList != null && sliderMediaList.isNotEmpty()) sliderMediaList.size else 0
    /**
     * Holds one null slot per page, for example [null, null, null] for three media items, filled
     * in instantiateItem.
     */
    val viewsList = ArrayList<Any?>(arrayOfNulls<Any>(size).asList())

    /**
     * JavaScript is turned on only for the embedded YouTube iframe in the external-video case.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.item_about_pager, container, false)
        val webView = itemView.findViewById<WebView>(R.id.webView)!!
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)!!
        val videoView = itemView.findViewById<PlayerView>(R.id.videoView)!!
        // Any other value keeps the image view's scale type from the layout.
        if (imageType == "fill"){
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setImageResource(R.drawable.place_holder)
        }


        val media = sliderMediaList?.get(position)
        val node = media?.node
        // A missing node leaves all three views as inflated, but the page is still clickable and
        // added.
        if (node != null){
            when (node.mediaContentType) {
                "VIDEO" -> {
                    webView.beGone()
                    imageView.beGone()
                    videoView.beVisible()

                    val dataSourceFactory = DefaultDataSourceFactory(
                        context,
                        Util.getUserAgent(context, "Mobile Builder App")
                    )

                    // Only the first source is played; with no source URL the player is given
                    // Uri.EMPTY.
                    val videoUrl: String? = node.sources?.firstOrNull()?.url

                    val mediaSource = ProgressiveMediaSource
                        .Factory(dataSourceFactory)
                        .createMediaSource(videoUrl?.let { Uri.parse(it) } ?: Uri.EMPTY)

                    // Muted, looping player; playback starts once the source is prepared
                    val player = SimpleExoPlayer.Builder(context).build().apply {
                        volume = 0F
                        playWhenReady = false
                        repeatMode = Player.REPEAT_MODE_ALL
                    }
                    // The stored player is what destroyItem compares against before clearing the
                    // slot.
                    viewsList[position] = player
                    player.prepare(mediaSource)
                    player.playWhenReady = true
                    videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    videoView.requestFocus()
                    videoView.player = player
                }
                "IMAGE" -> {
                    webView.beGone()
                    videoView.beGone()
                    imageView.beVisible()

                    viewsList[position] = imageView
                    node.image?.originalSrc?.let {
                        Glide.with(context)
                            .load(it)
                            .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                            .into(imageView)
                    }
                }
                "EXTERNAL_VIDEO" -> {
                    imageView.beGone()
                    videoView.beGone()
                    viewsList[position] = webView

                    // An external video is shown only when it is a YouTube URL with an id that can
                    // be extracted; otherwise the web view is hidden too, leaving the page empty.
                    node.embeddedUrl?.let { embeddedUrl ->
                        var youTubeId: String? = null
                        if (Utils.isYoutubeUrl(embeddedUrl)) {
                            youTubeId = Utils.getVideoIdFromYoutubeUrl(embeddedUrl)
                        }

                        if (youTubeId != null) {
                            webView.beVisible()
                            // The zero margin and 100% size make the iframe fill the whole web
                            // view.
                            val ytFrame = ("<html><body style=\"margin: 0; padding: 0\">"
                                    + "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/"
                                    + youTubeId
                                    + "\" frameborder=\"0\" allowfullscreen></iframe>"
                                    + "</body></html>")
                            webView.settings.javaScriptEnabled = true
                            webView.loadData(ytFrame, "text/html", "utf-8")
                        } else {
                            webView.beGone()
                        }

                    } ?: run { webView.beGone() }
                }
                else -> {
                    // Unknown media types show nothing.
                    webView.beGone()
                    imageView.beGone()
                    videoView.beGone()
                }
            }
        }

        itemView.setOnClickListener {
            onSliderImageClick(position)
        }
        // PagerAdapter requires the page to be added to the container here; the returned view
        // itself becomes the key checked in isViewFromObject.
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Expects the key to be the LinearLayout root returned by instantiateItem.
        container.removeView(item as LinearLayout)
        // Only video pages have a player attached, so release is skipped for image and web pages.
        val player = item.findViewById<PlayerView>(R.id.videoView)!!.player
        player?.release()
        // The identity check clears the slot only when it holds this player, leaving image and web
        // view entries in place.
        if (viewsList[position] === player) viewsList[position] = null
    }

    /**
     * size is computed once at construction, so later changes to sliderMediaList do not change the
     * page count.
     */
    override fun getCount(): Int = size

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == (item as LinearLayout)
    }

}
