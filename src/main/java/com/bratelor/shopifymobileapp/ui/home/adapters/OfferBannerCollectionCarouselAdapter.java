/*
 * Shows section items as banners in a carousel RecyclerView, each inflated through data binding
 * into a BindingHolder. Each bind first clears the banner image and sets the placeholder, then
 * loads the item's src with Glide when there is one. Tapping the banner hands that item to
 * onItemClick.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemOfferBannerCarouselBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderImage;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class OfferBannerCollectionCarouselAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemOfferBannerCarouselBinding>> {
   private Context context;
   private ArrayList<AppSectionDataItem> mList;
   private Function1<? super AppSectionDataItem, Unit> onItemClick;

   @Override
   public int getItemCount() {
      // Reads the shared list directly, so its size counts only after the owner signals a change.
      return this.mList.size();
   }

   @Override
   public void onBindViewHolder(BindingHolder<? extends ItemOfferBannerCarouselBinding> holder, int position) {
      AppSectionSliderImage image = this.mList.get(position).getImage();
      // Clearing on every bind, before any load, stops a late image from the holder's previous
      // item from replacing the new one.
      Glide.with(this.context).clear(holder.getBinding().imageViewOfferBanner);
      holder.getBinding().imageViewOfferBanner.setImageResource(R.drawable.place_holder);
      // Without an image or src, the banner keeps the placeholder set just above.
      if (image != null) {
         String src = image.getSrc();
         if (src != null) {
            Glide.with(this.context).asDrawable().load(src).thumbnail(Glide.with(this.context).load(R.drawable.place_holder)).into(holder.getBinding().imageViewOfferBanner);
         }
      }

      OfferBannerCollectionCarouselAdapter adapter = this;
      // Position is fixed at bind time, and the item is fetched from mList only when the banner is
      // tapped.
      holder.getBinding().imageViewOfferBanner.setOnClickListener(view -> {
         Function1 onItemClick = adapter.onItemClick;
         Object item = adapter.mList.get(position);
         onItemClick.invoke(item);
      });
   }

   @Override
   public BindingHolder<ItemOfferBannerCarouselBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemOfferBannerCarouselBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_offer_banner_carousel, parent, false);
      // viewType is not consulted; every item uses the carousel layout.
      return new BindingHolder<>(binding);
   }

   public OfferBannerCollectionCarouselAdapter(Context context, ArrayList<AppSectionDataItem> mList, Function1<? super AppSectionDataItem, Unit> onItemClick) {
      super();
      this.context = context;
      this.mList = mList;
      this.onItemClick = onItemClick;
   }
}
