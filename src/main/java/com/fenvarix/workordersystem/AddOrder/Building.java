/*
 * Gson maps one building's name, image and id keys, and AddOrder sends id and name to AddDetails.
 */
package com.fenvarix.workordersystem.AddOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Building {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("id")
    @Expose
    public String id;

}
