/*
 * Holds the store's translated interface texts as Gson reads them: one String field per JSON key,
 * one getter each and no setters, so nothing in this class changes a value after parsing. Only the
 * text inside each @SerializedName is matched against the reply. The camelCase field names can be
 * renamed with no effect, while a changed key string stops that text from being read. Keys in the
 * reply that match no field are skipped.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The UI texts of the app in the store's language; a null text falls back to the built-in one.
 */
public final class AppLanguage {
    /**
     * Each field takes any JSON scalar: Gson keeps a string as it is and turns a number or boolean
     * into its text, so 5 becomes "5" and true becomes "true". An object or array under any key
     * makes the parse of the whole class fail, not just this one field.
     */
    @SerializedName("add_cart_success_message")
    private String addCartSuccessMessage;

    @SerializedName("add_new_address_button")
    private String addNewAddressButton;

    @SerializedName("add_review_button")
    private String addReviewButton;

    @SerializedName("add_shipping_address")
    private String addShippingAddress;

    @SerializedName("add_to_cart_button")
    private String addToCartButton;

    /**
     * address1 and address2 are two separate keys; a reply that sends only one of them leaves the
     * other field null.
     */
    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("address_added_successfully")
    private String addressAddedSuccessfully;

    @SerializedName("address_deleted_successfully")
    private String addressDeletedSuccessfully;

    @SerializedName("address_not_selected_yet")
    private String addressNotSelectedYet;

    @SerializedName("address_updated_successfully")
    private String addressUpdatedSuccessfully;

    @SerializedName("already_have_an_account_label")
    private String alreadyHaveAnAccountLabel;

    /**
     * applied_coupon and applied_gift are read independently; sending one has no effect on the
     * other.
     */
    @SerializedName("applied_coupon")
    private String appliedCoupon;

    @SerializedName("applied_gift")
    private String appliedGift;

    @SerializedName("apply_button")
    private String applyButton;

    @SerializedName("apply_discount")
    private String applyDiscount;

    @SerializedName("apply_gift_card")
    private String applyGiftCard;

    /**
     * The key is the whole question written in snake case, and the field name copies it; the reply
     * must use that exact key string for the text to load.
     */
    @SerializedName("are_you_sure_want_to_delete_this_address")
    private String areYouSureWantToDeleteThisAddress;

    @SerializedName("bought_together_product")
    private String boughtTogetherProduct;

    @SerializedName("cancel_button")
    private String cancelButton;

    @SerializedName("cart_note")
    private String cartNote;

    @SerializedName("cart_text")
    private String cartText;

    @SerializedName("cart_total")
    private String cartTotal;

    /**
     * cart_total and cart_total_checkout are different keys, so a screen that reads one gets
     * nothing from the other even when the server sends the same text for both.
     */
    @SerializedName("cart_total_checkout")
    private String cartTotalCheckout;

    @SerializedName("categories_text")
    private String categoriesText;

    @SerializedName("checkout_button")
    private String checkoutButton;

    @SerializedName("choose_shipping_options")
    private String chooseShippingOptions;

    @SerializedName("city")
    private String city;

    @SerializedName("clear_button")
    private String clearButton;

    @SerializedName("company")
    private String company;

    @SerializedName("contact_number")
    private String contactNumber;

    @SerializedName("continue_as_guest")
    private String continueAsGuest;

    @SerializedName("continue_shopping_button")
    private String continueShoppingButton;

    @SerializedName("country")
    private String country;

    /**
     * Four coupon texts share the coupon_ prefix: removal, success, failure and not-applied. Each
     * needs its own key in the reply, and a missing one comes back null while the others still
     * load.
     */
    @SerializedName("coupon_code_removal_message")
    private String couponCodeRemovalMessage;

    @SerializedName("coupon_code_successful")
    private String couponCodeSuccessful;

    @SerializedName("coupon_code_unsuccessful")
    private String couponCodeUnsuccessful;

    @SerializedName("coupon_not_applied")
    private String couponNotApplied;

    @SerializedName("cross_sell_product")
    private String crossSellProduct;

    @SerializedName("delete_button")
    private String deleteButton;

    @SerializedName("delivery_options")
    private String deliveryOptions;

    @SerializedName("discount")
    private String discount;

    @SerializedName("email")
    private String email;

    @SerializedName("empty_cart_message")
    private String emptyCartMessage;

    @SerializedName("enter_coupon_code")
    private String enterCouponCode;

    @SerializedName("enter_gift_code")
    private String enterGiftCode;

    @SerializedName("face_plant")
    private String facePlant;

    @SerializedName("filter_button")
    private String filterButton;

    @SerializedName("filter_product_not_find")
    private String filterProductNotFind;

    @SerializedName("filter_screen_heading")
    private String filterScreenHeading;

    /**
     * first_name and first_name_address are separate keys, as are last_name and last_name_address
     * further down; the getter for one never falls back to the other.
     */
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("first_name_address")
    private String firstNameAddress;

    @SerializedName("forgot_password")
    private String forgotPassword;

    @SerializedName("gift_card_successful")
    private String giftCardSuccessful;

    @SerializedName("gift_card_unsuccessful")
    private String giftCardUnsuccessful;

    @SerializedName("gift_code_removed_successfully")
    private String giftCodeRemovedSuccessfully;

    @SerializedName("home")
    private String home;

    /**
     * internal_server_error_message and something_went_wrong are two distinct texts, so which one
     * a caller shows depends on which getter it calls, not on anything stored here.
     */
    @SerializedName("internal_server_error_message")
    private String internalServerErrorMessage;

    @SerializedName("label_after_review_count")
    private String labelAfterReviewCount;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("last_name_address")
    private String lastNameAddress;

    @SerializedName("login_button")
    private String loginButton;

    @SerializedName("login_title")
    private String loginTitle;

    @SerializedName("logout_button")
    private String logoutButton;

    @SerializedName("logout_confirmation_description")
    private String logoutConfirmationDescription;

    @SerializedName("logout_confirmation_heading")
    private String logoutConfirmationHeading;

    @SerializedName("logout_confirmation_negative_button")
    private String logoutConfirmationNegativeButton;

    @SerializedName("logout_confirmation_positive_button")
    private String logoutConfirmationPositiveButton;

    @SerializedName("message_text")
    private String messageText;

    /**
     * The four minimum_* entries are read as Strings and nothing here parses them, so a numeric
     * value in the reply arrives as its text, for example 50 as "50".
     */
    @SerializedName("minimum_cart_amount")
    private String minimumCartAmount;

    @SerializedName("minimum_cart_quantity")
    private String minimumCartQuantity;

    @SerializedName("minimum_cart_weight")
    private String minimumCartWeight;

    @SerializedName("minimum_product_quantity")
    private String minimumProductQuantity;

    @SerializedName("more")
    private String more;

    @SerializedName("my_account")
    private String myAccount;

    @SerializedName("my_addresses")
    private String myAddresses;

    @SerializedName("new_arrivals_product")
    private String newArrivalsProduct;

    @SerializedName("no_country_found")
    private String noCountryFound;

    @SerializedName("no_internet_connection")
    private String noInternetConnection;

    /**
     * no_items_added_to_wish_list and no_login_in_wish_list keep the underscored wish_list
     * spelling, while wishlist_heading further down does not; each key must be sent exactly as
     * written.
     */
    @SerializedName("no_items_added_to_wish_list")
    private String noItemsAddedToWishList;

    @SerializedName("no_login_in_wish_list")
    private String noLoginInWishList;

    @SerializedName("no_order_found_message")
    private String noOrderFoundMessage;

    @SerializedName("no_product_to_category")
    private String noProductToCategory;

    @SerializedName("no_provinces_found")
    private String noProvincesFound;

    @SerializedName("no_saved_addresses_message")
    private String noSavedAddressesMessage;

    @SerializedName("no_search_result")
    private String noSearchResult;

    @SerializedName("orders_heading")
    private String ordersHeading;

    @SerializedName("password")
    private String password;

    @SerializedName("popular_searches")
    private String popularSearches;

    @SerializedName("product_quantity_error")
    private String productQuantityError;

    @SerializedName("profile_heading")
    private String profileHeading;

    @SerializedName("provinces")
    private String provinces;

    @SerializedName("quick_view_button")
    private String quickViewButton;

    @SerializedName("rating_title")
    private String ratingTitle;

    @SerializedName("read_more")
    private String readMore;

    @SerializedName("recharge_heading")
    private String rechargeHeading;

    @SerializedName("register_button")
    private String registerButton;

    @SerializedName("register_title")
    private String registerTitle;

    @SerializedName("related_product")
    private String relatedProduct;

    /**
     * review_heading, review_name, review_popup_title and review_title are four independent keys
     * read into four fields; none of them is derived from another.
     */
    @SerializedName("review_heading")
    private String reviewHeading;

    @SerializedName("review_name")
    private String reviewName;

    @SerializedName("review_popup_title")
    private String reviewPopupTitle;

    @SerializedName("review_title")
    private String reviewTitle;

    @SerializedName("sale")
    private String sale;

    @SerializedName("save_continue")
    private String saveContinue;

    @SerializedName("search")
    private String search;

    @SerializedName("set_default_address_successfully")
    private String setDefaultAddressSuccessfully;

    @SerializedName("shipping_address")
    private String shippingAddress;

    @SerializedName("shipping_charges")
    private String shippingCharges;

    @SerializedName("signed_in_as")
    private String signedInAs;

    @SerializedName("sold_out")
    private String soldOut;

    @SerializedName("something_went_wrong")
    private String somethingWentWrong;

    @SerializedName("sort_button")
    private String sortButton;

    @SerializedName("sort_screen_heading")
    private String sortScreenHeading;

    /**
     * state_text and zip_text carry a _text suffix while city and country do not; the field names
     * copy each key, so the suffix has to be in the reply.
     */
    @SerializedName("state_text")
    private String stateText;

    @SerializedName("submit_review_button")
    private String submitReviewButton;

    @SerializedName("summary")
    private String summary;

    @SerializedName("tax")
    private String tax;

    /**
     * The key is spelled terms_accept_warring, and Gson matches it letter for letter, so the
     * server must send that exact spelling for the text to be read.
     */
    @SerializedName("terms_accept_warring")
    private String termsAcceptWarring;

    /**
     * The thank-you texts give success a title, a button and a description, but failure only a
     * button and a description. There is no failure title field, so a failure screen gets no title
     * from this class.
     */
    @SerializedName("thank_you_failed_button")
    private String thankYouFailedButton;

    @SerializedName("thank_you_failed_description")
    private String thankYouFailedDescription;

    @SerializedName("thank_you_success_button")
    private String thankYouSuccessButton;

    @SerializedName("thank_you_success_description")
    private String thankYouSuccessDescription;

    @SerializedName("thank_you_success_title")
    private String thankYouSuccessTitle;

    @SerializedName("total_payable")
    private String totalPayable;

    @SerializedName("unavailable_button")
    private String unavailableButton;

    @SerializedName("up_sell_cross_sell_message")
    private String upSellCrossSellMessage;

    @SerializedName("update_address")
    private String updateAddress;

    @SerializedName("view_detail_button")
    private String viewDetailButton;

    /**
     * wish_list and wishlist_heading differ in the underscore as well as the suffix, so the two
     * keys are not interchangeable in the reply.
     */
    @SerializedName("wish_list")
    private String wishList;

    @SerializedName("wishlist_heading")
    private String wishlistHeading;

    @SerializedName("zip_text")
    private String zipText;

    /**
     * The getters are final, and so is the class, so no subclass can override one to supply a
     * default; each returns the stored reference, which may be null.
     */
    public final String getAddCartSuccessMessage() {
        return this.addCartSuccessMessage;
    }

    public final String getAddNewAddressButton() {
        return this.addNewAddressButton;
    }

    public final String getAddReviewButton() {
        return this.addReviewButton;
    }

    public final String getAddShippingAddress() {
        return this.addShippingAddress;
    }

    public final String getAddToCartButton() {
        return this.addToCartButton;
    }

    public final String getAddress1() {
        return this.address1;
    }

    public final String getAddress2() {
        return this.address2;
    }

    public final String getAddressAddedSuccessfully() {
        return this.addressAddedSuccessfully;
    }

    public final String getAddressDeletedSuccessfully() {
        return this.addressDeletedSuccessfully;
    }

    public final String getAddressNotSelectedYet() {
        return this.addressNotSelectedYet;
    }

    public final String getAddressUpdatedSuccessfully() {
        return this.addressUpdatedSuccessfully;
    }

    public final String getAlreadyHaveAnAccountLabel() {
        return this.alreadyHaveAnAccountLabel;
    }

    public final String getAppliedCoupon() {
        return this.appliedCoupon;
    }

    public final String getAppliedGift() {
        return this.appliedGift;
    }

    public final String getApplyButton() {
        return this.applyButton;
    }

    public final String getApplyDiscount() {
        return this.applyDiscount;
    }

    public final String getApplyGiftCard() {
        return this.applyGiftCard;
    }

    public final String getAreYouSureWantToDeleteThisAddress() {
        return this.areYouSureWantToDeleteThisAddress;
    }

    public final String getBoughtTogetherProduct() {
        return this.boughtTogetherProduct;
    }

    public final String getCancelButton() {
        return this.cancelButton;
    }

    public final String getCartNote() {
        return this.cartNote;
    }

    public final String getCartText() {
        return this.cartText;
    }

    public final String getCartTotal() {
        return this.cartTotal;
    }

    public final String getCartTotalCheckout() {
        return this.cartTotalCheckout;
    }

    public final String getCategoriesText() {
        return this.categoriesText;
    }

    public final String getCheckoutButton() {
        return this.checkoutButton;
    }

    public final String getChooseShippingOptions() {
        return this.chooseShippingOptions;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getClearButton() {
        return this.clearButton;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getContactNumber() {
        return this.contactNumber;
    }

    public final String getContinueAsGuest() {
        return this.continueAsGuest;
    }

    public final String getContinueShoppingButton() {
        return this.continueShoppingButton;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCouponCodeRemovalMessage() {
        return this.couponCodeRemovalMessage;
    }

    public final String getCouponCodeSuccessful() {
        return this.couponCodeSuccessful;
    }

    /**
     * The success and failure coupon getters return unrelated fields, and nothing here records the
     * outcome of a coupon call, so the caller has to choose which one to show.
     */
    public final String getCouponCodeUnsuccessful() {
        return this.couponCodeUnsuccessful;
    }

    public final String getCouponNotApplied() {
        return this.couponNotApplied;
    }

    public final String getCrossSellProduct() {
        return this.crossSellProduct;
    }

    public final String getDeleteButton() {
        return this.deleteButton;
    }

    public final String getDeliveryOptions() {
        return this.deliveryOptions;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEmptyCartMessage() {
        return this.emptyCartMessage;
    }

    public final String getEnterCouponCode() {
        return this.enterCouponCode;
    }

    public final String getEnterGiftCode() {
        return this.enterGiftCode;
    }

    public final String getFacePlant() {
        return this.facePlant;
    }

    public final String getFilterButton() {
        return this.filterButton;
    }

    public final String getFilterProductNotFind() {
        return this.filterProductNotFind;
    }

    public final String getFilterScreenHeading() {
        return this.filterScreenHeading;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFirstNameAddress() {
        return this.firstNameAddress;
    }

    public final String getForgotPassword() {
        return this.forgotPassword;
    }

    public final String getGiftCardSuccessful() {
        return this.giftCardSuccessful;
    }

    public final String getGiftCardUnsuccessful() {
        return this.giftCardUnsuccessful;
    }

    public final String getGiftCodeRemovedSuccessfully() {
        return this.giftCodeRemovedSuccessfully;
    }

    public final String getHome() {
        return this.home;
    }

    public final String getInternalServerErrorMessage() {
        return this.internalServerErrorMessage;
    }

    public final String getLabelAfterReviewCount() {
        return this.labelAfterReviewCount;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLastNameAddress() {
        return this.lastNameAddress;
    }

    public final String getLoginButton() {
        return this.loginButton;
    }

    public final String getLoginTitle() {
        return this.loginTitle;
    }

    public final String getLogoutButton() {
        return this.logoutButton;
    }

    public final String getLogoutConfirmationDescription() {
        return this.logoutConfirmationDescription;
    }

    public final String getLogoutConfirmationHeading() {
        return this.logoutConfirmationHeading;
    }

    public final String getLogoutConfirmationNegativeButton() {
        return this.logoutConfirmationNegativeButton;
    }

    public final String getLogoutConfirmationPositiveButton() {
        return this.logoutConfirmationPositiveButton;
    }

    public final String getMessageText() {
        return this.messageText;
    }

    /**
     * Returns the text exactly as received; turning it into a number or filling in a value is left
     * to the caller.
     */
    public final String getMinimumCartAmount() {
        return this.minimumCartAmount;
    }

    public final String getMinimumCartQuantity() {
        return this.minimumCartQuantity;
    }

    public final String getMinimumCartWeight() {
        return this.minimumCartWeight;
    }

    public final String getMinimumProductQuantity() {
        return this.minimumProductQuantity;
    }

    public final String getMore() {
        return this.more;
    }

    public final String getMyAccount() {
        return this.myAccount;
    }

    public final String getMyAddresses() {
        return this.myAddresses;
    }

    public final String getNewArrivalsProduct() {
        return this.newArrivalsProduct;
    }

    public final String getNoCountryFound() {
        return this.noCountryFound;
    }

    public final String getNoInternetConnection() {
        return this.noInternetConnection;
    }

    public final String getNoItemsAddedToWishList() {
        return this.noItemsAddedToWishList;
    }

    public final String getNoLoginInWishList() {
        return this.noLoginInWishList;
    }

    public final String getNoOrderFoundMessage() {
        return this.noOrderFoundMessage;
    }

    public final String getNoProductToCategory() {
        return this.noProductToCategory;
    }

    public final String getNoProvincesFound() {
        return this.noProvincesFound;
    }

    public final String getNoSavedAddressesMessage() {
        return this.noSavedAddressesMessage;
    }

    public final String getNoSearchResult() {
        return this.noSearchResult;
    }

    public final String getOrdersHeading() {
        return this.ordersHeading;
    }

    /**
     * Returns the text read from the "password" key; the class has no setters, so it never holds
     * anything a user types.
     */
    public final String getPassword() {
        return this.password;
    }

    public final String getPopularSearches() {
        return this.popularSearches;
    }

    public final String getProductQuantityError() {
        return this.productQuantityError;
    }

    public final String getProfileHeading() {
        return this.profileHeading;
    }

    public final String getProvinces() {
        return this.provinces;
    }

    public final String getQuickViewButton() {
        return this.quickViewButton;
    }

    public final String getRatingTitle() {
        return this.ratingTitle;
    }

    public final String getReadMore() {
        return this.readMore;
    }

    public final String getRechargeHeading() {
        return this.rechargeHeading;
    }

    public final String getRegisterButton() {
        return this.registerButton;
    }

    public final String getRegisterTitle() {
        return this.registerTitle;
    }

    public final String getRelatedProduct() {
        return this.relatedProduct;
    }

    public final String getReviewHeading() {
        return this.reviewHeading;
    }

    public final String getReviewName() {
        return this.reviewName;
    }

    public final String getReviewPopupTitle() {
        return this.reviewPopupTitle;
    }

    public final String getReviewTitle() {
        return this.reviewTitle;
    }

    public final String getSale() {
        return this.sale;
    }

    public final String getSaveContinue() {
        return this.saveContinue;
    }

    public final String getSearch() {
        return this.search;
    }

    public final String getSetDefaultAddressSuccessfully() {
        return this.setDefaultAddressSuccessfully;
    }

    public final String getShippingAddress() {
        return this.shippingAddress;
    }

    public final String getShippingCharges() {
        return this.shippingCharges;
    }

    public final String getSignedInAs() {
        return this.signedInAs;
    }

    public final String getSoldOut() {
        return this.soldOut;
    }

    public final String getSomethingWentWrong() {
        return this.somethingWentWrong;
    }

    public final String getSortButton() {
        return this.sortButton;
    }

    public final String getSortScreenHeading() {
        return this.sortScreenHeading;
    }

    public final String getStateText() {
        return this.stateText;
    }

    public final String getSubmitReviewButton() {
        return this.submitReviewButton;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTax() {
        return this.tax;
    }

    /**
     * Backed by the key terms_accept_warring; renaming this getter or its field does not affect
     * parsing, but changing the key string does.
     */
    public final String getTermsAcceptWarring() {
        return this.termsAcceptWarring;
    }

    public final String getThankYouFailedButton() {
        return this.thankYouFailedButton;
    }

    public final String getThankYouFailedDescription() {
        return this.thankYouFailedDescription;
    }

    public final String getThankYouSuccessButton() {
        return this.thankYouSuccessButton;
    }

    public final String getThankYouSuccessDescription() {
        return this.thankYouSuccessDescription;
    }

    public final String getThankYouSuccessTitle() {
        return this.thankYouSuccessTitle;
    }

    public final String getTotalPayable() {
        return this.totalPayable;
    }

    public final String getUnavailableButton() {
        return this.unavailableButton;
    }

    public final String getUpSellCrossSellMessage() {
        return this.upSellCrossSellMessage;
    }

    public final String getUpdateAddress() {
        return this.updateAddress;
    }

    public final String getViewDetailButton() {
        return this.viewDetailButton;
    }

    public final String getWishList() {
        return this.wishList;
    }

    public final String getWishlistHeading() {
        return this.wishlistHeading;
    }

    /**
     * Fields and getters follow the alphabetical order of the keys. That order affects only the
     * order in which Gson would write the fields, never how a reply is read.
     */
    public final String getZipText() {
        return this.zipText;
    }
}
