package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for ShoppingCartViewModel. It resolves the ShopifyRepository single, so each new
 * ShoppingCartViewModel shares the one repository instance.
 */
public final class KoinModulesKt$viewModelModule$1$16 extends l_2<ShoppingCartViewModel> implements p_2<a, o.b.c.l.a, ShoppingCartViewModel> {
    public static final KoinModulesKt$viewModelModule$1$16 INSTANCE = new KoinModulesKt$viewModelModule$1$16();

    public KoinModulesKt$viewModelModule$1$16() {
        super(2);
    }

    @Override
    public final ShoppingCartViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new ShoppingCartViewModel((ShopifyRepository) scope.b(v.a(ShopifyRepository.class), null, null));
    }
}
