package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.SearchaniseRepository;

import d.h.d.j_2;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for SearchaniseRepository. It receives the shared j_2 single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$9 extends l_2<SearchaniseRepository> implements p_2<a, o.b.c.l.a, SearchaniseRepository> {
    public static final KoinModulesKt$repositoryModule$1$9 INSTANCE = new KoinModulesKt$repositoryModule$1$9();

    public KoinModulesKt$repositoryModule$1$9() {
        super(2);
    }

    @Override
    public final SearchaniseRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new SearchaniseRepository((j_2) scope.b(v.a(j_2.class), null, null));
    }
}
