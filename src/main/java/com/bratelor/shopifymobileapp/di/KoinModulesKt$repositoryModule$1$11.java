package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.GoogleRepository;

import d.h.d.j_2;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for GoogleRepository. It takes the j_2 single from applicationModule and fails to
 * resolve without that module.
 */
public final class KoinModulesKt$repositoryModule$1$11 extends l_2<GoogleRepository> implements p_2<a, o.b.c.l.a, GoogleRepository> {
    public static final KoinModulesKt$repositoryModule$1$11 INSTANCE = new KoinModulesKt$repositoryModule$1$11();

    public KoinModulesKt$repositoryModule$1$11() {
        super(2);
    }

    @Override
    public final GoogleRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new GoogleRepository((j_2) scope.b(v.a(j_2.class), null, null));
    }
}
