package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository;

import d.h.d.j_2;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for StampedIORepository. It receives the shared j_2 single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$6 extends l_2<StampedIORepository> implements p_2<a, o.b.c.l.a, StampedIORepository> {
    public static final KoinModulesKt$repositoryModule$1$6 INSTANCE = new KoinModulesKt$repositoryModule$1$6();

    public KoinModulesKt$repositoryModule$1$6() {
        super(2);
    }

    @Override
    public final StampedIORepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new StampedIORepository((j_2) scope.b(v.a(j_2.class), null, null));
    }
}
