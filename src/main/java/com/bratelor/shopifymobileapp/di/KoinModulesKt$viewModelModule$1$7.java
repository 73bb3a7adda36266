/*
 * Builds a CheckoutViewModel around the ShopifyRepository Single; viewModelModule declares it as a
 * Factory, so a new view model is made per resolve.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$7 extends Lambda<CheckoutViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, CheckoutViewModel> {
    public static final KoinModulesKt$viewModelModule$1$7 INSTANCE = new KoinModulesKt$viewModelModule$1$7();

    public KoinModulesKt$viewModelModule$1$7() {
        super(2);
    }

    @Override
    public final CheckoutViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // No definition parameters are read; the repository is the only injected dependency, and
        // the cart view model holds the same repository.
        return new CheckoutViewModel((ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
