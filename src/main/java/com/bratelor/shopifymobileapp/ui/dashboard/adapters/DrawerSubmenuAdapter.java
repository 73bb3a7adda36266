/*
 * Renders the child entries of one drawer menu row as a flat list; DrawerNavigationAdapter builds
 * one for each row that has children. Each entry shows its title in the app's subheading
 * typography. A tap hands the entry and its position in this child list to the callback given at
 * construction.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemDrawerSubmenuBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenuItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Drawer SubMenu
 */
public final class DrawerSubmenuAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemDrawerSubmenuBinding>> {

    private final Context context;
    private final ArrayList<AppBottomMenuItem> menus;
    private final Function2<AppBottomMenuItem, Integer, Unit> onItemClicked;
    private final AppTypographyContent subHeadingFont;

    public DrawerSubmenuAdapter(Context context, ArrayList<AppBottomMenuItem> menus, Function2<? super AppBottomMenuItem, ? super Integer, Unit> onItemClicked) {
        this.context = context;
        this.menus = menus;
        // Narrows the wildcard callback type so it can be invoked directly. In the drawer, this
        // callback forwards to the parent adapter's own callback.
        this.onItemClicked = (Function2<AppBottomMenuItem, Integer, Unit>) onItemClicked;
        // Fetched once and reused for every title.
        this.subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemDrawerSubmenuBinding> holder, int i) {
        AppBottomMenuItem item = menus.get(i);
        /*
         * Menu item
         */
        String title = item.getTitle();
        // With a null title, neither text nor typography is applied.
        if (title != null) {
            holder.getBinding().tvMenuTitle.setText(title);
            TextView textView = holder.getBinding().tvMenuTitle;
            FontExtensionsKt.setTextFontSizeColor(textView, context, subHeadingFont);
        }
        holder.getBinding().getRoot().setOnClickListener(view -> {
            // i is the position within this child list, so the first child of any parent reports
            // 0.
            onItemClicked.invoke(item, i);
        });
    }

    @Override
    public BindingHolder<ItemDrawerSubmenuBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        ItemDrawerSubmenuBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drawer_submenu, parent, false);
        return new BindingHolder<>(inflate);
    }
}
