/*
 * Holds popup settings read from JSON: display texts, colors, a currency symbol and flags for
 * which inputs and popups to show. Text and color values are stored as sent, with no format
 * checks. The primitive booleans isEmail, phoneNo and productInfoPopup read false when their key
 * is missing or null, while showSubscription is a Boolean that stays null then. Getter names are
 * irregular: isEmail() pairs with setEmail, and getPhoneNo returns a boolean.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class PopupJson {
    @SerializedName("btn_bg_color")
    private String btnBgColor;
    @SerializedName("currency_symbol")
    private String currencySymbol;
    /**
     * Gson's boolean reader also accepts a JSON string here, so a quoted "true" parses as true and
     * any other string parses as false.
     */
    @SerializedName("is_email")
    private boolean isEmail;
    /**
     * Typed boolean: a numeric JSON value under "phone_no" makes Gson throw a JsonSyntaxException
     * during parsing.
     */
    @SerializedName("phone_no")
    private boolean phoneNo;
    @SerializedName("popup_btn_text")
    private String popupBtnText;
    @SerializedName("popup_color")
    private String popupColor;
    @SerializedName("popup_description")
    private String popupDescription;
    @SerializedName("popup_email_text")
    private String popupEmailText;
    @SerializedName("popup_qty_text")
    private String popupQtyText;
    @SerializedName("popup_title")
    private String popupTitle;
    @SerializedName("popup_variant_text")
    private String popupVariantText;
    /**
     * Unlike every other field here, price has no SerializedName key and is typed Object. Its runtime
     * type is not fixed by this class.
     */
    private Object price;
    @SerializedName("product_info_popup")
    private boolean productInfoPopup;
    @SerializedName("register_msg")
    private String registerMsg;
    /**
     * Boxed, so an absent key leaves null; unboxing getShowSubscription() in a condition without a
     * null check throws NullPointerException.
     */
    @SerializedName("show_subscription")
    private Boolean showSubscription;

    public final String getBtnBgColor() {
        return this.btnBgColor;
    }

    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public final boolean getPhoneNo() {
        return this.phoneNo;
    }

    public final String getPopupBtnText() {
        return this.popupBtnText;
    }

    public final String getPopupColor() {
        return this.popupColor;
    }

    public final String getPopupDescription() {
        return this.popupDescription;
    }

    public final String getPopupEmailText() {
        return this.popupEmailText;
    }

    public final String getPopupQtyText() {
        return this.popupQtyText;
    }

    public final String getPopupTitle() {
        return this.popupTitle;
    }

    public final String getPopupVariantText() {
        return this.popupVariantText;
    }

    /**
     * When filled by Gson, this returns a String, a Double for a JSON number such as 12.5, a map
     * for an object, or null, depending on what was read; cast only after an instanceof check.
     */
    public final Object getPrice() {
        return this.price;
    }

    public final boolean getProductInfoPopup() {
        return this.productInfoPopup;
    }

    public final String getRegisterMsg() {
        return this.registerMsg;
    }

    public final Boolean getShowSubscription() {
        return this.showSubscription;
    }

    /**
     * Getter for the "is_email" flag; the setter for the same field is setEmail, not setIsEmail.
     */
    public final boolean isEmail() {
        return this.isEmail;
    }

    public final void setBtnBgColor(String btnBgColor) {
        this.btnBgColor = btnBgColor;
    }

    public final void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public final void setEmail(boolean email) {
        this.isEmail = email;
    }

    public final void setPhoneNo(boolean phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setPopupBtnText(String popupBtnText) {
        this.popupBtnText = popupBtnText;
    }

    public final void setPopupColor(String popupColor) {
        this.popupColor = popupColor;
    }

    public final void setPopupDescription(String popupDescription) {
        this.popupDescription = popupDescription;
    }

    public final void setPopupEmailText(String popupEmailText) {
        this.popupEmailText = popupEmailText;
    }

    public final void setPopupQtyText(String popupQtyText) {
        this.popupQtyText = popupQtyText;
    }

    public final void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }

    public final void setPopupVariantText(String popupVariantText) {
        this.popupVariantText = popupVariantText;
    }

    public final void setPrice(Object price) {
        this.price = price;
    }

    public final void setProductInfoPopup(boolean productInfoPopup) {
        this.productInfoPopup = productInfoPopup;
    }

    public final void setRegisterMsg(String registerMsg) {
        this.registerMsg = registerMsg;
    }

    public final void setShowSubscription(Boolean showSubscription) {
        this.showSubscription = showSubscription;
    }
}
