/*
 * Room DAO for the wishlist table: inserts, a delete on product and variant together, a full
 * clear, and an observable list of all rows.
 */
package com.bratelor.shopifymobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.bratelor.shopifymobileapp.db.pojo.WishListModel;

import java.util.List;

@Dao
public interface WishListDao {
    @Insert
    void insert(WishListModel model);

    @Query("DELETE FROM wishlist WHERE productId = :productId AND variantId = :variantId")
    void delete(String productId, String variantId);

    @Query("DELETE FROM wishlist")
    void deleteAll();

    /**
     * There is no ORDER BY, so rows come in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM wishlist")
    LiveData<List<WishListModel>> getAll();
}
