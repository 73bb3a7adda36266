package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionViewModel;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for BodyHtmlDescriptionViewModel. It resolves the ShopifyRepository single, so each new
 * instance of it shares that repository.
 */
public final class KoinModulesKt$viewModelModule$1$9 extends l_2<BodyHtmlDescriptionViewModel> implements p_2<a, o.b.c.l.a, BodyHtmlDescriptionViewModel> {
    public static final KoinModulesKt$viewModelModule$1$9 INSTANCE = new KoinModulesKt$viewModelModule$1$9();

    public KoinModulesKt$viewModelModule$1$9() {
        super(2);
    }

    @Override
    public final BodyHtmlDescriptionViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new BodyHtmlDescriptionViewModel((ShopifyRepository) scope.b(v.a(ShopifyRepository.class), null, null));
    }
}
