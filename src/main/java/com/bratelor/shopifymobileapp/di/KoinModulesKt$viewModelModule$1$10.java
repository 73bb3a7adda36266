package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.blogList.BlogListViewModel;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for BlogListViewModel. It resolves the ShopifyRepository single, so each new
 * BlogListViewModel shares the one repository instance.
 */
public final class KoinModulesKt$viewModelModule$1$10 extends l_2<BlogListViewModel> implements p_2<a, o.b.c.l.a, BlogListViewModel> {
    public static final KoinModulesKt$viewModelModule$1$10 INSTANCE = new KoinModulesKt$viewModelModule$1$10();

    public KoinModulesKt$viewModelModule$1$10() {
        super(2);
    }

    @Override
    public final BlogListViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new BlogListViewModel((ShopifyRepository) scope.b(v.a(ShopifyRepository.class), null, null));
    }
}
