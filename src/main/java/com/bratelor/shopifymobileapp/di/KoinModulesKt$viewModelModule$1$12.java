/*
 * Builds an OrderDetailViewModel over the shared ShopifyRepository, the same repository
 * OrderViewModel gets, so both view models see one repository instance.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.orders.OrderDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$12 extends Lambda<OrderDetailViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, OrderDetailViewModel> {
    public static final KoinModulesKt$viewModelModule$1$12 INSTANCE = new KoinModulesKt$viewModelModule$1$12();

    public KoinModulesKt$viewModelModule$1$12() {
        super(2);
    }

    @Override
    public final OrderDetailViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Definition parameters are ignored here; the view model receives only the repository, and
        // a new one is created per resolve as a Factory.
        return new OrderDetailViewModel((ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
