/*
 * Builds a LoginViewModel from the ShopifyRepository Single, its only injected dependency; each
 * resolve of this Factory gives a new view model.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.login.LoginViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$8 extends Lambda<LoginViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, LoginViewModel> {
    public static final KoinModulesKt$viewModelModule$1$8 INSTANCE = new KoinModulesKt$viewModelModule$1$8();

    public KoinModulesKt$viewModelModule$1$8() {
        super(2);
    }

    @Override
    public final LoginViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The same ShopifyRepository object goes to AccountViewModel and the order view models, so
        // any state kept in it is visible to all of them.
        return new LoginViewModel((ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
