package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for BodyHtmlDescriptionViewModel. It resolves the ShopifyRepository single, so each new
 * instance of it shares that repository.
 */
public final class KoinModulesKt$viewModelModule$1$9 extends Lambda<BodyHtmlDescriptionViewModel> implements Function2<a, o.b.c.l.a, BodyHtmlDescriptionViewModel> {
    public static final KoinModulesKt$viewModelModule$1$9 INSTANCE = new KoinModulesKt$viewModelModule$1$9();

    public KoinModulesKt$viewModelModule$1$9() {
        super(2);
    }

    @Override
    public final BodyHtmlDescriptionViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new BodyHtmlDescriptionViewModel((ShopifyRepository) scope.b(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
