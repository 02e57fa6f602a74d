/*
 * Drives the wallet home screen: it shows the signed-in user's name, wallet address and balance, a
 * list of recent transactions, and a BIDZ coin rate read from a public ticker. initUi binds the
 * views, attaches the adapter and starts the settings and balance requests, while onResume re-arms
 * the tap handlers and refreshes the coin rate and profile image. A successful balance reply feeds
 * both the adapter rows and the filtered transaction list that the send button turns into a
 * recent-users extra. Settings replies are written into Preferences under fixed keys rather than
 * kept in fields.
 */
package com.fenvevio.app.ui.fragment;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.DiffAdapter;
import com.fenvevio.app.comman.DiffIdentifier;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.comman.interfaces.CoinstoreApiService;
import com.fenvevio.app.comman.ui.UiUtils;
import com.fenvevio.app.databinding.FragmentDashboardBinding;
import com.fenvevio.app.databinding.LayoutTransactionHistoryBinding;
import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.service.model.BalanceModel;
import com.fenvevio.app.service.model.CoinsDetailModel;
import com.fenvevio.app.service.model.ContainerModel;
import com.fenvevio.app.service.model.SettingModel;
import com.fenvevio.app.service.model.TransactionModel;
import com.fenvevio.app.service.model.UserDetailModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.fenvevio.app.ui.activity.IntroductionActivity;
import com.fenvevio.app.ui.activity.QRCodeActivity;
import com.fenvevio.app.ui.activity.ReceiveMoneyActivity;
import com.fenvevio.app.ui.activity.SelectUserActivity;
import com.fenvevio.app.ui.activity.auth.ProfileActivity;
import com.fenvevio.app.ui.activity.transaction.TransactionDetailActivity;
import com.fenvevio.app.ui.activity.transaction.TransactionHistoryActivity;
import com.fenvevio.app.ui.fragment.comman.BaseFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screen for the main balance page; its layout comes from getLayoutRes and the view is bound in
 * initUi before any request result can touch binding.
 */
public class DashboardFragment extends BaseFragment {

    /**
     * Set in initUi; request callbacks use it only after checking isAdded, except the settings
     * callback, which does not touch views.
     */
    private FragmentDashboardBinding binding;
    /**
     * Built together with the fragment so it exists before initUi attaches it and before the first
     * balance reply calls updateData.
     */
    private TransactionAdapter transactionAdapter = new TransactionAdapter();
    /**
     * Holds the data of the last successful balance reply; it stays null until one arrives.
     */
    private BalanceModel balanceModel;
    /**
     * Only transactions whose receiver type is "user"; null until the first balance reply, and the
     * send handler treats null as an empty list.
     */
    private List<TransactionModel> transactionModelList;


    /**
     * The adapter is attached before requestGetBalance runs, so the first reply has a list to
     * fill.
     */
    @Override
    public void initUi(final View view) {
        binding = FragmentDashboardBinding.bind(view);
        Graphics.applyBlurEffect(getActivity(), binding.blurViewHeader);
        binding.txtUserName.setText(Utils.notNullString(SessionManager.shared.getUser().getBusiness_name()));

        binding.txtBidzWalletAddress.setText(TextUtils.isEmpty(SessionManager.shared.getUser().getBidzWallet()) ? "" : SessionManager.shared.getUser().getBidzWallet());
        // When the currency flag was never set, the display currency is forced to "usd"; for
        // example, on a fresh install the balance reply then shows the amount from getBalance, not
        // the IQD amount.
        if (Utils.isNullOrEmpty(Preferences.shared.getString("isCurrencyChanged"))) {
            Preferences.shared.setString("currency_type", "usd");
        }

        binding.rvTransactionList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvTransactionList.setAdapter(transactionAdapter);
        requestSetting();
        requestGetBalance();

    }

    /**
     * Runs on every return to the page, so the coin rate and profile image are fetched again each
     * time, not only on first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Send and top-up clear their listeners on a tap against a double tap; they are set again
        // when the dashboard comes back.
        setListeners();
        getCoins();
        Graphics.loadImageWithFirstLetter(SessionManager.shared.getUser().getImage(), binding.imgProfile, SessionManager.shared.getUser().getBusiness_name());
    }

    @Override
    public void setListeners() {

        // Opens the full history screen; the dashboard list itself shows only what the balance
        // reply returns.
        binding.txtViewAll.setOnClickListener(v -> startActivity(new Intent(context, TransactionHistoryActivity.class)));

        // Profile results are checked for RESULT_OK and a non-null intent; only a true "isRelaod"
        // extra triggers a new balance request.
        binding.imgProfile.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProfileActivity.class);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    if (result.getData().getBooleanExtra("isRelaod", false)) {
                        requestGetBalance();
                    }
                }
            });
        });

        binding.ivTopUpPayment.setOnClickListener(v -> {
            binding.ivTopUpPayment.setOnClickListener(null);
            startActivity(new Intent(context, IntroductionActivity.class));
        });

        // This is the top-up handler that stays in place; it opens the exchange page in an
        // external app and does nothing when no installed app can handle the link.
        binding.ivTopUpPayment.setOnClickListener(v -> {
            binding.ivTopUpPayment.setOnClickListener(null);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url = "https://exchange.example";
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        });

        // Builds the recent-recipients list from the "user" transactions kept by setUserDetails
        // and passes it to the user picker as JSON.
        binding.imgSendMoney.setOnClickListener(view -> {
            binding.imgSendMoney.setOnClickListener(null);
            // Get the user details of all recent transactions
            List<UserDetailModel> uniqueUserList = (transactionModelList == null ? new ArrayList<TransactionModel>() : transactionModelList).stream()
                    .map(TransactionModel::getUserInfo)
                    .collect(Collectors.toList());

            // Remove duplicates based on the user id
            Map<?, UserDetailModel> uniqueUserMap = uniqueUserList.stream()
                    .collect(Collectors.toMap(
                            UserDetailModel::getId,
                            user -> user,
                            (existing, replacement) -> existing) // Keep the first one on duplicates
                    );

            // Convert the map values back to a list
            List<UserDetailModel> filteredUserList = new ArrayList<>(uniqueUserMap.values());
            

            // The list order follows the map's iteration order, not the order of the transactions.
            // For example, transactions to users 5, 7 and 5 give two entries, with user 5's
            // details taken from the first of its transactions.
            String json = new Gson().toJson(filteredUserList);

            // Start the activity with the updated recentUsers list
            startActivity(new Intent(context, SelectUserActivity.class).putExtra("recentUsers", json));
        });

        // Opens the QR screen; unlike send and top-up, this handler is not cleared on tap.
        binding.imgBarcode.setOnClickListener(view -> {
            startActivity(new Intent(context, QRCodeActivity.class));
        });


        binding.imgReceivedMoney.setOnClickListener(view -> {
            startActivity(new Intent(context, ReceiveMoneyActivity.class));
        });

        // A pull reloads the balance and the coin rate; the spinner is stopped at once, while the
        // balance request shows its own progress until its reply arrives.
        binding.pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestGetBalance();
                getCoins();
                binding.pullToRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Left empty; the data on this page is loaded by the requests started in initUi and onResume.
     */
    @Override
    public void populateData(boolean hasDataChanged) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_dashboard;
    }

    /**
     * Keeps only rows whose receiver type equals "user"; business, voucher and null-type rows are
     * dropped, so they never appear among the send screen's recent users.
     */
    private void setUserDetails(List<TransactionModel> transactionHistoryModelList) {
        transactionModelList = transactionHistoryModelList.stream().filter(transactionHistoryModel -> "user".equals(transactionHistoryModel.getReceiverType()))
                .collect(Collectors.toList());

        Log.d(TAG, "setUserDetails:" + transactionModelList);
    }


    /**
     * Progress is shown before the call and hidden on every reply, success or error, before the
     * page check runs.
     */
    private void requestGetBalance() {
        showProgress();
        DataService.shared(requireActivity()).requestGetBalance(new RestCallback<ContainerModel<BalanceModel>>() {
            @Override
            public void result(@Nullable final ContainerModel<BalanceModel> model, @Nullable final String error) {
                hideProgress();
                // A reply that arrives after the page has left has no screen to show it on.
                if (!isAdded()) {
                    return;
                }

                // Success needs both an empty error and a model. The balance text uses the IQD
                // amount for any stored currency other than "usd", and it is left unchanged when
                // the stored value is empty.
                if (Utils.isNullOrEmpty(error) && model != null) {
                    balanceModel = model.getData();
                    String currencyType = Preferences.shared.getString("currency_type");
                    if (!Utils.isNullOrEmpty(currencyType)) {
                        if (!currencyType.equals("usd")) {
                            binding.txtBalance.setText(getString(R.string.iqd) + " " + Utils.formatAmount(balanceModel.getIqd_amount()));
                        } else {
                            binding.txtBalance.setText(getString(R.string.ruppes) + " " + Utils.formatAmount(balanceModel.getBalance()));
                        }
                    }
                    Log.d(TAG, "result foe dolloar: " + balanceModel.getBalance());
                    Log.d(TAG, "result for iqd: " + balanceModel.getIqd_amount());
                    Log.d(TAG, "result for data: " + new Gson().toJson(model.getData()));
                    // The adapter gets every transaction, while setUserDetails keeps only the
                    // "user" ones for the send flow.
                    transactionAdapter.updateData(model.getData().getTransactions());
                    setUserDetails(model.getData().getTransactions());
                    Log.d(TAG, "resulttransection" + model.getData().getTransactions().toString());
                } else {
                    // Any error string from the service is shown as-is in a short toast.
                    Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Fetches app settings once per initUi and stores the transfer fee, IQD-to-USD rate, privacy
     * policy and terms under fixed Preferences keys for later reads by those keys.
     */
    private void requestSetting() {
        DataService.shared(requireActivity()).requestGetCountry(new RestCallback<ContainerModel<SettingModel>>() {
            @Override
            public void result(@Nullable final ContainerModel<SettingModel> model, @Nullable final String error) {

                // The values are written even if the page has already left, because only
                // Preferences is touched; the toast path checks isAdded because it needs the
                // activity.
                if (Utils.isNullOrEmpty(error) && model != null) {

                    Preferences.shared.setString("Fee", model.getData().getTransferFee());
                    Preferences.shared.setString("iqd_to_usd", model.getData().getIqd_to_usd());
                    Preferences.shared.setString("privacyPolicy", model.getData().getPrivacy_policy());
                    Preferences.shared.setString("termAndConditions", model.getData().getTerms_condition());
                } else if (isAdded()) {
                    Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Draws each transaction row. The receiver type picks the branch: "user", "business", or
     * anything else, which is read as a voucher purchase.
     */
    public class TransactionAdapter<T extends DiffIdentifier> extends DiffAdapter<T, RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, @SuppressLint("RecyclerView") final int viewType) {
            View holderView = UiUtils.getViewBy(parent, R.layout.layout_transaction_history);
            return new ViewHolder(holderView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder vh = (ViewHolder) holder;
            // Items are cast to TransactionModel, so the adapter expects only that type in its
            // list.
            final TransactionModel model = (TransactionModel) getItem(position);
            String currencyType = model.getCurrency_type();
            if (model != null) {
                Log.d(TAG, "onBindViewHolder: " + model.getReceiverType() + " Position" + position);
                // For a "user" row, the name falls back to the notes only when they are exactly
                // "IQD Cash Out" or "USD Cash Out"; the verify badge is hidden.
                if (model.getReceiverType() != null && model.getReceiverType().equals("user")) {
                    vh.mBinding.imgVerify.setVisibility(View.GONE);
                    if (!Utils.isNullOrEmpty(model.getUserInfo().getFname())) {
                        vh.mBinding.txtName.setText(model.getUserInfo().getFullName());
                    } else {
                        if (model.getNotes().equals("IQD Cash Out")) {
                            vh.mBinding.txtName.setText(model.getNotes());
                        } else if (model.getNotes().equals("USD Cash Out")) {
                            vh.mBinding.txtName.setText(model.getNotes());
                        }
                    }

                    // A row counts as outgoing when the signed-in user's id, as a string, equals
                    // the sender id. Outgoing rows are red with "-" and incoming rows are green
                    // with "+". A currency of "iqd" shows the IQD amount, and any other value
                    // shows getAmount.
                    if (String.valueOf(SessionManager.shared.getUser().getId()).equals(model.getSender_id())) {
                        vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.red));
                        if (currencyType.equals("iqd")) {
                            vh.mBinding.txtAmount.setText("- " + getString(R.string.iqd) + " " + Utils.formatAmount(model.getIqd_amount()));
                        } else {
                            vh.mBinding.txtAmount.setText("- " + getString(R.string.ruppes) + " " + Utils.formatAmount(model.getAmount()));
                        }

                    } else {
                        vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.green));
                        if (currencyType.equals("iqd")) {
                            vh.mBinding.txtAmount.setText("+ " + getString(R.string.iqd) + " " + Utils.formatAmount(model.getIqd_amount()));
                        } else {
                            vh.mBinding.txtAmount.setText("+ " + getString(R.string.ruppes) + " " + Utils.formatAmount(model.getAmount()));
                        }
                    }


                    vh.mBinding.txtDate.setText(Utils.formatDate(model.getCreatedDate()));
                    Graphics.loadImageWithFirstLetter(model.getUserInfo().getImage(), vh.mBinding.ivProfile, model.getUserInfo().getFullName());

                } else if (model.getReceiverType() != null && model.getReceiverType().equals("business")) {
                    // Business rows show the verify badge and the business name, with direction
                    // again decided by the sender id below.
                    vh.mBinding.imgVerify.setVisibility(View.VISIBLE);
                    vh.mBinding.txtName.setText(Utils.notNullString(model.getBusinessInfo().getBusinessName()));

                    vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.red));
                    if (currencyType.equals("iqd")) {
                        vh.mBinding.txtAmount.setText("- " + getString(R.string.iqd) + " " + Utils.formatAmount(model.getIqd_amount()));
                    } else {
                        vh.mBinding.txtAmount.setText("- " + getString(R.string.ruppes) + " " + Utils.formatAmount(model.getAmount()));
                    }
                    if (String.valueOf(SessionManager.shared.getUser().getId()).equals(model.getSender_id())) {
                        vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.red));
                        if (currencyType.equals("iqd")) {
                            vh.mBinding.txtAmount.setText("- " + getString(R.string.iqd) + " " + Utils.formatAmount(model.getIqd_amount()));
                        } else {
                            vh.mBinding.txtAmount.setText("- " + getString(R.string.ruppes) + " " + Utils.formatAmount(model.getAmount()));
                        }

                    } else {
                        vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.green));
                        if (currencyType.equals("iqd")) {
                            vh.mBinding.txtAmount.setText("+ " + getString(R.string.iqd) + " " + Utils.formatAmount(model.getIqd_amount()));
                        } else {
                            vh.mBinding.txtAmount.setText("+ " + getString(R.string.ruppes) + " " + Utils.formatAmount(model.getAmount()));
                        }
                    }
                    vh.mBinding.txtDate.setText(Utils.formatDate(model.getCreatedDate()));
                    Graphics.loadImageWithFirstLetter(model.getBusinessInfo().getImage(), vh.mBinding.ivProfile, model.getBusinessInfo().getBusinessName());

                } else {
                    // Any other receiver type, including null, is shown as a voucher purchase:
                    // always a red debit, named after the brand and dated by the voucher sale date
                    // instead of the transaction's created date.
                    vh.mBinding.imgVerify.setVisibility(View.GONE);
                    vh.mBinding.txtName.setText(Utils.notNullString(model.getVoucherInfo().getBrandName()));
                    vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.red));
                    if (currencyType.equals("iqd")) {
                        vh.mBinding.txtAmount.setText("- " + getString(R.string.iqd) + " " + Utils.formatAmount(model.getIqd_amount()));
                    } else {
                        vh.mBinding.txtAmount.setText("- " + getString(R.string.ruppes) + " " + Utils.formatAmount(model.getAmount()));
                    }
                    vh.mBinding.txtDate.setText(Utils.formatDate(model.getVoucherInfo().getVoucherCodeSolddate()));
                    Graphics.loadImageWithFirstLetter(model.getVoucherInfo().getBrandImage(), vh.mBinding.ivProfile, model.getVoucherInfo().getBrandName());

                }

                // The row's model is sent to the detail screen as JSON under
                // "transactionDetailModel", so the detail screen gets only these serialized
                // fields.
                vh.mBinding.cvTransaction.setOnClickListener(v -> {
                    startActivity(new Intent(context, TransactionDetailActivity.class).putExtra("transactionDetailModel", new Gson().toJson(model)));
                });

            }
        }

        /**
         * Holds the binding made once per row view, so binding calls do not look up views again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private LayoutTransactionHistoryBinding mBinding;

            public ViewHolder(@NonNull final View itemView) {
                super(itemView);
                mBinding = LayoutTransactionHistoryBinding.bind(itemView);
            }
        }
    }

    /**
     * A new Retrofit client is built on each call. The base URL can be overridden through the
     * "fenvevio.tickerUrl" system property and otherwise uses the public Coinstore address.
     */
    private void getCoins() {
        // Create a Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("fenvevio.tickerUrl", "https://api.coinstore.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Create the API service interface
        CoinstoreApiService apiService = retrofit.create(CoinstoreApiService.class);

        // Create a call to get the ticker data
        Call<JsonObject> call = apiService.getTickerData();

        // Enqueue the call
        call.enqueue(new Callback<JsonObject>() {
            // The Gson lookups assume a "data" object holding "BIDZ_USDT"; unsuccessful replies
            // leave the rate text as it was.
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The rate is read from data.BIDZ_USDT in the ticker response, and shown only while
                // the page is still added.
                if (response.isSuccessful() && isAdded()) {
                    // The response body will be a JsonObject containing all the ticker data
                    JsonObject tickerData = response.body();

                    // Access the "BIDZ_USDT" object directly
                    JsonObject bidzUsdTickerData = tickerData.getAsJsonObject("data").getAsJsonObject("BIDZ_USDT");

                    // Access the last price from the BIDZ_USDT object
                    CoinsDetailModel data = new Gson().fromJson(bidzUsdTickerData, CoinsDetailModel.class);
                    // The last price is shown exactly as the ticker returns it, without the amount
                    // formatting used for balances.
                    String lastPrice = data.getLastPrice();

                    // Display the rate in your UI
                    binding.txtCoins.setText("1 BIDZ Coin = " + getString(R.string.ruppes) + " " + lastPrice);
                } else {
                }
            }

            // Network failures are only printed; the rate text keeps its previous value.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Print the failure
                t.printStackTrace();
            }
        });
    }

}
