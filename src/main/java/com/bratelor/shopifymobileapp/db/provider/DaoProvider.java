/*
 * Hands out the app's three data-access objects, each taken from the single AppDatabase held by a
 * DatabaseProvider. Every getter goes through getInstance, so the first DAO request also opens the
 * database.
 */
package com.bratelor.shopifymobileapp.db.provider;

import com.bratelor.shopifymobileapp.db.dao.CartDao;
import com.bratelor.shopifymobileapp.db.dao.RecentlyViewedProductsDao;
import com.bratelor.shopifymobileapp.db.dao.WishListDao;

public final class DaoProvider {
    private final DatabaseProvider database;

    public DaoProvider(DatabaseProvider database) {
        this.database = database;
    }

    public final CartDao getCartDao() {
        return database.getInstance().getCartDao();
    }

    public final RecentlyViewedProductsDao getRecentlyViewedProductsDao() {
        return database.getInstance().getRecentlyViewedProductsDao();
    }

    public final WishListDao getWishListDao() {
        return database.getInstance().getWishListDao();
    }

}
