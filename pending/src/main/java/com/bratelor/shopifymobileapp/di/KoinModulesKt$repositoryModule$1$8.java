package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.SwellRewardsRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for SwellRewardsRepository. It receives the shared Gson single and cannot be built
 * unless applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$8 extends Lambda<SwellRewardsRepository> implements Function2<a, o.b.c.l.a, SwellRewardsRepository> {
    public static final KoinModulesKt$repositoryModule$1$8 INSTANCE = new KoinModulesKt$repositoryModule$1$8();

    public KoinModulesKt$repositoryModule$1$8() {
        super(2);
    }

    @Override
    public final SwellRewardsRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new SwellRewardsRepository((Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
