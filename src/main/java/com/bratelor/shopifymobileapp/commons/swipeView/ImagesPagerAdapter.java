/*
 * Pager adapter that shows each Shopify media edge as one page: a zoomable PhotoView loaded
 * through Glide, a YouTube embed in a WebView, or a muted looping ExoPlayer video. Each page
 * holder has all three views, and setItem picks which to show from the node's media content type.
 * While binding, setItem records the view or player it used for that position in viewsList. Every
 * holder created is also kept in holders, so isScaled and resetScale can find the one bound to a
 * given pager position.
 */
package com.bratelor.shopifymobileapp.commons.swipeView;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.swipeView.common.extensions.PhotoViewKt;
import com.bratelor.shopifymobileapp.commons.swipeView.common.pager.RecyclingPagerAdapter;
import com.bratelor.shopifymobileapp.commons.utils.Utils;
import com.bratelor.shopifymobileapp.databinding.ItemProductImageViewerBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyImageNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaSource;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ImagesPagerAdapter extends RecyclingPagerAdapter<RecyclingPagerAdapter.ViewHolder> {
    private final Context context;
    private ArrayList<ShopifyMediaEdge> _images;
    private final boolean isZoomingAllowed;

    /**
     * List read by getItemCount and setItem; it is assigned once, from the constructor argument.
     */
    private ArrayList<ShopifyMediaEdge> images;
    /**
     * Every holder ever created, in creation order and never removed; isScaled and resetScale scan
     * it linearly.
     */
    private final List<ImagePagerViewHolder> holders;
    /**
     * One slot per media item. setItem fills a slot with the WebView, PhotoView or SimpleExoPlayer
     * it used for that position. A null or unknown content type leaves the slot as it was.
     */
    private final ArrayList<Object> viewsList;

    public ImagesPagerAdapter(Context context, ArrayList<ShopifyMediaEdge> _images, boolean isZoomingAllowed) {
        super();
        this.context = context;
        this._images = _images;
        this.isZoomingAllowed = isZoomingAllowed;
        images = _images;
        holders = new ArrayList<>();
        // Arrays.asList over a null-filled array gives a list that already has n slots, so
        // set(position, ...) works at once; with 3 edges the list starts as [null, null, null].
        viewsList = new ArrayList<>(Arrays.asList(new Object[images.size()]));
    }

    public final ArrayList<Object> getViewsList() {
        return viewsList;
    }

    public final ArrayList<ShopifyMediaEdge> get_images() {
        return _images;
    }

    public final void set_images(ArrayList<ShopifyMediaEdge> list) {
        _images = list;
    }

    /**
     * One recyclable page. It holds the web, image and video views together, and setItem makes at
     * most one of them visible.
     */
    public final class ImagePagerViewHolder extends RecyclingPagerAdapter.ViewHolder {
        private ItemProductImageViewerBinding binding;
        private boolean isScaled;

        public ImagePagerViewHolder(ItemProductImageViewerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemProductImageViewerBinding getBinding() {
            return binding;
        }

        public final void setBinding(ItemProductImageViewerBinding binding) {
            this.binding = binding;
        }

        /**
         * Reads the PhotoView's current zoom on each call: a scale of 2.0 returns true, and the
         * unzoomed 1.0 returns false.
         */
        public final boolean isScaled$app_release() {
            return binding.imageViewProductViewer.getScale() > 1.0F;
        }

        public final void setScaled$app_release(boolean isScaled) {
            this.isScaled = isScaled;
        }

        public final void setItem(int position) {
            // Stores the position so that isScaled and resetScale can match this holder to a pager
            // position.
            setPosition$app_release(position);
            WebView webView = binding.webView;
            PhotoView imageView = binding.imageViewProductViewer;
            PlayerView videoView = binding.videoView;
            // A recycled holder may still own a player from an earlier VIDEO page. That player is
            // detached and released before anything else, so at most one player stays alive per
            // holder.
            Player previousPlayer = videoView.getPlayer();
            if (previousPlayer instanceof SimpleExoPlayer) {
                videoView.setPlayer(null);
                ((SimpleExoPlayer) previousPlayer).release();
            }
            // If the edge or its node is null, the whole switch is skipped and the three views
            // keep whatever visibility the previous binding left.
            ShopifyMediaEdge edge = images.get(position);
            ShopifyMediaNode node = edge != null ? edge.getNode() : null;
            if (node != null) {
                String mediaContentType = node.getMediaContentType();
                // A node with no content type shows nothing.
                if (mediaContentType == null) {
                    ViewExtKt.beGone(webView);
                    ViewExtKt.beGone(imageView);
                    ViewExtKt.beGone(videoView);
                } else {
                    switch (mediaContentType) {
                        case "EXTERNAL_VIDEO": {
                            ViewExtKt.beGone(imageView);
                            ViewExtKt.beGone(videoView);
                            // The slot holds the WebView even if a check below hides it.
                            viewsList.set(position, webView);
                            String url = node.getEmbeddedUrl();
                            if (url != null) {
                                String id;
                                // Only URLs seen as YouTube with an extractable id are shown; any
                                // other embedded URL leaves the page blank.
                                if (Utils.Companion.isYoutubeUrl(url)
                                        && (id = Utils.Companion.getVideoIdFromYoutubeUrl(url)) != null) {
                                    ViewExtKt.beVisible(webView);
                                    // Wraps the id in a margin-free page holding a full-size
                                    // iframe; an id X gives an iframe src ending in /embed/X.
                                    String html = "<html><body style=\"margin: 0; padding: 0\"><iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/"
                                            + id
                                            + "\" frameborder=\"0\" allowfullscreen></iframe></body></html>";
                                    // The embedded player inside the iframe runs on JavaScript, so
                                    // it must be enabled before the page is loaded.
                                    webView.getSettings().setJavaScriptEnabled(true);
                                    webView.loadData(html, "text/html", "utf-8");
                                } else {
                                    ViewExtKt.beGone(webView);
                                }
                            } else {
                                ViewExtKt.beGone(webView);
                            }
                            break;
                        }
                        case "IMAGE": {
                            ViewExtKt.beGone(webView);
                            ViewExtKt.beGone(videoView);
                            ViewExtKt.beVisible(imageView);
                            viewsList.set(position, imageView);
                            // With no image or no originalSrc, Glide is not called, and the
                            // PhotoView keeps any bitmap from a previous binding.
                            ShopifyImageNode image = node.getImage();
                            if (image != null) {
                                String url = image.getOriginalSrc();
                                if (url != null) {
                                    // The placeholder drawable loads as a thumbnail request and
                                    // shows until the original image replaces it.
                                    Glide.with(context)
                                            .load(url)
                                            .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                                            .into(imageView);
                                }
                            }
                            break;
                        }
                        case "VIDEO": {
                            ViewExtKt.beGone(webView);
                            ViewExtKt.beGone(imageView);
                            ViewExtKt.beVisible(videoView);
                            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                                    context,
                                    Util.getUserAgent(context, "Mobile Builder App"));
                            // Only the first source is used. With null or empty sources the player
                            // is still prepared, against Uri.EMPTY.
                            String videoUrl = null;
                            ArrayList<ShopifyMediaSource> sources = node.getSources();
                            if (sources != null && !sources.isEmpty()) {
                                ShopifyMediaSource source = sources.get(0);
                                if (source != null) {
                                    videoUrl = source.getUrl();
                                }
                            }
                            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                                    .createMediaSource(videoUrl != null ? Uri.parse(videoUrl) : Uri.EMPTY);
                            // A new player is built on every VIDEO bind; the release step at the
                            // top of setItem frees it when the holder is bound again.
                            SimpleExoPlayer exoplayer = new SimpleExoPlayer.Builder(context).build();
                            exoplayer.setVolume(0F);
                            exoplayer.setPlayWhenReady(false);
                            exoplayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                            // The slot stores the player itself rather than the PlayerView.
                            viewsList.set(position, exoplayer);
                            exoplayer.prepare(mediaSource);
                            // Set after prepare: playback starts once the source is ready, muted
                            // and repeating all.
                            exoplayer.setPlayWhenReady(true);
                            videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                            videoView.requestFocus();
                            videoView.setPlayer(exoplayer);
                            break;
                        }
                        // Unknown types hide all three views and leave the viewsList slot
                        // untouched.
                        default:
                            ViewExtKt.beGone(webView);
                            ViewExtKt.beGone(imageView);
                            ViewExtKt.beGone(videoView);
                            break;
                    }
                }
            }
            // Runs for every media type, so zooming is on or off for the PhotoView whichever view
            // is visible.
            imageView.setEnabled(isZoomingAllowed);
            // The listener is replaced on each bind. At a scale of exactly 1.0, a drag at the
            // image edge may go to the parent pager and swipe pages; once zoomed, drags stay with
            // the PhotoView.
            imageView.setOnViewDragListener((dx, dy) -> {
                // get scale from ImageView and set parent flag if needed
                imageView.setAllowParentInterceptOnEdge(imageView.getScale() == 1.0F);
            });
        }

        /**
         * Delegates to the PhotoView resetScale extension for this holder's image view, passing
         * true.
         */
        public final void resetScale() {
            PhotoViewKt.resetScale(binding.imageViewProductViewer, true);
        }
    }

    @Override
    public int getItemCount$app_release() {
        // Counts the list captured at construction.
        return images.size();
    }

    @Override
    public void onBindViewHolder$app_release(RecyclingPagerAdapter.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ImagePagerViewHolder
        // instances.
        ImagePagerViewHolder imagePagerViewHolder = (ImagePagerViewHolder) holder;
        imagePagerViewHolder.setItem(position);
    }

    @Override
    public RecyclingPagerAdapter.ViewHolder onCreateViewHolder$app_release(ViewGroup parent, int viewType) {
        ItemProductImageViewerBinding binding = ItemProductImageViewerBinding.inflate(LayoutInflater.from(context), parent, false);
        ImagePagerViewHolder imagePagerViewHolder = new ImagePagerViewHolder(binding);
        // Registered here so the position lookups below can reach holders the pager base class
        // manages.
        holders.add(imagePagerViewHolder);
        return imagePagerViewHolder;
    }

    /**
     * Returns the zoom state of the first holder bound to pagerPosition, or false when none is,
     * for example when that page has not been created yet.
     */
    public final boolean isScaled(int pagerPosition) {
        for (ImagePagerViewHolder holder : holders) {
            if (holder.getPosition$app_release() == pagerPosition) {
                return holder.isScaled$app_release();
            }
        }
        return false;
    }

    /**
     * Returns Unit.INSTANCE after resetting the first matching holder, and null when no holder has
     * that position. With holders at 0, 1 and 2, a call with 5 returns null.
     */
    public final Unit resetScale$app_release(int pagerPosition) {
        for (ImagePagerViewHolder holder : holders) {
            if (holder.getPosition$app_release() == pagerPosition) {
                holder.resetScale();
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
