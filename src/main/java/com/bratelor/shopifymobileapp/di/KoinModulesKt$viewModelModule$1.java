/*
 * Registers every view model provider as a Factory BeanDefinition keyed by the view model's class,
 * and flags each one for the Koin view-model support. The seventeen blocks run the same five
 * steps: take the provider's shared instance, create the definition for the view model class,
 * attach provider and Factory kind, declare it on the module, then mark it as a view model. The
 * providers pull their repositories, or in one case the Application, from the container by type,
 * so this module only works when repositoryModule and applicationModule are loaded too. The
 * definitions stay lazy: nothing is constructed until a view model is requested.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.ui.account.AccountViewModel;
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel;
import com.bratelor.shopifymobileapp.ui.address.liveData.LocationViewModel;
import com.bratelor.shopifymobileapp.ui.blogList.BlogListViewModel;
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionViewModel;
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutViewModel;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel;
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListViewModel;
import com.bratelor.shopifymobileapp.ui.login.LoginViewModel;
import com.bratelor.shopifymobileapp.ui.orders.OrderDetailViewModel;
import com.bratelor.shopifymobileapp.ui.orders.OrderViewModel;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel;
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel;
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel;
import com.bratelor.shopifymobileapp.ui.splash.SplashViewModel;
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * A Function1 over Module, applied by module() in KoinModulesKt to fill viewModelModule.
 */
public final class KoinModulesKt$viewModelModule$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state; module() receives this one instance.
     */
    public static final KoinModulesKt$viewModelModule$1 INSTANCE = new KoinModulesKt$viewModelModule$1();

    /**
     * Arity 1 tells the Kotlin Lambda base that this function takes one argument, the Module.
     */
    public KoinModulesKt$viewModelModule$1() {
        super(1);
    }

    /**
     * Untyped Function1 entry point: casts to Module, runs the typed overload and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return kotlin.Unit.INSTANCE;
    }

    // Each view model is registered as a factory definition and then marked as a view model.
    public final void invoke(Module module) {
        // SplashViewModel comes first and depends only on AppDetailsRepository; its provider is
        // the only view model provider to use that repository.
        KoinModulesKt$viewModelModule$1$1 splashProvider = KoinModulesKt$viewModelModule$1$1.INSTANCE;
        // One Factory kind value is reused for all seventeen definitions; Factory means Koin keeps
        // no instance, so each resolve builds a new view model, while the repositories it receives
        // remain Singles.
        Kind factory = Kind.Factory;
        // Null qualifier and null scope name key the definition by the view model class alone.
        org.koin.core.definition.BeanDefinition splashDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SplashViewModel.class));
        // The provider attached here is the lambda Koin calls on each resolve; with the Factory
        // kind it runs every time rather than once.
        splashDefinition.setDefinition(splashProvider);
        splashDefinition.setKind(factory);
        // Options(false, false) means lazy and not overridable, so a second unnamed
        // SplashViewModel definition in any loaded module makes loading fail.
        module.declareDefinition(splashDefinition, new Options(false, false));
        // Each definition here is followed by the same setIsViewModel call. A new view model definition should
        // repeat the whole sequence of steps, including this call.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(splashDefinition);
        // DashboardViewModel needs three repositories, so resolving it builds whichever of the
        // LimeSpot, email marketing and Swell rewards repositories does not exist yet.
        KoinModulesKt$viewModelModule$1$2 dashboardProvider = KoinModulesKt$viewModelModule$1$2.INSTANCE;
        org.koin.core.definition.BeanDefinition dashboardDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DashboardViewModel.class));
        dashboardDefinition.setDefinition(dashboardProvider);
        dashboardDefinition.setKind(factory);
        // Declared with the same lazy, non-overriding options as every other entry in this module.
        module.declareDefinition(dashboardDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(dashboardDefinition);
        // SearchViewModel takes SearchaniseRepository and then ShopifyRepository; it is the only
        // entry using the search repository.
        KoinModulesKt$viewModelModule$1$3 searchProvider = KoinModulesKt$viewModelModule$1$3.INSTANCE;
        org.koin.core.definition.BeanDefinition searchDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SearchViewModel.class));
        searchDefinition.setDefinition(searchProvider);
        searchDefinition.setKind(factory);
        module.declareDefinition(searchDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(searchDefinition);
        // ProductListViewModel, like most entries below, depends only on ShopifyRepository, so
        // resolving it can trigger the first build of that repository and of Gson.
        KoinModulesKt$viewModelModule$1$4 productListProvider = KoinModulesKt$viewModelModule$1$4.INSTANCE;
        org.koin.core.definition.BeanDefinition productListDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProductListViewModel.class));
        productListDefinition.setDefinition(productListProvider);
        productListDefinition.setKind(factory);
        module.declareDefinition(productListDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(productListDefinition);
        // ProductDetailsViewModel has the widest dependency set, five repositories, resolved in
        // constructor order Shopify, YotPo, JudgeMe, StampedIO, HulkApps, and it fails to resolve
        // if any one of them is undeclared.
        KoinModulesKt$viewModelModule$1$5 productDetailsProvider = KoinModulesKt$viewModelModule$1$5.INSTANCE;
        org.koin.core.definition.BeanDefinition productDetailsDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProductDetailsViewModel.class));
        productDetailsDefinition.setDefinition(productDetailsProvider);
        productDetailsDefinition.setKind(factory);
        module.declareDefinition(productDetailsDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(productDetailsDefinition);
        // AddressViewModel is the only entry that needs GoogleRepository; it also takes
        // ShopifyRepository, which is resolved first.
        KoinModulesKt$viewModelModule$1$6 addressProvider = KoinModulesKt$viewModelModule$1$6.INSTANCE;
        org.koin.core.definition.BeanDefinition addressDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AddressViewModel.class));
        addressDefinition.setDefinition(addressProvider);
        addressDefinition.setKind(factory);
        module.declareDefinition(addressDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(addressDefinition);
        // The next three entries, the checkout, login and body HTML description view models, each
        // take only ShopifyRepository.
        KoinModulesKt$viewModelModule$1$7 checkoutProvider = KoinModulesKt$viewModelModule$1$7.INSTANCE;
        org.koin.core.definition.BeanDefinition checkoutDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class));
        checkoutDefinition.setDefinition(checkoutProvider);
        checkoutDefinition.setKind(factory);
        module.declareDefinition(checkoutDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(checkoutDefinition);
        KoinModulesKt$viewModelModule$1$8 loginProvider = KoinModulesKt$viewModelModule$1$8.INSTANCE;
        org.koin.core.definition.BeanDefinition loginDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LoginViewModel.class));
        loginDefinition.setDefinition(loginProvider);
        loginDefinition.setKind(factory);
        module.declareDefinition(loginDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(loginDefinition);
        KoinModulesKt$viewModelModule$1$9 bodyHtmlProvider = KoinModulesKt$viewModelModule$1$9.INSTANCE;
        org.koin.core.definition.BeanDefinition bodyHtmlDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BodyHtmlDescriptionViewModel.class));
        bodyHtmlDefinition.setDefinition(bodyHtmlProvider);
        bodyHtmlDefinition.setKind(factory);
        module.declareDefinition(bodyHtmlDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bodyHtmlDefinition);
        // The blog list, order and order detail view models also take only ShopifyRepository, so
        // they share that repository with the entries above.
        KoinModulesKt$viewModelModule$1$10 blogListProvider = KoinModulesKt$viewModelModule$1$10.INSTANCE;
        org.koin.core.definition.BeanDefinition blogListDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BlogListViewModel.class));
        blogListDefinition.setDefinition(blogListProvider);
        blogListDefinition.setKind(factory);
        module.declareDefinition(blogListDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(blogListDefinition);
        KoinModulesKt$viewModelModule$1$11 orderProvider = KoinModulesKt$viewModelModule$1$11.INSTANCE;
        org.koin.core.definition.BeanDefinition orderDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrderViewModel.class));
        orderDefinition.setDefinition(orderProvider);
        orderDefinition.setKind(factory);
        module.declareDefinition(orderDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(orderDefinition);
        KoinModulesKt$viewModelModule$1$12 orderDetailProvider = KoinModulesKt$viewModelModule$1$12.INSTANCE;
        org.koin.core.definition.BeanDefinition orderDetailDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrderDetailViewModel.class));
        orderDetailDefinition.setDefinition(orderDetailProvider);
        orderDetailDefinition.setKind(factory);
        module.declareDefinition(orderDetailDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(orderDetailDefinition);
        // WishListViewModel takes HulkAppsRepository, the same instance ProductDetailsViewModel
        // receives.
        KoinModulesKt$viewModelModule$1$13 wishListProvider = KoinModulesKt$viewModelModule$1$13.INSTANCE;
        org.koin.core.definition.BeanDefinition wishListDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WishListViewModel.class));
        wishListDefinition.setDefinition(wishListProvider);
        wishListDefinition.setKind(factory);
        module.declareDefinition(wishListDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(wishListDefinition);
        // The account, filtered product list and shopping cart view models each take only
        // ShopifyRepository.
        KoinModulesKt$viewModelModule$1$14 accountProvider = KoinModulesKt$viewModelModule$1$14.INSTANCE;
        org.koin.core.definition.BeanDefinition accountDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AccountViewModel.class));
        accountDefinition.setDefinition(accountProvider);
        accountDefinition.setKind(factory);
        module.declareDefinition(accountDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(accountDefinition);
        KoinModulesKt$viewModelModule$1$15 filteredProductListProvider = KoinModulesKt$viewModelModule$1$15.INSTANCE;
        org.koin.core.definition.BeanDefinition filteredProductListDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FilteredProductListViewModel.class));
        filteredProductListDefinition.setDefinition(filteredProductListProvider);
        filteredProductListDefinition.setKind(factory);
        module.declareDefinition(filteredProductListDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(filteredProductListDefinition);
        KoinModulesKt$viewModelModule$1$16 shoppingCartProvider = KoinModulesKt$viewModelModule$1$16.INSTANCE;
        org.koin.core.definition.BeanDefinition shoppingCartDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class));
        shoppingCartDefinition.setDefinition(shoppingCartProvider);
        shoppingCartDefinition.setKind(factory);
        module.declareDefinition(shoppingCartDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(shoppingCartDefinition);
        // LocationViewModel is the only entry that resolves Application instead of a repository,
        // so it works without repositoryModule but needs an Application definition.
        KoinModulesKt$viewModelModule$1$17 locationProvider = KoinModulesKt$viewModelModule$1$17.INSTANCE;
        org.koin.core.definition.BeanDefinition locationDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LocationViewModel.class));
        locationDefinition.setDefinition(locationProvider);
        locationDefinition.setKind(factory);
        module.declareDefinition(locationDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(locationDefinition);
    }
}
