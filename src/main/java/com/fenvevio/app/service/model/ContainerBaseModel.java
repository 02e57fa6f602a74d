/*
 * Gson-mapped response envelope carrying a status code and a message, which default to 0 and an
 * empty string.
 */
package com.fenvevio.app.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainerBaseModel {

    @SerializedName("status")
    @Expose
    public int status = 0;
    @SerializedName("message")
    @Expose
    public String message = "";

}
