package com.fenvevio.app.service.model;

import com.fenvevio.app.comman.DiffIdentifier;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandModel implements DiffIdentifier, ModelProtocol {

    /**
     * Kept as text, since it is compared with VoucherModel's brandId and passed on as a String
     * extra. "0" is the synthetic "All" entry.
     */
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("image")
    @Expose
    private String image = "";

    @SerializedName("country_code")
    @Expose
    private String countryCode = "";

    /**
     * A dial template in which "{code}" stands for the voucher code, e.g. "*123*{code}#".
     */
    @SerializedName("dial_code")
    @Expose
    private String dialCode = "";

    public BrandModel() {
    }

    /**
     * Builds the "All" entry of the brand strips, whose id is "0".
     */
    public BrandModel(String name) {
        this.id = "0";
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDialCode() {
        return dialCode;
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
