/*
 * Shows the signed-in user's stored profile in a form and sends edits back through SessionManager,
 * and it also replaces the profile image. setUserDetail fills each text field from
 * SessionManager.shared.getUser(). Any field that already holds a value loses its key listener and
 * becomes read-only, while an empty field stays typeable. Save checks the fields in a fixed order,
 * calls updateProfile, and on a clean success restarts MainHomeActivity in a fresh task. The image
 * button opens a gallery-or-camera choice whose result comes back through imagePickerLauncher, is
 * uploaded by requestImageUpload, and is saved into the session user.
 */
package com.fenvevio.app.ui.activity.auth;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivityEditProfileBinding;
import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.service.model.ContainerModel;
import com.fenvevio.app.service.model.UserDetailModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.util.ArrayList;

public class EditProfileActivity extends BaseActivity {

    /**
     * Assigned in getLayoutView; every other method dereferences it, so the view must be inflated
     * before initUi and setListeners touch it.
     */
    private ActivityEditProfileBinding binding;
    /**
     * Holds the last picked date as dd/MM/yyyy, or "" until a date is picked; requestEditProfile
     * reads the text view, not this field.
     */
    private String selectedDate="";
    /**
     * Uri of the most recently picked image, set only by the picker result callback.
     */
    private Uri imageData;
    @Override
    protected void initUi() {
        // Hands the shared session manager this activity as context before setUserDetail reads the
        // user through it.
        SessionManager.shared.setContext(activity);
        setUserDetail();

    }

    @Override
    protected void setListeners() {
        binding.navbar.getRightBtn().setOnClickListener(v -> {
            onBackPressed();
        });

        binding.btnSave.setOnClickListener(v->requestEditProfile());

        binding.txtBirthDate.setOnClickListener(v->{
            // The chosen date is formatted and shown at once, e.g. 5 March 2000 becomes
            // "05/03/2000".
            DatePickerDialog datePickerDialog= Utils.getDatePickerDialog(activity,date ->{
                selectedDate=Utils.formatDate(date,"dd/MM/yyyy");
                binding.txtBirthDate.setText(selectedDate);
            });
            // Caps the picker at the current moment, so a future birth date cannot be chosen.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

        binding.ivProfile.setOnClickListener(v->getImagePicker());
    }

    @Override
    protected int getLayoutRes(){
        return 0;
    }
    @Override
    protected View getLayoutView(){
        binding= ActivityEditProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Each block follows one rule: a non-empty stored value is shown and its key listener is set
     * to null, so it can be selected but not typed into. An empty value gets a working key
     * listener back, which matters because the field may have been locked on an earlier call.
     * getUser() is called for every field, so a null user would throw here.
     */
    private void setUserDetail(){
        if (!Utils.isNullOrEmpty(SessionManager.shared.getUser().getUserName())){
            binding.edtUserName.setKeyListener(null);
            binding.edtUserName.setText(SessionManager.shared.getUser().getUserName());
        }else {
            // A throwaway EditText supplies the platform's default text key listener, restoring
            // normal typing on this field.
            binding.edtUserName.setKeyListener(new EditText(activity).getKeyListener());
        }

        if (!Utils.isNullOrEmpty(SessionManager.shared.getUser().getFname())){
            binding.edtFirsName.setKeyListener(null);
            binding.edtFirsName.setText(SessionManager.shared.getUser().getFname());
        }else {
            binding.edtFirsName.setKeyListener(new EditText(activity).getKeyListener());
        }

        if (!Utils.isNullOrEmpty(SessionManager.shared.getUser().getLname())){
            binding.edtLastName.setKeyListener(null);
            binding.edtLastName.setText(SessionManager.shared.getUser().getLname());
        }else {
            binding.edtLastName.setKeyListener(new EditText(activity).getKeyListener());
        }

        if (!Utils.isNullOrEmpty(SessionManager.shared.getUser().getEmail())){
            binding.edtEmail.setKeyListener(null);
            binding.edtEmail.setText(SessionManager.shared.getUser().getEmail());
        }else {
            binding.edtEmail.setKeyListener(new EditText(activity).getKeyListener());
        }

        if (!Utils.isNullOrEmpty(SessionManager.shared.getUser().getPhone())){
            binding.edtPhone.setKeyListener(null);
            binding.edtPhone.setText(SessionManager.shared.getUser().getPhone());
            // When a phone is stored, the country picker is also disabled and made unclickable, so
            // the number and its code cannot change separately.
            binding.countryCode.setEnabled(false);
            binding.countryCode.setCcpClickable(false);
        }else {
            binding.edtPhone.setKeyListener(new EditText(activity).getKeyListener());
            binding.countryCode.setEnabled(true);
            binding.countryCode.setCcpClickable(true);
        }

        // Only a phone that is shown stays locked; an empty one remains editable.
        if (!binding.edtPhone.getText().toString().equals("")){
            binding.edtPhone.setKeyListener(null);
        }

        // Birth date is only filled in, never locked; the text view opens the date picker on
        // click.
        if (!Utils.isNullOrEmpty(SessionManager.shared.getUser().getBirth_date())){
            binding.txtBirthDate.setText(SessionManager.shared.getUser().getBirth_date());
        }

        // Selects the country for code 91 every time, after the phone branch, whatever phone is
        // stored.
        binding.countryCode.setCountryForPhoneCode(91);

        Graphics.loadImage(SessionManager.shared.getUser().getImage(), binding.ivProfile);
    }

    /**
     * Reads every field, including the read-only ones, and checks first name, last name, username,
     * email present, email format, then phone. The first failure shows its toast and returns, so
     * only one problem is reported per tap. Birth date is not checked and may be sent as "".
     */
    private void requestEditProfile(){
        String firstName = binding.edtFirsName.getText().toString();
        String lastName = binding.edtLastName.getText().toString();
        String userName = binding.edtUserName.getText().toString();
        String email = binding.edtEmail.getText().toString();
        String birthDate =binding.txtBirthDate.getText().toString();

        String phone = binding.edtPhone.getText().toString();
        if (Utils.isNullOrEmpty(firstName)){
            Toast.makeText(activity, getString(R.string.enter_your_first_name),Toast.LENGTH_SHORT).show();
            return;
        }

        if (Utils.isNullOrEmpty(lastName)){
            Toast.makeText(activity,getString(R.string.enter_your_last_name),Toast.LENGTH_SHORT).show();
            return;
        }
        if (Utils.isNullOrEmpty(userName)){
            Toast.makeText(activity,getString(R.string.enter_your_username),Toast.LENGTH_SHORT).show();
            return;
        }
        if (Utils.isNullOrEmpty(email)){
            Toast.makeText(activity,getString(R.string.enter_your_email),Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utils.isValidEmail(email)){
            Toast.makeText(activity, getString(R.string.please_enter_valid_email),Toast.LENGTH_SHORT).show();
            return;
        }
        if (Utils.isNullOrEmpty(phone)){
            Toast.makeText(activity, getString(R.string.please_enter_phone),Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();
        // A non-empty message is always shown and takes priority over success. Navigation happens
        // only when success is true and the message is empty. Clearing the task removes this
        // screen and everything beneath it from Back.
        SessionManager.shared.updateProfile(email,userName,phone,firstName,lastName,birthDate,activity, (success, message) -> {
            hideProgress();
            if (!Utils.isNullOrEmpty(message)){

                Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            }else {
                if (success){
                    startActivity(new Intent(activity, MainHomeActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
        });
    }
    /**
     * Index 0 opens the gallery and index 1 opens the camera, both with a square crop; any other
     * index does nothing. createIntent hands over the prepared intent asynchronously, and it is
     * then started through imagePickerLauncher so the result arrives in that callback.
     */
    private void getImagePicker() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("Gallery");
        list.add("Camera");

        Graphics.showActionSheet(activity, getString(R.string.Choose_Any_One),list,(message, num) -> {

            switch (num){
                case 0:
                    ImagePicker.with(activity)
                            .galleryOnly()
                            .cropSquare()
                            .createIntent(intent -> {
                                imagePickerLauncher.launch(intent);
                                return null;
                            });
                    break;
                case 1:
                    ImagePicker.with(activity)
                            .cameraOnly()
                            .cropSquare()
                            .createIntent(intent -> {
                                imagePickerLauncher.launch(intent);
                                return null;
                            });
                    break;
            }
        });
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires. Only RESULT_OK with a non-null data intent is acted on;
     * a cancelled pick leaves the image and session untouched.
     */
    ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {

            if (result.getData() != null) {

                // Use the Uri object within the callback
                imageData = result.getData().getData();
                this.requestImageUpload(imageData);

                // The local preview is set right away, before the upload finishes, so it shows
                // even if the upload later reports an error.
                this.binding.ivProfile.setImageURI(imageData);
            }
        }
    });

    /**
     * On an empty error, the image URL returned by the server replaces the one on the session
     * user. saveUserData then persists it, so screens that read the session later, such as
     * ProfileActivity's onResume, pick up the new image. A non-empty error only shows a toast and
     * leaves the stored image as it was.
     */
    public void  requestImageUpload(Uri uri){
        showProgress();
        DataService.shared(activity).requestUpdateImage(activity,uri ,new RestCallback<ContainerModel <UserDetailModel>>() {
            @Override
            public void result(ContainerModel<UserDetailModel> model, String error) {
                hideProgress();
                if (!Utils.isNullOrEmpty(error)){
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }else {
                    SessionManager.shared.getUser().setImage(model.data.getImage());
                    SessionManager.shared.saveUserData(SessionManager.shared.getUser());
                }
            }
        });
    }
}
