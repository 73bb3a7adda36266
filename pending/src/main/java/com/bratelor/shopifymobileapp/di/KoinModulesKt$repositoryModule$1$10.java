package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for HulkAppsRepository. It receives the shared Gson single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$10 extends Lambda<HulkAppsRepository> implements Function2<a, o.b.c.l.a, HulkAppsRepository> {
    public static final KoinModulesKt$repositoryModule$1$10 INSTANCE = new KoinModulesKt$repositoryModule$1$10();

    public KoinModulesKt$repositoryModule$1$10() {
        super(2);
    }

    @Override
    public final HulkAppsRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new HulkAppsRepository((Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
