/*
 * Forwards wishlist reads and writes to the DAO that DaoProvider returns on each call. The list
 * comes back as LiveData, and the other calls run synchronously.
 */
package com.bratelor.shopifymobileapp.db.contracts;

import androidx.lifecycle.LiveData;

import com.bratelor.shopifymobileapp.db.pojo.WishListModel;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import java.util.List;

/** The wishlist rows on the device. */
public class WishListContract {
    private final DaoProvider daoProvider;

    public WishListContract(DaoProvider daoProvider) {
        this.daoProvider = daoProvider;
    }

    public LiveData<List<WishListModel>> getAllWishListData() {
        return daoProvider.getWishListDao().getAll();
    }

    public void insertData(WishListModel model) {
        daoProvider.getWishListDao().insert(model);
    }

    /**
     * The query compares with =, so a null productId or variantId removes nothing.
     */
    public void removeWishListItem(String productId, String variantId) {
        daoProvider.getWishListDao().delete(productId, variantId);
    }

    public void deleteAll() {
        daoProvider.getWishListDao().deleteAll();
    }
}
