/*
 * Builds a ProductListViewModel over the ShopifyRepository Single; viewModelModule registers it as
 * a Factory view model, so each resolve makes a new instance.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$4 extends Lambda<ProductListViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ProductListViewModel> {
    public static final KoinModulesKt$viewModelModule$1$4 INSTANCE = new KoinModulesKt$viewModelModule$1$4();

    public KoinModulesKt$viewModelModule$1$4() {
        super(2);
    }

    @Override
    public final ProductListViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The repository is shared with FilteredProductListViewModel and the other view models
        // that take it, because of its Single kind.
        return new ProductListViewModel((ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
