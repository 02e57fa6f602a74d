/*
 * Represents one voucher offer as Gson maps it from JSON: its id, brand reference, several amount
 * figures, image, info text, stock count, timestamps, currency and cashback values. Every amount
 * and percentage, and also the timestamps and brand id, is kept as a String, so callers must parse
 * them before doing arithmetic or comparison. Accessors are plain getters and setters with no
 * validation, and the diffing and validation hooks return fixed values.
 */
package com.fenvevio.app.service.model;

import com.fenvevio.app.comman.DiffIdentifier;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherModel implements DiffIdentifier, ModelProtocol {

    /**
     * id and availableQty are the only Integer fields; with no initializer they stay null when
     * their key is absent and must be null-checked before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * The other fields start as empty strings, which Gson leaves in place when a key is missing
     * because it builds the object through the implicit no-argument constructor.
     */
    @SerializedName("brandId")
    @Expose
    private String brandId = "";

    @SerializedName("amount")
    @Expose
    private String amount = "";

    @SerializedName("amountForBusiness")
    @Expose
    private String amountForBusiness = "";

    @SerializedName("cardAmount")
    @Expose
    private String cardAmount = "";

    @SerializedName("image")
    @Expose
    private String image = "";

    @SerializedName("info")
    @Expose
    private String info = "";

    @SerializedName("availableQty")
    @Expose
    private Integer availableQty;

    @SerializedName("createdAt")
    @Expose
    private String createdAt = "";

    @SerializedName("updatedAt")
    @Expose
    private String updatedAt = "";

    @SerializedName("currency")
    @Expose
    private String currency = "";

    @SerializedName("cash_back_percent")
    @Expose
    private String cash_back_percent = "";

    @SerializedName("customer_cashback")
    @Expose
    private String customer_cashback = "";

    @SerializedName("business_cashback")
    @Expose
    private String business_cashback = "";

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Integer getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(Integer availableQty) {
        this.availableQty = availableQty;
    }

    public String getAmountForBusiness() {
        return amountForBusiness;
    }

    public void setAmountForBusiness(String amountForBusiness) {
        this.amountForBusiness = amountForBusiness;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCash_back_percent() {
        return cash_back_percent;
    }

    public void setCash_back_percent(String cash_back_percent) {
        this.cash_back_percent = cash_back_percent;
    }

    public String getCustomer_cashback() {
        return customer_cashback;
    }

    public void setCustomer_cashback(String customer_cashback) {
        this.customer_cashback = customer_cashback;
    }

    public String getBusiness_cashback() {
        return business_cashback;
    }

    public void setBusiness_cashback(String business_cashback) {
        this.business_cashback = business_cashback;
    }

    /**
     * Returns 0 regardless of id, so this identifier does not tell vouchers apart.
     */
    @Override
    public int getIdentifier() {
        return 0;
    }

    /**
     * Always true; no field, including the possibly null id, is checked.
     */
    @Override
    public boolean isValidModel() {
        return true;
    }
}
