/*
 * Sends the app's REST requests through a Retrofit interface behind a process-wide singleton. Each
 * public request method builds an absolute URL through UrlManager and, where needed, a JSON or
 * multipart body. It then enqueues the call with a callback adapter that posts handling to the
 * main thread. The adapter turns HTTP errors, empty bodies and replies with status 0 into a null
 * result plus a message, and passes the parsed container otherwise. The adapters read the Context
 * last passed to shared() to build localized messages. The single-object adapter drops replies
 * while that Context is null.
 */
package com.fenvevio.app.service;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.AppExecutors;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.service.manager.UrlManager;
import com.fenvevio.app.service.model.BalanceModel;
import com.fenvevio.app.service.model.BrandModel;
import com.fenvevio.app.service.model.CommanMsgModel;
import com.fenvevio.app.service.model.ContainerListModel;
import com.fenvevio.app.service.model.ContainerModel;
import com.fenvevio.app.service.model.CreatePinModel;
import com.fenvevio.app.service.model.ModelProtocol;
import com.fenvevio.app.service.model.PurchaseVoucherModel;
import com.fenvevio.app.service.model.SendCoinsModel;
import com.fenvevio.app.service.model.SettingModel;
import com.fenvevio.app.service.model.TransactionModel;
import com.fenvevio.app.service.model.UserDetailModel;
import com.fenvevio.app.service.model.VoucherModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.fenvevio.app.service.rest.RestClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class DataService {

    private static final int REQUEST_READ_PHONE_STATE = 1;
    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read the field in the unlocked first check.
     */
    private static volatile DataService _instance;
    /**
     * Holds the most recent non-null Context given to shared(). The callback adapters read it from
     * their inner-class bodies to resolve string resources.
     */
    private Context _context;
    private Context context;

    /**
     * Uses double-checked locking: the second null test inside the lock stops two threads that
     * both passed the first test from each creating an instance. A non-null context replaces the
     * stored one on every call, and a null context keeps the previous one.
     */
    public static DataService shared(Context context) {
        if (_instance == null){
            synchronized (DataService.class) {
                if (_instance == null) {
                    _instance = new DataService();
                }
            }
        }
        if (context != null) {
            _instance._context = context;
        }
        return _instance;
    }

    /**
     * Builds an Authorization header value from the session token, for example a token of abc
     * gives "Bearer abc".
     */
    private String _getToken() {
        return String.format("Bearer %s", SessionManager.shared.getToken());
    }

    // Returns a JSON description of the device (type, model name and Android ID).
    public static String getDeviceInfo(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String deviceName = Build.MODEL;
        String deviceType = DeviceTypeUtils.isTablet(context) ? "Tablet" : "Phone";

        // put throws JSONException only for a null key or a non-finite number, and neither can
        // occur with these string values, so it is wrapped unchecked. A null Android ID leaves
        // device_id out, because putting a null value removes the key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_type", deviceType);
            jsonObject.put("device_name", deviceName);
            jsonObject.put("device_id", androidId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return jsonObject.toString();
    }

    public static class DeviceTypeUtils {

        public static boolean isTablet(Context context) {
            // Masks screenLayout down to its size bits, then compares them. The size constants
            // rise from small through normal and large to xlarge, so large and xlarge screens
            // count as tablets and small, normal or undefined ones as phones.
            return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
    }

    private interface IRequestService {

        @POST Call<ContainerModel<UserDetailModel>> requestSignUp(@Url String url, @Body JsonObject body);

        @POST Call<ContainerModel<UserDetailModel>> requestSignIn(@Url String url, @Body JsonObject body);

        @GET Call<ContainerListModel<UserDetailModel>> requestSearchUser(@Url String url);

        @POST Call<ContainerModel<CreatePinModel>> requestCreatePin(@Url String url, @Body JsonObject body);

        @POST Call<ContainerModel<SendCoinsModel>> requestSendCoins(@Url String url, @Body JsonObject body);

        @POST Call<ContainerListModel<UserDetailModel>> requestContactList(@Url String url, @Body JsonObject body);

        @GET Call<ContainerListModel<BrandModel>> requestGetAllBrand(@Url String url);

        @GET Call<ContainerModel<BalanceModel>> requestGetBalance(@Url String url);

        @GET Call<ContainerListModel<VoucherModel>> requestGetVoucher(@Url String url);

        @POST Call<ContainerModel<PurchaseVoucherModel>> requestPurchaseVoucher(@Url String url, @Body JsonObject body);

        /**
         * Retrofit appends page and search as encoded query parameters and leaves search out of
         * the URL when it is null.
         */
        @GET Call<ContainerListModel<TransactionModel>> requestGetTransaction(@Url String url, @Query("page") int page, @Query("search") String search);

        @PATCH Call<ContainerModel<UserDetailModel>> requestUpdateProfile(@Url String url, @Body JsonObject body);

        @POST Call<ContainerModel<CommanMsgModel>> requestUpdateToken(@Url String url, @Body JsonObject body);

        @Multipart @POST Call<ContainerModel<UserDetailModel>> requestUpdateImage(@Url String url, @Part MultipartBody.Part file);

        @POST Call<ContainerModel<SettingModel>> requestGetCountry(@Url String url);

        @GET Call<ContainerListModel<VoucherModel>> requestGetVoucherByCountry(@Url String url);

        @POST Call<ContainerModel<CommanMsgModel>> requestSendOtp(@Url String url, @Body JsonObject body);

        @POST Call<ContainerModel<CommanMsgModel>> requestResetPassword(@Url String url, @Body JsonObject body);

        @POST Call<ContainerModel<CreatePinModel>> requestChangePin(@Url String url, @Body JsonObject body);
    }

    /**
     * Asks the Retrofit instance from RestClient.getRetrofit() for a new proxy on each request;
     * nothing is cached in this class.
     */
    private IRequestService _getService() {
        return RestClient.getRetrofit().create(IRequestService.class);
    }

    /**
     * Adapts replies whose data is a list. Unlike the single-object adapter, it checks every
     * element with isValidModel and lets null elements through.
     */
    private class CommonContainerListCallback<T extends ModelProtocol> implements Callback<ContainerListModel<T>> {

        private final RestCallback<ContainerListModel<T>> delegate;

        public CommonContainerListCallback(final RestCallback<ContainerListModel<T>> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onResponse(Call<ContainerListModel<T>> call, Response<ContainerListModel<T>> response) {
            // All handling is posted to the main-thread executor, so the delegate runs there
            // whatever thread Retrofit calls back on.
            AppExecutors.get().mainThread().execute(() -> {
                if (delegate == null) {
                    return;
                }
                // For a non-2xx reply the server's JSON message is preferred. A missing, empty or
                // unparseable error body, or one without a message, falls through to the
                // failed-code string followed by the status, such as that text plus 404.
                if (!response.isSuccessful()) {
                    try {
                        if (response.errorBody() != null) {
                            String errorMessage = response.errorBody().string();
                            if (!TextUtils.isEmpty(errorMessage)) {
                                // The error body is parsed as a raw ContainerModel only to read
                                // its message field; its data is ignored.
                                ContainerModel model = new Gson().fromJson(errorMessage, ContainerModel.class);
                                if (model != null && !TextUtils.isEmpty(model.message)) {
                                    delegate.result(null, model.message);
                                    return;
                                }
                            }
                        }
                    } catch (IOException e) {
                        // Reading the error body can fail with an I/O error. That error's own
                        // message is reported instead of the status code.
                        delegate.result(null, e.getLocalizedMessage());
                        return;
                    } catch (JsonParseException e) {
                        // An error body that is not JSON, such as an HTML error page, falls back
                        // to the status-code text.
                        e.printStackTrace();
                    }
                    delegate.result(null, _context.getString(R.string.service_message_code_failed) + response.code());
                    return;
                }
                ContainerListModel<T> model = response.body();
                if (model == null) {
                    delegate.result(null, _context != null ? _context.getString(R.string.service_message_body_empty) : "Body is empty!");
                    return;
                }
                // A 2xx reply can still carry status 0. It is treated as a failure and the
                // server's message is passed on.
                if (model.status == 0) {
                    delegate.result(null, model.message);
                    return;
                }
                // A reply with no data array counts as success, so delegates receive a model whose
                // data may be null.
                if (model.data == null) {
                    delegate.result(model, "");
                    return;
                }
                // allMatch on an empty list is true, so an empty array succeeds. A single invalid
                // non-null element rejects the whole reply with the invalid-object message.
                if (model.data.stream().allMatch(element -> element == null || element.isValidModel())) {
                    delegate.result(model, "");
                } else {
                    delegate.result(null, _context != null ? _context.getString(R.string.error_object_invalid) : "Invalid object!");
                }
            });
        }

        @Override
        public void onFailure(Call<ContainerListModel<T>> call, Throwable t) {
            AppExecutors.get().mainThread().execute(() -> {
                if (delegate == null) {
                    return;
                }
                // A call cancelled through the Call returned by requestSearchUser arrives here and
                // is dropped without notifying the delegate.
                if (call.isCanceled()) {
                    return;
                }
                // The throwable is handed over before result is called, so it is already set when
                // result runs.
                delegate.setThrowable(t);
                delegate.result(null, t.getMessage());
            });

        }
    }

    private class CommonContainerDataCallback<T> implements Callback<ContainerModel<T>> {

        private final RestCallback<ContainerModel<T>> delegate;

        public CommonContainerDataCallback(final RestCallback<ContainerModel<T>> delegate) {
            this.delegate = delegate;
        }

        private boolean isValid() {
            return delegate != null && _context != null;
        }

        @Override
        public void onResponse(Call<ContainerModel<T>> call, Response<ContainerModel<T>> response) {
            AppExecutors.get().mainThread().execute(() -> {
                if (!isValid()) {
                    return;
                }
                if (!response.isSuccessful()) {
                    if (response.errorBody() == null) {
                        delegate.result(null, _context.getString(R.string.service_message_code_failed) + response.code());
                        return;
                    }
                    try {
                        String errorMessage = response.errorBody().string();
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ContainerModel model = new Gson().fromJson(errorMessage, ContainerModel.class);
                            if (model != null && !TextUtils.isEmpty(model.message)) {
                                delegate.result(null, model.message);
                                return;
                            }
                        }
                        delegate.result(null, _context.getString(R.string.service_message_code_failed) + response.code());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonParseException e) {
                        delegate.result(null, _context.getString(R.string.service_message_code_failed) + response.code());
                    }
                    return;
                }
                ContainerModel model = response.body();
                if (model == null) {
                    delegate.result(null, _context.getString(R.string.service_message_body_empty));
                    return;
                }
                if (model.status == 0) {
                    delegate.result(null, model.message);
                    return;
                }
                delegate.result(model, "");
            });
        }

        @Override
        public void onFailure(Call<ContainerModel<T>> call, Throwable t) {
            AppExecutors.get().mainThread().execute(() -> {
                if (delegate == null) return;
                delegate.setThrowable(t);
                delegate.result(null, t.getMessage());
            });
        }
    }

    /**
     * Adapts replies carrying one data object. It handles a reply only when both the delegate and
     * the stored Context are present, and it validates the object with isValidModel.
     */
    private class CommonContainerCallback<T extends ModelProtocol> implements Callback<ContainerModel<T>> {

        private final RestCallback<ContainerModel<T>> delegate;

        public CommonContainerCallback(final RestCallback<ContainerModel<T>> delegate) {
            this.delegate = delegate;
        }

        private boolean isValid() {
            return delegate != null && _context != null;
        }

        @Override
        public void onResponse(Call<ContainerModel<T>> call, Response<ContainerModel<T>> response) {
            AppExecutors.get().mainThread().execute(() -> {
                // Without a Context no message strings can be resolved, so the reply is dropped
                // and the delegate is never called.
                if (!isValid()) {
                    return;
                }
                if (!response.isSuccessful()) {
                    if (response.errorBody() == null) {
                        delegate.result(null, _context.getString(R.string.service_message_code_failed) + response.code());
                        return;
                    }
                    try {
                        String errorMessage = response.errorBody().string();
                        if (!TextUtils.isEmpty(errorMessage)) {
                            // The inner catch covers any Gson failure, for example an HTML error
                            // page, and reports the parser's message rather than the status code.
                            try {
                                ContainerModel model = new Gson().fromJson(errorMessage, ContainerModel.class);
                                if (model != null && !TextUtils.isEmpty(model.message)) {
                                    delegate.result(null, model.message);
                                    return;
                                }
                            } catch (Exception e) {
                                delegate.result(null, e.getMessage());
                                return;
                            }
                        }
                        // Reached for an empty error body or for JSON that has no message; the
                        // delegate gets the failed-code text plus the HTTP status.
                        delegate.result(null, _context.getString(R.string.service_message_code_failed) + response.code());
                    } catch (IOException e) {
                        delegate.result(null, e.getMessage());
                    }
                    return;
                }
                ContainerModel<T> model = response.body();
                if (model == null) {
                    delegate.result(null, _context.getString(R.string.service_message_body_empty));
                    return;
                }
                // Status 0 inside a successful HTTP reply is a server-side failure; its message
                // goes to the delegate with a null model.
                if (model.status == 0) {
                    delegate.result(null, model.message);
                    return;
                }
                // A missing data object is still a success, matching the list adapter's handling
                // of a missing array.
                if (model.data == null) {
                    delegate.result(model, "");
                    return;
                }
                // Only a data object that passes isValidModel reaches the delegate. Otherwise the
                // invalid-object string is reported and no model is passed.
                if (model.data.isValidModel()) {
                    delegate.result(model, "");
                } else {
                    delegate.result(null, _context.getString(R.string.error_object_invalid));
                }
            });
        }

        @Override
        public void onFailure(Call<ContainerModel<T>> call, Throwable t) {
            AppExecutors.get().mainThread().execute(() -> {
                if (delegate == null) return;
                // Cancelled calls are ignored, so no error message reaches the delegate after a
                // cancel.
                if (call.isCanceled()) return;
                delegate.setThrowable(t);
                delegate.result(null, t.getMessage());
            });
        }
    }

    /**
     * Sends the caller-built JSON unchanged to users/signup. The reply's UserDetailModel is
     * checked by isValidModel before delivery.
     */
    public void requestSignUp(JsonObject jsonObjectRequest, RestCallback<ContainerModel<UserDetailModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("users/signup");
        Call<ContainerModel<UserDetailModel>> call = _getService().requestSignUp(urlString, jsonObjectRequest);
        call.enqueue(new CommonContainerCallback<>(restCallback));
    }

    public void requestSignIn(JsonObject jsonObjectRequest, RestCallback<ContainerModel<UserDetailModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("business/login");
        Call<ContainerModel<UserDetailModel>> call = _getService().requestSignIn(urlString, jsonObjectRequest);
        call.enqueue(new CommonContainerCallback<>(restCallback));
    }

    /**
     * Returns the enqueued Call so the caller can cancel a pending search. The search text is
     * encoded so characters such as '&' or '#' stay inside the parameter. Results go through the
     * list adapter.
     */
    public Call<ContainerListModel<UserDetailModel>> requestSearchUser(String searchText, RestCallback<ContainerListModel<UserDetailModel>> restCallback) {
        // The search text is encoded, so characters such as '&' or '#' stay part of it.
        String urlString = UrlManager.shared.getServiceUrl("users/search/?searchText="+Uri.encode(searchText));
        Call<ContainerListModel<UserDetailModel>> call = _getService().requestSearchUser(urlString);
        call.enqueue(new CommonContainerListCallback<>(restCallback));
        return call;
    }

    public void requestCreatePin(String pin, RestCallback<ContainerModel<CreatePinModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("pin/createpin");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pin", pin);
        Call<ContainerModel<CreatePinModel>> call = _getService().requestCreatePin(urlString, jsonObject);
        call.enqueue(new CommonContainerCallback<>(restCallback));
    }

    /**
     * Body keys differ from the parameter names: note is sent as notes and type as reciver_type,
     * spelled exactly so. Amount and fee are sent as JSON strings, not numbers.
     */
    public void requestSendCoins(String receiverId, String amount, String note, String pin, String type, String title, String fee, RestCallback<ContainerModel<SendCoinsModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("transaction/sendCoins");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("receiverId", receiverId);
        jsonObject.addProperty("amount", amount);
        jsonObject.addProperty("notes", note);
        jsonObject.addProperty("fee", fee);
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("pin", pin);
        jsonObject.addProperty("reciver_type", type);
        Call<ContainerModel<SendCoinsModel>> call = _getService().requestSendCoins(urlString, jsonObject);
        call.enqueue(new CommonContainerCallback<>(restCallback));
    }

    public void requestGetContact(List<String> phone, List<String> email, RestCallback<ContainerListModel<UserDetailModel>> restCallback) {
        JsonObject jsonObject = new JsonObject();
        // toJsonTree turns each list into a JSON array, for example ["a","b"]; a null list becomes
        // JsonNull rather than an empty array.
        JsonElement phoneList = new Gson().toJsonTree(phone);
        JsonElement emailList = new Gson().toJsonTree(email);

        jsonObject.add("phone", phoneList);
        jsonObject.add("email", emailList);

        // users/sync replies with a list of matching users, which the list adapter validates
        // element by element.
        String urlString = UrlManager.shared.getServiceUrl("users/sync");
        Call<ContainerListModel<UserDetailModel>> call = _getService().requestContactList(urlString, jsonObject);
        call.enqueue(new CommonContainerListCallback<>(restCallback));
    }

    public void requestGetAllBrand(RestCallback<ContainerListModel<BrandModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("brand/getallbrand");
        Call<ContainerListModel<BrandModel>> call = _getService().requestGetAllBrand(urlString);
        call.enqueue(new CommonContainerListCallback<>(restCallback));
    }

    public void requestGetBalance(RestCallback<ContainerModel<BalanceModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("home/get");
        Call<ContainerModel<BalanceModel>> call = _getService().requestGetBalance(urlString);
        call.enqueue(new CommonContainerCallback<>(restCallback));
    }

    public void requestGetVoucher(String brandId, RestCallback<ContainerListModel<VoucherModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("voucher/getvoucher_by_brand?brandId="+brandId);
        Call<ContainerListModel<VoucherModel>> call = _getService().requestGetVoucher(urlString);
        call.enqueue(new CommonContainerListCallback<>(restCallback));
    }

    public void requestPurchaseVoucher(String voucherId, String pin, RestCallback<ContainerModel<PurchaseVoucherModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("voucher/purchase_voucher");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("voucher_id", voucherId);
        jsonObject.addProperty("pin", pin);
        Call<ContainerModel<PurchaseVoucherModel>> call = _getService().requestPurchaseVoucher(urlString, jsonObject);
        call.enqueue(new CommonContainerCallback<>(restCallback));
    }

    /**
     * Paging and search travel as query parameters. Page 2 with search text gift produces
     * transaction/get?page=2&search=gift, with Retrofit encoding the values.
     */
    public void requestGetTransaction(int pageIndex, String searchText, RestCallback<ContainerListModel<TransactionModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("transaction/get");
        Call<ContainerListModel<TransactionModel>> call = _getService().requestGetTransaction(urlString, pageIndex, searchText);
        call.enqueue(new CommonContainerListCallback<>(restCallback));
    }

    public void requestUpdateProfile(JsonObject jsonObjectRequest, RestCallback<ContainerModel<UserDetailModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("users/updateProfile");
        Call<ContainerModel<UserDetailModel>> call = _getService().requestUpdateProfile(urlString, jsonObjectRequest);
        call.enqueue(new CommonContainerCallback<>(restCallback));
    }

    /**
     * Sends the given token and device type together in one JSON body to users/updatetoken.
     */
    public void requestUpdateToken(String token, String deviceType, RestCallback<ContainerModel<CommanMsgModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("users/updatetoken");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", token);
        jsonObject.addProperty("deviceType", deviceType);
        Call<ContainerModel<CommanMsgModel>> call = _getService().requestUpdateToken(urlString, jsonObject);
        call.enqueue(new CommonContainerCallback<>(restCallback));
    }

    /**
     * Resolves the content Uri to a file path through Utils and uploads that file as the multipart
     * part named image, under its own file name. The media type is fixed to image/jpeg whatever
     * the file's real format.
     */
    public void requestUpdateImage(Activity activity, Uri imageUri, RestCallback<ContainerModel<UserDetailModel>> restCallback) {

        String filePath = Utils.getRealPathFromURIPath(imageUri, activity);
        File file = new File(filePath);

        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));

        String urlString = UrlManager.shared.getServiceUrl("users/updateAvatar");
        Call<ContainerModel<UserDetailModel>> call = _getService().requestUpdateImage(urlString, multipartBody);
        call.enqueue(new CommonContainerCallback<>(restCallback));
    }

    /**
     * Posts to users/settings with no body; the reply's data is a SettingModel.
     */
    public void requestGetCountry(RestCallback<ContainerModel<SettingModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("users/settings");
        Call<ContainerModel<SettingModel>> call = _getService().requestGetCountry(urlString);
        call.enqueue(new CommonContainerCallback<>(restCallback));
    }

    public void requestGetVoucherByCountry(String countryCode, RestCallback<ContainerListModel<VoucherModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("voucher/getvoucher_by_country?countryCode="+countryCode);
        Call<ContainerListModel<VoucherModel>> call = _getService().requestGetVoucherByCountry(urlString);
        call.enqueue(new CommonContainerListCallback<>(restCallback));
    }

    /**
     * Only the email is sent; the reply carries a plain message model.
     */
    public void requestSendOtp(String email, RestCallback<ContainerModel<CommanMsgModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("users/send/password/otp");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", email);
        Call<ContainerModel<CommanMsgModel>> call = _getService().requestSendOtp(urlString, jsonObject);
        call.enqueue(new CommonContainerCallback<>(restCallback));

    }

    /**
     * Sends email, OTP and new password together in one JSON body to users/reset/password.
     */
    public void requestResetPassword(String email, String otp, String password, RestCallback<ContainerModel<CommanMsgModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("users/reset/password");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("otp", otp);
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("password", password);
        Call<ContainerModel<CommanMsgModel>> call = _getService().requestResetPassword(urlString, jsonObject);
        call.enqueue(new CommonContainerCallback<>(restCallback));
    }

    /**
     * The current PIN goes under the key pin, the same key requestCreatePin uses, and the
     * replacement under new_pin.
     */
    public void requestChangePin(String oldPin, String newPin, RestCallback<ContainerModel<CreatePinModel>> restCallback) {
        String urlString = UrlManager.shared.getServiceUrl("pin/changepin");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pin", oldPin);
        jsonObject.addProperty("new_pin", newPin);
        Call<ContainerModel<CreatePinModel>> call = _getService().requestChangePin(urlString, jsonObject);
        call.enqueue(new CommonContainerCallback<>(restCallback));
    }


}
