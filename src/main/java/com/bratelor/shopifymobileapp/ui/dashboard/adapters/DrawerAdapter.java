/*
 * Shows drawer menu rows, each with a title, an icon and, when an item has children, a nested list
 * built from its navigation items. A click on a row or on a child row goes to onItemClicked, and a
 * click on the arrow goes to onExpandMainMenu. Expansion is read from item.isExpand() on each
 * bind; the adapter never changes it. One isRotate flag is shared by all rows: it starts false and
 * becomes true at the end of the first bind. From then on, collapsed rows with children animate
 * their arrow back to its resting angle whenever they are bound.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.commons.utils.UtilsKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemDrawerMenuBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenuItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderImage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawerAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemDrawerMenuBinding>> {
   private final Context context;
   private final ArrayList<AppBottomMenuItem> menus;
   private final Function2<AppBottomMenuItem, Integer, Unit> onItemClicked;
   private final Function2<AppBottomMenuItem, Integer, Unit> onExpandMainMenu;
   private final AppTypographyContent subHeadingFont;
   /**
    * isRotate starts false so that the very first row bound skips the collapse animation. After
    * any bind it stays true for the adapter's lifetime.
    */
   private boolean isRotate;

   @Override
   public int getItemCount() {
      return this.menus.size();
   }

   @Override
   public BindingHolder<ItemDrawerMenuBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemDrawerMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drawer_menu, parent, false);
      return new BindingHolder<>(binding);
   }

   @Override
   public void onBindViewHolder(final BindingHolder<? extends ItemDrawerMenuBinding> holder, final int position) {
      final AppBottomMenuItem item = this.menus.get(position);
      ArrayList<AppBottomMenuItem> mNavigation = item.getNavigation();
      holder.getBinding().tvMenuTitle.setText((CharSequence)item.getTitle());
      TextView tvMenuTitle = holder.getBinding().tvMenuTitle;
      FontExtensionsKt.setTextFontSizeColor(tvMenuTitle, this.context, this.subHeadingFont);
      RequestBuilder<Drawable> request;
      // The "fb" type always gets the bundled chat icon. Every other type loads its image source
      // from the network.
      if ("fb".equals(item.getType())) {
         request = Glide.with(this.context).load(R.drawable.ic_chat);
         request.into(holder.getBinding().ivMenuIcon);
      } else {
         // Clearing cancels any pending load for this reused view and empties it. If the image or
         // its src is null, the icon stays blank instead of showing the previous row's icon.
         Glide.with(this.context).clear(holder.getBinding().ivMenuIcon);
         AppSectionSliderImage image = item.getImage();
         if (image != null) {
            String src = image.getSrc();
            if (src != null) {
               request = Glide.with(this.context).asDrawable().load(src).thumbnail(Glide.with(this.context).load(R.drawable.place_holder));
               request.into(holder.getBinding().ivMenuIcon);
            }
         }
      }

      // A new child adapter and layout manager are created on every bind for items with children.
      // A child click is forwarded to onItemClicked with the child's own position.
      if (mNavigation != null && !mNavigation.isEmpty()) {
         DrawerNavigationAdapter mAdapter = new DrawerNavigationAdapter(this.context, mNavigation, (menu, menuPosition) -> {
            this.onItemClicked.invoke(menu, menuPosition);
            return Unit.INSTANCE;
         });
         holder.getBinding().rvNavigation.setAdapter(mAdapter);
         holder.getBinding().rvNavigation.setLayoutManager(new LinearLayoutManager(this.context));
      }

      RecyclerView rvNavigation = holder.getBinding().rvNavigation;
      // The child list is hidden by default. It is shown only when the item both has children and
      // reports isExpand() true.
      ViewExtKt.beGone(rvNavigation);
      if (mNavigation != null && !mNavigation.isEmpty()) {
         if (item.isExpand()) {
            rvNavigation = holder.getBinding().rvNavigation;
            ViewExtKt.beVisible(rvNavigation);
            ImageView ivArrow = holder.getBinding().ivArrow;
            // Expanded rows animate the arrow from 0 to -270 degrees on each bind.
            UtilsKt.animateView(ivArrow, 0.0F, -270.0F);
         } else if (this.isRotate) {
            ImageView ivArrow = holder.getBinding().ivArrow;
            UtilsKt.animateView(ivArrow, -270.0F, 0.0F);
         }
      }

      // Listeners capture this bind's item and position, so a rebind replaces them with the
      // current ones.
      holder.getBinding().ivArrow.setOnClickListener(view -> this.onExpandMainMenu.invoke(item, position));
      holder.getBinding().getRoot().setOnClickListener(view -> this.onItemClicked.invoke(item, position));
      this.isRotate = true;
   }

   public DrawerAdapter(Context context, ArrayList<AppBottomMenuItem> menus, Function2<? super AppBottomMenuItem, ? super Integer, Unit> onItemClicked, Function2<? super AppBottomMenuItem, ? super Integer, Unit> onExpandMainMenu) {
      super();
      this.context = context;
      this.menus = menus;
      // The casts drop the wildcard bounds. The stored functions are only ever invoked with an
      // AppBottomMenuItem and an Integer, which those bounds accept.
      this.onItemClicked = (Function2<AppBottomMenuItem, Integer, Unit>)onItemClicked;
      this.onExpandMainMenu = (Function2<AppBottomMenuItem, Integer, Unit>)onExpandMainMenu;
      // The sub-heading font is read once here and applied to every title on bind.
      this.subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
   }
}
