/*
 * Gson model for one member: an id string and a display name.
 */
package com.fenvarix.workordersystem.AddDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Member {

@SerializedName("id")
@Expose
public String id;
@SerializedName("name")
@Expose
public String name;

}
