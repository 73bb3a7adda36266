package com.bratelor.shopifymobileapp.repository.models.responseModel;

/**
 * The button settings of the notify-me pop-up; nothing reads them yet.
 */
public final class ButtonSetting {
}
