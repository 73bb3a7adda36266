/*
 * Shows a list of strings as bottom sheet rows, each styled with the app body font, and puts a
 * check mark on the row whose index equals pos. Tapping a row's text sends that index to the
 * selection callback, or null if the row is already checked. The adapter never changes pos on a
 * tap, so the caller must call updateTextData to move the check mark, which redraws every row.
 */
package com.bratelor.shopifymobileapp.ui.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemBottomSheetBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Select dialog Adapter
 *
 */
public final class BottomSheetAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemBottomSheetBinding>> {
  private final Context mContext;
  private final ArrayList<String> mList;
  private final Function1<Integer, Unit> onItemSelected;
  private final AppTypographyContent bodyFont;
  /**
   * Index of the checked row, starting at 1, so the second row is checked until updateTextData
   * runs; with fewer than two items no row shows a check.
   */
  private int pos;

  @SuppressWarnings("unchecked")
  public BottomSheetAdapter(Context context, ArrayList<String> mList, final Function1<? super Integer, Unit> onItemSelected) {
    super();
    this.mContext = context;
    this.mList = mList;
    this.onItemSelected = (Function1<Integer, Unit>) onItemSelected;
    this.pos = 1;
    this.bodyFont = BaseApplication.Companion.getAppBodyFont();
  }

  // Uses a no-op callback when the callback argument is marked as defaulted in the mask
  @SuppressWarnings("unchecked")
  public BottomSheetAdapter(Context context, ArrayList<String> mList, Function1<? super Integer, Unit> onItemSelected, int defaultsMask, DefaultConstructorMarker marker) {
    // Bit value 4 flags the third argument as defaulted: mask 4 swaps in the no-op callback, while
    // mask 0 keeps the callback passed in.
    this(context, mList, (defaultsMask & 4) != 0 ? BottomSheetAdapter$1.INSTANCE : onItemSelected);
  }

  // bottom sheet item click listener; tapping the already selected item reports null
  private static final void onBindViewHolder$lambda_0(@NotNull BottomSheetAdapter this$0, int position, View view) {
    Function1<Integer, Unit> function1 = this$0.onItemSelected;
    // With pos 1, tapping row 3 passes 3 and tapping row 1 passes null, letting the caller treat a
    // repeat tap as no new choice.
    Integer value = (this$0.pos != position) ? Integer.valueOf(position) : null;
    (function1).invoke(value);
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  @Override
  public void onBindViewHolder(@NotNull BindingHolder<? extends ItemBottomSheetBinding> holder, final int position) {
    holder.getBinding().textViewSort.setText(this.mList.get(position));
    TextView textViewSort = holder.getBinding().textViewSort;
    FontExtensionsKt.setTextFontSizeColor(textViewSort, mContext, bodyFont);
    // Both branches set visibility explicitly because recycled rows keep whatever state their
    // previous binding left.
    if (position == this.pos) {
      ImageView ivCheck = holder.getBinding().ivCheck;
      ViewExtKt.beVisible(ivCheck);
    } else {
      ImageView ivCheck = holder.getBinding().ivCheck;
      ViewExtKt.beInVisible(ivCheck);
    }
    // The listener captures the bound position, which stays correct because updateTextData rebinds
    // every row.
    holder.getBinding().textViewSort.setOnClickListener(view -> onBindViewHolder$lambda_0(BottomSheetAdapter.this, position, view));
  }

  @Override
  public BindingHolder<ItemBottomSheetBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row view itself.
    ItemBottomSheetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bottom_sheet, parent, false);
    return new BindingHolder<>(binding);
  }

  public final void updateTextData(int position) {
    this.pos = position;
    // A full refresh rebinds both the old and new checked rows without tracking which row was
    // checked before.
    this.notifyDataSetChanged();
  }

}
