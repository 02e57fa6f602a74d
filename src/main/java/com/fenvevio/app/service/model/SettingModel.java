/*
 * Holds app settings that Gson reads from JSON: a country list, a currency rate, legal texts,
 * purchase limits and a transfer fee. Each value that looks numeric is kept as a String, so
 * callers parse it themselves. The class meets DiffIdentifier and ModelProtocol with fixed answers
 * rather than answers drawn from its data.
 */
package com.fenvevio.app.service.model;

import com.fenvevio.app.comman.DiffIdentifier;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingModel  implements DiffIdentifier, ModelProtocol {

    @SerializedName("countries")
    @Expose
    private List<CountryModel> countries;
    /**
     * The rate is kept as the raw JSON string, and it stays null if the key is absent because no
     * default is set.
     */
    @SerializedName("iqd_to_usd")
    @Expose
    private String iqd_to_usd;
    @SerializedName("privacy_policy")
    @Expose
    private String privacy_policy;
    @SerializedName("terms_condition")
    @Expose
    private String terms_condition;
    @SerializedName("business_purchase_limit")
    @Expose
    private String business_purchase_limit;
    @SerializedName("user_purchase_limit")
    @Expose
    private String user_purchase_limit;
    @SerializedName("transfer_fee")
    @Expose
    private String transferFee;

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public List<CountryModel> getCountries() {
        return countries;
    }

    public void setCountries(List<CountryModel> countries) {
        this.countries = countries;
    }

    public String getBusiness_purchase_limit() {
        return business_purchase_limit;
    }

    public void setBusiness_purchase_limit(String business_purchase_limit) {
        this.business_purchase_limit = business_purchase_limit;
    }

    public String getUser_purchase_limit() {
        return user_purchase_limit;
    }

    public void setUser_purchase_limit(String user_purchase_limit) {
        this.user_purchase_limit = user_purchase_limit;
    }

    public String getIqd_to_usd() {
        return iqd_to_usd;
    }

    public void setIqd_to_usd(String iqd_to_usd) {
        this.iqd_to_usd = iqd_to_usd;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public String getTerms_condition() {
        return terms_condition;
    }

    public void setTerms_condition(String terms_condition) {
        this.terms_condition = terms_condition;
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
