/*
 * Lists product-type strings as tappable rows and passes the tapped string to a callback. The
 * adapter owns its list, which starts empty. filterList replaces the whole content and redraws
 * every row. The no-argument constructor goes through the default-argument constructor with mask
 * 1, which installs the no-op listener.
 */
package com.bratelor.shopifymobileapp.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemSearchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProductTypeAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemSearchBinding>> {
    private ArrayList<String> productTypeList;
    private final Function1<String, Unit> onTypeClicked;

    public ProductTypeAdapter() {
        // Mask 1 sets the low bit, so the null listener passed here is replaced by
        // NoOpTypeClickListener.INSTANCE.
        this(null, 1, null);
    }

    public void filterList(ArrayList<String> filteredProductType) {
        Intrinsics.checkNotNullParameter(filteredProductType, "filteredProductType");

        // The adapter's own list is cleared and then refilled from the argument, so later changes
        // to the caller's list object do not reach this adapter.
        productTypeList.clear();
        productTypeList.addAll(filteredProductType);
        // Every row is redrawn, since the whole content may have changed.
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public ProductTypeAdapter(Function1<? super String, Unit> onTypeClicked) {
        this.onTypeClicked = (Function1<String, Unit>) onTypeClicked;
        this.productTypeList = new ArrayList<>();
    }

    // Default-argument constructor: bit 1 of the mask selects the no-op click listener.
    @SuppressWarnings("unchecked")
    public ProductTypeAdapter(Function1 onTypeClicked, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? NoOpTypeClickListener.INSTANCE : onTypeClicked);
    }

    @Override
    public int getItemCount() {
        return productTypeList.size();
    }



    @Override
    public void onBindViewHolder(@NonNull BindingHolder<? extends ItemSearchBinding> holder, final int position) {
        holder.getBinding().tvAutoProduct.setText(this.productTypeList.get(position));

        // The string is read from the list at tap time, using the position captured when the row
        // was bound.
        holder.getBinding().getRoot().setOnClickListener(v -> onTypeClicked.invoke(productTypeList.get(position)));
    }

    @NonNull
    @Override
    public BindingHolder<ItemSearchBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_search, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.item_search, parent, false)");
        return new BindingHolder<>(binding);
    }
}
