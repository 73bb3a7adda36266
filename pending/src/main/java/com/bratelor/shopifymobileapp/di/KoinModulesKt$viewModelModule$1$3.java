package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.SearchaniseRepository;
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for SearchViewModel. Its lookups run Searchanise first, then Shopify, matching the
 * constructor order. Both must be registered as singles.
 */
public final class KoinModulesKt$viewModelModule$1$3 extends Lambda<SearchViewModel> implements Function2<a, o.b.c.l.a, SearchViewModel> {
    public static final KoinModulesKt$viewModelModule$1$3 INSTANCE = new KoinModulesKt$viewModelModule$1$3();

    public KoinModulesKt$viewModelModule$1$3() {
        super(2);
    }

    @Override
    public final SearchViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new SearchViewModel((SearchaniseRepository) scope.b(Reflection.getOrCreateKotlinClass(SearchaniseRepository.class), null, null), (ShopifyRepository) scope.b(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
