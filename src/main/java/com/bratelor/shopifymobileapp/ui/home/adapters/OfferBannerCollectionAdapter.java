/*
 * Shows section items as offer banners in a RecyclerView, each inflated through data binding into
 * a BindingHolder. Binding loads the item's image src with Glide behind a placeholder thumbnail,
 * or cancels any pending load and shows the placeholder when there is no src. Tapping the banner
 * passes that item to onItemClick.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemOfferBannerBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderImage;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class OfferBannerCollectionAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemOfferBannerBinding>> {
   private Context context;
   private ArrayList<AppSectionDataItem> mList;
   private Function1<? super AppSectionDataItem, Unit> onItemClick;

   @Override
   public int getItemCount() {
      // The list is shared by reference, so changes show only after the owner notifies the
      // adapter.
      return this.mList.size();
   }

   @Override
   public void onBindViewHolder(BindingHolder<? extends ItemOfferBannerBinding> holder, int position) {
      // getImage may return null; the line below reduces both a missing image and a missing src to
      // a null src.
      AppSectionSliderImage image = this.mList.get(position).getImage();
      // Items with no image or no src skip the load and have the image cleared, but still get the click listener.
      String src = image != null ? image.getSrc() : null;
      if (src != null) {
         // A new Glide into on the same view replaces any earlier request, so no explicit clear is
         // needed on this path.
         Glide.with(this.context).asDrawable().load(src).thumbnail(Glide.with(this.context).load(R.drawable.place_holder)).into(holder.getBinding().imageViewOfferBanner);
      } else {
         // Cancels a load still running from the holder's previous item, so it cannot later
         // overwrite the placeholder.
         Glide.with(this.context).clear(holder.getBinding().imageViewOfferBanner);
         holder.getBinding().imageViewOfferBanner.setImageResource(R.drawable.place_holder);
      }

      OfferBannerCollectionAdapter adapter = this;
      // The item is looked up at click time using the position from bind, so a list changed
      // without a rebind reports whatever now sits at that index.
      holder.getBinding().imageViewOfferBanner.setOnClickListener(view -> {
         Function1 onItemClick = adapter.onItemClick;
         Object item = adapter.mList.get(position);
         onItemClick.invoke(item);
      });
   }

   @Override
   public BindingHolder<ItemOfferBannerBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemOfferBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_offer_banner, parent, false);
      // A single layout serves every viewType.
      return new BindingHolder<>(binding);
   }

   public OfferBannerCollectionAdapter(Context context, ArrayList<AppSectionDataItem> mList, Function1<? super AppSectionDataItem, Unit> onItemClick) {
      super();
      this.context = context;
      this.mList = mList;
      this.onItemClick = onItemClick;
   }
}
