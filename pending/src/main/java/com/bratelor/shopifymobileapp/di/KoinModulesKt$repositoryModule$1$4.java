package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for LimeSpotRepository. It receives the shared Gson single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$4 extends Lambda<LimeSpotRepository> implements Function2<a, o.b.c.l.a, LimeSpotRepository> {
    public static final KoinModulesKt$repositoryModule$1$4 INSTANCE = new KoinModulesKt$repositoryModule$1$4();

    public KoinModulesKt$repositoryModule$1$4() {
        super(2);
    }

    @Override
    public final LimeSpotRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new LimeSpotRepository((Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
