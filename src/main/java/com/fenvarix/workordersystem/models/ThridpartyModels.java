/*
 * Gson-mapped response holding a status flag and a vendors list, which stays null when the JSON
 * has no vendors key.
 */
package com.fenvarix.workordersystem.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThridpartyModels {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("vendors")
    @Expose
    public List<Vendor> vendors = null;

}
