/*
 * Gson-mapped response holding a status flag and the work_order array as WorkOrder_ items, which
 * stays null when that key is absent.
 */
package com.fenvarix.workordersystem.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkOrder {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("work_order")
    @Expose
    public List<WorkOrder_> workOrder = null;

}
