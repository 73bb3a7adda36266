/*
 * Passes cart reads and writes straight to the cart DAO, which it fetches from DaoProvider on
 * every call instead of holding it. Two LiveData reads let observers follow the whole cart and its
 * summed quantity; the other calls run synchronously on the caller's thread. Rows are matched
 * either by variant alone or by the full key of variant, subscription flag, properties and
 * properties price.
 */
package com.bratelor.shopifymobileapp.db.contracts;

import androidx.lifecycle.LiveData;

import com.bratelor.shopifymobileapp.db.dao.CartDao;
import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import java.util.List;

/** The cart rows on the device; callers decide whether an item is new or adds to a stored row. */
public class CartContract {
    private final DaoProvider daoProvider;

    public CartContract(DaoProvider daoProvider) {
        this.daoProvider = daoProvider;
    }

    private CartDao dao() {
        return daoProvider.getCartDao();
    }

    /**
     * On an empty cart SQL SUM yields NULL, so observers can receive null instead of 0.
     */
    public LiveData<Integer> getQuantityCount() {
        return dao().getQuantityCount();
    }

    public LiveData<List<CartModel>> getAllCartData() {
        return dao().getAll();
    }

    /**
     * Returns the row with the highest id, or null when the cart is empty.
     */
    public CartModel getLatestProduct() {
        return dao().getLatest();
    }

    public void insertData(CartModel model) {
        dao().insert(model);
    }

    /**
     * Room's update matches on the model's primary key id, so a model whose id is not stored
     * changes no row.
     */
    public void updateCart(CartModel model) {
        dao().update(model);
    }

    public void updateCartItem(String variantId, int quantity, boolean isSubscribed, String properties, String propertiesPrice) {
        dao().updateQuantity(variantId, quantity, isSubscribed, properties, propertiesPrice);
    }

    /**
     * Runs the same query as getVariantQuantity and gives 0 when no row has this key.
     */
    public int countQty(String variantId, boolean isSubscribed, String properties, String propertiesPrice) {
        return dao().getQuantity(variantId, isSubscribed, properties, propertiesPrice);
    }

    public int getVariantQuantity(String variantId, boolean isSubscribed, String properties, String propertiesPrice) {
        return dao().getQuantity(variantId, isSubscribed, properties, propertiesPrice);
    }

    public boolean isDataExists(String variantId) {
        return dao().exists(variantId);
    }

    public boolean isDataExistsWithProperties(String variantId, boolean isSubscribed, String properties, String propertiesPrice) {
        return dao().exists(variantId, isSubscribed, properties, propertiesPrice);
    }

    public void removeCartItem(String variantId, boolean isSubscribed, String properties, String propertiesPrice) {
        dao().delete(variantId, isSubscribed, properties, propertiesPrice);
    }

    /**
     * Drops every row of the variant, whatever its subscription flag or properties.
     */
    public void removeItem(String productVariantId) {
        dao().deleteByVariant(productVariantId);
    }

    public void deleteAll() {
        dao().deleteAll();
    }
}
