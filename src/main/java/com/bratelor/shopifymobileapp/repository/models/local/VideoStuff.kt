/*
 * Holds one video's view, URL, ExoPlayer instance and play-when-ready flag together as mutable
 * state.
 */
package com.bratelor.shopifymobileapp.repository.models.local

import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer

data class VideoStuff(
    var videoView: View? = null,
    var videoUrl: String? = null,
    var playWhenReady: Boolean? = false,
    var mediaPlayer: SimpleExoPlayer? = null
)
