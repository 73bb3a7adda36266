package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.orders.OrderDetailViewModel;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for OrderDetailViewModel. It resolves the ShopifyRepository single, so each new
 * OrderDetailViewModel shares the one repository instance.
 */
public final class KoinModulesKt$viewModelModule$1$12 extends l_2<OrderDetailViewModel> implements p_2<a, o.b.c.l.a, OrderDetailViewModel> {
    public static final KoinModulesKt$viewModelModule$1$12 INSTANCE = new KoinModulesKt$viewModelModule$1$12();

    public KoinModulesKt$viewModelModule$1$12() {
        super(2);
    }

    @Override
    public final OrderDetailViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new OrderDetailViewModel((ShopifyRepository) scope.b(v.a(ShopifyRepository.class), null, null));
    }
}
