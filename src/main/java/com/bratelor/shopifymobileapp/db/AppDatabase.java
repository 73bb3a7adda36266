/*
 * Room database over the cart, wishlist and recently viewed tables, built from the three entity
 * classes at schema version 11. Room generates the DAO getters, and exportSchema false stops it
 * from writing a schema file.
 */
package com.bratelor.shopifymobileapp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.bratelor.shopifymobileapp.db.dao.CartDao;
import com.bratelor.shopifymobileapp.db.dao.RecentlyViewedProductsDao;
import com.bratelor.shopifymobileapp.db.dao.WishListDao;
import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;
import com.bratelor.shopifymobileapp.db.pojo.WishListModel;

@Database(entities = {CartModel.class, WishListModel.class, RecentlyViewed.class}, version = 11, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract CartDao getCartDao();

    public abstract WishListDao getWishListDao();

    public abstract RecentlyViewedProductsDao getRecentlyViewedProductsDao();
}
