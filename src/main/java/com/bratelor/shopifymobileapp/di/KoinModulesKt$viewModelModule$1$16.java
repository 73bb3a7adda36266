/*
 * Builds a ShoppingCartViewModel from the ShopifyRepository Single, its sole constructor argument;
 * viewModelModule declares it as a Factory.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$16 extends Lambda<ShoppingCartViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ShoppingCartViewModel> {
    public static final KoinModulesKt$viewModelModule$1$16 INSTANCE = new KoinModulesKt$viewModelModule$1$16();

    public KoinModulesKt$viewModelModule$1$16() {
        super(2);
    }

    @Override
    public final ShoppingCartViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Because the repository is a Single, the cart view model shares it with the checkout,
        // login and other view models backed by ShopifyRepository.
        return new ShoppingCartViewModel((ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
