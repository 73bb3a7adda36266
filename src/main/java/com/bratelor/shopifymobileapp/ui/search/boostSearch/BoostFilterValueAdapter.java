/*
 * Shows one filter option's values as rows, each with a label and a check image chosen from that
 * FilterValue's selected flag. A tap anywhere on a row is forwarded to its check view, whose
 * listener reports the row position to onValueSelect. The adapter changes no state itself, so the
 * check image only changes after the callback updates the model and notifies this adapter, as
 * BoostFilterAdapter's listener does. The list is the caller's and is read directly.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.utils.UtilsKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.AdapterFilterValueBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BoostFilterValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Read once when the class is initialised and shared by all instances.
     */
    private static final AppTypographyContent subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
    private ArrayList<FilterValue> value;
    private final Function1<Integer, Unit> onValueSelect;

    @SuppressWarnings("unchecked")
    public BoostFilterValueAdapter(ArrayList<FilterValue> value, Function1<? super Integer, Unit> onValueSelect) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueSelect, "onValueSelect");
        this.value = value;
        this.onValueSelect = (Function1<Integer, Unit>) onValueSelect;
    }

    // Default-argument constructor: bit 2 of the mask selects the no-op value listener.
    @SuppressWarnings("unchecked")
    public BoostFilterValueAdapter(ArrayList value, Function1 onValueSelect, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is checked. For example, mask 2 replaces the listener with
        // NoOpValueSelectListener.INSTANCE, and the value list is passed through unchanged.
        this(value, (mask & 2) != 0 ? NoOpValueSelectListener.INSTANCE : onValueSelect);
    }

    public int getItemCount() {
        return this.value.size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GiftCartViewHolder v = (GiftCartViewHolder) holder;
        Object obj = this.value.get(position);
        // A null element at this position throws here, before any view is touched.
        Intrinsics.checkNotNullExpressionValue(obj, "value[position]");
        FilterValue value2 = (FilterValue) obj;
        AppCompatTextView appCompatTextView = v.getBinding().txtTitle;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "v.binding.txtTitle");
        Context context = v.getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.binding.root.context");
        FontExtensionsKt.setTextFont(appCompatTextView, context, subHeadingFont);
        v.getBinding().txtTitle.setText(value2.getKey());
        // Logs the selected flag on every bind, including rebinds caused by notifyItemChanged
        // after a toggle.
        UtilsKt.logger("onFilterSelect", Intrinsics.stringPlus("onFilterSelect:   ", value2.getSelected()));
        // Both branches set a background, so a recycled row never keeps the check image of the
        // value it showed before.
        if (value2.getSelected()) {
            v.getBinding().check.setBackgroundResource(R.drawable.filter_check);
        } else {
            v.getBinding().check.setBackgroundResource(R.drawable.filter_uncheck);
        }
        // Row taps are routed through the check view, so both tap targets end in the same single
        // listener.
        v.getBinding().getRoot().setOnClickListener(view -> clickCheck(v, view));
        // The position captured at bind time is what gets reported to onValueSelect.
        v.getBinding().check.setOnClickListener(view -> selectValue(this, position, view));
    }

    /**
     * performClick runs the check view's own click listener, which reports the position.
     */
    private static void clickCheck(GiftCartViewHolder holder, View it) {
        Intrinsics.checkNotNullParameter(holder, "$v");
        holder.getBinding().check.performClick();
    }

    private static void selectValue(BoostFilterValueAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The position is boxed because the stored callback is a generic Function1.
        adapter.onValueSelect.invoke(Integer.valueOf(position));
    }

    @NonNull
    public GiftCartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        AdapterFilterValueBinding inflate = AdapterFilterValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new GiftCartViewHolder(inflate);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppTypographyContent getSubHeadingFont() {
            return BoostFilterValueAdapter.subHeadingFont;
        }
    }

    /**
     * Holds one value row's binding. setBinding can swap the binding but rejects null.
     */
    public static final class GiftCartViewHolder extends RecyclerView.ViewHolder {
        private AdapterFilterValueBinding binding;

        public GiftCartViewHolder(AdapterFilterValueBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final AdapterFilterValueBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(AdapterFilterValueBinding adapterFilterValueBinding) {
            Intrinsics.checkNotNullParameter(adapterFilterValueBinding, "<set-?>");
            this.binding = adapterFilterValueBinding;
        }
    }
}
