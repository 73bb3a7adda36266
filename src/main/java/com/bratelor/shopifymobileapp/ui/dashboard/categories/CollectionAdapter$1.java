/*
 * Supplies the default click handler for a CollectionAdapter built without one: a single shared
 * instance whose invoke only checks that the collection is non-null and returns Unit, so taps do
 * nothing.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.categories;

import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryCollection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectionAdapter$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final CollectionAdapter$1 INSTANCE = new CollectionAdapter$1();

    public CollectionAdapter$1() {
        super(1);
    }

	@Override
	public Object invoke(Object o) {
		invoke((CategoryCollection) o);
		return kotlin.Unit.INSTANCE;
	}

	public final void invoke(CategoryCollection categoryCollection) {
		Intrinsics.checkNotNullParameter(categoryCollection, "it");
	}
}
