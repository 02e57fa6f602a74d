package com.fenvevio.app.comman.interfaces;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The coin ticker that DashboardFragment.getCoins reads. The reply's data.BIDZ_USDT holds the
 * pair's last price.
 */
public interface CoinstoreApiService {

    @GET("api/v1/ticker/price")
    Call<JsonObject> getTickerData();
}
