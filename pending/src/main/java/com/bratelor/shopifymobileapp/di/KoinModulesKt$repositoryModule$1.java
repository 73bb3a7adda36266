package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.AppDetailsRepository;
import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository;
import com.bratelor.shopifymobileapp.repository.repositories.GoogleRepository;
import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;
import com.bratelor.shopifymobileapp.repository.repositories.JudgeMeRepository;
import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository;
import com.bratelor.shopifymobileapp.repository.repositories.SearchaniseRepository;
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository;
import com.bratelor.shopifymobileapp.repository.repositories.SwellRewardsRepository;
import com.bratelor.shopifymobileapp.repository.repositories.YotPoRepository;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.g.b_2;
import o.b.c.g.c_2;
import o.b.c.k.a;

/**
 * Fills the repository module with eleven Single definitions. Each is built around the same j_2
 * instance from applicationModule.
 */
public final class KoinModulesKt$repositoryModule$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final KoinModulesKt$repositoryModule$1 INSTANCE = new KoinModulesKt$repositoryModule$1();

    public KoinModulesKt$repositoryModule$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((a) obj);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Every repository here is Single. The Factory view models in viewModelModule therefore share
     * one repository instance each, rather than each view model getting its own.
     */
    public final void invoke(a module) {
        KoinModulesKt$repositoryModule$1$1 appDetailsProvider = KoinModulesKt$repositoryModule$1$1.INSTANCE;
        b_2 single = b_2.Single;
        o.b.c.g.a appDetailsDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(AppDetailsRepository.class));
        appDetailsDefinition.b(appDetailsProvider);
        appDetailsDefinition.c(single);
        module.a(appDetailsDefinition, new c_2(false, false));
        // ShopifyRepository is a dependency of most definitions in viewModelModule. A change to
        // its kind or constructor affects nearly all of them.
        KoinModulesKt$repositoryModule$1$2 shopifyProvider = KoinModulesKt$repositoryModule$1$2.INSTANCE;
        o.b.c.g.a shopifyDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(ShopifyRepository.class));
        shopifyDefinition.b(shopifyProvider);
        shopifyDefinition.c(single);
        module.a(shopifyDefinition, new c_2(false, false));
        // JudgeMe, StampedIO and YotPo repositories, together with Shopify and HulkApps, are all
        // needed by ProductDetailsViewModel. Removing any one of them makes that view model fail
        // to resolve.
        KoinModulesKt$repositoryModule$1$3 judgeMeProvider = KoinModulesKt$repositoryModule$1$3.INSTANCE;
        o.b.c.g.a judgeMeDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(JudgeMeRepository.class));
        judgeMeDefinition.b(judgeMeProvider);
        judgeMeDefinition.c(single);
        module.a(judgeMeDefinition, new c_2(false, false));
        // LimeSpot, EmailMarketing and SwellRewards repositories are resolved together by
        // DashboardViewModel. All three must stay registered for it to build.
        KoinModulesKt$repositoryModule$1$4 limeSpotProvider = KoinModulesKt$repositoryModule$1$4.INSTANCE;
        o.b.c.g.a limeSpotDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(LimeSpotRepository.class));
        limeSpotDefinition.b(limeSpotProvider);
        limeSpotDefinition.c(single);
        module.a(limeSpotDefinition, new c_2(false, false));
        KoinModulesKt$repositoryModule$1$5 emailMarketingProvider = KoinModulesKt$repositoryModule$1$5.INSTANCE;
        o.b.c.g.a emailMarketingDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(EmailMarketingRepository.class));
        emailMarketingDefinition.b(emailMarketingProvider);
        emailMarketingDefinition.c(single);
        module.a(emailMarketingDefinition, new c_2(false, false));
        KoinModulesKt$repositoryModule$1$6 stampedIOProvider = KoinModulesKt$repositoryModule$1$6.INSTANCE;
        o.b.c.g.a stampedIODefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(StampedIORepository.class));
        stampedIODefinition.b(stampedIOProvider);
        stampedIODefinition.c(single);
        module.a(stampedIODefinition, new c_2(false, false));
        KoinModulesKt$repositoryModule$1$7 yotPoProvider = KoinModulesKt$repositoryModule$1$7.INSTANCE;
        o.b.c.g.a yotPoDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(YotPoRepository.class));
        yotPoDefinition.b(yotPoProvider);
        yotPoDefinition.c(single);
        module.a(yotPoDefinition, new c_2(false, false));
        KoinModulesKt$repositoryModule$1$8 swellRewardsProvider = KoinModulesKt$repositoryModule$1$8.INSTANCE;
        o.b.c.g.a swellRewardsDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(SwellRewardsRepository.class));
        swellRewardsDefinition.b(swellRewardsProvider);
        swellRewardsDefinition.c(single);
        module.a(swellRewardsDefinition, new c_2(false, false));
        // SearchaniseRepository is needed by SearchViewModel, alongside ShopifyRepository.
        KoinModulesKt$repositoryModule$1$9 searchaniseProvider = KoinModulesKt$repositoryModule$1$9.INSTANCE;
        o.b.c.g.a searchaniseDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(SearchaniseRepository.class));
        searchaniseDefinition.b(searchaniseProvider);
        searchaniseDefinition.c(single);
        module.a(searchaniseDefinition, new c_2(false, false));
        // HulkAppsRepository feeds both ProductDetailsViewModel and WishListViewModel, so both see
        // the same instance.
        KoinModulesKt$repositoryModule$1$10 hulkAppsProvider = KoinModulesKt$repositoryModule$1$10.INSTANCE;
        o.b.c.g.a hulkAppsDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(HulkAppsRepository.class));
        hulkAppsDefinition.b(hulkAppsProvider);
        hulkAppsDefinition.c(single);
        module.a(hulkAppsDefinition, new c_2(false, false));
        // In viewModelModule, GoogleRepository is needed only by AddressViewModel.
        KoinModulesKt$repositoryModule$1$11 googleProvider = KoinModulesKt$repositoryModule$1$11.INSTANCE;
        o.b.c.g.a googleDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(GoogleRepository.class));
        googleDefinition.b(googleProvider);
        googleDefinition.c(single);
        module.a(googleDefinition, new c_2(false, false));
    }
}
