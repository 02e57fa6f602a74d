/*
 * Lets the user pick a payment recipient from three sources. Recent users arrive as a JSON extra
 * and fill a horizontal row. Synced contacts fill the vertical list. Typing three or more
 * characters runs a server search whose results replace the vertical list, and clearing the box
 * cancels any pending search and restores the contacts. Tapping a row in either list opens
 * SendAmountActivity with that user serialized by Gson under "userDetailModel". The two inner
 * adapters share this hand-off, and the searchRequest field is shared between the text watcher and
 * requestSearchUser.
 */
package com.fenvevio.app.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.DiffAdapter;
import com.fenvevio.app.comman.DiffIdentifier;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.comman.ui.UiUtils;
import com.fenvevio.app.databinding.ActivitySelectUserBinding;
import com.fenvevio.app.databinding.LayoutRecentUserBinding;
import com.fenvevio.app.databinding.LayoutSelectUserBinding;
import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.Repository.ContactRepository;
import com.fenvevio.app.service.model.ContainerListModel;
import com.fenvevio.app.service.model.UserDetailModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;

public class SelectUserActivity extends BaseActivity {
    private ActivitySelectUserBinding binding;
    private String searchQuery = "";
    /**
     * Holds the last search results; set only by requestSearchUser.
     */
    private List<UserDetailModel> userDetailModels;
    private Handler handler = new Handler();
    private Runnable runnable;

    private Call<ContainerListModel<UserDetailModel>> searchRequest;
    /**
     * The vertical list shows contacts or search results through this adapter; the horizontal row
     * of recent users uses the one below.
     */
    private SelectUserAdapter<UserDetailModel> selectUserAdapter = new SelectUserAdapter<>();
    private RecentUserAdapter<UserDetailModel> recentUserAdapter = new RecentUserAdapter<>();


    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        // recentUsers is a Gson JSON array of UserDetailModel; Gson yields null for a null string,
        // and in that case the row is hidden, so the null list never reaches the adapter.
        String recentUsers = getIntent().getStringExtra("recentUsers");
        Type listType = new TypeToken<List<UserDetailModel>>() {
        }.getType();
        List<UserDetailModel> userList = new Gson().fromJson(recentUsers, listType);

        binding.rvRecentUser.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        // Only an absent or empty extra hides the row; a valid but empty array such as "[]" still
        // shows it, with no items.
        if (!isJsonStringValid(recentUsers)) {
            binding.rvRecentUser.setVisibility(View.GONE);
        } else {
            binding.rvRecentUser.setVisibility(View.VISIBLE);
            binding.rvRecentUser.setAdapter(recentUserAdapter);
            recentUserAdapter.updateData(userList);
        }
        // The vertical list starts with the synced contacts from ContactRepository, the same list
        // restored when the search box is cleared.
        List<UserDetailModel> syncedContacts = ContactRepository.shared(this).getSyncedContacts();
        binding.rvSearchUser.setLayoutManager(new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
        ));
        binding.rvSearchUser.setAdapter(selectUserAdapter);
        selectUserAdapter.updateData(syncedContacts);

    }

    @Override
    protected void setListeners() {
        binding.navbar.getRightBtn().setOnClickListener(v -> onBackPressed());
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchQuery = s.toString();
                // One or two characters send no request and leave the list as it is; from the
                // third character on, each change starts a new search.
                if (!searchQuery.isEmpty()) {
                    if (searchQuery.length() > 2) {
                        requestSearchUser(searchQuery);
                    }
                } else {
                    if (searchRequest != null) {
                        searchRequest.cancel();
                    }

                    List<UserDetailModel> syncedContacts = ContactRepository.shared(SelectUserActivity.this).getSyncedContacts();

                    selectUserAdapter.updateData(syncedContacts);
                }
            }
        });
    }

    @Override
    protected View getLayoutView() {
        binding = ActivitySelectUserBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    public class SelectUserAdapter<T extends DiffIdentifier> extends DiffAdapter<T,
            RecyclerView.ViewHolder> {


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = UiUtils.getViewBy(parent, R.layout.layout_select_user);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // The cast relies on this adapter holding UserDetailModel items, as in every
            // updateData call in this activity.
            UserDetailModel userDetailModel = (UserDetailModel) getItem(position);
            if (userDetailModel != null) {
                viewHolder.mBinding.txtUserName.setText(userDetailModel.getFullName());
                viewHolder.mBinding.txtEmail.setText(userDetailModel.getUserName());
                Graphics.loadImageWithFirstLetter(userDetailModel.getImage(),
                        viewHolder.mBinding.ivProfile,
                        userDetailModel.getFullName());

            }

            // The model goes out as Gson JSON under "userDetailModel"; SendAmountActivity checks
            // that extra first, so it takes its card path rather than the QR path.
            viewHolder.mBinding.cvUser.setOnClickListener(v -> {
                startActivity(new Intent(activity, SendAmountActivity.class)
                        .putExtra("userDetailModel", new Gson().toJson(userDetailModel)));

            });

        }

        public class ViewHolder extends RecyclerView.ViewHolder {


            private LayoutSelectUserBinding mBinding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mBinding = LayoutSelectUserBinding.bind(itemView);
            }
        }
    }

    public class RecentUserAdapter<T extends DiffIdentifier> extends DiffAdapter<T,
            RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = UiUtils.getViewBy(parent, R.layout.layout_recent_user);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;

            UserDetailModel userDetailModel = (UserDetailModel) getItem(position);
            if (userDetailModel != null) {
                viewHolder.mBinding.txtUserName.setText(userDetailModel.getFullName());
                Graphics.loadImageWithFirstLetter(userDetailModel.getImage(),
                        viewHolder.mBinding.ivProfile,
                        userDetailModel.getFullName());

            }
            // Same hand-off as the search list, attached to the whole row.
            viewHolder.mBinding.getRoot().setOnClickListener(v -> {
                startActivity(new Intent(activity, SendAmountActivity.class)
                        .putExtra("userDetailModel", new Gson().toJson(userDetailModel)));

            });


        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private LayoutRecentUserBinding mBinding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mBinding = LayoutRecentUserBinding.bind(itemView);
            }
        }

    }

    /**
     * Cancels the previous call before starting a new one, so a burst of typing leaves only the
     * latest query running.
     */
    private void requestSearchUser(String query) {
        if (searchRequest != null) {
            searchRequest.cancel();
        }
        binding.progressView.setVisibility(View.VISIBLE);

        searchRequest = DataService.shared(activity).requestSearchUser(query, new RestCallback<ContainerListModel<UserDetailModel>>() {
            @Override
            public void result(ContainerListModel<UserDetailModel> model, String error) {
                // The progress view is hidden for success and failure alike.
                binding.progressView.setVisibility(View.GONE);
                if (Utils.isNullOrEmpty(error) && model != null) {
                    if (!query.isEmpty()) {
                        // Search results replace the list as a whole; they are not merged with the
                        // contacts.
                        userDetailModels = model.data;


                    } else {
                        userDetailModels.clear();
                    }
                    selectUserAdapter.updateData(userDetailModels);
                } else {
                    // On failure the list keeps what it showed, and the error text appears as a
                    // toast.
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * True for any non-null, non-empty string; the text is not parsed, so "abc" passes.
     */
    public static boolean isJsonStringValid(String jsonString) {

        return jsonString != null && !jsonString.isEmpty();
    }
}
