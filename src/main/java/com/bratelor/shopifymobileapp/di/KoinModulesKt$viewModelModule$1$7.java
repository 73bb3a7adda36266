package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutViewModel;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for CheckoutViewModel. It resolves the ShopifyRepository single, so each new
 * CheckoutViewModel shares the one repository instance.
 */
public final class KoinModulesKt$viewModelModule$1$7 extends l_2<CheckoutViewModel> implements p_2<a, o.b.c.l.a, CheckoutViewModel> {
    public static final KoinModulesKt$viewModelModule$1$7 INSTANCE = new KoinModulesKt$viewModelModule$1$7();

    public KoinModulesKt$viewModelModule$1$7() {
        super(2);
    }

    @Override
    public final CheckoutViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new CheckoutViewModel((ShopifyRepository) scope.b(v.a(ShopifyRepository.class), null, null));
    }
}
