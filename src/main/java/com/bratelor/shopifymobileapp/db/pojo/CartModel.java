package com.bratelor.shopifymobileapp.db.pojo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "cart")
public class CartModel {
    /**
     * If left at 0, Room assigns the next autoincrement value on insert; a nonzero id is written
     * as given, and update relies on it to find the row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String productId;
    private String productTitle;
    private String productImage;
    private String proVariantId;
    private String proVariantTitle;
    /**
     * Held as text, so any arithmetic on it needs parsing by the reader; nothing here checks its
     * format.
     */
    private String productPrice;
    /**
     * The cart count queries sum this field. It is a primitive int, so its column is NOT NULL and
     * a new model starts at 0.
     */
    private int productQuantity;
    /**
     * A double maps to the REAL NOT NULL column.
     */
    private double productWeight;
    private String productAuthor;
    private String vendor;
    private String handle;
    /**
     * Stored in the isFreeGift column as INTEGER NOT NULL, 1 for true and 0 for false.
     */
    private boolean isFreeGift;
    private String freeGift;
    private String freeGiftMainId;
    private String freeGiftMainVariantId;
    private String offerType;
    private String discountMessage;
    /**
     * Part of the row key together with propertiesPrice. Both may be null, and two rows that
     * differ only here are separate cart lines.
     */
    private String properties;
    private String propertiesPrice;
    /**
     * Part of the row key, so the same variant subscribed and unsubscribed gives two rows.
     */
    private boolean productIsSubscribed;
    private String productSubscribeIntervalUnit;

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

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProVariantId() {
        return proVariantId;
    }

    public void setProVariantId(String proVariantId) {
        this.proVariantId = proVariantId;
    }

    public String getProVariantTitle() {
        return proVariantTitle;
    }

    public void setProVariantTitle(String proVariantTitle) {
        this.proVariantTitle = proVariantTitle;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public double getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(double productWeight) {
        this.productWeight = productWeight;
    }

    public String getProductAuthor() {
        return productAuthor;
    }

    public void setProductAuthor(String productAuthor) {
        this.productAuthor = productAuthor;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public boolean isFreeGift() {
        return isFreeGift;
    }

    /**
     * The two setFreeGift overloads write different fields: a boolean goes to isFreeGift and a
     * String goes to freeGift. A literal null resolves to the String form, since it cannot be a
     * boolean.
     */
    public void setFreeGift(boolean isFreeGift) {
        this.isFreeGift = isFreeGift;
    }

    public String getFreeGift() {
        return freeGift;
    }

    public void setFreeGift(String freeGift) {
        this.freeGift = freeGift;
    }

    public String getFreeGiftMainId() {
        return freeGiftMainId;
    }

    public void setFreeGiftMainId(String freeGiftMainId) {
        this.freeGiftMainId = freeGiftMainId;
    }

    public String getFreeGiftMainVariantId() {
        return freeGiftMainVariantId;
    }

    public void setFreeGiftMainVariantId(String freeGiftMainVariantId) {
        this.freeGiftMainVariantId = freeGiftMainVariantId;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getDiscountMessage() {
        return discountMessage;
    }

    public void setDiscountMessage(String discountMessage) {
        this.discountMessage = discountMessage;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getPropertiesPrice() {
        return propertiesPrice;
    }

    public void setPropertiesPrice(String propertiesPrice) {
        this.propertiesPrice = propertiesPrice;
    }

    public boolean getProductIsSubscribed() {
        return productIsSubscribed;
    }

    public void setProductIsSubscribed(boolean productIsSubscribed) {
        this.productIsSubscribed = productIsSubscribed;
    }

    public String getProductSubscribeIntervalUnit() {
        return productSubscribeIntervalUnit;
    }

    public void setProductSubscribeIntervalUnit(String productSubscribeIntervalUnit) {
        this.productSubscribeIntervalUnit = productSubscribeIntervalUnit;
    }
}
