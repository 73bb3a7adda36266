/*
 * Groups integration settings by category: sales and conversion, miscellaneous, wishlist,
 * recommendations, reviews, search, subscriptions, email marketing, and chat. Each category is a
 * separate nested object read from its own key, exposed through a getter only, and null when that
 * key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppIntegration {
    /**
     * Nine categories in all, one field each; a new category needs both an annotated field and a
     * getter, since Gson fills only declared fields.
     */
    @SerializedName("sales_and_conversion")
    private SalesAndConversion salesAndConversion;

    @SerializedName("miscellaneous")
    private MiscellaneousApp miscellaneous;

    @SerializedName("wishlist")
    private WishListApps wishList;

    @SerializedName("product_recommendations")
    private ProductRecommendationsApps productRecommendations;

    @SerializedName("product_review")
    private ProductReviewApps productReview;

    @SerializedName("product_search")
    private SearchApps productSearch;

    @SerializedName("subscriptions")
    private SubscriptionsApp subscriptions;

    /**
     * The "email_marketing" key is read into the MarketingApps type.
     */
    @SerializedName("email_marketing")
    private MarketingApps emailMarketing;

    @SerializedName("chat_and_communication")
    private ChatAndCommunication chatAndCommunication;

    public final ChatAndCommunication getChatAndCommunication() {
        return this.chatAndCommunication;
    }

    public final MarketingApps getEmailMarketing() {
        return this.emailMarketing;
    }

    public final MiscellaneousApp getMiscellaneous() {
        return this.miscellaneous;
    }

    public final ProductRecommendationsApps getProductRecommendations() {
        return this.productRecommendations;
    }

    public final ProductReviewApps getProductReview() {
        return this.productReview;
    }

    public final SearchApps getProductSearch() {
        return this.productSearch;
    }

    public final SalesAndConversion getSalesAndConversion() {
        return this.salesAndConversion;
    }

    public final SubscriptionsApp getSubscriptions() {
        return this.subscriptions;
    }

    public final WishListApps getWishList() {
        return this.wishList;
    }
}
