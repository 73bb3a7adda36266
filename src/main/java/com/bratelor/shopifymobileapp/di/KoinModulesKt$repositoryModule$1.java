/*
 * Declares every repository as a lazy, type-keyed Single whose provider takes the shared Gson. All
 * eleven blocks repeat the same steps: take the provider instance, create a BeanDefinition for the
 * repository type, attach the provider and the Single kind, and declare it with the same options.
 * The view model providers in viewModelModule resolve these by type, so each view model in a
 * running container gets the same repository object as every other view model that asks for that
 * type. The order of the blocks carries no meaning, because no repository here depends on another.
 */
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

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Fills the repository module with eleven Single definitions. Each is built around the same Gson
 * instance from applicationModule.
 */
public final class KoinModulesKt$repositoryModule$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance passed to module() in KoinModulesKt when repositoryModule is created.
     */
    public static final KoinModulesKt$repositoryModule$1 INSTANCE = new KoinModulesKt$repositoryModule$1();

    public KoinModulesKt$repositoryModule$1() {
        super(1);
    }

    /**
     * Generic Function1 bridge: casts the argument to Module, runs the typed overload and returns
     * Unit; passing anything else fails the cast.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs when module() builds repositoryModule and only records definitions; a Gson that cannot
     * be resolved shows up at the first resolve of any repository, not here.
     */
    public final void invoke(Module module) {
        // AppDetailsRepository is resolved only by SplashViewModel among the view model providers.
        KoinModulesKt$repositoryModule$1$1 appDetailsProvider = KoinModulesKt$repositoryModule$1$1.INSTANCE;
        // One Single kind value serves all eleven definitions; switching an entry to Factory would
        // give each resolving view model its own repository.
        Kind single = Kind.Single;
        // Null qualifier and null scope name make the repository type itself the lookup key, which
        // is what the type-only gets in the view model providers expect.
        org.koin.core.definition.BeanDefinition appDetailsDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppDetailsRepository.class));
        appDetailsDefinition.setDefinition(appDetailsProvider);
        appDetailsDefinition.setKind(single);
        // Options(false, false): not created at start and not overridable, so a second unnamed
        // AppDetailsRepository definition in any loaded module makes loading fail.
        module.declareDefinition(appDetailsDefinition, new Options(false, false));
        // ShopifyRepository is taken by thirteen view model providers; as a Single, all of them
        // receive this one instance.
        KoinModulesKt$repositoryModule$1$2 shopifyProvider = KoinModulesKt$repositoryModule$1$2.INSTANCE;
        org.koin.core.definition.BeanDefinition shopifyDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ShopifyRepository.class));
        shopifyDefinition.setDefinition(shopifyProvider);
        shopifyDefinition.setKind(single);
        module.declareDefinition(shopifyDefinition, new Options(false, false));
        // The JudgeMe, StampedIO and YotPo repositories, together with HulkApps and Shopify, feed
        // ProductDetailsViewModel, which needs all five to resolve.
        KoinModulesKt$repositoryModule$1$3 judgeMeProvider = KoinModulesKt$repositoryModule$1$3.INSTANCE;
        org.koin.core.definition.BeanDefinition judgeMeDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(JudgeMeRepository.class));
        judgeMeDefinition.setDefinition(judgeMeProvider);
        judgeMeDefinition.setKind(single);
        module.declareDefinition(judgeMeDefinition, new Options(false, false));
        // The LimeSpot, email marketing and Swell rewards repositories are the three arguments of
        // DashboardViewModel.
        KoinModulesKt$repositoryModule$1$4 limeSpotProvider = KoinModulesKt$repositoryModule$1$4.INSTANCE;
        org.koin.core.definition.BeanDefinition limeSpotDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LimeSpotRepository.class));
        limeSpotDefinition.setDefinition(limeSpotProvider);
        limeSpotDefinition.setKind(single);
        module.declareDefinition(limeSpotDefinition, new Options(false, false));
        KoinModulesKt$repositoryModule$1$5 emailMarketingProvider = KoinModulesKt$repositoryModule$1$5.INSTANCE;
        org.koin.core.definition.BeanDefinition emailMarketingDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EmailMarketingRepository.class));
        emailMarketingDefinition.setDefinition(emailMarketingProvider);
        emailMarketingDefinition.setKind(single);
        module.declareDefinition(emailMarketingDefinition, new Options(false, false));
        KoinModulesKt$repositoryModule$1$6 stampedIOProvider = KoinModulesKt$repositoryModule$1$6.INSTANCE;
        org.koin.core.definition.BeanDefinition stampedIODefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StampedIORepository.class));
        stampedIODefinition.setDefinition(stampedIOProvider);
        stampedIODefinition.setKind(single);
        module.declareDefinition(stampedIODefinition, new Options(false, false));
        KoinModulesKt$repositoryModule$1$7 yotPoProvider = KoinModulesKt$repositoryModule$1$7.INSTANCE;
        org.koin.core.definition.BeanDefinition yotPoDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(YotPoRepository.class));
        yotPoDefinition.setDefinition(yotPoProvider);
        yotPoDefinition.setKind(single);
        module.declareDefinition(yotPoDefinition, new Options(false, false));
        KoinModulesKt$repositoryModule$1$8 swellRewardsProvider = KoinModulesKt$repositoryModule$1$8.INSTANCE;
        org.koin.core.definition.BeanDefinition swellRewardsDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SwellRewardsRepository.class));
        swellRewardsDefinition.setDefinition(swellRewardsProvider);
        swellRewardsDefinition.setKind(single);
        module.declareDefinition(swellRewardsDefinition, new Options(false, false));
        // SearchaniseRepository pairs with ShopifyRepository in SearchViewModel.
        KoinModulesKt$repositoryModule$1$9 searchaniseProvider = KoinModulesKt$repositoryModule$1$9.INSTANCE;
        org.koin.core.definition.BeanDefinition searchaniseDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SearchaniseRepository.class));
        searchaniseDefinition.setDefinition(searchaniseProvider);
        searchaniseDefinition.setKind(single);
        module.declareDefinition(searchaniseDefinition, new Options(false, false));
        // HulkAppsRepository is shared by WishListViewModel and ProductDetailsViewModel.
        KoinModulesKt$repositoryModule$1$10 hulkAppsProvider = KoinModulesKt$repositoryModule$1$10.INSTANCE;
        org.koin.core.definition.BeanDefinition hulkAppsDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(HulkAppsRepository.class));
        hulkAppsDefinition.setDefinition(hulkAppsProvider);
        hulkAppsDefinition.setKind(single);
        module.declareDefinition(hulkAppsDefinition, new Options(false, false));
        // GoogleRepository, with ShopifyRepository, feeds AddressViewModel only.
        KoinModulesKt$repositoryModule$1$11 googleProvider = KoinModulesKt$repositoryModule$1$11.INSTANCE;
        org.koin.core.definition.BeanDefinition googleDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(GoogleRepository.class));
        googleDefinition.setDefinition(googleProvider);
        googleDefinition.setKind(single);
        module.declareDefinition(googleDefinition, new Options(false, false));
    }
}
