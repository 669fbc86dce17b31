/*
 * Maps JSON keys to public fields through @SerializedName, so Java names such as problemType or
 * reqDate can differ from keys like problem_type or req_date. @Expose marks every field for Gson
 * setups that only handle exposed fields. A key missing from the response leaves its field null.
 */
package com.fenvarix.workordersystem.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one work order of the "work_order" list; every field is kept as a string.
 */
public class WorkOrder_ {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("building")
    @Expose
    public String building;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("status")
    @Expose
    public String status;
    /**
     * The JSON key problem_type is read into the camel-case field problemType.
     */
    @SerializedName("problem_type")
    @Expose
    public String problemType;
    @SerializedName("desp")
    @Expose
    public String desp;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * req_date stays the raw server string; no date parsing happens in this class.
     */
    @SerializedName("req_date")
    @Expose
    public String reqDate;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("notes")
    @Expose
    public String notes;
    /**
     * update_notes, building_id and assigned_to keep the JSON key spelling as their field names.
     */
    @SerializedName("update_notes")
    @Expose
    public String update_notes;
    @SerializedName("building_id")
    @Expose
    public String building_id;
    @SerializedName("assigned_to")
    @Expose
    public String assigned_to;

}
