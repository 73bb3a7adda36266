/*
 * Renders a drawer menu as a list of rows, and a row may hold a nested list of child items shown
 * through a DrawerSubmenuAdapter inside it. Expansion state is kept in each menu item's expand
 * flag, so it survives rebinding. Tapping the arrow, or tapping the row itself for items of type
 * "navigation", flips that flag and calls notifyItemChanged, which binds the row again with the
 * new state. Taps on leaf rows and on any child entry go to the one callback passed to the
 * constructor, together with an index.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.commons.utils.UtilsKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemNavigationMenuBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenuItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Drawer navigation
 */
public final class DrawerNavigationAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemNavigationMenuBinding>> {

    private final Context context;
    private final ArrayList<AppBottomMenuItem> menus;
    /**
     * Receives both top-level and child taps. The Integer is the position within whichever list
     * was tapped, so a parent row and its first child both report 0.
     */
    private final Function2<AppBottomMenuItem, Integer, Unit> onItemClicked;
    /**
     * Read once at construction and applied to every row title.
     */
    private final AppTypographyContent subHeadingFont;

    public DrawerNavigationAdapter(Context context, ArrayList<AppBottomMenuItem> menus, Function2<? super AppBottomMenuItem, ? super Integer, Unit> onItemClicked) {
        this.context = context;
        this.menus = menus;
        // The unchecked cast narrows the wildcard type so the function can be invoked directly
        // with an item and an Integer.
        this.onItemClicked = (Function2<AppBottomMenuItem, Integer, Unit>) onItemClicked;
        this.subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    /**
     * Shared by all rows, not stored per item. It is false only until the first bind finishes;
     * after that, each bind of a collapsed row that has children passes -270 and 0 to animateView
     * for the arrow.
     */
    private boolean isRotate = false;

    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemNavigationMenuBinding> holder, int i) {
        AppBottomMenuItem item = menus.get(i);
        /*
         * Menu item
         */
        ArrayList<AppBottomMenuItem> navigation = item.getNavigation();
        String title = item.getTitle();
        if (title != null) {
            holder.getBinding().tvMenuTitle.setText(title);
            TextView textView = holder.getBinding().tvMenuTitle;
            FontExtensionsKt.setTextFontSizeColor(textView, context, subHeadingFont);
        }
        /*
         * SubMenu item
         */
        if (navigation != null && !navigation.isEmpty()) {
            // A new child adapter is built on every bind, so the nested list always reflects this
            // item's current children. Its clicks forward straight to onItemClicked with the
            // child's own position.
            DrawerSubmenuAdapter adapter = new DrawerSubmenuAdapter(context, navigation, new Function2<AppBottomMenuItem, Integer, Unit>() {
                @Override
                public Unit invoke(AppBottomMenuItem appBottomMenuItem, Integer integer) {
                    invoke(appBottomMenuItem, integer.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(AppBottomMenuItem menu, int i) {
                    onItemClicked.invoke(menu, i);
                }
            });
            holder.getBinding().rvNavigation.setAdapter(adapter);
            holder.getBinding().rvNavigation.setLayoutManager(new LinearLayoutManager(context));
        }
        // The nested list is hidden first and shown again below only for an expanded item with
        // children, so a recycled view never keeps the visibility of a previous row.
        RecyclerView recyclerView = holder.getBinding().rvNavigation;
        ViewExtKt.beGone(recyclerView);

        if (navigation != null && !navigation.isEmpty()) {
            // Because notifyItemChanged rebinds the row, this branch runs after every expand
            // toggle as well as whenever the row is bound.
            if (item.isExpand()) {
                RecyclerView recyclerView1 = holder.getBinding().rvNavigation;
                ViewExtKt.beVisible(recyclerView1);
                ImageView imageView = holder.getBinding().ivArrow;
                UtilsKt.animateView(imageView, 0f, -270f);
            } else {
                if (isRotate) {
                    ImageView imageView = holder.getBinding().ivArrow;
                    UtilsKt.animateView(imageView, -270f, 0f);
                }
            }
        }
        // Toggles whatever the item's type. Expanding an item with no children still sets the flag
        // to true but shows nothing. The direct visibility change is followed by a rebind, which
        // applies the same state plus the arrow animation.
        holder.getBinding().ivArrow.setOnClickListener(view -> {
            if (item.isExpand()) {
                item.setExpand(false);

                RecyclerView recyclerView12 = holder.getBinding().rvNavigation;
                ViewExtKt.beGone(recyclerView12);
            } else {
                item.setExpand(true);
                if (navigation != null && !navigation.isEmpty()) {
                    RecyclerView recyclerView13 = holder.getBinding().rvNavigation;
                    ViewExtKt.beVisible(recyclerView13);
                }
            }
            // Uses the position captured at bind time.
            notifyItemChanged(i);
        });
        holder.getBinding().getRoot().setOnClickListener(view -> {
            // Only items whose type is exactly "navigation" expand on a row tap. Any other type,
            // including null, is reported to onItemClicked instead.
            if (!"navigation".equals(item.getType())) {
                onItemClicked.invoke(item, i);
            } else {
                if (item.isExpand()) {
                    item.setExpand(false);

                    RecyclerView recyclerView12 = holder.getBinding().rvNavigation;
                    ViewExtKt.beGone(recyclerView12);
                } else {
                    item.setExpand(true);
                    if (navigation != null && !navigation.isEmpty()) {
                        RecyclerView recyclerView13 = holder.getBinding().rvNavigation;
                        ViewExtKt.beVisible(recyclerView13);
                    }
                }
                notifyItemChanged(i);
            }
        });
        isRotate = true;
    }

    @Override
    public BindingHolder<ItemNavigationMenuBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        ItemNavigationMenuBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_navigation_menu, parent, false);
        return new BindingHolder<>(inflate);
    }
}
