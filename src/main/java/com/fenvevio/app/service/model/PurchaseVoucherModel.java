/*
 * Data of a voucher purchase reply: code defaults to an empty string if the reply omits it, and
 * isValidModel accepts every reply.
 */
package com.fenvevio.app.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseVoucherModel implements ModelProtocol {

    /**
     * The voucher code that was sold.
     */
    @SerializedName("code")
    @Expose
    private String code = "";

    public String getCode() {
        return code;
    }

    @Override
    public boolean isValidModel() {
        return true;
    }
}
