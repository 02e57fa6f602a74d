package com.fenvevio.app.service.Repository;

import android.content.Context;

import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.comman.interfaces.CommanCallback;
import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.model.ContainerListModel;
import com.fenvevio.app.service.model.UserDetailModel;
import com.fenvevio.app.service.rest.RestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Singleton that sends the phone's contacts to the server and keeps the registered users it
 * answers with in Realm as synced contacts.
 */
public class ContactRepository extends RealmRepository {

    private static volatile ContactRepository instance = null;

    private ContactRepository() {

    }

    public synchronized static ContactRepository shared(Context context) {
        if (instance == null) {
            instance = new ContactRepository();
        }
        // A null is ignored, so an earlier context is kept.
        if (context != null) {
            instance.mContext = context;
        }
        return instance;
    }

    /**
     * Sends the contacts' phones and emails (empty ones left out). The users the server returns
     * replace the stored synced contacts, marked with isSynced. The callback gets true when they
     * were stored and false when the request failed.
     */
    public void syncContacts(boolean isSynced, List<UserDetailModel> contacts, CommanCallback<Boolean> callback) {

        List<String> phones = contacts.stream()
                .map(UserDetailModel::getPhone)
                .filter(phone -> !Utils.isNullOrEmpty(phone))
                .distinct()
                .collect(Collectors.toList());
        List<String> emails = contacts.stream()
                .map(UserDetailModel::getEmail)
                .filter(email -> !Utils.isNullOrEmpty(email))
                .distinct()
                .collect(Collectors.toList());

        DataService.shared(mContext).requestGetContact(phones, emails, new RestCallback<ContainerListModel<UserDetailModel>>() {
            @Override
            public void result(ContainerListModel<UserDetailModel> model, String error) {
                if (!Utils.isNullOrEmpty(error) || model == null) {
                    callback.onReceive(false);
                    return;
                }

                List<UserDetailModel> users = model.data == null ? new ArrayList<>() : model.data.stream()
                        .filter(Objects::nonNull)
                        .collect(Collectors.toList());
                for (UserDetailModel user : users) {
                    user.setSynced(isSynced);
                }

                // The model has no primary key, so the previous synced users are deleted first
                // and the new answer is stored in their place.
                getRealm().executeTransaction(realm -> {
                    realm.where(UserDetailModel.class)
                            .equalTo("isSynced", isSynced)
                            .findAll()
                            .deleteAllFromRealm();
                    realm.copyToRealm(users);
                });
                callback.onReceive(true);
            }
        });
    }

    public List<UserDetailModel> getSyncedContacts() {
        return UserDetailModel.getSyncedContacts(getRealm());
    }
}
