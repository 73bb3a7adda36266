package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.orders.OrderViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for OrderViewModel. It resolves the ShopifyRepository single, so each new
 * OrderViewModel shares the one repository instance.
 */
public final class KoinModulesKt$viewModelModule$1$11 extends Lambda<OrderViewModel> implements Function2<a, o.b.c.l.a, OrderViewModel> {
    public static final KoinModulesKt$viewModelModule$1$11 INSTANCE = new KoinModulesKt$viewModelModule$1$11();

    public KoinModulesKt$viewModelModule$1$11() {
        super(2);
    }

    @Override
    public final OrderViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new OrderViewModel((ShopifyRepository) scope.b(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
