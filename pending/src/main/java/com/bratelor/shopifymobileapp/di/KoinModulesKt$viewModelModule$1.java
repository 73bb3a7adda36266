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

import o.b.c.g.b_2;
import o.b.c.g.c_2;
import o.b.c.k.a;

/**
 * Fills the view model module with seventeen Factory definitions, one per view model class.
 */
public final class KoinModulesKt$viewModelModule$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final KoinModulesKt$viewModelModule$1 INSTANCE = new KoinModulesKt$viewModelModule$1();

    public KoinModulesKt$viewModelModule$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point. The argument must be the module object, or the cast fails.
        invoke((a) obj);
        return kotlin.Unit.INSTANCE;
    }

    // Each view model is registered as a factory definition and then marked as a view model.
    public final void invoke(a module) {
        KoinModulesKt$viewModelModule$1$1 splashProvider = KoinModulesKt$viewModelModule$1$1.INSTANCE;
        // One Factory kind value is reused for all seventeen definitions. Each request builds a
        // new view model, while the repositories they take are Singles shared across all those
        // instances.
        b_2 factory = b_2.Factory;
        o.b.c.g.a splashDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(SplashViewModel.class));
        splashDefinition.b(splashProvider);
        splashDefinition.c(factory);
        // Every definition here is added with the three-argument c_2 form, unlike the two-argument
        // form used for the Singles in the other modules.
        module.a(splashDefinition, new c_2(false, false, 1));
        // Each definition here is followed by the same u0 call. A new view model definition should
        // repeat the whole sequence of steps, including this call.
        g.b.x.a.u0(splashDefinition);
        // DashboardViewModel needs three repositories from repositoryModule, so that module must
        // be loaded before this one can resolve.
        KoinModulesKt$viewModelModule$1$2 dashboardProvider = KoinModulesKt$viewModelModule$1$2.INSTANCE;
        o.b.c.g.a dashboardDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(DashboardViewModel.class));
        dashboardDefinition.b(dashboardProvider);
        dashboardDefinition.c(factory);
        module.a(dashboardDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(dashboardDefinition);
        // SearchViewModel takes both SearchaniseRepository and ShopifyRepository.
        KoinModulesKt$viewModelModule$1$3 searchProvider = KoinModulesKt$viewModelModule$1$3.INSTANCE;
        o.b.c.g.a searchDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(SearchViewModel.class));
        searchDefinition.b(searchProvider);
        searchDefinition.c(factory);
        module.a(searchDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(searchDefinition);
        KoinModulesKt$viewModelModule$1$4 productListProvider = KoinModulesKt$viewModelModule$1$4.INSTANCE;
        o.b.c.g.a productListDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(ProductListViewModel.class));
        productListDefinition.b(productListProvider);
        productListDefinition.c(factory);
        module.a(productListDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(productListDefinition);
        // ProductDetailsViewModel needs five repositories, the most of any definition here. All
        // five must be registered in repositoryModule.
        KoinModulesKt$viewModelModule$1$5 productDetailsProvider = KoinModulesKt$viewModelModule$1$5.INSTANCE;
        o.b.c.g.a productDetailsDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(ProductDetailsViewModel.class));
        productDetailsDefinition.b(productDetailsProvider);
        productDetailsDefinition.c(factory);
        module.a(productDetailsDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(productDetailsDefinition);
        // AddressViewModel is the only definition here that uses GoogleRepository.
        KoinModulesKt$viewModelModule$1$6 addressProvider = KoinModulesKt$viewModelModule$1$6.INSTANCE;
        o.b.c.g.a addressDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(AddressViewModel.class));
        addressDefinition.b(addressProvider);
        addressDefinition.c(factory);
        module.a(addressDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(addressDefinition);
        KoinModulesKt$viewModelModule$1$7 checkoutProvider = KoinModulesKt$viewModelModule$1$7.INSTANCE;
        o.b.c.g.a checkoutDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class));
        checkoutDefinition.b(checkoutProvider);
        checkoutDefinition.c(factory);
        module.a(checkoutDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(checkoutDefinition);
        KoinModulesKt$viewModelModule$1$8 loginProvider = KoinModulesKt$viewModelModule$1$8.INSTANCE;
        o.b.c.g.a loginDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(LoginViewModel.class));
        loginDefinition.b(loginProvider);
        loginDefinition.c(factory);
        module.a(loginDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(loginDefinition);
        KoinModulesKt$viewModelModule$1$9 bodyHtmlProvider = KoinModulesKt$viewModelModule$1$9.INSTANCE;
        o.b.c.g.a bodyHtmlDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(BodyHtmlDescriptionViewModel.class));
        bodyHtmlDefinition.b(bodyHtmlProvider);
        bodyHtmlDefinition.c(factory);
        module.a(bodyHtmlDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(bodyHtmlDefinition);
        KoinModulesKt$viewModelModule$1$10 blogListProvider = KoinModulesKt$viewModelModule$1$10.INSTANCE;
        o.b.c.g.a blogListDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(BlogListViewModel.class));
        blogListDefinition.b(blogListProvider);
        blogListDefinition.c(factory);
        module.a(blogListDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(blogListDefinition);
        // The order and order detail view models are separate classes, both backed by the same
        // ShopifyRepository single.
        KoinModulesKt$viewModelModule$1$11 orderProvider = KoinModulesKt$viewModelModule$1$11.INSTANCE;
        o.b.c.g.a orderDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(OrderViewModel.class));
        orderDefinition.b(orderProvider);
        orderDefinition.c(factory);
        module.a(orderDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(orderDefinition);
        KoinModulesKt$viewModelModule$1$12 orderDetailProvider = KoinModulesKt$viewModelModule$1$12.INSTANCE;
        o.b.c.g.a orderDetailDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(OrderDetailViewModel.class));
        orderDetailDefinition.b(orderDetailProvider);
        orderDetailDefinition.c(factory);
        module.a(orderDetailDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(orderDetailDefinition);
        // WishListViewModel depends on HulkAppsRepository, not on WishListContract from
        // databaseModule.
        KoinModulesKt$viewModelModule$1$13 wishListProvider = KoinModulesKt$viewModelModule$1$13.INSTANCE;
        o.b.c.g.a wishListDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(WishListViewModel.class));
        wishListDefinition.b(wishListProvider);
        wishListDefinition.c(factory);
        module.a(wishListDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(wishListDefinition);
        KoinModulesKt$viewModelModule$1$14 accountProvider = KoinModulesKt$viewModelModule$1$14.INSTANCE;
        o.b.c.g.a accountDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(AccountViewModel.class));
        accountDefinition.b(accountProvider);
        accountDefinition.c(factory);
        module.a(accountDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(accountDefinition);
        KoinModulesKt$viewModelModule$1$15 filteredProductListProvider = KoinModulesKt$viewModelModule$1$15.INSTANCE;
        o.b.c.g.a filteredProductListDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(FilteredProductListViewModel.class));
        filteredProductListDefinition.b(filteredProductListProvider);
        filteredProductListDefinition.c(factory);
        module.a(filteredProductListDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(filteredProductListDefinition);
        // ShoppingCartViewModel uses ShopifyRepository, not CartContract from databaseModule.
        KoinModulesKt$viewModelModule$1$16 shoppingCartProvider = KoinModulesKt$viewModelModule$1$16.INSTANCE;
        o.b.c.g.a shoppingCartDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class));
        shoppingCartDefinition.b(shoppingCartProvider);
        shoppingCartDefinition.c(factory);
        module.a(shoppingCartDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(shoppingCartDefinition);
        // LocationViewModel depends only on Application, so it builds even without
        // repositoryModule, provided an Application can be resolved.
        KoinModulesKt$viewModelModule$1$17 locationProvider = KoinModulesKt$viewModelModule$1$17.INSTANCE;
        o.b.c.g.a locationDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(LocationViewModel.class));
        locationDefinition.b(locationProvider);
        locationDefinition.c(factory);
        module.a(locationDefinition, new c_2(false, false, 1));
        g.b.x.a.u0(locationDefinition);
    }
}
