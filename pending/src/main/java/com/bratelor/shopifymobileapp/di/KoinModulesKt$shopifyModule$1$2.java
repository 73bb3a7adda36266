package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m.r0.a;

/**
 * Provider for m.r0.a. The caller must pass an a.a_2 as the parameter.
 */
public final class KoinModulesKt$shopifyModule$1$2 extends Lambda<a> implements Function2<o.b.c.o.a, o.b.c.l.a, a> {
    public static final KoinModulesKt$shopifyModule$1$2 INSTANCE = new KoinModulesKt$shopifyModule$1$2();

    public KoinModulesKt$shopifyModule$1$2() {
        super(2);
    }

    @Override
    public final a invoke(o.b.c.o.a scope, o.b.c.l.a parametersHolder) {
        // As a Single, this keeps the parameter from the first resolve. Later resolves with a
        // different value have no effect.
        a.a_2 level = (a.a_2) parametersHolder.a();
        a httpLoggingInterceptor = new a(null, 1);
        httpLoggingInterceptor.b(level);
        return httpLoggingInterceptor;
    }
}
