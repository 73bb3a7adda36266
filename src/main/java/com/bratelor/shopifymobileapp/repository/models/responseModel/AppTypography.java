/*
 * Maps the headings, sub_headings and body keys to three AppTypographyContent values of the same
 * shape, so each style carries its own font, size, colour and corner. A missing key leaves that
 * style null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The three text styles of the app.
 */
public final class AppTypography {
    @SerializedName("headings")
    private AppTypographyContent headings;

    @SerializedName("sub_headings")
    private AppTypographyContent subHeadings;

    @SerializedName("body")
    private AppTypographyContent body;

    public final AppTypographyContent getHeadings() {
        return this.headings;
    }

    public final AppTypographyContent getSubHeadings() {
        return this.subHeadings;
    }

    public final AppTypographyContent getBody() {
        return this.body;
    }
}
