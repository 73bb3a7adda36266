package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.YotPoRepository;

import d.h.d.j_2;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for YotPoRepository. It takes the j_2 single from applicationModule and fails to
 * resolve without that module.
 */
public final class KoinModulesKt$repositoryModule$1$7 extends l_2<YotPoRepository> implements p_2<a, o.b.c.l.a, YotPoRepository> {
    public static final KoinModulesKt$repositoryModule$1$7 INSTANCE = new KoinModulesKt$repositoryModule$1$7();

    public KoinModulesKt$repositoryModule$1$7() {
        super(2);
    }

    @Override
    public final YotPoRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new YotPoRepository((j_2) scope.b(v.a(j_2.class), null, null));
    }
}
