/*
 * Gson fills data, of type T, from the reply's "data" key; other fields come from
 * ContainerBaseModel.
 */
package com.fenvevio.app.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainerModel<T> extends ContainerBaseModel {

    @SerializedName("data")
    @Expose
    public T data = null;

    public T getData() {
        return data;
    }
}
