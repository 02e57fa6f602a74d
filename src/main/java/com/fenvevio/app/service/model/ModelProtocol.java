/*
 * Models report whether they are valid; search criteria and status message default to empty
 * strings.
 */
package com.fenvevio.app.service.model;

public interface ModelProtocol {

    boolean isValidModel();

    default String searchCriteria() {
        return "";
    }

    default String statusMessage() {
        return "";
    }

}
