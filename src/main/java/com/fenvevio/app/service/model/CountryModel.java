/*
 * A country entry for lists: Gson fills name and code from the reply, and isValidModel accepts
 * every entry.
 */
package com.fenvevio.app.service.model;

import com.fenvevio.app.comman.DiffIdentifier;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryModel implements DiffIdentifier, ModelProtocol {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The country code that BrandModel's country_code refers to. It stays null for the "All"
     * entry.
     */
    @SerializedName("code")
    @Expose
    private String code;

    public CountryModel() {
    }

    /**
     * Builds an entry with only a name, so code stays null, as the "All" entry needs.
     */
    public CountryModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Every entry reports identifier 0, whatever its name or code.
     */
    @Override
    public int getIdentifier() {
        return 0;
    }

    @Override
    public boolean isValidModel() {
        return true;
    }
}
