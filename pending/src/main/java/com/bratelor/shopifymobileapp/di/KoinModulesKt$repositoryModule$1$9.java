package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.SearchaniseRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for SearchaniseRepository. It receives the shared Gson single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$9 extends Lambda<SearchaniseRepository> implements Function2<a, o.b.c.l.a, SearchaniseRepository> {
    public static final KoinModulesKt$repositoryModule$1$9 INSTANCE = new KoinModulesKt$repositoryModule$1$9();

    public KoinModulesKt$repositoryModule$1$9() {
        super(2);
    }

    @Override
    public final SearchaniseRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new SearchaniseRepository((Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
