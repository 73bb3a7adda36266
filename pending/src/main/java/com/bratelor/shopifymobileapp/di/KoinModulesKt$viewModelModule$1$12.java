package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.orders.OrderDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for OrderDetailViewModel. It resolves the ShopifyRepository single, so each new
 * OrderDetailViewModel shares the one repository instance.
 */
public final class KoinModulesKt$viewModelModule$1$12 extends Lambda<OrderDetailViewModel> implements Function2<a, o.b.c.l.a, OrderDetailViewModel> {
    public static final KoinModulesKt$viewModelModule$1$12 INSTANCE = new KoinModulesKt$viewModelModule$1$12();

    public KoinModulesKt$viewModelModule$1$12() {
        super(2);
    }

    @Override
    public final OrderDetailViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new OrderDetailViewModel((ShopifyRepository) scope.b(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
