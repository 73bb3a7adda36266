/*
 * Builds one quick-view option row per ShopifyVariant in the caller's list and applies the body
 * font's size and colour to each row's tvVariant. Binding writes only this styling and no variant
 * text. getList hands out the same list object the adapter reads, so changes made through it
 * change what getItemCount reports.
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
import com.bratelor.shopifymobileapp.databinding.ItemQuickViewOptionBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchaniseQuickViewOptionsAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemQuickViewOptionBinding>> {
    private Context context;
    private ArrayList<ShopifyVariant> itemsList;
    private Function0<Unit> onItemSelected;
    private final AppTypographyContent bodyFont;

    public SearchaniseQuickViewOptionsAdapter(Context context, ArrayList<ShopifyVariant> itemsList, Function0<Unit> onItemSelected) {
        this.context = context;
        this.itemsList = itemsList;
        this.onItemSelected = onItemSelected;
        // Read once at construction and shared by every row this adapter binds.
        this.bodyFont = BaseApplication.Companion.getAppBodyFont();
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    /**
     * Returns the live list rather than a copy. Callers that change it must notify the adapter
     * before the rows will match.
     */
    public final ArrayList<ShopifyVariant> getList() {
        return itemsList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BindingHolder<? extends ItemQuickViewOptionBinding> holder, final int position) {
        AppTypographyContent textStyleHeading = bodyFont;
        AppTypographyContent appTypographyContent = textStyleHeading;
        TextView textView = holder.getBinding().tvVariant;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvVariant");
        // Unlike FacetAdapter's setTextFontSize, this call also applies the text colour from the
        // typography object.
        FontExtensionsKt.setTextFontSizeColor(textView, context, appTypographyContent);
    }

    @NonNull
    @Override
    public BindingHolder<ItemQuickViewOptionBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        ItemQuickViewOptionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_quick_view_option, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.item_quick_view_option, parent, false)");
        return new BindingHolder<>(binding);
    }
}
