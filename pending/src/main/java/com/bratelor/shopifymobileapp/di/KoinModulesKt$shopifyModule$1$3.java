package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.concurrent.TimeUnit;

import m.d_2;
import m.f0;

import o.b.c.o.a;

/**
 * Provider for f0, built on the d_2 single from this module.
 */
public final class KoinModulesKt$shopifyModule$1$3 extends Lambda<f0> implements Function2<a, o.b.c.l.a, f0> {
    public static final KoinModulesKt$shopifyModule$1$3 INSTANCE = new KoinModulesKt$shopifyModule$1$3();

    public KoinModulesKt$shopifyModule$1$3() {
        super(2);
    }

    @Override
    public final f0 invoke(a scope, o.b.c.l.a parametersHolder) {
        f0.a builder = new f0.a();
        // The d_2 is set directly into builder field k.
        builder.k = (d_2) scope.b(Reflection.getOrCreateKotlinClass(d_2.class), null, null);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // connect, read and write timeouts
        builder.a(60L, timeUnit);
        // Timeout values in seconds are 60, 120 and 60.
        builder.f(120L, timeUnit);
        builder.d(60L, timeUnit);
        // It is registered as Single, so this builds f0 once per container.
        return new f0(builder);
    }
}
