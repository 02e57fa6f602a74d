/*
 * Holds the relative paths of the server calls used across the app as string constants, grouped
 * into user, PIN, transaction, balance, settings and voucher calls. Three of them end in an open
 * query parameter, so the caller completes the path by appending the value.
 */
package com.fenvevio.app.service;

public class EndpointConstants {

    public static final String SIGNUP_ENDPOINT = "users/signup";
    /**
     * Sign-in goes under "business/" while the other account calls go under "users/".
     */
    public static final String SIGNIN_ENDPOINT = "business/login";
    public static final String UPDATE_PROFILE_ENDPOINT = "users/updateProfile";
    public static final String UPDATE_AVATAR_ENDPOINT = "users/updateAvatar";
    public static final String RESET_PASSWORD_ENDPOINT = "users/reset/password";
    public static final String SEND_OTP_ENDPOINT = "users/send/password/otp";
    public static final String SYNC_CONTACTS_ENDPOINT = "users/sync";
    /**
     * A caller appends the search text straight after "searchText=", so any encoding it needs has
     * to happen before the call.
     */
    public static final String SEARCH_USER_ENDPOINT = "users/search/?searchText=";
    public static final String UPDATE_TOKEN_ENDPOINT = "users/updatetoken";

    // Pin Module
    public static final String CHANGE_PIN_ENDPOINT = "pin/changepin";
    public static final String CREATE_PIN_ENDPOINT = "pin/createpin";

    // Transaction Module
    public static final String GET_TRANSACTION_ENDPOINT = "transaction/get";
    public static final String SEND_COINS_ENDPOINT = "transaction/sendCoins";
    public static final String GET_BALANCE_ENDPOINT = "home/get";

    public static final String GET_COUNTRY_ENDPOINT = "users/settings";

    //Voucher Module
    public static final String GET_ALL_BRAND_ENDPOINT = "brand/getallbrand";
    /**
     * The country code is appended after "countryCode=".
     */
    public static final String GET_VOUCHER_BY_COUNTRY_ENDPOINT = "voucher/getvoucher_by_country?countryCode=";
    /**
     * The brand id is appended after "brandId=".
     */
    public static final String GET_VOUCHER_ENDPOINT = "voucher/getvoucher_by_brand?brandId=";
    public static final String PURCHASE_VOUCHER_ENDPOINT = "voucher/purchase_voucher";


}
