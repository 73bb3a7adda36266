/*
 * Builds a FilteredProductListViewModel on the shared ShopifyRepository; it takes no definition
 * parameters, so nothing specific to a screen is passed in at construction.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$15 extends Lambda<FilteredProductListViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, FilteredProductListViewModel> {
    public static final KoinModulesKt$viewModelModule$1$15 INSTANCE = new KoinModulesKt$viewModelModule$1$15();

    public KoinModulesKt$viewModelModule$1$15() {
        super(2);
    }

    @Override
    public final FilteredProductListViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Each Factory resolve makes a new view model, while the repository lookup returns the
        // same Single built on first use.
        return new FilteredProductListViewModel((ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
