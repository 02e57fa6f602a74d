/*
 * Keeps the signed-in user's session. Signup, login and profile update build JSON bodies and send
 * them through DataService. On success the token and the user model, as JSON, are saved in
 * Preferences. getUser serves a user cached in memory and restores it from Preferences when
 * needed. saveUserData and clearSessionData do nothing until a context has been set. That is why
 * each request method calls setContext first.
 */
package com.fenvevio.app.service.manager;

import android.content.Context;
import android.text.TextUtils;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.comman.interfaces.BooleanResult;
import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.model.ContainerModel;
import com.fenvevio.app.service.model.UserDetailModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class SessionManager {

    private static volatile SessionManager instance = null;
    public static SessionManager shared = getInstance();

    /**
     * This is the in-memory copy of the user saved under "LoginUserDetail". It is loaded lazily by
     * getUser.
     */
    private UserDetailModel userObjectModel;
    public JsonObject jsonObject = new JsonObject();

    private Context context;

    private SessionManager() {

    }

    private synchronized static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void saveUserData(UserDetailModel userObjectModel) {

        // With no context set, the user is stored neither in memory nor in Preferences.
        if (context != null) {

            this.userObjectModel = userObjectModel;

            Gson gson = new Gson();
            String json = gson.toJson(this.userObjectModel);

            // The key must match the one getUser reads.
            Preferences.shared.setString("LoginUserDetail", json);
        }
    }

    public String getToken() {
        // The token is written under "token" by signup and login.
        return Preferences.shared.getString("token");
    }

    public UserDetailModel getUser() {

        // Preferences are read only when nothing is cached. A missing or empty entry leaves the
        // result null.
        if (userObjectModel == null) {

            String userJson = Preferences.shared.getString("LoginUserDetail");
            if (!TextUtils.isEmpty(userJson)) {
                userObjectModel = new Gson().fromJson(userJson, UserDetailModel.class);
            }
        }

        return userObjectModel;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {

        // A null argument is ignored, and the previous context is kept.
        if (context != null) {
            this.context = context;
        }
    }

    public void clearSessionData() {

        //clear user data
        if (context != null) {
            userObjectModel = null;
            Preferences.shared.clearData();
        }
    }

    /**
     * @param email : String
     * @param password : String
     * @param userName : String
     * @param phone : String
     * @param bidzWallet : String
     * @param favoriteColor : String
     * @param favoriteFood : String
     * @param firstName : String
     * @param lastName : String
     * @param bornCity : String
     * @param birthDate : String
     * @param context : Context
     * @param callback : BooleanResult
     */

    public void signup(String email, String password, String userName, String phone, String bidzWallet, String favoriteColor,
                       String favoriteFood, String firstName, String lastName, String bornCity, String birthDate,
                       Context context, final BooleanResult callback) {

        // Setting the context here means the callback can load error strings and saveUserData will
        // actually save.
        setContext(context);

        JsonObject param = new JsonObject();
        param.addProperty("email", email);
        param.addProperty("password", password);
        param.addProperty("user_name", userName);
        param.addProperty("phone", phone);
        param.addProperty("bidz_wallet", bidzWallet);
        param.addProperty("favorite_color", favoriteColor);
        param.addProperty("favorite_food", favoriteFood);
        param.addProperty("fname", firstName);
        param.addProperty("lname", lastName);
        param.addProperty("born_city", bornCity);
        param.addProperty("birth_date", birthDate);

        DataService.shared(context).requestSignUp(param, new RestCallback<ContainerModel<UserDetailModel>>(null) {
            @Override
            public void result(ContainerModel<UserDetailModel> responseModel, String error) {
                // A non-empty error string takes priority, and the response is not inspected.
                if (!Utils.isNullOrEmpty(error)) {
                    callback.success(false, error);
                    return;
                }

                if (responseModel == null) {
                    // The fallback message comes from the context stored by setContext.
                    callback.success(false, SessionManager.this.context.getString(R.string.service_message_something_wrong));
                    return;
                }

                // Signup does not check the response status. The token is saved before the user,
                // and getUser later reads the user back from Preferences.
                Preferences.shared.setString("token", responseModel.getData().getToken());
                saveUserData(responseModel.getData());

                callback.success(true, null);
            }
        });

    }

    /**
     * @param email : String
     * @param password : String
     * @param context : Context
     * @param callback : BooleanResult
     */

    public void login(String email, String password, Context context, final BooleanResult callback) {

        setContext(context);

        JsonObject param = new JsonObject();
        param.addProperty("email", email);
        param.addProperty("password", password);

        DataService.shared(context).requestSignIn(param, new RestCallback<ContainerModel<UserDetailModel>>(null) {
            @Override
            public void result(ContainerModel<UserDetailModel> responseModel, String error) {
                if (!Utils.isNullOrEmpty(error)) {
                    callback.success(false, error);
                    return;
                }

                if (responseModel == null) {
                    callback.success(false, SessionManager.this.context.getString(R.string.service_message_something_wrong));
                    return;
                }
                // A status of 0 counts as failure even when no error string came back, and the
                // generic message is shown.
                if (responseModel.status == 0) {
                    callback.success(false, SessionManager.this.context.getString(R.string.service_message_something_wrong));
                    return;
                }

                Preferences.shared.setString("token", responseModel.getData().getToken());
                // The PIN-created flag from the server is stored next to the token.
                Preferences.shared.setBoolean("isPinCreated", responseModel.getData().getIsPinCreated());
                saveUserData(responseModel.getData());

                callback.success(true, null);
            }
        });

    }

    /**
     * @param email : String
     * @param userName : String
     * @param phone : String
     * @param firstName : String
     * @param lastName : String
     * @param birthDate : String
     * @param context : Context
     * @param callback : BooleanResult
     */

    public void updateProfile(String email, String userName, String phone, String firstName, String lastName,
                              String birthDate, Context context, final BooleanResult callback) {

        setContext(context);

        JsonObject param = new JsonObject();
        param.addProperty("email", email);
        param.addProperty("user_name", userName);
        param.addProperty("phone", phone);
        param.addProperty("fname", firstName);
        param.addProperty("lname", lastName);
        param.addProperty("birth_date", birthDate);

        // The request carries only profile fields, and the stored token is left unchanged.
        DataService.shared(context).requestUpdateProfile(param, new RestCallback<ContainerModel<UserDetailModel>>(null) {
            @Override
            public void result(ContainerModel<UserDetailModel> responseModel, String error) {
                if (!Utils.isNullOrEmpty(error)) {
                    callback.success(false, error);
                    return;
                }

                if (responseModel == null) {
                    callback.success(false, SessionManager.this.context.getString(R.string.service_message_something_wrong));
                    return;
                }

                // The saved user is replaced with the model the server returned, not with the
                // values that were sent.
                saveUserData(responseModel.getData());
                callback.success(true, null);
            }
        });

    }

}
