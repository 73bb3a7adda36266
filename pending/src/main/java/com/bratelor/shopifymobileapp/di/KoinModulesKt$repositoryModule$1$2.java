package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for ShopifyRepository. It takes the Gson single from applicationModule and fails to
 * resolve without that module.
 */
public final class KoinModulesKt$repositoryModule$1$2 extends Lambda<ShopifyRepository> implements Function2<a, o.b.c.l.a, ShopifyRepository> {
    public static final KoinModulesKt$repositoryModule$1$2 INSTANCE = new KoinModulesKt$repositoryModule$1$2();

    public KoinModulesKt$repositoryModule$1$2() {
        super(2);
    }

    @Override
    public final ShopifyRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new ShopifyRepository((Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
