package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for CheckoutViewModel. It resolves the ShopifyRepository single, so each new
 * CheckoutViewModel shares the one repository instance.
 */
public final class KoinModulesKt$viewModelModule$1$7 extends Lambda<CheckoutViewModel> implements Function2<a, o.b.c.l.a, CheckoutViewModel> {
    public static final KoinModulesKt$viewModelModule$1$7 INSTANCE = new KoinModulesKt$viewModelModule$1$7();

    public KoinModulesKt$viewModelModule$1$7() {
        super(2);
    }

    @Override
    public final CheckoutViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new CheckoutViewModel((ShopifyRepository) scope.b(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
