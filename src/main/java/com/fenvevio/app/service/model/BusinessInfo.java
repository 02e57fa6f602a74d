package com.fenvevio.app.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The business side of a transaction row whose receiverType is "business".
 */
public class BusinessInfo {

    @SerializedName("business_name")
    @Expose
    private String businessName = "";

    @SerializedName("image")
    @Expose
    private String image = "";

    public String getBusinessName() {
        return businessName;
    }

    public String getImage() {
        return image;
    }
}
