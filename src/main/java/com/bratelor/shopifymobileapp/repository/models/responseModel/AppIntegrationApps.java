/*
 * Holds sixteen on/off flags, one per integration app, which AppPlanFeatures reads from its "app"
 * key. Each flag is a primitive boolean, so a missing key reads as false and the app counts as
 * off. Every flag has a getter and a setter, letting code switch an app on or off after parsing
 * without touching the JSON.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppIntegrationApps {
    /**
     * Keys here are camelCase, unlike the snake_case keys in AppDetails or AppHeader, so a key
     * name copied from those models will not match.
     */
    @SerializedName("wishlistByHulkapps")
    private boolean wishListByHulkApps;

    @SerializedName("wishlistPlus")
    private boolean wishListPlus;

    @SerializedName("searchanise")
    private boolean searchanise;

    @SerializedName("instantSearchPlus")
    private boolean instantSearchPlus;

    @SerializedName("productReviewsByHulkapps")
    private boolean productReviewsByHulkApps;

    @SerializedName("judgeMe")
    private boolean judgeMe;

    /**
     * The field name is shorter than its key "volumeAndTieredDiscounts"; renaming the field does
     * not affect parsing as long as the annotation keeps that key.
     */
    @SerializedName("volumeAndTieredDiscounts")
    private boolean volumeDiscounts;

    @SerializedName("yopto")
    private boolean yopto;

    @SerializedName("recharge")
    private boolean recharge;

    @SerializedName("klaviyo")
    private boolean klaviyo;

    @SerializedName("mailchimp")
    private boolean mailchimp;

    @SerializedName("loox")
    private boolean loox;

    @SerializedName("limeSpot")
    private boolean limeSpot;

    /**
     * Also read from a longer key than its field name, so search for the key, not the field, when
     * tracing this flag back to the JSON.
     */
    @SerializedName("infiniteProductOptions")
    private boolean productOptions;

    @SerializedName("messengerChannel")
    private boolean messengerChannel;

    /**
     * The last flag; a new app needs its own field, key, getter and setter added the same way.
     */
    @SerializedName("stampedIO")
    private boolean stampedIO;

    /**
     * Each getter returns its field with no fallback, so false here means either an explicit false
     * or a missing key.
     */
    public final boolean getInstantSearchPlus() {
        return this.instantSearchPlus;
    }

    public final boolean getJudgeMe() {
        return this.judgeMe;
    }

    public final boolean getKlaviyo() {
        return this.klaviyo;
    }

    public final boolean getLimeSpot() {
        return this.limeSpot;
    }

    public final boolean getLoox() {
        return this.loox;
    }

    public final boolean getMailchimp() {
        return this.mailchimp;
    }

    public final boolean getMessengerChannel() {
        return this.messengerChannel;
    }

    public final boolean getProductOptions() {
        return this.productOptions;
    }

    public final boolean getProductReviewsByHulkApps() {
        return this.productReviewsByHulkApps;
    }

    public final boolean getRecharge() {
        return this.recharge;
    }

    public final boolean getSearchanise() {
        return this.searchanise;
    }

    public final boolean getStampedIO() {
        return this.stampedIO;
    }

    public final boolean getVolumeDiscounts() {
        return this.volumeDiscounts;
    }

    public final boolean getWishListByHulkApps() {
        return this.wishListByHulkApps;
    }

    public final boolean getWishListPlus() {
        return this.wishListPlus;
    }

    public final boolean getYopto() {
        return this.yopto;
    }

    /**
     * Each setter assigns its field and nothing else, so a change lasts only as long as this
     * object and is not written back anywhere by this class.
     */
    public final void setInstantSearchPlus(boolean instantSearchPlus) {
        this.instantSearchPlus = instantSearchPlus;
    }

    public final void setJudgeMe(boolean judgeMe) {
        this.judgeMe = judgeMe;
    }

    public final void setKlaviyo(boolean klaviyo) {
        this.klaviyo = klaviyo;
    }

    public final void setLimeSpot(boolean limeSpot) {
        this.limeSpot = limeSpot;
    }

    public final void setLoox(boolean loox) {
        this.loox = loox;
    }

    public final void setMailchimp(boolean mailchimp) {
        this.mailchimp = mailchimp;
    }

    public final void setMessengerChannel(boolean messengerChannel) {
        this.messengerChannel = messengerChannel;
    }

    public final void setProductOptions(boolean productOptions) {
        this.productOptions = productOptions;
    }

    public final void setProductReviewsByHulkApps(boolean productReviewsByHulkApps) {
        this.productReviewsByHulkApps = productReviewsByHulkApps;
    }

    public final void setRecharge(boolean recharge) {
        this.recharge = recharge;
    }

    public final void setSearchanise(boolean searchanise) {
        this.searchanise = searchanise;
    }

    public final void setStampedIO(boolean stampedIO) {
        this.stampedIO = stampedIO;
    }

    public final void setVolumeDiscounts(boolean volumeDiscounts) {
        this.volumeDiscounts = volumeDiscounts;
    }

    public final void setWishListByHulkApps(boolean wishListByHulkApps) {
        this.wishListByHulkApps = wishListByHulkApps;
    }

    public final void setWishListPlus(boolean wishListPlus) {
        this.wishListPlus = wishListPlus;
    }

    public final void setYopto(boolean yopto) {
        this.yopto = yopto;
    }
}
