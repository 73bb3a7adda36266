/*
 * Room DAO for the cart table, with inserts, updates, deletes and reads; four of its queries share
 * the SAME_ROW condition.
 */
package com.bratelor.shopifymobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bratelor.shopifymobileapp.db.pojo.CartModel;

import java.util.List;

/**
 * A cart row is keyed by its variant, subscription flag, properties and properties price; the
 * last two may be null, so they are compared with IS.
 */
@Dao
public interface CartDao {
    String SAME_ROW = "proVariantId = :variantId AND productIsSubscribed = :isSubscribed"
        + " AND properties IS :properties AND propertiesPrice IS :propertiesPrice";

    @Insert
    void insert(CartModel model);

    @Update
    void update(CartModel model);

    @Query("UPDATE cart SET productQuantity = :quantity WHERE " + SAME_ROW)
    void updateQuantity(String variantId, int quantity, boolean isSubscribed, String properties, String propertiesPrice);

    @Query("DELETE FROM cart WHERE " + SAME_ROW)
    void delete(String variantId, boolean isSubscribed, String properties, String propertiesPrice);

    @Query("DELETE FROM cart WHERE proVariantId = :variantId")
    void deleteByVariant(String variantId);

    @Query("DELETE FROM cart")
    void deleteAll();

    @Query("SELECT * FROM cart")
    LiveData<List<CartModel>> getAll();

    /**
     * Autoincrement ids grow with each insert, so the highest id is the newest row; an empty table
     * gives null.
     */
    @Query("SELECT * FROM cart ORDER BY id DESC LIMIT 1")
    CartModel getLatest();

    @Query("SELECT SUM(productQuantity) FROM cart")
    LiveData<Integer> getQuantityCount();

    /**
     * COALESCE turns an empty match into 0; two matching rows with quantities 2 and 3 give 5.
     */
    @Query("SELECT COALESCE(SUM(productQuantity), 0) FROM cart WHERE " + SAME_ROW)
    int getQuantity(String variantId, boolean isSubscribed, String properties, String propertiesPrice);

    @Query("SELECT COUNT(*) > 0 FROM cart WHERE proVariantId = :variantId")
    boolean exists(String variantId);

    @Query("SELECT COUNT(*) > 0 FROM cart WHERE " + SAME_ROW)
    boolean exists(String variantId, boolean isSubscribed, String properties, String propertiesPrice);
}
