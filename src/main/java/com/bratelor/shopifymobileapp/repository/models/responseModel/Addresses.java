/*
 * Holds one page of the customer's addresses: the edges, each with an address and a cursor, plus
 * the page info used to ask for the next page.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The customer's addresses, one page at a time.
 */
public final class Addresses implements Serializable {
    @SerializedName("edges")
    private ArrayList<AddressEdge> edges;

    /**
     * Serializable only if PageInfo is: if it is not, writing a non-null pageInfo throws
     * NotSerializableException, even though Addresses itself implements Serializable.
     */
    @SerializedName("pageInfo")
    private PageInfo pageInfo;

    public final ArrayList<AddressEdge> getEdges() {
        return this.edges;
    }

    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }
}
