package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for StampedIORepository. It receives the shared Gson single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$6 extends Lambda<StampedIORepository> implements Function2<a, o.b.c.l.a, StampedIORepository> {
    public static final KoinModulesKt$repositoryModule$1$6 INSTANCE = new KoinModulesKt$repositoryModule$1$6();

    public KoinModulesKt$repositoryModule$1$6() {
        super(2);
    }

    @Override
    public final StampedIORepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new StampedIORepository((Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
