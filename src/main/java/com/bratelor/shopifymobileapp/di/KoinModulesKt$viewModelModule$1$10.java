/*
 * Builds a BlogListViewModel over the shared ShopifyRepository; as a Factory, it yields a new view
 * model per resolve while the repository stays the same Single.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.blogList.BlogListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$10 extends Lambda<BlogListViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, BlogListViewModel> {
    public static final KoinModulesKt$viewModelModule$1$10 INSTANCE = new KoinModulesKt$viewModelModule$1$10();

    public KoinModulesKt$viewModelModule$1$10() {
        super(2);
    }

    @Override
    public final BlogListViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // A type-only lookup with no parameters, so no definition parameters are needed to create
        // this view model.
        return new BlogListViewModel((ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
