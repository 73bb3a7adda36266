package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListViewModel;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for FilteredProductListViewModel. It resolves the ShopifyRepository single, so each new
 * instance of this view model shares that repository.
 */
public final class KoinModulesKt$viewModelModule$1$15 extends l_2<FilteredProductListViewModel> implements p_2<a, o.b.c.l.a, FilteredProductListViewModel> {
    public static final KoinModulesKt$viewModelModule$1$15 INSTANCE = new KoinModulesKt$viewModelModule$1$15();

    public KoinModulesKt$viewModelModule$1$15() {
        super(2);
    }

    @Override
    public final FilteredProductListViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new FilteredProductListViewModel((ShopifyRepository) scope.b(v.a(ShopifyRepository.class), null, null));
    }
}
