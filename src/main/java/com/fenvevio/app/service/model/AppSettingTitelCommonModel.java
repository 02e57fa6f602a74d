/*
 * Gson model of an id and title pair that also carries a selected flag, which setSelected changes
 * and isSelected reads.
 */
package com.fenvevio.app.service.model;

import com.fenvevio.app.comman.DiffIdentifier;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppSettingTitelCommonModel implements DiffIdentifier {

    /**
     * Starts as an empty string, which a missing JSON field leaves in place.
     */
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("title")
    @Expose
    private String title = "";

    /**
     * Set by the tag list when a row is tapped.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Every instance returns 0 here, whatever its id.
     */
    @Override
    public int getIdentifier() {
        return 0;
    }
}
