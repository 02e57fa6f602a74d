package com.fenvevio.app.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the coin ticker (data.BIDZ_USDT).
 */
public class CoinsDetailModel {

    @SerializedName("lastPrice")
    @Expose
    private String lastPrice = "";

    public String getLastPrice() {
        return lastPrice;
    }
}
