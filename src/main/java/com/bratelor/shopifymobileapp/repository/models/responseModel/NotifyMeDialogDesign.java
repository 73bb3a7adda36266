/*
 * Pairs the button settings and popup configuration read from "button_setting" and "popup_json".
 * Both start null and are replaced as whole objects by Gson or the setters, with no merging of
 * partial data.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class NotifyMeDialogDesign {
    @SerializedName("button_setting")
    private ButtonSetting buttonSetting;

    @SerializedName("popup_json")
    private PopupJson popupJson;

    public final ButtonSetting getButtonSetting() {
        return buttonSetting;
    }

    public final PopupJson getPopupJson() {
        return popupJson;
    }

    public final void setButtonSetting(ButtonSetting buttonSetting) {
        this.buttonSetting = buttonSetting;
    }

    public final void setPopupJson(PopupJson popupJson) {
        this.popupJson = popupJson;
    }

}
