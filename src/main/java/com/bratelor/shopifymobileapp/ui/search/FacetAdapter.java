/*
 * Shows search categories as tappable rows, one per entry in the caller's list, each styled with
 * the app's body font and labelled with the category title. Tapping a row sends that category's
 * title to the callback passed at construction. The adapter reads the caller's list directly, so
 * that list's size and order set the row count and positions.
 */
package com.bratelor.shopifymobileapp.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemFacetBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FacetAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemFacetBinding>> {
    private Context context;
    private ArrayList<SearchCategory> itemsList;
    private final Function1<String, Unit> onFacetSelect;
    /**
     * Fetched once when the adapter is built, so every row of this adapter uses the same
     * typography object.
     */
    private final AppTypographyContent bodyFont = BaseApplication.Companion.getAppBodyFont();

    @SuppressWarnings("unchecked")
    public FacetAdapter(Context context, ArrayList<SearchCategory> itemsList, Function1<? super String, Unit> onFacetSelect) {
        this.context = context;
        this.itemsList = itemsList;
        // The cast only narrows the wildcard type, and the same callback object is kept.
        this.onFacetSelect = (Function1<String, Unit>) onFacetSelect;
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BindingHolder<? extends ItemFacetBinding> holder, final int position) {
        AppTypographyContent textStyleHeading = bodyFont;
        AppTypographyContent appTypographyContent = textStyleHeading;
        TextView textView = holder.getBinding().tvFacet;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvFacet");
        FontExtensionsKt.setTextFontSize(textView, context, appTypographyContent);
        String title = itemsList.get(position).getTitle();
        // A null title leaves the text as it was, so a recycled row keeps the label it showed for
        // its previous category.
        if (title != null) {
            holder.getBinding().tvFacet.setText(title);
        }

        // The title is looked up again when the row is tapped, using the position captured at bind
        // time, and a null title sends nothing to the callback.
        holder.getBinding().getRoot().setOnClickListener(v -> {
            String s = itemsList.get(position).getTitle();
            if (s != null) {
                onFacetSelect.invoke(s);
            }
        });
    }

    @NonNull
    @Override
    public BindingHolder<ItemFacetBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        ItemFacetBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_facet, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.item_facet, parent, false)");
        return new BindingHolder<>(binding);
    }
}
