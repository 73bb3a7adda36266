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

import d.h.a.b.b2.w;
import d.h.a.b.c2.f_2;
import d.h.a.b.f2.c0;
import d.h.a.b.j2.r;
import d.h.a.b.j2.t;
import d.h.a.b.k2.e0;
import d.h.a.b.m0;
import d.h.a.b.s1;
import d.h.a.b.x0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Builds a video section. Every player created here is appended to the caller's videoPlayerList,
 * and nothing in this class releases them.
 */
public final class VideoSection {
    private final AppCompatActivity context;
    private final LayoutInflater inflater;
    private final LinearLayout mainView;
    private final ArrayList<VideoStuff> videoPlayerList;


    public final void showVideo(AppSectionData sectionData){
        Intrinsics.checkNotNullParameter(sectionData, "sectionData");
        SectionPlayerBinding binding = SectionPlayerBinding.inflate(inflater);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.constraintLayout);

        // Only "landscape" and "portrait" are recognised; null or any other layout gets 1:1. With
        // top, start and end pinned, the width sets the height: 320 px wide gives 180 px at 16:9
        // and 480 px at 2:3.
        String layout = sectionData.getLayout();
        if ("landscape".equals(layout)) {
            constraintSet.setDimensionRatio(binding.videoView.getId(),"16:9");
        } else if ("portrait".equals(layout)) {
            constraintSet.setDimensionRatio(binding.videoView.getId(),"2:3");
        } else {
            constraintSet.setDimensionRatio(binding.videoView.getId(),"1:1");
        }
        constraintSet.connect(binding.videoView.getId(),ConstraintSet.TOP,binding.constraintLayout.getId(),ConstraintSet.TOP,0);
        constraintSet.connect(binding.videoView.getId(),ConstraintSet.START,binding.constraintLayout.getId(),ConstraintSet.START,0);
        constraintSet.connect(binding.videoView.getId(),ConstraintSet.END,binding.constraintLayout.getId(),ConstraintSet.END,0);
        constraintSet.applyTo(binding.constraintLayout);

        AppSectionSliderImage appSectionVideo = sectionData.getVideo();
        // With no video or no src, the inflated view is discarded and nothing is added to
        // mainView.
        if (appSectionVideo != null) {
            String videoUrl = appSectionVideo.getSrc();
            if (videoUrl != null) {
                /*

                Exo Player Start
                 */
                String userAgent = e0.w(context,"Mobile Builder App");
                r dataSourceFactory = new r(context, userAgent);
                f_2 extractorsFactory = new f_2();
                d.h.a.b.b2.r drmSessionManagerProvider = new d.h.a.b.b2.r();
                t loadErrorHandlingPolicy = new t();
                x0.c_2 mediaItemBuilder = new x0.c_2();
                mediaItemBuilder.b = Uri.parse(videoUrl);
                x0 mediaItem = mediaItemBuilder.a();
                Objects.requireNonNull(mediaItem.b);
                x0.e_2 drmConfiguration = mediaItem.b.c;
                w drmSessionManager;
                if (drmConfiguration != null && e0.a_4 >= 18) {
                    synchronized (drmSessionManagerProvider.a_4) {
                        if (!e0.a(drmConfiguration, drmSessionManagerProvider.b)) {
                            drmSessionManagerProvider.b = drmConfiguration;
                            drmSessionManagerProvider.c = drmSessionManagerProvider.a(drmConfiguration);
                        }
                        drmSessionManager = drmSessionManagerProvider.c;
                        Objects.requireNonNull(drmSessionManager);
                    }
                } else {
                    drmSessionManager = w.a_4;
                }
                c0 mediaSource = new c0(mediaItem, dataSourceFactory, extractorsFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576);
                s1.b_2 playerBuilder = new s1.b_2(context, new m0(context), new f_2());
                d.h.a.b.i2.k_2.g(!playerBuilder.q);
                playerBuilder.q = true;
                s1 player = new s1(playerBuilder);
                // muted, paused and looping by default
                player.Z(0.0F);
                player.e(false);
                player.t(2);
                // The VideoStuff is registered in videoPlayerList before the media source is set,
                // so the list holds the player from its creation.
                VideoStuff videoStuff = new VideoStuff(binding.videoView, videoUrl, false, player);
                videoPlayerList.add(videoStuff);
                player.Q(mediaSource);
                player.e(false);
                // Zoom fills the fixed-ratio view and crops any video whose ratio differs.
                binding.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                binding.videoView.requestFocus();
                binding.videoView.setPlayer(player);
                /* Exo Player Finish */
                binding.getRoot().setOnClickListener(v -> {
                    // The link is read at tap time, not when the section is built. A null link
                    // does nothing, and so does an activity that is neither DashboardActivity nor
                    // HomeActivity.
                    AppSectionSliderLink appSectionSliderLink = sectionData.getLink();
                   if (appSectionSliderLink != null) {
                            if (context instanceof DashboardActivity) ((DashboardActivity) context).globalClickManager(appSectionSliderLink);
                                else if (context instanceof HomeActivity) ((HomeActivity) context).globalClickManager(appSectionSliderLink);
                        }
 });
                // The view is added last, and only after a player has been attached to it.
                mainView.addView(binding.getRoot());
            }
        }
    }


    /**
     * Arguments are stored as given with no checks. videoPlayerList is kept by reference, so the
     * caller sees every VideoStuff appended to it.
     */
    public VideoSection(AppCompatActivity context, LayoutInflater inflater, LinearLayout mainView, ArrayList<VideoStuff> videoPlayerList) {
        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;
        this.videoPlayerList = videoPlayerList;
    }
}
