/*
 * Adds a video block to a parent LinearLayout when the section has a video source. showVideo sizes
 * the player view from the section layout and builds an ExoPlayer that streams the URL
 * progressively. It stores that player, with its view and URL, in the videoPlayerList the caller
 * supplied, which is how code outside this class reaches the player. A tap anywhere on the block
 * sends the section's link to the hosting activity. With no video or no source, the inflated view
 * is dropped and nothing is added.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.bratelor.shopifymobileapp.databinding.SectionPlayerBinding;
import com.bratelor.shopifymobileapp.repository.models.local.VideoStuff;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderImage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class VideoSection {
    private final AppCompatActivity context;
    private final LayoutInflater inflater;
    private final LinearLayout mainView;
    /**
     * Owned and shared by the caller; showVideo only appends one VideoStuff for each player it
     * creates and never removes entries.
     */
    private final ArrayList<VideoStuff> videoPlayerList;


    public final void showVideo(AppSectionData sectionData){
        Intrinsics.checkNotNullParameter(sectionData, "sectionData");
        SectionPlayerBinding binding = SectionPlayerBinding.inflate(inflater);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.constraintLayout);

        // "landscape" gives 16:9, "portrait" gives 2:3 (taller than wide), and any other or null
        // layout gives a square.
        String layout = sectionData.getLayout();
        if ("landscape".equals(layout)) {
            constraintSet.setDimensionRatio(binding.videoView.getId(),"16:9");
        } else if ("portrait".equals(layout)) {
            constraintSet.setDimensionRatio(binding.videoView.getId(),"2:3");
        } else {
            constraintSet.setDimensionRatio(binding.videoView.getId(),"1:1");
        }
        // The cloned constraints plus these three pins leave the bottom free for the ratio to size
        // the video view.
        constraintSet.connect(binding.videoView.getId(),ConstraintSet.TOP,binding.constraintLayout.getId(),ConstraintSet.TOP,0);
        constraintSet.connect(binding.videoView.getId(),ConstraintSet.START,binding.constraintLayout.getId(),ConstraintSet.START,0);
        constraintSet.connect(binding.videoView.getId(),ConstraintSet.END,binding.constraintLayout.getId(),ConstraintSet.END,0);
        constraintSet.applyTo(binding.constraintLayout);

        AppSectionSliderImage appSectionVideo = sectionData.getVideo();
        // Without a video or a source, the binding is discarded before mainView.addView, so the
        // section takes no space.
        if (appSectionVideo != null) {
            String videoUrl = appSectionVideo.getSrc();
            if (videoUrl != null) {
                /*

                Exo Player Start
                 */
                String userAgent = Util.getUserAgent(context,"Mobile Builder App");
                // The data source factory carries the user agent built above.
                // DefaultExtractorsFactory lets the progressive source detect the container format
                // from the stream.
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory())
                        .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));
                // A new player is built on each call; it stays reachable only through the
                // VideoStuff entry and the view that shows it.
                SimpleExoPlayer player = new SimpleExoPlayer.Builder(context, new DefaultRenderersFactory(context), new DefaultExtractorsFactory()).build();
                // muted, paused and looping by default
                player.setVolume(0.0F);
                player.setPlayWhenReady(false);
                player.setRepeatMode(2);
                VideoStuff videoStuff = new VideoStuff(binding.videoView, videoUrl, false, player);
                videoPlayerList.add(videoStuff);
                // The player stays paused after the source is set, so nothing plays until code
                // holding the VideoStuff entry starts it.
                player.setMediaSource(mediaSource);
                player.setPlayWhenReady(false);
                // RESIZE_MODE_ZOOM fills the ratio-sized view and crops whatever part of the video
                // does not fit its shape.
                binding.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                binding.videoView.requestFocus();
                binding.videoView.setPlayer(player);
                /* Exo Player Finish */
                binding.getRoot().setOnClickListener(v -> {
                    // The link is read when the tap happens, so it reflects sectionData at that
                    // moment; a null link does nothing.
                    AppSectionSliderLink appSectionSliderLink = sectionData.getLink();
                   if (appSectionSliderLink != null) {
                            if (context instanceof DashboardActivity) ((DashboardActivity) context).globalClickManager(appSectionSliderLink);
                                else if (context instanceof HomeActivity) ((HomeActivity) context).globalClickManager(appSectionSliderLink);
                        }
 });
                mainView.addView(binding.getRoot());
            }
        }
    }


    /**
     * Keeps the caller's list by reference, so players added in showVideo can be seen by the
     * caller.
     */
    public VideoSection(AppCompatActivity context, LayoutInflater inflater, LinearLayout mainView, ArrayList<VideoStuff> videoPlayerList) {
        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;
        this.videoPlayerList = videoPlayerList;
    }
}
