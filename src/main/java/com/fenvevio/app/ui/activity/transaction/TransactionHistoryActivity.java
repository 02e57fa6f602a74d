/*
 * Shows the signed-in user's transactions in a searchable list that loads page by page. Search
 * text, pull to refresh and scrolling to the bottom all funnel into requestGetTransaction, which
 * asks DataService for one page and hands the result to the inner adapter. The fields currentPage,
 * search and transactionModelArrayList are the state these listeners share: a page 1 result
 * replaces the list and later pages are appended. Each row is coloured and signed by receiver type
 * and by whether the current user sent the money, and tapping a row opens the detail screen with
 * the transaction passed as JSON.
 */
package com.fenvevio.app.ui.activity.transaction;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.DiffAdapter;
import com.fenvevio.app.comman.DiffIdentifier;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.comman.ui.UiUtils;
import com.fenvevio.app.databinding.ActivityTransactionHistoryBinding;
import com.fenvevio.app.databinding.LayoutTransactionHistoryBinding;
import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.service.model.ContainerListModel;
import com.fenvevio.app.service.model.TransactionModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryActivity extends BaseActivity {

    private ActivityTransactionHistoryBinding binding;
    /**
     * Created once with the activity and reused; each successful response hands it the whole
     * accumulated list through updateData.
     */
    private TransactionAdapter transactionAdapter=new TransactionAdapter();
    /**
     * Rows shown so far. A page 1 response swaps in the server's list object, and later pages are
     * appended to whatever list the field then points to.
     */
    private List<TransactionModel> transactionModelArrayList = new ArrayList<>();
    /**
     * Page of the most recent request. Search, refresh and scrolling each set it before calling
     * requestGetTransaction.
     */
    private int currentPage = 1;
    /**
     * Search text is kept even when it is too short to start a search, so later refresh and paging
     * requests still filter by it.
     */
    private String search = "";

    @Override
    protected void initUi() {
        // The first load starts before the adapter is attached, which is fine because the result
        // arrives later through the callback.
        requestGetTransaction(currentPage, search);
        binding.rvTransactionList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        binding.rvTransactionList.setAdapter(transactionAdapter);
    }

    @Override
    protected void setListeners() {
        binding.navbar.getRightBtn().setOnClickListener(v-> onBackPressed());
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stored on every edit. For example, typing "ab" sets search to "ab" without a
                // request, and a pull to refresh then asks for page 1 filtered by "ab". Clearing
                // the box sets it to "" but also reloads nothing.
                search = editable.toString();
                // Only three or more characters start a search; the length test alone already
                // rules out empty text.
                if (!search.isEmpty() && search.length() > 2) {

                    transactionModelArrayList.clear();
                    // A new search starts again from its first page.
                    currentPage = 1;
                    requestGetTransaction(currentPage, search);
                }

            }
        });
        binding.pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1 with the current search text, and the page 1 branch of
                // the callback replaces the list.
                currentPage = 1;
                requestGetTransaction(currentPage, search);
                // The swipe spinner is stopped at once; showProgress inside requestGetTransaction
                // shows the loading state instead.
                binding.pullToRefresh.setRefreshing(false);
            }
        });
        binding.rvTransactionList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down to the end of the list requests the next page. Layout passes
                // report dy 0 and load nothing.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    // Each qualifying scroll event raises the page by one. For example, reaching
                    // the end after page 1 requests page 2, whose rows are appended.
                    currentPage += 1;
                    requestGetTransaction(currentPage, search);
                }

            }
        });
    }

    @Override
    protected View getLayoutView() {
        // binding is assigned only here, so this must run before initUi and setListeners touch any
        // view.
        binding = ActivityTransactionHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutRes() {
        return 0;
    }
    /**
     * The first page replaces the list and each later page is appended to it.
     */
    private void requestGetTransaction(int currentPage, String search) {
        showProgress();
        DataService.shared(activity).requestGetTransaction(currentPage, search, new RestCallback<ContainerListModel<TransactionModel>>() {
            @Override
            public void result(ContainerListModel<TransactionModel> data, String error) {
                hideProgress();
                // On an error message or a null body, the error text is toasted and the current
                // list and page stay as they were.
                if (!Utils.isNullOrEmpty(error) || data == null) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (data != null) {
                    // currentPage here is the method parameter captured by the callback, meaning
                    // the page this request asked for, not the field's value when the response
                    // arrives.
                    if (currentPage == 1) {
                        transactionModelArrayList = data.data;
                    } else {
                        transactionModelArrayList.addAll(data.data);
                    }
                    transactionAdapter.updateData(transactionModelArrayList);
                }
            }
        });
    }

    /**
     * A non-static inner class, so it can use the activity's resources, strings, activity and
     * startActivity. Every item is cast to TransactionModel when bound.
     */
    public class TransactionAdapter<T extends DiffIdentifier> extends DiffAdapter<T, RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(UiUtils.getViewBy(parent, R.layout.layout_transaction_history));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ViewHolder vh = ((ViewHolder) holder);
            TransactionModel transactionModel = (TransactionModel) getItem(position);
            if (transactionModel != null) {
                // Receiver type decides which nested info object supplies the name, image and
                // date: "user" uses user info, "business" uses business info, and anything else
                // uses voucher info.
                if (transactionModel.getReceiverType() != null && transactionModel.getReceiverType().equals("user")) {
                    vh.mBinding.imgVerify.setVisibility(View.GONE);
                    vh.mBinding.txtName.setText(Utils.notNullString(transactionModel.getUserInfo().getFullName()));
                    vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.red));
                    vh.mBinding.txtAmount.setText("- " + getString(R.string.ruppes) + Utils.formatAmount(transactionModel.getAmount()));
                    // The sign depends on who sent the money. If the current user's id is 42 and
                    // sender_id is "42", the amount shows red with "- "; any other sender shows
                    // green with "+ ".
                    if (String.valueOf(SessionManager.shared.getUser().getId()).equals(transactionModel.getSender_id())) {
                        vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.red));
                        vh.mBinding.txtAmount.setText("- " + getString(R.string.ruppes) + Utils.formatAmount(transactionModel.getAmount()));
                    } else {
                        vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.green));
                        vh.mBinding.txtAmount.setText("+ " + getString(R.string.ruppes) + Utils.formatAmount(transactionModel.getAmount()));
                    }
                    vh.mBinding.txtDate.setText(Utils.formatDate(transactionModel.getCreatedDate()));
                    Graphics.loadImageWithFirstLetter(transactionModel.getUserInfo().getImage(), vh.mBinding.ivProfile, transactionModel.getUserInfo().getFullName());

                } else if (transactionModel.getReceiverType() != null && transactionModel.getReceiverType().equals("business")) {
                    // Business rows are the only ones that show the verify icon.
                    vh.mBinding.imgVerify.setVisibility(View.VISIBLE);
                    vh.mBinding.txtName.setText(Utils.notNullString(transactionModel.getBusinessInfo().getBusinessName()));
                    vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.red));
                    vh.mBinding.txtAmount.setText("- " + getString(R.string.ruppes) + Utils.formatAmount(String.valueOf(transactionModel.getAmount())));
                    if (String.valueOf(SessionManager.shared.getUser().getId()).equals(transactionModel.getSender_id())) {
                        vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.red));
                        vh.mBinding.txtAmount.setText("- " + getString(R.string.ruppes) + Utils.formatAmount(transactionModel.getAmount()));
                    } else {
                        vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.green));
                        vh.mBinding.txtAmount.setText("+ " + getString(R.string.ruppes) + Utils.formatAmount(transactionModel.getAmount()));
                    }
                    vh.mBinding.txtDate.setText(Utils.formatDate(transactionModel.getCreatedDate()));
                    Graphics.loadImageWithFirstLetter(transactionModel.getBusinessInfo().getImage(), vh.mBinding.ivProfile, transactionModel.getBusinessInfo().getBusinessName());

                } else {
                    // Every other receiver type, including null, is shown as a voucher purchase:
                    // always a red minus, dated by the voucher's sold date.
                    vh.mBinding.imgVerify.setVisibility(View.GONE);
                    vh.mBinding.txtName.setText(Utils.notNullString(transactionModel.getVoucherInfo().getBrandName()));
                    vh.mBinding.txtAmount.setTextColor(getResources().getColor(R.color.red));
                    vh.mBinding.txtAmount.setText("- " + getString(R.string.ruppes) + Utils.formatAmount(String.valueOf(transactionModel.getAmount())));
                    vh.mBinding.txtDate.setText(Utils.formatDate(transactionModel.getVoucherInfo().getVoucherCodeSolddate()));
                    Graphics.loadImageWithFirstLetter(transactionModel.getVoucherInfo().getBrandImage(), vh.mBinding.ivProfile, transactionModel.getVoucherInfo().getBrandName());
                }
                vh.mBinding.cvTransaction.setOnClickListener(v -> {
                    // The row's model travels as a Gson JSON string under the extra key
                    // "transactionDetailModel".
                    startActivity(new Intent(activity, TransactionDetailActivity.class).putExtra("transactionDetailModel", new Gson().toJson(transactionModel)));

                });
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private LayoutTransactionHistoryBinding mBinding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mBinding = LayoutTransactionHistoryBinding.bind(itemView);
            }
        }
    }
}
