package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for EmailMarketingRepository. It receives the shared Gson single and cannot be built
 * unless applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$5 extends Lambda<EmailMarketingRepository> implements Function2<a, o.b.c.l.a, EmailMarketingRepository> {
    public static final KoinModulesKt$repositoryModule$1$5 INSTANCE = new KoinModulesKt$repositoryModule$1$5();

    public KoinModulesKt$repositoryModule$1$5() {
        super(2);
    }

    @Override
    public final EmailMarketingRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new EmailMarketingRepository((Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
