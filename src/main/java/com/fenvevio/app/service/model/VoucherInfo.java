/*
 * Holds one voucher code record as Gson reads it from JSON, pairing the code and its sale date
 * with the voucher's title, amount and available quantity and the issuing brand's name, image and
 * dial code. Fields are reached only through plain getters and setters that do no checks, and the
 * diffing and validation hooks give fixed answers.
 */
package com.fenvevio.app.service.model;

import com.fenvevio.app.comman.DiffIdentifier;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Implements DiffIdentifier and ModelProtocol, but neither method reads any field, so two records
 * with different codes answer alike.
 */
public class VoucherInfo implements DiffIdentifier, ModelProtocol {
    @SerializedName("voucher_code_id")
    @Expose
    private Integer voucherCodeId;

    /**
     * String fields start as empty strings, so when Gson builds the object through the implicit
     * no-argument constructor and a key is absent, the getter returns that empty value rather than
     * null.
     */
    @SerializedName("voucher_code")
    @Expose
    private String voucherCode = "";

    @SerializedName("voucher_code_info")
    @Expose
    private String voucherCodeInfo = "";

    @SerializedName("voucher_code_solddate")
    @Expose
    private String voucherCodeSolddate = "";

    @SerializedName("voucher_title")
    @Expose
    private String voucherTitle = "";

    /**
     * The Integer fields have no initializer and stay null when their key is missing, so unboxing
     * them without a check throws NullPointerException.
     */
    @SerializedName("voucher_amount")
    @Expose
    private Integer voucherAmount;

    @SerializedName("voucher_availableQty")
    @Expose
    private Integer voucherAvailableQty;

    @SerializedName("voucher_info")
    @Expose
    private String voucherInfo = "";

    @SerializedName("brand_name")
    @Expose
    private String brandName = "";

    @SerializedName("brand_image")
    @Expose
    private String brandImage = "";

    @SerializedName("brand_dialcode")
    @Expose
    private String brand_dialcode = "";

    public Integer getVoucherCodeId() {
        return voucherCodeId;
    }

    public void setVoucherCodeId(Integer voucherCodeId) {
        this.voucherCodeId = voucherCodeId;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getVoucherCodeInfo() {
        return voucherCodeInfo;
    }

    public void setVoucherCodeInfo(String voucherCodeInfo) {
        this.voucherCodeInfo = voucherCodeInfo;
    }

    public String getVoucherCodeSolddate() {
        return voucherCodeSolddate;
    }

    public void setVoucherCodeSolddate(String voucherCodeSolddate) {
        this.voucherCodeSolddate = voucherCodeSolddate;
    }

    public String getVoucherTitle() {
        return voucherTitle;
    }

    public void setVoucherTitle(String voucherTitle) {
        this.voucherTitle = voucherTitle;
    }

    public Integer getVoucherAmount() {
        return voucherAmount;
    }

    public void setVoucherAmount(Integer voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public Integer getVoucherAvailableQty() {
        return voucherAvailableQty;
    }

    public void setVoucherAvailableQty(Integer voucherAvailableQty) {
        this.voucherAvailableQty = voucherAvailableQty;
    }

    public String getVoucherInfo() {
        return voucherInfo;
    }

    public void setVoucherInfo(String voucherInfo) {
        this.voucherInfo = voucherInfo;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public String getBrand_dialcode() {
        return brand_dialcode;
    }

    public void setBrand_dialcode(String brand_dialcode) {
        this.brand_dialcode = brand_dialcode;
    }

    /**
     * Returns 0 for every instance, whatever its voucherCodeId.
     */
    @Override
    public int getIdentifier() {
        return 0;
    }

    /**
     * Always reports the model valid; no field is inspected, so empty or null values pass.
     */
    @Override
    public boolean isValidModel() {
        return true;
    }
}
