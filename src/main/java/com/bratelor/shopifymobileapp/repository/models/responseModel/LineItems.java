/*
 * Wraps the "edges" JSON array as an ArrayList of ItemEdge. The list stays null until Gson or
 * setEdges supplies one, and the getter returns that same instance.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class LineItems implements Serializable {
    @SerializedName("edges")
    private ArrayList<ItemEdge> edges;


    public final ArrayList<ItemEdge> getEdges() {
        return edges;
    }


    public final void setEdges(ArrayList<ItemEdge> edges) {
        this.edges = edges;
    }

}
