/*
 * Gson model of a balance answer: the USD and IQD amounts as text and a list of transactions, each
 * field starting from an empty value.
 */
package com.fenvevio.app.service.model;

import com.fenvevio.app.comman.DiffIdentifier;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BalanceModel implements DiffIdentifier, ModelProtocol {

    /**
     * The USD balance, as text like the other amounts.
     */
    @SerializedName("balance")
    @Expose
    private String balance = "";

    /**
     * Mapped from the JSON key iqd_amount and kept as text like balance.
     */
    @SerializedName("iqd_amount")
    @Expose
    private String iqd_amount = "";

    /**
     * The recent transactions shown on the dashboard.
     */
    @SerializedName("transactions")
    @Expose
    private List<TransactionModel> transactions = new ArrayList<>();

    public String getBalance() {
        return balance;
    }

    public String getIqd_amount() {
        return iqd_amount;
    }

    public List<TransactionModel> getTransactions() {
        return transactions;
    }

    @Override
    public int getIdentifier() {
        return 0;
    }

    /**
     * Returns true for every instance, whatever the amounts hold.
     */
    @Override
    public boolean isValidModel() {
        return true;
    }
}
