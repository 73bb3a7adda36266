package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository;

import d.h.d.j_2;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for LimeSpotRepository. It receives the shared j_2 single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$4 extends l_2<LimeSpotRepository> implements p_2<a, o.b.c.l.a, LimeSpotRepository> {
    public static final KoinModulesKt$repositoryModule$1$4 INSTANCE = new KoinModulesKt$repositoryModule$1$4();

    public KoinModulesKt$repositoryModule$1$4() {
        super(2);
    }

    @Override
    public final LimeSpotRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new LimeSpotRepository((j_2) scope.b(v.a(j_2.class), null, null));
    }
}
