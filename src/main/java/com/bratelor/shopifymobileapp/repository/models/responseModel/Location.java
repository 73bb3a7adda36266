package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * line and column both read 0 until assigned, and this class has no way to mark either as absent.
 */
public final class Location {

    @SerializedName("column")
    private long column;

    @SerializedName("line")
    private long line;


    public final long getColumn() {
        return column;
    }


    public final long getLine() {
        return line;
    }


    public final void setColumn(long column) {
        this.column = column;
    }


    public final void setLine(long line) {
        this.line = line;
    }

}
