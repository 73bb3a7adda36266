package com.bratelor.shopifymobileapp.db.pojo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "recently_viewed")
public class RecentlyViewed {
    /**
     * Insert order shows through this id, and the list query sorts on it descending to put the
     * latest view first.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Together with storeName this is the key for delete; nothing stops repeated inserts of the
     * same product, and each gets its own id.
     */
    private String productId;
    private String title;
    private String image;
    private String currentPrice;
    private String oldPrice;
    private String vendor;
    /**
     * Scopes every list read, and a null store never matches the list query.
     */
    private String storeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
