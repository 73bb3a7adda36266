/*
 * Handles a tap on one value in an option row. It highlights the tapped index in the row's inner
 * adapter, stores that value's title as the option's selected value in the outer adapter's list,
 * and then runs the outer adapter's onItemSelected. Each instance holds the row position and value
 * list captured when the row was bound.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch;

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Values;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Objects;

public final class OptionSelectionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
   public final Ref.ObjectRef<BoostVariantsSearch> variantsRef;
   public final BoostQuickViewOptionSearchAdapter adapter;
   public final int position;
   public final ArrayList<Values> valueList;

   /**
    * Entry point for Function1 callers: it unboxes the Integer and hands it to the int overload.
    */
   @Override
   public Unit invoke(Integer index) {
      this.invoke(index.intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int index) {
      BoostVariantsSearch variants = this.variantsRef.element;
      // element is null only before the outer adapter fills the ObjectRef; in that case the
      // highlight step is skipped.
      if (variants != null) {
         variants.selectItem(index);
      }

      OptionsWithValues option = this.adapter.itemsList.get(this.position);
      // For values [S, M, L] and index 2, "L" is stored. A value with no title makes
      // requireNonNull throw.
      option.setSelectedValue(Objects.requireNonNull(this.valueList.get(index).getTitle()));
      this.adapter.onItemSelected.invoke();
   }

   public OptionSelectionHandler(Ref.ObjectRef<BoostVariantsSearch> variantsRef, BoostQuickViewOptionSearchAdapter adapter,
         int position, ArrayList<Values> valueList) {
      // Declares an arity of 1 to the Kotlin Lambda base, matching the single index argument.
      super(1);
      this.variantsRef = variantsRef;
      this.adapter = adapter;
      this.position = position;
      this.valueList = valueList;
   }
}
