/*
 * Builds the app's six Koin modules once, when this class is initialised, and exposes them one by
 * one and as a single list for startup. Each module() call runs its filler lambda at once, so
 * every definition is recorded before anything is resolved, though no instance is built until it
 * is requested.
 */
package com.bratelor.shopifymobileapp.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class KoinModulesKt {
    /**
     * The two false flags are the module-wide defaults for created-at-start and override; each
     * definition inside also passes its own Options.
     */
    private static final Module applicationModule = ModuleKt.module(false, false, KoinModulesKt$applicationModule$1.INSTANCE);
    private static final Module shopifyModule = ModuleKt.module(false, false, KoinModulesKt$shopifyModule$1.INSTANCE);
    private static final Module repositoryModule = ModuleKt.module(false, false, KoinModulesKt$repositoryModule$1.INSTANCE);
    private static final Module viewModelModule = ModuleKt.module(false, false, KoinModulesKt$viewModelModule$1.INSTANCE);
    private static final Module databaseModule = ModuleKt.module(false, false, KoinModulesKt$databaseModule$1.INSTANCE);
    private static final Module fragments = ModuleKt.module(false, false, KoinModulesKt$fragments$1.INSTANCE);
    /**
     * Definitions depend on each other across modules. Repositories resolve Gson from
     * applicationModule, view models resolve repositories, and OkHttpClient resolves Cache from shopifyModule.
     * Loading only part of this list leaves those lookups unresolved.
     */
    private static final List<Module> mainAppModules = CollectionsKt.listOf(new Module[]{applicationModule, shopifyModule, repositoryModule, viewModelModule, databaseModule, fragments});

    public static final Module getApplicationModule() {
        return applicationModule;
    }

    public static final Module getDatabaseModule() {
        return databaseModule;
    }

    public static final Module getFragments() {
        return fragments;
    }

    /**
     * Returns the same list on each call, holding the same module objects that the individual
     * getters return.
     */
    public static final List<Module> getMainAppModules() {
        return mainAppModules;
    }

    public static final Module getRepositoryModule() {
        return repositoryModule;
    }

    public static final Module getShopifyModule() {
        return shopifyModule;
    }

    public static final Module getViewModelModule() {
        return viewModelModule;
    }
}
