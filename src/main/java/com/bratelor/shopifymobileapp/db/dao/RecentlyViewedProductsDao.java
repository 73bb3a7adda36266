/*
 * Room DAO for recently viewed rows: an insert, a delete by product and store, and a list per
 * store.
 */
package com.bratelor.shopifymobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;

import java.util.List;

@Dao
public interface RecentlyViewedProductsDao {
    @Insert
    void insert(RecentlyViewed model);

    @Query("DELETE FROM recently_viewed WHERE productId IS :productId AND storeName IS :storeName")
    void delete(String productId, String storeName);

    /**
     * Compares with = rather than IS, so rows stored with a null storeName never appear here; id
     * DESC puts the newest insert first.
     */
    @Query("SELECT * FROM recently_viewed WHERE storeName = :storeName ORDER BY id DESC")
    LiveData<List<RecentlyViewed>> getAll(String storeName);
}
