package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.JudgeMeRepository;

import d.h.d.j_2;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for JudgeMeRepository. It takes the j_2 single from applicationModule and fails to
 * resolve without that module.
 */
public final class KoinModulesKt$repositoryModule$1$3 extends l_2<JudgeMeRepository> implements p_2<a, o.b.c.l.a, JudgeMeRepository> {
    public static final KoinModulesKt$repositoryModule$1$3 INSTANCE = new KoinModulesKt$repositoryModule$1$3();

    public KoinModulesKt$repositoryModule$1$3() {
        super(2);
    }

    @Override
    public final JudgeMeRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new JudgeMeRepository((j_2) scope.b(v.a(j_2.class), null, null));
    }
}
