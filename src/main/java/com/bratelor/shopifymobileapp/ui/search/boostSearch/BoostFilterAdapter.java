/*
 * Shows filter options as titled groups, each with a nested vertical list of its values handled by
 * BoostFilterValueAdapter. A tap on a value flips that FilterValue's selected flag in this
 * adapter's filter list. It then asks the nested adapter to redraw only that row, so selection
 * state lives in the model objects rather than in the views. Group titles share one sub-heading
 * font, held in a static field.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.AdapterFilterBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterOption;
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class BoostFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Gives static access to the shared sub-heading font.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Read once when the class is initialised and shared by every instance and every row.
     */
    private static final AppTypographyContent subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
    private ArrayList<FilterOption> filter;
    private final Function2<Integer, Integer, Unit> onFilterSelect;

    @SuppressWarnings("unchecked")
    public BoostFilterAdapter(ArrayList<FilterOption> filter, Function2<? super Integer, ? super Integer, Unit> onFilterSelect) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(onFilterSelect, "onFilterSelect");
        this.filter = filter;
        this.onFilterSelect = (Function2<Integer, Integer, Unit>) onFilterSelect;
    }

    // Default-argument constructor: bit 2 of the mask selects the no-op filter listener.
    @SuppressWarnings("unchecked")
    public BoostFilterAdapter(ArrayList filter, Function2 onFilterSelect, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is checked. For example, mask 2 with a null listener substitutes
        // NoOpFilterSelectListener.INSTANCE, so the main constructor's null check passes. The
        // filter list is always passed through as given.
        this(filter, (mask & 2) != 0 ? NoOpFilterSelectListener.INSTANCE : onFilterSelect);
    }

    public int getItemCount() {
        return this.filter.size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only creates GiftCartViewHolder instances.
        GiftCartViewHolder v = (GiftCartViewHolder) holder;
        Object obj = this.filter.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "filter[position]");
        FilterOption it = (FilterOption) obj;
        AppCompatTextView appCompatTextView = v.getBinding().txtTitle;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "v.binding.txtTitle");
        Context context = v.getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.binding.root.context");
        FontExtensionsKt.setTextFont(appCompatTextView, context, subHeadingFont);
        v.getBinding().txtTitle.setText(it.getLabel());
        ArrayList<FilterValue> data = it.getData();
        // An option with null data gets no nested adapter, so rvFilters is cleared of whatever this
        // holder had bound before.
        if (data != null) {
            // Each bind gives rvFilters a fresh vertical layout manager and then a new nested
            // adapter over this option's own value list.
            v.getBinding().rvFilters.setLayoutManager(new LinearLayoutManager(v.getBinding().getRoot().getContext()));
            // The reference box lets the listener, which is built before the nested adapter
            // exists, reach that adapter once it is assigned below.
            Ref.ObjectRef<BoostFilterValueAdapter> adapterRef = new Ref.ObjectRef<>();

            // Toggles the tapped value and refreshes its row in the nested adapter.
            final class ValueSelectListener extends Lambda implements Function1 {
                final Ref.ObjectRef<BoostFilterValueAdapter> adapterRef;
                final int position;

                /**
                 * position is the outer group's position at bind time. It is used at tap time to
                 * find the option again.
                 */
                ValueSelectListener(int position, Ref.ObjectRef<BoostFilterValueAdapter> adapterRef) {
                    super(1);
                    this.position = position;
                    this.adapterRef = adapterRef;
                }

                @Override
                public Object invoke(Object obj) {
                    // This is the generic Function1 entry point: the boxed Integer is unboxed to a
                    // value index.
                    invoke(((Number) obj).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int onValueSelect) {
                    // The values are fetched again through filter and the captured position, so
                    // the toggle acts on whatever option sits at that position when the tap
                    // happens.
                    ArrayList<FilterValue> data = BoostFilterAdapter.this.filter.get(this.position).getData();
                    if (data != null) {
                        // Example: tapping value index 2 whose selected flag is false sets it to
                        // true, and row 2 of the nested list is then redrawn with the checked
                        // image.
                        data.get(onValueSelect).setSelected(!data.get(onValueSelect).getSelected());
                    }
                    BoostFilterValueAdapter boostFilterValueAdapter = (BoostFilterValueAdapter) this.adapterRef.element;
                    // The element is null only if the listener runs before the assignment that
                    // follows its creation.
                    if (boostFilterValueAdapter != null) {
                        boostFilterValueAdapter.notifyItemChanged(onValueSelect);
                    }
                }
            }

            // The adapter is stored in the reference before being attached, so any tap after
            // attachment finds it.
            adapterRef.element = new BoostFilterValueAdapter(data, new ValueSelectListener(position, adapterRef));
            v.getBinding().rvFilters.setAdapter((BoostFilterValueAdapter) adapterRef.element);
        } else {
            v.getBinding().rvFilters.setAdapter(null);
        }
    }

    @NonNull
    public GiftCartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        AdapterFilterBinding binding = AdapterFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new GiftCartViewHolder(binding);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppTypographyContent getSubHeadingFont() {
            return BoostFilterAdapter.subHeadingFont;
        }
    }

    /**
     * Holds one filter-group row's binding. setBinding can swap the binding but rejects null.
     */
    public static final class GiftCartViewHolder extends RecyclerView.ViewHolder {
        private AdapterFilterBinding binding;

        public GiftCartViewHolder(AdapterFilterBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final AdapterFilterBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(AdapterFilterBinding adapterFilterBinding) {
            Intrinsics.checkNotNullParameter(adapterFilterBinding, "<set-?>");
            this.binding = adapterFilterBinding;
        }
    }
}
