package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for WishListViewModel. It resolves the HulkAppsRepository single, which
 * ProductDetailsViewModel also receives, so both share one instance.
 */
public final class KoinModulesKt$viewModelModule$1$13 extends l_2<WishListViewModel> implements p_2<a, o.b.c.l.a, WishListViewModel> {
    public static final KoinModulesKt$viewModelModule$1$13 INSTANCE = new KoinModulesKt$viewModelModule$1$13();

    public KoinModulesKt$viewModelModule$1$13() {
        super(2);
    }

    @Override
    public final WishListViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new WishListViewModel((HulkAppsRepository) scope.b(v.a(HulkAppsRepository.class), null, null));
    }
}
