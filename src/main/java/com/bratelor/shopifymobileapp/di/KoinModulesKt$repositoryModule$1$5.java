package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository;

import d.h.d.j_2;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for EmailMarketingRepository. It receives the shared j_2 single and cannot be built
 * unless applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$5 extends l_2<EmailMarketingRepository> implements p_2<a, o.b.c.l.a, EmailMarketingRepository> {
    public static final KoinModulesKt$repositoryModule$1$5 INSTANCE = new KoinModulesKt$repositoryModule$1$5();

    public KoinModulesKt$repositoryModule$1$5() {
        super(2);
    }

    @Override
    public final EmailMarketingRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new EmailMarketingRepository((j_2) scope.b(v.a(j_2.class), null, null));
    }
}
