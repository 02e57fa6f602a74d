/*
 * Describes one money transfer as Gson decodes it from JSON: amount, fee, notes, dates, the IQD
 * conversion details and nested business, user and voucher records. The plain String fields start
 * as empty strings, while the id, the conversion fields and the nested objects start as null, so
 * callers must null-check those. Amounts and rates are strings and are not parsed here.
 */
package com.fenvevio.app.service.model;

import com.fenvevio.app.comman.DiffIdentifier;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionModel implements DiffIdentifier, ModelProtocol {

    /**
     * This is a boxed Integer, so it stays null when the response has no id key.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("amount")
    @Expose
    private String amount = "";
    @SerializedName("notes")
    @Expose
    private String notes = "";
    @SerializedName("sender_id")
    @Expose
    private String sender_id = "";

    /**
     * Gson decodes the nested objects from the businessInfo, userInfo and voucherInfo keys, and
     * each one is null when its key is missing.
     */
    @SerializedName("businessInfo")
    @Expose
    private BusinessInfo businessInfo;

    @SerializedName("userInfo")
    @Expose
    private UserDetailModel userInfo;

    public String getIqd_amount() {
        return iqd_amount;
    }

    public void setIqd_amount(String iqd_amount) {
        this.iqd_amount = iqd_amount;
    }

    public String getConversion_rate() {
        return conversion_rate;
    }

    public void setConversion_rate(String conversion_rate) {
        this.conversion_rate = conversion_rate;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    /**
     * These three fields have no initializer, unlike amount and fee, so they read back as null
     * when the JSON omits them.
     */
    @SerializedName("iqd_amount")
    @Expose
    private String iqd_amount ;

    @SerializedName("conversion_rate")
    @Expose
    private String conversion_rate ;

    @SerializedName("currency_type")
    @Expose
    private String currency_type ;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public String getSender_id() {
        return sender_id;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public void setReceiverType(String receiverType) {
        this.receiverType = receiverType;
    }

    /**
     * This field is declared after its accessors. Field order does not affect Gson mapping, which
     * goes by the SerializedName keys.
     */
    @SerializedName("fee")
    @Expose
    private String fee = "";

    @SerializedName("created_date")
    @Expose
    private String createdDate = "";

    @SerializedName("receiverType")
    @Expose
    private String receiverType = "";

    @SerializedName("voucherInfo")
    @Expose
    private VoucherInfo voucherInfo ;

    public VoucherInfo getVoucherInfo() {
        return voucherInfo;
    }

    public void setVoucherInfo(VoucherInfo voucherInfo) {
        this.voucherInfo = voucherInfo;
    }


    public UserDetailModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserDetailModel userInfo) {
        this.userInfo = userInfo;
    }

    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public void setBusinessInfo(BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
    }

    @Override
    public int getIdentifier() {
        return 0;
    }

    @Override
    public boolean isValidModel() {
        return true;
    }
}
