package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One text style: font family (a font file name under assets/fonts, without extension), size in
 * sp, colour (#RRGGBB) and the corner radius of boxes drawn in this style. Size and corner stay
 * strings, as the backend sends them.
 */
public final class AppTypographyContent {
    @SerializedName("font_family")
    private String fontFamily;

    @SerializedName("font_size")
    private String fontSize;

    @SerializedName("color")
    private String color;

    @SerializedName("corner")
    private String corner;

    public final String getFontFamily() {
        return this.fontFamily;
    }

    public final String getFontSize() {
        return this.fontSize;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getCorner() {
        return this.corner;
    }
}
