/*
 * Builds a WishListViewModel whose only dependency is the HulkAppsRepository Single, the same
 * repository instance ProductDetailsViewModel receives.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$13 extends Lambda<WishListViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, WishListViewModel> {
    public static final KoinModulesKt$viewModelModule$1$13 INSTANCE = new KoinModulesKt$viewModelModule$1$13();

    public KoinModulesKt$viewModelModule$1$13() {
        super(2);
    }

    @Override
    public final WishListViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Resolving HulkAppsRepository needs repositoryModule, and on its first build Gson from
        // applicationModule as well; a new view model is built per resolve because the definition
        // is a Factory.
        return new WishListViewModel((HulkAppsRepository) scope.get(Reflection.getOrCreateKotlinClass(HulkAppsRepository.class), null, null));
    }
}
