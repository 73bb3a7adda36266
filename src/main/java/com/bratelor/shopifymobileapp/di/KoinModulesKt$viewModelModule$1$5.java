/*
 * Builds a ProductDetailsViewModel from five repository Singles in constructor order: Shopify,
 * YotPo, JudgeMe, StampedIO and HulkApps. No other view model provider here has as many
 * dependencies, so removing any of those five repository definitions stops it from resolving.
 */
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

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$5 extends Lambda<ProductDetailsViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ProductDetailsViewModel> {
    public static final KoinModulesKt$viewModelModule$1$5 INSTANCE = new KoinModulesKt$viewModelModule$1$5();

    public KoinModulesKt$viewModelModule$1$5() {
        super(2);
    }

    @Override
    public final ProductDetailsViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // All five lookups are by type only with no parameters; on first use each builds its
        // repository, which in turn resolves the shared Gson. The HulkAppsRepository here is the
        // same instance WishListViewModel receives.
        return new ProductDetailsViewModel((ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null), (YotPoRepository) scope.get(Reflection.getOrCreateKotlinClass(YotPoRepository.class), null, null), (JudgeMeRepository) scope.get(Reflection.getOrCreateKotlinClass(JudgeMeRepository.class), null, null), (StampedIORepository) scope.get(Reflection.getOrCreateKotlinClass(StampedIORepository.class), null, null), (HulkAppsRepository) scope.get(Reflection.getOrCreateKotlinClass(HulkAppsRepository.class), null, null));
    }
}
