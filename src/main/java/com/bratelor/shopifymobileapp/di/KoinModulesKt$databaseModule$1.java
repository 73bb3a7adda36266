/*
 * Declares the database chain as five lazy Singles: DatabaseProvider from a Context, DaoProvider
 * from DatabaseProvider, and three contracts from DaoProvider. Each entry is a BeanDefinition
 * keyed by type, given its provider lambda and kind, and declared on the module. Nothing is
 * created while this runs, so the order of declaration here does not set the order of
 * construction; the first request for a contract builds whatever part of the chain is missing, and
 * later requests reuse it.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.contracts.WishListContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Function1 over Module, applied by module() in KoinModulesKt to fill databaseModule.
 */
public final class KoinModulesKt$databaseModule$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final KoinModulesKt$databaseModule$1 INSTANCE = new KoinModulesKt$databaseModule$1();

    public KoinModulesKt$databaseModule$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Module module) {
        KoinModulesKt$databaseModule$1$1 databaseProviderProvider = KoinModulesKt$databaseModule$1$1.INSTANCE;
        // The one Single kind value is used for all five definitions, so none of them is rebuilt
        // per request.
        Kind single = Kind.Single;
        org.koin.core.definition.BeanDefinition databaseProviderDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DatabaseProvider.class));
        databaseProviderDefinition.setDefinition(databaseProviderProvider);
        databaseProviderDefinition.setKind(single);
        // With overriding disabled, a second unnamed DatabaseProvider declared in any loaded
        // module makes loading fail.
        module.declareDefinition(databaseProviderDefinition, new Options(false, false));
        KoinModulesKt$databaseModule$1$2 daoProviderProvider = KoinModulesKt$databaseModule$1$2.INSTANCE;
        org.koin.core.definition.BeanDefinition daoProviderDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DaoProvider.class));
        daoProviderDefinition.setDefinition(daoProviderProvider);
        daoProviderDefinition.setKind(single);
        module.declareDefinition(daoProviderDefinition, new Options(false, false));
        // The three contract definitions each depend only on DaoProvider and never on one another,
        // so they can be reordered or removed independently.
        KoinModulesKt$databaseModule$1$3 cartContractProvider = KoinModulesKt$databaseModule$1$3.INSTANCE;
        org.koin.core.definition.BeanDefinition cartContractDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CartContract.class));
        cartContractDefinition.setDefinition(cartContractProvider);
        cartContractDefinition.setKind(single);
        module.declareDefinition(cartContractDefinition, new Options(false, false));
        KoinModulesKt$databaseModule$1$4 wishListContractProvider = KoinModulesKt$databaseModule$1$4.INSTANCE;
        org.koin.core.definition.BeanDefinition wishListContractDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WishListContract.class));
        wishListContractDefinition.setDefinition(wishListContractProvider);
        wishListContractDefinition.setKind(single);
        module.declareDefinition(wishListContractDefinition, new Options(false, false));
        KoinModulesKt$databaseModule$1$5 recentlyViewedProvider = KoinModulesKt$databaseModule$1$5.INSTANCE;
        org.koin.core.definition.BeanDefinition recentlyViewedDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RecentlyViewedProductsContract.class));
        recentlyViewedDefinition.setDefinition(recentlyViewedProvider);
        recentlyViewedDefinition.setKind(single);
        module.declareDefinition(recentlyViewedDefinition, new Options(false, false));
    }
}
