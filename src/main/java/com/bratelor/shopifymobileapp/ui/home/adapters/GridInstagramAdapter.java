/*
 * Shows media items in a RecyclerView in one of three layouts, chosen only by sliderSize: null
 * gives a grid cell, "large" a large slide, and any other value a small slide. Every holder in one
 * adapter is therefore of the same kind. Each holder's bind reads the item at its position and
 * sets the video marker and image visibility from the media type. Images load through Glide
 * directly, while videos go through loadVideoThumbnail, which extracts a frame on a background
 * thread. A card tap passes the bound position to onPlayClick.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.databinding.ItemInstaLargeSlideBinding;
import com.bratelor.shopifymobileapp.databinding.ItemInstaSmallSlideBinding;
import com.bratelor.shopifymobileapp.databinding.ItemInstagramGridBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.InstaData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;

public final class GridInstagramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private Context context;
   private ArrayList<InstaData> mList;
   private String sliderSize;
   /**
    * Receives the adapter position captured at bind time, not the item itself.
    */
   private Function1<? super Integer, Unit> onPlayClick;

   @Override
   public int getItemCount() {
      return this.mList.size();
   }

   // Grabs a frame of the video at the given URL to show as its thumbnail; null if it cannot be read.
   public final Bitmap getThumbnailFromVideoUrl(String url) {
      // Stays null until construction succeeds, so the finally block releases only a retriever
      // that exists.
      MediaMetadataRetriever retriever = null;
      Bitmap bitmap = null;
      try {
         // Any failure in setting the source or grabbing a frame is printed and swallowed, leaving
         // bitmap null.
         try {
            retriever = new MediaMetadataRetriever();
            // The map overload takes request headers for a remote source; here it is passed empty.
            HashMap tempMap = new HashMap<String, String>();
            retriever.setDataSource(url, tempMap);
            // No time is requested, so the retriever chooses the frame; it can also return null.
            bitmap = retriever.getFrameAtTime();
         } catch (Exception ex) {
            ex.printStackTrace();
         }
      } finally {
         if (retriever != null) {
            // release() declares IOException on API 29 and up.
            try {
               retriever.release();
            } catch (java.io.IOException ex) {
               ex.printStackTrace();
            }
         }
      }
      // Null whenever the source could not be opened or no frame came back.
      return bitmap;
   }

   // Shows the placeholder, then extracts the video frame off the main thread and loads it into
   // target only if the holder is still bound to the same position.
   private void loadVideoThumbnail(RecyclerView.ViewHolder holder, ImageView target, String mediaUrl, int position) {
      ((RequestBuilder<Drawable>) Glide.with(this.context).load(R.drawable.place_holder).centerCrop()).into(target);
      // A new thread per call keeps the network read and frame decoding off the main thread.
      new Thread(() -> {
         Bitmap bitmap = getThumbnailFromVideoUrl(mediaUrl);
         // Posting back to the view runs the check and the Glide call on the main thread.
         target.post(() -> {
            // Drops results that arrive too late. For example, a holder bound at position 3 and
            // then rebound to 10 reports 10, which is not 3, so the old frame is discarded instead
            // of covering item 10.
            if (holder.getAdapterPosition() != position || !target.isAttachedToWindow()) {
               return;
            }
            ((RequestBuilder<Drawable>) Glide.with(this.context).load(bitmap).thumbnail(Glide.with(this.context).load(R.drawable.place_holder)).centerCrop()).into(target);
         });
      }).start();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Dispatch is by holder class, because onCreateViewHolder builds only one kind of holder per
      // adapter.
      if (holder instanceof GridInstagramAdapter.SmallSlideHolder) {
         ((SmallSlideHolder)holder).bind(position);
      } else if (holder instanceof GridInstagramAdapter.LargeSlideHolder) {
         ((LargeSlideHolder)holder).bind(position);
      } else if (holder instanceof GridInstagramAdapter.GridHolder) {
         ((GridHolder)holder).bind(position);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      RecyclerView.ViewHolder holder;
      if (this.sliderSize != null) {
         // An exact, case-sensitive match; values such as "Large" fall through to the small slide.
         if ("large".equals(this.sliderSize)) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_insta_large_slide, parent, false);
            holder = new LargeSlideHolder((ItemInstaLargeSlideBinding)binding);
         } else {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_insta_small_slide, parent, false);
            holder = new GridInstagramAdapter.SmallSlideHolder((ItemInstaSmallSlideBinding)binding);
         }
      } else {
         ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_instagram_grid, parent, false);
         holder = new GridHolder((ItemInstagramGridBinding)binding);
      }

      return holder;
   }

   public GridInstagramAdapter(Context context, ArrayList<InstaData> mList, String sliderSize, Function1<? super Integer, Unit> onPlayClick) {
      super();
      this.context = context;
      this.mList = mList;
      this.sliderSize = sliderSize;
      this.onPlayClick = onPlayClick;
   }

   /**
    * A grid cell; its bind logic matches the two slide holders, differing only in the binding
    * type.
    */
   public final class GridHolder extends RecyclerView.ViewHolder {
      private ItemInstagramGridBinding binding;

      @SuppressLint({"SetTextI18n"})
      public final void bind(int position) {
         Object o = GridInstagramAdapter.this.mList.get(position);
         InstaData InstaData = (InstaData)o;
         // A null media type skips every visibility change, so a recycled view keeps the state of
         // its previous item; the click listener is still set.
         if (InstaData.getMediaType() != null) {
            String mediaType = InstaData.getMediaType();
            RequestBuilder<Drawable> data;
            // Video items show both the play marker and the image view, and the image is filled
            // later by the extracted frame.
            if ("VIDEO".equals(mediaType)) {
               ImageView ivVideo = this.binding.ivVideo;
               ViewExtKt.beVisible(ivVideo);
               ViewExtKt.beVisible(this.binding.ivInstagram);
               String mediaUrl = InstaData.getMediaUrl();
               if (mediaUrl != null) {
                  GridInstagramAdapter.this.loadVideoThumbnail(this, this.binding.ivInstagram, mediaUrl, position);
               }
            } else if ("IMAGE".equals(mediaType)) {
               ImageView ivVideo = this.binding.ivVideo;
               ViewExtKt.beGone(ivVideo);
               ViewExtKt.beVisible(this.binding.ivInstagram);
               String mediaUrl = InstaData.getMediaUrl();
               if (mediaUrl != null) {
                  data = Glide.with(GridInstagramAdapter.this.context).asDrawable().load(mediaUrl);
                  ((RequestBuilder<Drawable>) data.thumbnail(Glide.with(GridInstagramAdapter.this.context).load(R.drawable.place_holder)).centerCrop()).into(this.binding.ivInstagram);
               }
            } else {
               // Any other media type hides the image, and the video marker is left as it was.
               ImageView ivInstagram = this.binding.ivInstagram;
               ViewExtKt.beGone(ivInstagram);
            }
         }

         FrameLayout cardInstagram = this.binding.cardInstagram;
         GridInstagramAdapter adapter = GridInstagramAdapter.this;
         // The position is captured at bind time, so the callback gets the index this cell showed
         // when it was last bound.
         cardInstagram.setOnClickListener(view -> adapter.onPlayClick.invoke(position));
      }

      public GridHolder(ItemInstagramGridBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   /**
    * A large slide cell; it binds exactly as the grid cell does, using the large-slide binding.
    */
   public final class LargeSlideHolder extends RecyclerView.ViewHolder {
      private ItemInstaLargeSlideBinding binding;

      @SuppressLint({"SetTextI18n"})
      public final void bind(int position) {
         Object o = GridInstagramAdapter.this.mList.get(position);
         InstaData InstaData = (InstaData)o;
         // A null media type leaves all visibility unchanged, as in the grid cell.
         if (InstaData.getMediaType() != null) {
            String mediaType = InstaData.getMediaType();
            RequestBuilder<Drawable> data;
            if ("VIDEO".equals(mediaType)) {
               ImageView ivVideo = this.binding.ivVideo;
               ViewExtKt.beVisible(ivVideo);
               ViewExtKt.beVisible(this.binding.ivInstagram);
               String mediaUrl = InstaData.getMediaUrl();
               if (mediaUrl != null) {
                  GridInstagramAdapter.this.loadVideoThumbnail(this, this.binding.ivInstagram, mediaUrl, position);
               }
            } else if ("IMAGE".equals(mediaType)) {
               ImageView ivVideo = this.binding.ivVideo;
               ViewExtKt.beGone(ivVideo);
               ViewExtKt.beVisible(this.binding.ivInstagram);
               String mediaUrl = InstaData.getMediaUrl();
               if (mediaUrl != null) {
                  data = Glide.with(GridInstagramAdapter.this.context).asDrawable().load(mediaUrl);
                  ((RequestBuilder<Drawable>) data.thumbnail(Glide.with(GridInstagramAdapter.this.context).load(R.drawable.place_holder)).centerCrop()).into(this.binding.ivInstagram);
               }
            } else {
               ImageView ivInstagram = this.binding.ivInstagram;
               ViewExtKt.beGone(ivInstagram);
            }
         }

         FrameLayout cardInstagram = this.binding.cardInstagram;
         GridInstagramAdapter adapter = GridInstagramAdapter.this;
         // The tap reports the bound position, not the item.
         cardInstagram.setOnClickListener(view -> adapter.onPlayClick.invoke(position));
      }

      public LargeSlideHolder(ItemInstaLargeSlideBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   /**
    * A small slide cell, used for any non-null sliderSize other than "large".
    */
   public final class SmallSlideHolder extends RecyclerView.ViewHolder {
      private ItemInstaSmallSlideBinding binding;

      @SuppressLint({"SetTextI18n"})
      public final void bind(int position) {
         Object o = GridInstagramAdapter.this.mList.get(position);
         InstaData InstaData = (InstaData)o;
         // The VIDEO, IMAGE and fallback branches below follow the same rules as the other two
         // holders.
         if (InstaData.getMediaType() != null) {
            String mediaType = InstaData.getMediaType();
            RequestBuilder<Drawable> data;
            if ("VIDEO".equals(mediaType)) {
               ImageView ivVideo = this.binding.ivVideo;
               ViewExtKt.beVisible(ivVideo);
               ViewExtKt.beVisible(this.binding.ivInstagram);
               String mediaUrl = InstaData.getMediaUrl();
               if (mediaUrl != null) {
                  GridInstagramAdapter.this.loadVideoThumbnail(this, this.binding.ivInstagram, mediaUrl, position);
               }
            } else if ("IMAGE".equals(mediaType)) {
               ImageView ivVideo = this.binding.ivVideo;
               ViewExtKt.beGone(ivVideo);
               ViewExtKt.beVisible(this.binding.ivInstagram);
               String mediaUrl = InstaData.getMediaUrl();
               if (mediaUrl != null) {
                  data = Glide.with(GridInstagramAdapter.this.context).asDrawable().load(mediaUrl);
                  ((RequestBuilder<Drawable>) data.thumbnail(Glide.with(GridInstagramAdapter.this.context).load(R.drawable.place_holder)).centerCrop()).into(this.binding.ivInstagram);
               }
            } else {
               ImageView ivInstagram = this.binding.ivInstagram;
               ViewExtKt.beGone(ivInstagram);
            }
         }

         FrameLayout cardInstagram = this.binding.cardInstagram;
         GridInstagramAdapter adapter = GridInstagramAdapter.this;
         // The listener is replaced on each bind, so only the latest position is reported.
         cardInstagram.setOnClickListener(view -> adapter.onPlayClick.invoke(position));
      }

      public SmallSlideHolder(ItemInstaSmallSlideBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
