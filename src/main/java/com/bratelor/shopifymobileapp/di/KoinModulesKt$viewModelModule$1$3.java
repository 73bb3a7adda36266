/*
 * Builds a SearchViewModel from two repository Singles, SearchaniseRepository first and
 * ShopifyRepository second in constructor order; a new view model is made per resolve.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.SearchaniseRepository;
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$3 extends Lambda<SearchViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, SearchViewModel> {
    public static final KoinModulesKt$viewModelModule$1$3 INSTANCE = new KoinModulesKt$viewModelModule$1$3();

    public KoinModulesKt$viewModelModule$1$3() {
        super(2);
    }

    @Override
    public final SearchViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Both repositories are built with the same Gson instance, and the ShopifyRepository
        // passed here is the one every other view model backed by ShopifyRepository also holds.
        return new SearchViewModel((SearchaniseRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchaniseRepository.class), null, null), (ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
