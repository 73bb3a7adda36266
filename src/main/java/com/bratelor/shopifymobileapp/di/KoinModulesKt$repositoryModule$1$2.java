package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;

import d.h.d.j_2;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for ShopifyRepository. It takes the j_2 single from applicationModule and fails to
 * resolve without that module.
 */
public final class KoinModulesKt$repositoryModule$1$2 extends l_2<ShopifyRepository> implements p_2<a, o.b.c.l.a, ShopifyRepository> {
    public static final KoinModulesKt$repositoryModule$1$2 INSTANCE = new KoinModulesKt$repositoryModule$1$2();

    public KoinModulesKt$repositoryModule$1$2() {
        super(2);
    }

    @Override
    public final ShopifyRepository invoke(a scope, o.b.c.l.a parametersHolder) {
        return new ShopifyRepository((j_2) scope.b(v.a(j_2.class), null, null));
    }
}
