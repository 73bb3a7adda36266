/*
 * Feeds a RecyclerView with CategoryCollection items in one of three layouts, chosen once by the
 * type string given at construction. onCreateViewHolder turns that string into a list, round or
 * rectangle holder, and uses round for any other value. onBindViewHolder hands each position to
 * the matching holder's bind. Each bind reads the item from the shared mList, loads its image with
 * Glide over a placeholder thumbnail, sets the title and styles it with the sub-heading font
 * captured at construction. Tapping a row's root view passes that row's item to onCollectionClick.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemListCollectionBinding;
import com.bratelor.shopifymobileapp.databinding.ItemRectangleCollectionBinding;
import com.bratelor.shopifymobileapp.databinding.ItemRoundCollectionBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryCollection;
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryImg;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Shared by all three holders for their Glide requests and font styling.
	 */
	private final Context context;
	/**
	 * Read only in onCreateViewHolder, and final, so every holder this adapter creates is of the
	 * same kind.
	 */
	private final String type;
	/**
	 * Held as given, not copied; items are looked up by position at bind time, so the caller's
	 * later changes show only once the adapter is notified.
	 */
	private ArrayList<CategoryCollection> mList;
	private final Function1<CategoryCollection, kotlin.Unit> onCollectionClick;
	/**
	 * The value returned by getAppSubHeadingFont at construction is reused for every bind.
	 */
	private final AppTypographyContent subHeadingFont;


	/**
	 * All four arguments must be non-null; each check throws before any field is set.
	 */
	public CollectionAdapter(
			Context context,
			String type,
			ArrayList<CategoryCollection> mList,
			Function1<? super CategoryCollection, kotlin.Unit> onCollectionClick) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(mList, "mList");
		Intrinsics.checkNotNullParameter(onCollectionClick, "onCollectionClick");
		this.context = context;
		this.type = type;
		this.mList = mList;
		this.onCollectionClick = (Function1<CategoryCollection, kotlin.Unit>) onCollectionClick;
		subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
	}

	/**
	 * When mask bit 8 (the fourth argument) is set, function1 is ignored and the shared no-op
	 * CollectionAdapter$1.INSTANCE is used. For example, i = 8 drops function1 and i = 0 keeps it.
	 */
	public /* synthetic */ CollectionAdapter(Context context, String str, ArrayList arrayList, Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this(context, str, arrayList, (i & 8) != 0 ? CollectionAdapter$1.INSTANCE : function1);
	}


	@Override
	public int getItemCount() {
		// Positions 0 to size-1 are bound; an empty list shows no rows.
		return mList.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// A holder of any other kind is left unbound, but onCreateViewHolder only creates these
		// three.
		if (holder instanceof RoundCollectionHolder) {
			((RoundCollectionHolder) holder).bind(position);
		} else if (holder instanceof ListCollectionHolder) {
			((ListCollectionHolder) holder).bind(position);
		} else if (holder instanceof RectangleCollectionHolder) {
			((RectangleCollectionHolder) holder).bind(position);
		}

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		Intrinsics.checkNotNullParameter(parent, "parent");

			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        String str = this.type;
        // Each case matches on hashCode and then confirms with equals, because different strings
        // can share a hash. A failed equals breaks out to the round fallback below.
        switch (str.hashCode()) {
            case 3322014:
                if (str.equals("list")) {
                    // attachToParent is false because RecyclerView adds the item view to the
                    // parent itself.
                    ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.item_list_collection, parent, false);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layout.item_list_collection, parent, false)");
                    ItemListCollectionBinding itemListCollectionBinding = (ItemListCollectionBinding) inflate;
                return new ListCollectionHolder(itemListCollectionBinding);
                }
                break;
            case 108704142:
                if (str.equals("round")) {
                    ViewDataBinding inflate2 = DataBindingUtil.inflate(inflater, R.layout.item_round_collection, parent, false);
                    Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(inflater, R.layout.item_round_collection, parent, false)");
                    ItemRoundCollectionBinding itemRoundCollectionBinding = (ItemRoundCollectionBinding) inflate2;
                return new RoundCollectionHolder(itemRoundCollectionBinding);
                }
                break;
            case 1121299823:
                if (str.equals("rectangle")) {
                    ViewDataBinding inflate3 = DataBindingUtil.inflate(inflater, R.layout.item_rectangle_collection, parent, false);
                    Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(inflater, R.layout.item_rectangle_collection, parent, false)");
                    ItemRectangleCollectionBinding itemRectangleCollectionBinding = (ItemRectangleCollectionBinding) inflate3;
                return new RectangleCollectionHolder(itemRectangleCollectionBinding);
                }
                break;
        }
        // Any other type, such as an empty string or "List" with a capital letter (equals is
        // case-sensitive), falls back to the round layout.
        ViewDataBinding inflate4 = DataBindingUtil.inflate(inflater, R.layout.item_round_collection, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(inflater, R.layout.item_round_collection, parent, false)");
        ItemRoundCollectionBinding itemRoundCollectionBinding2 = (ItemRoundCollectionBinding) inflate4;
        return new RoundCollectionHolder(itemRoundCollectionBinding2);
    }


	public final class RoundCollectionHolder extends RecyclerView.ViewHolder {

		private ItemRoundCollectionBinding binding;

		public RoundCollectionHolder(ItemRoundCollectionBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		/**
		 * position must lie within mList, or get throws IndexOutOfBoundsException.
		 */
		public final void bind(int position) {

			Object obj = mList.get(position);
			Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
			CategoryCollection model = (CategoryCollection) obj;

		CategoryImg img = model.getImg();
		// With no image or no src, any earlier load is cleared and the image view is emptied.
		if (img != null) {
				String src = img.getSrc();
				if (src != null) {
					// The placeholder request runs as a thumbnail and shows until the image from
					// src arrives. No clear comes before this load, because into replaces the
					// view's earlier request.
					Glide.with(context)
						.asDrawable()
						.load(src)
						.thumbnail(Glide.with(context).load(R.drawable.place_holder))
						.into(binding.ivCollectionImage);
				} else {
					Glide.with(context).clear(binding.ivCollectionImage);
				}
			} else {
				Glide.with(context).clear(binding.ivCollectionImage);
			}

        String title = model.getTitle();
        // A null title clears the text view's text.
        if (title != null) {
					binding.tvCollectionName.setText(title);
				} else {
					binding.tvCollectionName.setText("");
				}
				TextView textView = binding.tvCollectionName;
				Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCollectionName");
				// The round and list holders call setTextFontSizeColor; the rectangle holder calls
				// setTextFontSize instead.
				FontExtensionsKt.setTextFontSizeColor(textView, context, subHeadingFont);

        // The listener is set again on every bind, so a recycled view reports the item it shows
        // now, captured as model, not the item it showed earlier.
        binding.getRoot()
            .setOnClickListener(view -> {
						Intrinsics.checkNotNullParameter(CollectionAdapter.this, "this$0");
						Intrinsics.checkNotNullParameter(model, "$model");
						CollectionAdapter.this.onCollectionClick.invoke(model);
					});
		}
	}

	public final class ListCollectionHolder extends RecyclerView.ViewHolder {

		private ItemListCollectionBinding binding;

		public ListCollectionHolder(ItemListCollectionBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public final void bind(int position) {

			Object obj = mList.get(position);
			Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
			CategoryCollection model = (CategoryCollection) obj;

			CategoryImg img = model.getImg();
			// Clearing first cancels any load left over from the row this view showed before, so a
			// row without a src ends up empty instead of keeping the old picture.
			Glide.with(context).clear(binding.ivCollectionImage);
			if (img != null) {
				String src = img.getSrc();
				if (src != null) {
					((RequestBuilder) Glide.with(context)
						.asDrawable()
						.load(src)
						.centerCrop())
						.thumbnail(Glide.with(context).load(R.drawable.place_holder))
						.into(binding.ivCollectionImage);
				}
			}

			String title = model.getTitle();
			if (title != null) {
				binding.tvCollectionName.setText(title);
			} else {
				binding.tvCollectionName.setText("");
			}
			TextView textView = binding.tvCollectionName;
			Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCollectionName");
			FontExtensionsKt.setTextFontSizeColor(textView, context, subHeadingFont);

			binding.getRoot()
					.setOnClickListener(view -> {
						Intrinsics.checkNotNullParameter(CollectionAdapter.this, "this$0");
						Intrinsics.checkNotNullParameter(model, "$model");
						CollectionAdapter.this.onCollectionClick.invoke(model);
					});
		}
	}

	public final class RectangleCollectionHolder extends RecyclerView.ViewHolder {

		private ItemRectangleCollectionBinding binding;

		public RectangleCollectionHolder(ItemRectangleCollectionBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public final void bind(int position) {

			Object obj = mList.get(position);
			Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
			CategoryCollection model = (CategoryCollection) obj;

			CategoryImg img = model.getImg();
			// Uses the same clear-then-load order as the list holder, but without centerCrop.
			Glide.with(context).clear(binding.ivCollectionImage);
			if (img != null) {
				String src = img.getSrc();
				if (src != null) {
					Glide.with(context)
						.asDrawable()
						.load(src)
						.thumbnail(Glide.with(context).load(R.drawable.place_holder))
						.into(binding.ivCollectionImage);
				}
			}

			String title = model.getTitle();
			if (title != null) {
				binding.tvCollectionName.setText(title);
			} else {
				binding.tvCollectionName.setText("");
			}

			TextView textView = binding.tvCollectionName;
			Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCollectionName");
			// Calls setTextFontSize where the round and list holders call setTextFontSizeColor.
			FontExtensionsKt.setTextFontSize(textView, context, subHeadingFont);
			binding.getRoot()
					.setOnClickListener(view -> {
						Intrinsics.checkNotNullParameter(CollectionAdapter.this, "this$0");
						Intrinsics.checkNotNullParameter(model, "$model");
						CollectionAdapter.this.onCollectionClick.invoke(model);
					});
		}
	}
}
