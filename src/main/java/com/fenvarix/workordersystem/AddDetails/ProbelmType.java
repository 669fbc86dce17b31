/*
 * Gson model of an id and a name. AddDetails also fills it by hand as a dialog row.
 */
package com.fenvarix.workordersystem.AddDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProbelmType {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
}
