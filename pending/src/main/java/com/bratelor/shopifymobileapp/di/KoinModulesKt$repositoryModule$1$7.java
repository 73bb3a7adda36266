package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.YotPoRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for YotPoRepository. It takes the Gson single from applicationModule and fails to
 * resolve without that module.
 */
public final class KoinModulesKt$repositoryModule$1$7 extends Lambda<YotPoRepository> implements Function2<a, o.b.c.l.a, YotPoRepository> {
    public static final KoinModulesKt$repositoryModule$1$7 INSTANCE = new KoinModulesKt$repositoryModule$1$7();

    public KoinModulesKt$repositoryModule$1$7() {
        super(2);
    }

    @Override
    public final YotPoRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new YotPoRepository((Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
