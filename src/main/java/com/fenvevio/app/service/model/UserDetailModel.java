/*
 * Stores a user or phone contact both as a Gson-mapped API record and as a Realm object, so the
 * same class carries data from JSON into the local database. The isSynced flag splits stored rows
 * into two groups: it defaults to true unless JSON or a constructor sets it, and the full-name
 * constructor marks local contacts false. The static query helpers filter on that flag and return
 * detached copies made with copyFromRealm, so edits to the returned objects do not write back to
 * the database.
 */
package com.fenvevio.app.service.model;

import com.fenvevio.app.comman.DiffIdentifier;
import com.fenvevio.app.comman.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.List;

public class UserDetailModel extends RealmObject implements DiffIdentifier, ModelProtocol {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("email")
    @Expose
    private String email = "";
    @SerializedName("user_name")
    @Expose
    private String userName = "";
    @SerializedName("phone")
    @Expose
    private String phone = "";

    @SerializedName("bidz_wallet")
    @Expose
    private String bidzWallet = "";

    @SerializedName("favorite_color")
    @Expose
    private String favoriteColor = "";
    @SerializedName("favorite_food")
    @Expose
    private String favoriteFood = "";
    @SerializedName("fname")
    @Expose
    private String fname = "";
    @SerializedName("lname")
    @Expose
    private String lname = "";
    @SerializedName("password")
    @Expose
    private String password = "";
    @SerializedName("business_name")
    @Expose
    private String business_name = "";

    @SerializedName("address")
    @Expose
    private String address = "";

    @SerializedName("image")
    @Expose
    private String image = "";
    @SerializedName("user_type")
    @Expose
    private String user_type = "";
    @SerializedName("is_block")
    @Expose
    private String is_block = "";
    @SerializedName("device_type")
    @Expose
    private String device_type = "";
    @SerializedName("born_city")
    @Expose
    private String born_city = "";
    @SerializedName("device_id")
    @Expose
    private String device_id = "";
    @SerializedName("device_name")
    @Expose
    private String device_name = "";
    @SerializedName("created_date")
    @Expose
    private String created_date = "";
    @SerializedName("createdAt")
    @Expose
    private String createdAt = "";
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt = "";
    @SerializedName("birth_date")
    @Expose
    private String birth_date = "";

    /**
     * A missing isPinCreated key leaves this false, the primitive default.
     */
    @SerializedName("isPinCreated")
    @Expose
    private boolean isPinCreated ;

    @SerializedName("token")
    @Expose
    private String token = "";

    private String nameOnContactBook = "";
    @SerializedName("isSynced")
    @Expose
    private boolean isSynced = true;

    /**
     * Realm and Gson both need this no-argument constructor to create instances, and the field
     * initializers then supply the empty-string defaults.
     */
    public UserDetailModel() {
    }

    public UserDetailModel(int id, String fname) {
        this.id = id;
        this.fname = fname;
    }

    /**
     * Splits fullName at the first run of whitespace: " A  B  C " trims to "A  B  C", giving fname
     * "A" and lname "B  C". A blank name yields one empty part, so both names become empty, and a
     * null fullName throws. The record is marked unsynced, which places it among the getContacts
     * results.
     */
    public UserDetailModel(int id, String fullName, String email, String phone) {
        this.id = id;

        // First word becomes the first name, the rest the last name
        String[] name = fullName.trim().split("\\s+", 2);
        this.fname = name.length > 0 ? name[0] : "";
        this.lname = name.length > 1 ? name[1] : "";

        this.email = email;
        this.phone = phone;
        this.isSynced = false;
    }

    /**
     * Lets callers choose the sync group directly, unlike the two-argument form, which leaves
     * isSynced at its default of true.
     */
    public UserDetailModel(int id, String fname, boolean isSynced) {
        this.id = id;
        this.fname = fname;
        this.isSynced = isSynced;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBidzWallet() {
        return bidzWallet;
    }
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBidzWallet(String bidzWallet) {
        this.bidzWallet = bidzWallet;
    }

    public String getFavoriteColor() {
        return favoriteColor;
    }

    public void setFavoriteColor(String favoriteColor) {
        this.favoriteColor = favoriteColor;
    }

    public String getFavoriteFood() {
        return favoriteFood;
    }

    public void setFavoriteFood(String favoriteFood) {
        this.favoriteFood = favoriteFood;
    }

    public String getFname() {
        return fname;
    }

    /**
     * Joins the two names with one space, so an empty lname leaves a trailing space, as in "A ",
     * and a null part prints as "null".
     */
    public String getFullName() {
        return String.format("%s %s", fname, lname);
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getImage() {
        return Utils.notNullString(this.image);
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getIs_block() {
        return is_block;
    }

    public void setIs_block(String is_block) {
        this.is_block = is_block;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getBorn_city() {
        return born_city;
    }

    public void setBorn_city(String born_city) {
        this.born_city = born_city;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public boolean getIsPinCreated() {
        return isPinCreated;
    }

    public void setIsPinCreated(boolean pinCreated) {
        isPinCreated = pinCreated;
    }



    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    /**
     * Returns every row whose isSynced is true, copied out of Realm as unmanaged objects; an empty
     * table yields an empty list.
     */
    public static List<UserDetailModel> getSyncedContacts(Realm realm) {
        return realm.copyFromRealm(realm.where(UserDetailModel.class)
                .equalTo("isSynced", true)
                .findAll());
    }

    /**
     * Works like getSyncedContacts but selects rows with isSynced false, such as those built with
     * the full-name constructor or changed through setSynced.
     */
    public static List<UserDetailModel> getContacts(Realm realm) {
        return realm.copyFromRealm(realm.where(UserDetailModel.class)
                .equalTo("isSynced", false)
                .findAll());
    }

    /**
     * Searches one sync group case-insensitively by fname, lname or phone and returns at most 50
     * detached matches.
     */
    public static List<UserDetailModel> searchContacts(Realm realm, String searchText, boolean isSynced) {

        List<UserDetailModel> models;

        // The isSynced filter runs first and its results are queried again, so the flag applies to
        // every branch of the OR chain below; in a single query without a group, or() would not
        // keep it attached to each branch.
        RealmQuery<UserDetailModel> query = realm.where(UserDetailModel.class)
                .equalTo("isSynced", isSynced)
                .findAll()
                .where();

        // A contact matches when any of the three fields contains searchText as a substring, and
        // limit(50) caps the list before copying.
        models = query
                .contains("fname", searchText, Case.INSENSITIVE)
                .or()
                .contains("lname", searchText, Case.INSENSITIVE)
                .or()
                .contains("phone", searchText, Case.INSENSITIVE)
                .limit(50)
                .findAll();

        // Copying detaches the results so they stay usable after the Realm instance closes.
        return realm.copyFromRealm(models);
    }


    public String getNameOnContactBook() {
        return nameOnContactBook;
    }

    public void setNameOnContactBook(String nameOnContactBook) {
        this.nameOnContactBook = nameOnContactBook;
    }

    public boolean isSynced() {
        return isSynced;
    }

    /**
     * Moves the record between the getSyncedContacts and getContacts groups, but those queries see
     * the change only once it reaches Realm.
     */
    public void setSynced(boolean synced) {
        this.isSynced = synced;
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
