/*
 * Gson fills it from a buildings response: the status flag and the building list, matched by JSON
 * key.
 */
package com.fenvarix.workordersystem.AddOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddOrderModel {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("building")
    @Expose
    public List<Building> building = null;

}
