/*
 * Serves as the account hub: it shows the session user's business name, formatted phone and image,
 * and links to profile editing, PIN change, currency, language, policy pages and log-out. The
 * profile fields are refreshed in onResume, so changes saved in EditProfileActivity appear on
 * return. Choosing a currency writes "currency_type" and "isCurrencyChanged" to Preferences and
 * sets isReload. The back button and the nav button both check isReload and, when it is set,
 * return RESULT_OK with the "isRelaod" extra to the caller before finishing.
 */
package com.fenvevio.app.ui.activity.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivityProfileBinding;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.ui.activity.CreatePinActivity;
import com.fenvevio.app.ui.activity.comman.BaseActivity;

import java.util.ArrayList;

public class ProfileActivity extends BaseActivity {

    private ActivityProfileBinding binding;
    /**
     * Becomes true once any currency is picked and is never reset while this screen lives.
     */
    private boolean isReload=false;
    @Override
    protected void initUi() {
        SessionManager.shared.setContext(activity);
          // A stored "usd" shows "( $ )" and any other non-empty value shows "(IQD)". With nothing
          // stored, the label keeps whatever the layout sets.
          String currencyType= Preferences.shared.getString("currency_type");
          if (Utils.isNullOrEmpty(currencyType)){
              currencyType="";
          }
          if (!Utils.isNullOrEmpty(currencyType)) {
              if(currencyType.equals("usd"))
                  binding.txtCurrencyType.setText("( $ )");
              else
                  binding.txtCurrencyType.setText("(IQD)");
          }
    }

    /**
     * Does not call super. It sets the result only when a currency was chosen and then finishes.
     * The extra key is spelled "isRelaod", and the caller must read that exact key.
     */
    @Override
    public void onBackPressed() {

        if (isReload){
            Intent intent = new Intent();
            intent.putExtra("isRelaod", true);
            setResult(Activity.RESULT_OK,intent);
        }

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initUi also covers returning from EditProfileActivity
        // after an image or profile update.
        getProfileDetails();
    }

    @Override
    protected void setListeners() {
        // Repeats onBackPressed's result logic; both exits must stay in step so the caller sees
        // the same result either way.
        binding.navbar.getRightBtn().setOnClickListener(v-> {
            if (isReload){
                Intent intent = new Intent();
                intent.putExtra("isRelaod", true);
                setResult(Activity.RESULT_OK,intent);
            }

            finish();

        });

        binding.cvPersonalInfo.setOnClickListener(v-> startActivity(new Intent(this,EditProfileActivity.class)));

        binding.cvCurrencyType.setOnClickListener(v-> selectCurrencyType());

        binding.cvLanguage.setOnClickListener(v-> selectLanguage());

        binding.cvChangePin.setOnClickListener(v->{
            // "ChangePin" is passed here, while the sign-in and sign-up flows pass "CreatePin" to
            // the same activity.
            startActivity(new Intent(activity, CreatePinActivity.class)
                    .putExtra("Type", "ChangePin"));
        });

        // Both URLs are read from Preferences at tap time, so a value stored after this screen
        // opened is still used.
        binding.cvPrivacyPolicy.setOnClickListener(v-> openWebPage(Preferences.shared.getString("privacyPolicy")));

        binding.cvTermsCondition.setOnClickListener(v-> openWebPage(Preferences.shared.getString("termAndConditions")));

        binding.cvLogOut.setOnClickListener(v->{
            Graphics.showAlertDialogWithOkCancel(activity,"Log Out?","Are you sure?",confirmed -> {
                if (confirmed){
                    // The session is cleared before SignInActivity opens in a cleared task, so Back
                    // reaches neither this screen nor home.
                    SessionManager.shared.clearSessionData();
                    // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are
                    // needed for the old task to be dropped.
                    startActivity(new Intent(activity,SignInActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                }
            });
        });
    }

    @Override
    protected int getLayoutRes(){
        return 0;
    }
    @Override
    protected View getLayoutView(){
        // Gives Preferences its context here because initUi, which reads the currency from it,
        // uses the binding created below and so runs after this method.
        Preferences.shared.setContext(this);

        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void getProfileDetails(){
        // With no session user the labels are left unchanged rather than cleared.
        if (SessionManager.shared.getUser()!=null){
            binding.txtName.setText(SessionManager.shared.getUser().getBusiness_name());
            binding.txtPhone.setText(Utils.formatPhoneNumber(SessionManager.shared.getUser().getPhone()));
            Graphics.loadImageWithFirstLetter(SessionManager.shared.getUser().getImage(),
                    binding.ivProfile,SessionManager.shared.getUser().getBusiness_name());
        }
    }

    /**
     * Stores lowercase "usd" or "iqd", the form initUi compares against. "isCurrencyChanged" is
     * saved as the string "true", not a boolean.
     */
    private void selectCurrencyType(){


        ArrayList<String> list = new ArrayList<>();
        list.add("( $ ) USD");
        list.add("(IQD) Dinar");

        Graphics.showActionSheet(activity, getString(R.string.Choose_Any_One),list,(message, num) -> {

            switch (num){
                case 0:
                    binding.txtCurrencyType.setText("( $ )");

                    Preferences.shared.setString("currency_type","usd");

                    Preferences.shared.setString("isCurrencyChanged","true");

                    isReload =true;
                    break;
                case 1:
                    binding.txtCurrencyType.setText("(IQD)");
                    Preferences.shared.setString("currency_type","iqd");

                    Preferences.shared.setString("isCurrencyChanged","true");

                    isReload =true;
                    break;
            }
        });
    }

    /**
     * Only English changes anything, and only the label; nothing is saved, so the choice is lost
     * when the screen closes. Arabic and Kurdish only show a toast.
     */
    private void selectLanguage(){


        ArrayList<String> list = new ArrayList<String>();
        list.add("English");
        list.add("Arabic");
        list.add("Kurdish");

        Graphics.showActionSheet(activity, getString(R.string.Choose_Any_One),list,(message, num) -> {

            switch (num){
                case 0:
                    binding.txtLanguage.setText("Eng");
                    break;
                case 1:
                    Toast.makeText(activity,"coming soon",Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(activity,"coming soon",Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    private void openWebPage(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        // resolveActivity returns null when no installed app accepts the view intent, and that
        // case is caught here instead of letting startActivity throw.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "No app can handle this request.", Toast.LENGTH_SHORT).show();
        }
    }
}
