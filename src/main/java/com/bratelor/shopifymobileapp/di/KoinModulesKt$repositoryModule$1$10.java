package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;

import d.h.d.j_2;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for HulkAppsRepository. It receives the shared j_2 single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$10 extends l_2<HulkAppsRepository> implements p_2<a, o.b.c.l.a, HulkAppsRepository> {
    public static final KoinModulesKt$repositoryModule$1$10 INSTANCE = new KoinModulesKt$repositoryModule$1$10();

    public KoinModulesKt$repositoryModule$1$10() {
        super(2);
    }

    @Override
    public final HulkAppsRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new HulkAppsRepository((j_2) scope.b(v.a(j_2.class), null, null));
    }
}
