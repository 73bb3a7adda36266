/*
 * Shows a list of cart line properties, each stored as one "key:value" string, as a label and a
 * value in two text views. The label and value styles come from the application's heading and
 * subheading fonts. Both are read once at construction and also exposed through the two getters.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.annotation.SuppressLint;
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
import com.bratelor.shopifymobileapp.databinding.ItemPropertiesBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class PropertiesAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemPropertiesBinding>> {

    private final Context context;
    private final ArrayList<String> mList;
    /**
     * Holds the application heading font despite its name, and styles the label view.
     */
    private final AppTypographyContent subHeadingFont;
    /**
     * Holds the application subheading font, and styles the value view.
     */
    private final AppTypographyContent bodyFont;

    public PropertiesAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.mList = arrayList;
        this.subHeadingFont = BaseApplication.Companion.getAppHeadingFont();
        this.bodyFont = BaseApplication.Companion.getAppSubHeadingFont();
    }

    public final AppTypographyContent getBodyFont() {
        return this.bodyFont;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    public final AppTypographyContent getSubHeadingFont() {
        return this.subHeadingFont;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemPropertiesBinding> bindingHolder, int i) {
        // Styles are applied again on every bind, so recycled views always carry the right fonts.
        TextView textView = bindingHolder.getBinding().tvSubCollection;
        FontExtensionsKt.setTextFontSizeColor(textView, this.context, this.subHeadingFont);
        TextView textView2 = bindingHolder.getBinding().tvSubCollection2;
        FontExtensionsKt.setTextFontSizeColor(textView2, this.context, this.bodyFont);
        String str = this.mList.get(i);
        // Splits at the first colon only; an entry with no colon shows an empty value.
        // "Size:XL" gives "Size: " and "XL", and "Time:10:30" gives "Time: " and "10:30".
        List<String> parts = StringsKt.split(str, new String[]{":"}, false, 2);
        // The colon removed by the split is put back after the label, followed by a space.
        bindingHolder.getBinding().tvSubCollection.setText(parts.get(0) + ": ");
        // Setting "" instead of skipping the call clears any text left from a recycled row.
        bindingHolder.getBinding().tvSubCollection2.setText(parts.size() > 1 ? parts.get(1) : "");
    }

    @Override
    public BindingHolder<ItemPropertiesBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemPropertiesBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_properties, viewGroup, false);
        return new BindingHolder<>(inflate);
    }
}
