package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.GoogleRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for GoogleRepository. It takes the Gson single from applicationModule and fails to
 * resolve without that module.
 */
public final class KoinModulesKt$repositoryModule$1$11 extends Lambda<GoogleRepository> implements Function2<a, o.b.c.l.a, GoogleRepository> {
    public static final KoinModulesKt$repositoryModule$1$11 INSTANCE = new KoinModulesKt$repositoryModule$1$11();

    public KoinModulesKt$repositoryModule$1$11() {
        super(2);
    }

    @Override
    public final GoogleRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new GoogleRepository((Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
