package com.bratelor.shopifymobileapp.di;

import d.h.d.j_2;

import j.q.b.p_2;
import j.q.c.l_2;

import o.b.c.o.a;

/**
 * Provider for j_2. It is registered as Single, so every repository shares this one instance.
 */
public final class KoinModulesKt$applicationModule$1$2 extends l_2<j_2> implements p_2<a, o.b.c.l.a, j_2> {
    public static final KoinModulesKt$applicationModule$1$2 INSTANCE = new KoinModulesKt$applicationModule$1$2();

    public KoinModulesKt$applicationModule$1$2() {
        super(2);
    }

    @Override
    public final j_2 invoke(a scope, o.b.c.l.a parametersHolder) {
        return new j_2();
    }
}
