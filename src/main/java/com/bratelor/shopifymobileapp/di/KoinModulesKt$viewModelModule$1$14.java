/*
 * Builds an AccountViewModel over the ShopifyRepository Single; viewModelModule marks it as a
 * Factory view model, so each resolve produces a new instance sharing that repository.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.account.AccountViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$14 extends Lambda<AccountViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, AccountViewModel> {
    public static final KoinModulesKt$viewModelModule$1$14 INSTANCE = new KoinModulesKt$viewModelModule$1$14();

    public KoinModulesKt$viewModelModule$1$14() {
        super(2);
    }

    @Override
    public final AccountViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Lookup by type with null qualifier and null parameters; a named ShopifyRepository
        // definition elsewhere would not be picked up.
        return new AccountViewModel((ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
