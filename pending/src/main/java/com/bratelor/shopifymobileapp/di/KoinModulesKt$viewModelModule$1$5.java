package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;
import com.bratelor.shopifymobileapp.repository.repositories.JudgeMeRepository;
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository;
import com.bratelor.shopifymobileapp.repository.repositories.YotPoRepository;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for ProductDetailsViewModel, which needs five repository singles.
 */
public final class KoinModulesKt$viewModelModule$1$5 extends Lambda<ProductDetailsViewModel> implements Function2<a, o.b.c.l.a, ProductDetailsViewModel> {
    public static final KoinModulesKt$viewModelModule$1$5 INSTANCE = new KoinModulesKt$viewModelModule$1$5();

    public KoinModulesKt$viewModelModule$1$5() {
        super(2);
    }

    @Override
    public final ProductDetailsViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        // Arguments follow the constructor positions: Shopify, YotPo, JudgeMe, StampedIO,
        // HulkApps. Each cast must match its slot, and reordering the constructor means reordering
        // these lookups. Any missing repository fails the build.
        return new ProductDetailsViewModel((ShopifyRepository) scope.b(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null), (YotPoRepository) scope.b(Reflection.getOrCreateKotlinClass(YotPoRepository.class), null, null), (JudgeMeRepository) scope.b(Reflection.getOrCreateKotlinClass(JudgeMeRepository.class), null, null), (StampedIORepository) scope.b(Reflection.getOrCreateKotlinClass(StampedIORepository.class), null, null), (HulkAppsRepository) scope.b(Reflection.getOrCreateKotlinClass(HulkAppsRepository.class), null, null));
    }
}
