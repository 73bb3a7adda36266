package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.JudgeMeRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for JudgeMeRepository. It takes the Gson single from applicationModule and fails to
 * resolve without that module.
 */
public final class KoinModulesKt$repositoryModule$1$3 extends Lambda<JudgeMeRepository> implements Function2<a, o.b.c.l.a, JudgeMeRepository> {
    public static final KoinModulesKt$repositoryModule$1$3 INSTANCE = new KoinModulesKt$repositoryModule$1$3();

    public KoinModulesKt$repositoryModule$1$3() {
        super(2);
    }

    @Override
    public final JudgeMeRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new JudgeMeRepository((Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
