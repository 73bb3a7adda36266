/*
 * RecyclerView adapter that shows one row per MoreMenu entry, in list order. Each row shows the
 * entry's title in a fixed font. A tap on a row passes that entry to the callback given to the
 * constructor.
 */
package com.bratelor.shopifymobileapp.ui.more;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemMoreMenuBinding;
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MoreMenu;

import app.ui.support.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class MoreOptionsAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemMoreMenuBinding>> {

    private final Context context;
    /**
     * The list is stored as the same reference and is not copied, so the row count follows any
     * later change to it.
     */
    private final ArrayList<MoreMenu> menus;
    private final Function1<? super MoreMenu, Unit> onItemClicked;

    public MoreOptionsAdapter(Context context, ArrayList<MoreMenu> menus, Function1<? super MoreMenu, Unit> onItemClicked) {
        super();
        this.context = context;
        this.menus = menus;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public BindingHolder<ItemMoreMenuBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent; the RecyclerView attaches the row itself.
        ItemMoreMenuBinding binding = (ItemMoreMenuBinding) UiHelper.inflateBinding(parent, "parent", R.layout.item_more_menu, parent, false,
                "inflate(inflater, R.layout.item_more_menu, parent, false)");
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemMoreMenuBinding> holder, int position) {
        MoreMenu menu = menus.get(position);
        holder.getBinding().tvMenuTitle.setText(menu.getTitle());
        // The font is looked up again on every bind.
        holder.getBinding().tvMenuTitle.setTypeface(ResourcesCompat.getFont(context, R.font.open_sans_regular));

        // Each bind replaces the listener, so a recycled row reports the item it now shows, not
        // the one it showed before.
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClicked.invoke(menu));
    }
}
