package com.bratelor.shopifymobileapp.di;

import g.b.x.a;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds the six module objects and the combined list. Each field is built once, when this class is
 * first initialised.
 */
public final class KoinModulesKt {
    private static final o.b.c.k.a applicationModule = a.l0(false, false, KoinModulesKt$applicationModule$1.INSTANCE, 3);
    private static final o.b.c.k.a shopifyModule = a.l0(false, false, KoinModulesKt$shopifyModule$1.INSTANCE, 3);
    private static final o.b.c.k.a repositoryModule = a.l0(false, false, KoinModulesKt$repositoryModule$1.INSTANCE, 3);
    private static final o.b.c.k.a viewModelModule = a.l0(false, false, KoinModulesKt$viewModelModule$1.INSTANCE, 3);
    private static final o.b.c.k.a databaseModule = a.l0(false, false, KoinModulesKt$databaseModule$1.INSTANCE, 3);
    private static final o.b.c.k.a fragments = a.l0(false, false, KoinModulesKt$fragments$1.INSTANCE, 3);
    /**
     * Definitions depend on each other across modules. Repositories resolve j_2 from
     * applicationModule, view models resolve repositories, and f0 resolves d_2 from shopifyModule.
     * Loading only part of this list leaves those lookups unresolved.
     */
    private static final List<o.b.c.k.a> mainAppModules = CollectionsKt.listOf(new o.b.c.k.a[]{applicationModule, shopifyModule, repositoryModule, viewModelModule, databaseModule, fragments});

    public static final o.b.c.k.a getApplicationModule() {
        return applicationModule;
    }

    public static final o.b.c.k.a getDatabaseModule() {
        return databaseModule;
    }

    public static final o.b.c.k.a getFragments() {
        return fragments;
    }

    public static final List<o.b.c.k.a> getMainAppModules() {
        return mainAppModules;
    }

    public static final o.b.c.k.a getRepositoryModule() {
        return repositoryModule;
    }

    public static final o.b.c.k.a getShopifyModule() {
        return shopifyModule;
    }

    public static final o.b.c.k.a getViewModelModule() {
        return viewModelModule;
    }
}
