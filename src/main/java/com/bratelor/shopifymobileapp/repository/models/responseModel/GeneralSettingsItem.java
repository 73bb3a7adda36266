package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One general setting. In the list form each entry names itself by slug ("user_account",
 * "discount_code", "gift_code") and uses enabled; in the single-object form the entries are the
 * user_account, discount_code and gift_code objects.
 */
public final class GeneralSettingsItem {
    @SerializedName("slug")
    private String slug;

    @SerializedName("title")
    private String title;

    @SerializedName("img")
    private GeneralImg img;

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("login_option")
    private String loginOption;

    @SerializedName("wishlist_login_require")
    private boolean wishListLoginRequire;

    @SerializedName("user_account")
    private GiftCode userAccount;

    @SerializedName("gift_code")
    private GiftCode giftCode;

    @SerializedName("discount_code")
    private GiftCode discount_code;

    public final String getSlug() {
        return this.slug;
    }

    public final String getTitle() {
        return this.title;
    }

    public final GeneralImg getImg() {
        return this.img;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getLoginOption() {
        return this.loginOption;
    }

    public final boolean getWishListLoginRequire() {
        return this.wishListLoginRequire;
    }

    public final GiftCode getUserAccount() {
        return this.userAccount;
    }

    public final GiftCode getGiftCode() {
        return this.giftCode;
    }

    public final GiftCode getDiscount_code() {
        return this.discount_code;
    }
}
