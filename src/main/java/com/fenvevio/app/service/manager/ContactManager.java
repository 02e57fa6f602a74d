/*
 * Reads the device's phone contacts after asking for READ_CONTACTS and passes them to
 * ContactRepository for syncing. requestContact stores the activity that the permission dialogs,
 * the contacts query and the repository all use. When permission is granted, FetchContacts queries
 * contacts on a background thread. The resulting list is kept in contactList and pushed through
 * syncContacts. Later calls to syncContacts resend that cached list.
 */
package com.fenvevio.app.service.manager;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.interfaces.CommanCallback;
import com.fenvevio.app.service.Repository.ContactRepository;
import com.fenvevio.app.service.model.UserDetailModel;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class ContactManager {

    private static volatile ContactManager instance = null;
    /**
     * Filled once when the class loads, through the synchronized getInstance.
     */
    public static ContactManager shared = getInstance();

    /**
     * This is the activity from the latest requestContact call, and it is used by every later
     * step. requestPermission casts it to FragmentActivity, so it must be one.
     */
    private Activity context;
    /**
     * Holds the last fetch result and is replaced as a whole when a new fetch finishes.
     */
    private List<UserDetailModel> contactList = new ArrayList<>();

    private ContactManager() {

    }

    private synchronized static ContactManager getInstance() {
        if (instance == null) {
            instance = new ContactManager();
        }
        return instance;
    }

    /**
     * Call this before requestPermission, because requestPermission depends on the context it
     * stores.
     */
    public void requestContact(Activity context) {
        this.context = context;
        requestPermission(false);
    }

    /**
     * With showDialog false, a permanently denied permission gets no settings prompt from
     * onForwardToSettings. The "Permissions Denied" dialog below still appears either way.
     */
    public void requestPermission(boolean showDialog) {

        String messageRequest = "The app needs access to your contacts to provide its features.";
        String settingsMessage = "Contact permissions have been set to 'Don't ask again'. Please allow them in settings.";
        String deniedMessage = "Contacts access is essential for this feature. Please allow the permission.";
        String title = "Permissions Required";

        PermissionX.init((FragmentActivity) context)
                .permissions(Manifest.permission.READ_CONTACTS)
                .onExplainRequestReason((scope, deniedList) ->
                {
                    // The reason dialog appears when the user has denied the permission before but
                    // can still be asked again.
                    scope.showRequestReasonDialog(deniedList, messageRequest, "OK", "Cancel");
                })
                .onForwardToSettings((scope, deniedList) ->
                {
                    if (showDialog) {
                        Graphics.alertDialogYesNoBtnWithUIFlag(context, title, settingsMessage, false, "Cancel", "Go to Settings", isYesButtonClicked -> {
                            if (isYesButtonClicked) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                intent.setData(uri);
                                context.startActivity(intent);
                            }
                        });
                    }
                })
                .request((allGranted, grantedList, deniedList) -> {

                    if (allGranted) {
                        getContact();
                    } else {
                        Graphics.alertDialogYesNoBtnWithUIFlag(context, "Permissions Denied", deniedMessage, false, "Cancel", "Go to Settings", isYesButtonClicked -> {
                            if (isYesButtonClicked) {
                                // "Go to Settings" opens this app's details page in system
                                // settings, where the permission can be turned on by hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                intent.setData(uri);
                                context.startActivity(intent);
                            }
                        });
                    }
                });
    }

    private void getContact() {

        contactList.clear();
        // The fetch runs in the background, and the lambda runs back on the main thread with the
        // result.
        FetchContacts task = new FetchContacts(context, contacts -> {
            contactList = contacts;
            // With a null callback, the sync result is discarded.
            syncContacts(null);
        });
        task.execute();
    }

    public void syncContacts(CommanCallback<Boolean> callback) {

        // If the list is null or empty, no request is sent and the callback is never called, so a
        // caller waiting on it gets no answer.
        if (contactList != null && !contactList.isEmpty()) {
            ContactRepository.shared(context).syncContacts(true, contactList, ret -> {
                if (callback != null) callback.onReceive(ret);
            });
        }
    }

    /**
     * Gathers one entry per phone number of every contact that has at least one number.
     */
    public static class FetchContacts extends AsyncTask<Void, Void, List<UserDetailModel>> {

        private final Context context;
        private OnContactFetchListener listener;

        public FetchContacts(Context context, OnContactFetchListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        protected List<UserDetailModel> doInBackground(Void... params) {

            List<UserDetailModel> contactList = new ArrayList<>();

            try {
                ContentResolver cr = context.getContentResolver();
                Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

                // A null cursor counts as zero rows, so nothing is read and an empty list is
                // returned.
                if ((cur != null ? cur.getCount() : 0) > 0) {
                    while (cur.moveToNext()) {

                        int hasPhoneNumber = cur.getInt(cur.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        // Contacts with no phone number are skipped without a second query.
                        if (hasPhoneNumber > 0) {

                            String id = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                            String name = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));

                            Cursor pCur = cr.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                    new String[]{id}, null);

                            // Each number becomes its own entry, so a contact with two numbers
                            // gives two models that share the same id and name.
                            while (pCur.moveToNext()) {

                                String phone_no = pCur.getString(pCur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                if (!TextUtils.isEmpty(phone_no)) {

                                    // All non-digit characters are removed. For example, "+1 (555)
                                    // 010-2000" becomes "15550102000", so the leading plus sign is
                                    // lost.
                                    String number = phone_no.replaceAll("[^0-9]", "");
                                    // If the id does not parse as an int, the exception jumps to
                                    // the catch below and the entries gathered so far are
                                    // returned.
                                    contactList.add(new UserDetailModel(Integer.parseInt(id), name, "", number));
                                }
                            }

                            pCur.close();
                        }
                    }
                }

                if (cur != null) {
                    cur.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The result is never null; after a failure it holds whatever was collected before the
            // failure.
            return contactList;
        }

        @Override
        protected void onPostExecute(List<UserDetailModel> result) {
            super.onPostExecute(result);

            // This runs on the main thread after the background query has finished.
            if (listener != null) listener.onContactFetch(result);
        }
    }

    public interface OnContactFetchListener {
        void onContactFetch(List<UserDetailModel> usersModelArrayList);
    }
}
