/*
 * Gson-mapped vendor entry that carries the id and name strings from the JSON.
 */
package com.fenvarix.workordersystem.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vendor {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;

}
