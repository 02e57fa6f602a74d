package com.fenvevio.app.service.model;

/**
 * The data of this reply is not read; the status and message of the container carry the result.
 */
public class CreatePinModel implements ModelProtocol {

    @Override
    public boolean isValidModel() {
        return true;
    }
}
