package com.fenvarix.workordersystem.AddDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A problem category of one building, with the problem types it offers.
 */
public class Building {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("problem_type")
    @Expose
    public List<ProbelmType> probelmType = null;

}
