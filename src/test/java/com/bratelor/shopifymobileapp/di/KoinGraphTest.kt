/*
 * Checks that the Koin graph started by the application can build each listed view model and
 * database contract. Robolectric creates the app's application class, and that class's startup
 * fills GlobalContext. Each type is requested with no qualifier and no parameters, and the object
 * returned is checked against the type. stopKoin in tearDown lets the next test's application
 * start Koin again, because startKoin refuses to run while a context is already active.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import com.bratelor.shopifymobileapp.ui.account.AccountViewModel
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel
import com.bratelor.shopifymobileapp.ui.address.liveData.LocationViewModel
import com.bratelor.shopifymobileapp.ui.blogList.BlogListViewModel
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionViewModel
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutViewModel
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListViewModel
import com.bratelor.shopifymobileapp.ui.login.LoginViewModel
import com.bratelor.shopifymobileapp.ui.orders.OrderDetailViewModel
import com.bratelor.shopifymobileapp.ui.orders.OrderViewModel
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel
import com.bratelor.shopifymobileapp.ui.splash.SplashViewModel
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyViewModelAndContractResolvesOnceTheApplicationHasStarted() {
        // Confirms that the runner started the app's own application class, since the graph
        // checked below comes from its startup.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is BaseApplication)
        val koin = GlobalContext.get().koin
        listOf(
            SplashViewModel::class, DashboardViewModel::class, LoginViewModel::class, ProductListViewModel::class,
            ShoppingCartViewModel::class, CheckoutViewModel::class, SearchViewModel::class,
            WishListViewModel::class, OrderViewModel::class, OrderDetailViewModel::class, AddressViewModel::class,
            AccountViewModel::class, BlogListViewModel::class, BodyHtmlDescriptionViewModel::class,
            FilteredProductListViewModel::class, LocationViewModel::class, ProductDetailsViewModel::class,
            CartContract::class, WishListContract::class, RecentlyViewedProductsContract::class
        ).forEach { type ->
            val instance: Any = koin.get(type, null, null)
            // koin.get throws when a definition or any of its dependencies cannot be resolved, so
            // reaching this line already shows the type resolves. This check also catches a
            // definition bound to an unrelated type.
            assertTrue(type.isInstance(instance))
        }
    }
}
