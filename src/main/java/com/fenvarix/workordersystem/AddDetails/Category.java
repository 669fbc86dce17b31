/*
 * Gson model for a response holding a building list and a member list. Either list stays null when
 * its key is absent.
 */
package com.fenvarix.workordersystem.AddDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    @SerializedName("building")
    @Expose
    public List<Building> building = null;
    @SerializedName("members")
    @Expose
    public List<Member> members = null;

}
