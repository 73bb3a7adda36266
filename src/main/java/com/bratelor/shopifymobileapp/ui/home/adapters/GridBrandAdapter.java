/*
 * Turns a list of section items into brand tiles for a grid-style AdapterView. getView reuses or
 * inflates a cell, optionally tints the image area with one fixed colour string, and loads the
 * item's image src through Glide over a placeholder. It also wires a card tap to the brand
 * callback with that item. getCount and getItem read straight from the list, and getItemId uses
 * the position as the id.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderImage;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class GridBrandAdapter extends BaseAdapter {
   private final Context applicationContext;
   /**
    * Held by reference: each getCount, getItem and click reads the current contents.
    */
   private final ArrayList<AppSectionDataItem> mList;
   /**
    * Applied to every cell alike, so a recycled cell needs no reset of its background.
    */
   private final String bgColor;
   private final Function1<AppSectionDataItem, Unit> onBrandClick;

   @Override
   @SuppressLint("ViewHolder")
   public View getView(int position, View convertView, ViewGroup parent) {
      // A recycled convertView already holds the right layout, so inflation happens only for
      // brand-new cells.
      if (convertView == null) {
         convertView = LayoutInflater.from(applicationContext).inflate(R.layout.item_brand_grid, parent, false);
      }

      View mainView = convertView.findViewById(R.id.main_layout);
      MaterialCardView mainLayout = (MaterialCardView) mainView;
      View containerView = convertView.findViewById(R.id.container);
      ConstraintLayout container = (ConstraintLayout) containerView;
      View imageLayoutView = convertView.findViewById(R.id.image_layout);
      ViewGroup imageLayout = (ConstraintLayout) imageLayoutView;
      View ivBrandView = convertView.findViewById(R.id.iv_brand);
      ImageView ivBrand = (ImageView) ivBrandView;
      String bgColor = this.bgColor;
      if (bgColor != null) {
         // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
         // would fail the whole getView call.
         imageLayout.setBackgroundColor(Color.parseColor(bgColor));
      }

      AppSectionSliderImage image = mList.get(position).getImage();
      // Cancels any Glide request still pending on a recycled view, so an image from the cell's
      // previous item cannot land after the placeholder is set.
      Glide.with(applicationContext).clear(ivBrand);
      ivBrand.setImageResource(R.drawable.place_holder);
      if (image != null) {
         String src = image.getSrc();
         if (src != null) {
            Glide.with(applicationContext).asDrawable().load(src).thumbnail(Glide.with(applicationContext).load(R.drawable.place_holder)).into(ivBrand);
         }
      }

      GridBrandAdapter adapter = this;
      // The listener is replaced on each bind and keeps this call's position; the item is looked
      // up again at click time.
      mainLayout.setOnClickListener(view -> {
         Function1 onBrandClick = adapter.onBrandClick;
         Object o = adapter.mList.get(position);
         onBrandClick.invoke(o);
      });
      return convertView;
   }

   public GridBrandAdapter(Context applicationContext, ArrayList<AppSectionDataItem> mList, String bgColor, Function1<? super AppSectionDataItem, Unit> onBrandClick) {
      super();
      this.applicationContext = applicationContext;
      this.mList = mList;
      this.bgColor = bgColor;
      // The wildcard type is narrowed by an unchecked cast; the callback only ever receives list
      // items.
      this.onBrandClick = (Function1<AppSectionDataItem, Unit>)onBrandClick;
   }

   @Override
   public int getCount() {
      return mList.size();
   }

   @Override
   public AppSectionDataItem getItem(int position) {
      Object o = mList.get(position);
      return (AppSectionDataItem)o;
   }

   @Override
   public long getItemId(int position) {
      // Ids follow positions, so an inserted or removed item shifts the id of every later cell.
      return (long)position;
   }
}
