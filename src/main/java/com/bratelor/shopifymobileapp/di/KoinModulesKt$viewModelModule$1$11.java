/*
 * Builds an OrderViewModel from the ShopifyRepository Single; every resolve gives a fresh view
 * model, since viewModelModule declares it as a Factory.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.orders.OrderViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$11 extends Lambda<OrderViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, OrderViewModel> {
    public static final KoinModulesKt$viewModelModule$1$11 INSTANCE = new KoinModulesKt$viewModelModule$1$11();

    public KoinModulesKt$viewModelModule$1$11() {
        super(2);
    }

    @Override
    public final OrderViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The repository is looked up at each build, but because it is a Single the same object
        // comes back each time.
        return new OrderViewModel((ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
