/*
 * Renders option values as rows of text with a check icon for a bottom-sheet list. Each row's
 * label is the value's optionVal, followed by " (+price)" when its optionPrice is non-empty, and
 * the icon shows whether the value is selected. Tapping a row's text passes that row's position to
 * onItemSelected. The adapter never changes selection itself, so the caller must update the
 * ValuesJson flags and notify the adapter to redraw. The list passed in is stored as is, not
 * copied.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.dropDown;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.databinding.ItemBottomSheetBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson;

import app.ui.support.UiHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DropdownBottomSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared only against "time charge" when binding; it may be null, since the constructor does
     * not check it.
     */
    private final String mType;
    /**
     * Receives the adapter position of the tapped row.
     */
    private final Function1<Integer, kotlin.Unit> onItemSelected;
    private final ArrayList<ValuesJson> mList;

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The click listener captures the position given at bind time, so rows must be rebound after
     * the list is reordered, or the callback reports a stale index.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {

        Intrinsics.checkNotNullParameter(recyclerViewHolder, "v");
        final DropdownBottomSheetViewHolder holder = (DropdownBottomSheetViewHolder) recyclerViewHolder;

        if (Intrinsics.areEqual(mType, "time charge")) {

            // Example: optionVal "Large" with optionPrice "5" gives "Large (+5)"; a null or empty
            // price gives just "Large".
            String itemPrice = mList.get(position).getOptionPrice();
            String priceText = null;
            if (itemPrice != null && !Intrinsics.areEqual(itemPrice, "")) {
                priceText = " (+" + itemPrice + ")";
            }

            // setting text
            holder.getBinding().textViewSort.setText(Intrinsics.stringPlus(mList.get(position).getOptionVal(), ((priceText != null) ? priceText : "")));
        } else {

            String itemPrice = mList.get(position).getOptionPrice();
            String priceText = null;
            if (itemPrice != null && !Intrinsics.areEqual(itemPrice, "")) {
                priceText = " (+" + itemPrice + ")";
            }

            // setting text
            holder.getBinding().textViewSort.setText(Intrinsics.stringPlus(mList.get(position).getOptionVal(), ((priceText != null) ? priceText : "")));
        }

        // Both outcomes set the icon, because a recycled holder would otherwise keep the icon
        // state of the row it showed before.
        if (mList.get(position).isSelected()) {
            final ImageView imageView = holder.getBinding().ivCheck;
            Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.ivCheck");
            ViewExtKt.beVisible(imageView);
        } else {

            final ImageView imageView = holder.getBinding().ivCheck;
            Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.ivCheck");
            ViewExtKt.beInVisible(imageView);
        }

        // textView options
        holder.getBinding().textViewSort.setOnClickListener(v -> onItemSelected.invoke(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final ItemBottomSheetBinding binding = (ItemBottomSheetBinding) UiHelper.inflateBinding(viewGroup, "parent", R.layout.item_bottom_sheet, viewGroup, false, "inflate(inflater, R.layout.item_bottom_sheet, parent, false)");
        return new DropdownBottomSheetViewHolder(binding);
    }

    /**
     * mList and onItemSelected must be non-null; a null throws at once.
     */
    public DropdownBottomSheetAdapter(String mType,
                                      ArrayList<ValuesJson> mList,
                                      Function1<? super Integer, kotlin.Unit> onItemSelected) {
        super();
        Intrinsics.checkNotNullParameter(mList, "mList");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        this.mType = mType;
        this.mList = mList;
        this.onItemSelected = (Function1<Integer, kotlin.Unit>) onItemSelected;
    }

    // Bit 4 of the mask selects the no-op default for onItemSelected
    public DropdownBottomSheetAdapter(String mType, ArrayList mList, Function1 onItemSelected, int mask, DefaultConstructorMarker marker) {
        this(mType, mList, (mask & 4) != 0 ? NoOpItemSelected.INSTANCE : onItemSelected);
    }

    /**
     * Keeps the row's binding so that binding a row needs no view lookups.
     */
    public final static class DropdownBottomSheetViewHolder extends RecyclerView.ViewHolder {

        private final ItemBottomSheetBinding binding;

        public DropdownBottomSheetViewHolder(ItemBottomSheetBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemBottomSheetBinding getBinding() {
            return binding;
        }

    }

}
