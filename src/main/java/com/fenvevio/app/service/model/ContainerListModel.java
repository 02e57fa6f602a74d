/*
 * Response envelope whose data key maps to a typed list, which stays null when the key is absent.
 */
package com.fenvevio.app.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContainerListModel<T> extends ContainerBaseModel {

    @SerializedName("data")
    @Expose
    public List<T> data = null;
}
