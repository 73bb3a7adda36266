package com.bratelor.shopifymobileapp.ui.dashboard.categories;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemCollection4Binding;

import app.ui.support.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Each row is a list of at least two strings. Index 0 is the name and index 1 a color string, for
 * example ["Shoes", "#FF5722"].
 */
public final class CollectionType4Adapter extends RecyclerView.Adapter<BindingHolder<? extends ItemCollection4Binding>> {

	private Context context;
	private ArrayList<ArrayList<String>> mList;

	public CollectionType4Adapter(Context context, ArrayList<ArrayList<String>> arrayList) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(arrayList, "mList");
		this.context = context;
		this.mList = arrayList;
	}


	@Override
	public int getItemCount() {
		return mList.size();
	}

	@Override
	public void onBindViewHolder(BindingHolder<? extends ItemCollection4Binding> holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		Object obj = mList.get(position);
		Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
		ArrayList arrayList = (ArrayList) obj;
		// An inner list with fewer than two entries throws IndexOutOfBoundsException here or on
		// the next call.
		holder.getBinding().tvCollectionName.setText((CharSequence) arrayList.get(0));
		// Color.parseColor takes "#RRGGBB", "#AARRGGBB" or some color names; anything else throws
		// IllegalArgumentException and the bind fails.
		holder
				.getBinding()
				.cardCategory.setCardBackgroundColor(Color.parseColor((String) arrayList.get(1)));
	}

	@Override
	public BindingHolder<ItemCollection4Binding> onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemCollection4Binding binding =
				(ItemCollection4Binding) UiHelper.inflateBinding(parent, "parent", R.layout.item_collection4, parent, false, "inflate(inflater, R.layout.item_collection4, parent, false)");
		return new BindingHolder<>(binding);
	}
}
