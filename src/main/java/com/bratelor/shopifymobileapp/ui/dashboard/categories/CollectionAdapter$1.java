package com.bratelor.shopifymobileapp.ui.dashboard.categories;

import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryCollection;

import j.q.c.k_2;
import j.q.c.l_2;

/**
 * Default click handler. It takes a collection and does nothing, so taps are ignored when no
 * handler is passed.
 */
public final class CollectionAdapter$1 extends l_2 implements j.q.b.l_2 {
    public static final CollectionAdapter$1 INSTANCE = new CollectionAdapter$1();

    public CollectionAdapter$1() {
        super(1);
    }

	@Override
	public Object invoke(Object o) {
		invoke((CategoryCollection) o);
		return j.l_2.a;
	}

	public final void invoke(CategoryCollection categoryCollection) {
		k_2.e(categoryCollection, "it");
	}
}
