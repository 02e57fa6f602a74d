/*
 * Lists one country's vouchers in a two-column grid, filtered by a horizontal strip of brand
 * chips. initUi decodes the brand list passed as JSON and puts an "All" brand first. It preselects
 * the brand whose id matches the "brandId" extra, then requests the country's vouchers. The reply
 * is stored and passed through filterVoucher. Tapping a chip replaces the shared brandModel field,
 * refilters and redraws the chips. Tapping a voucher opens BuyVoucherActivity with that voucher
 * and its brand.
 */
package com.fenvevio.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.DiffAdapter;
import com.fenvevio.app.comman.DiffIdentifier;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.comman.ui.UiUtils;
import com.fenvevio.app.databinding.ActivityVoucherBinding;
import com.fenvevio.app.databinding.LayoutBrandVoucherBinding;
import com.fenvevio.app.databinding.LayoutVoucherBinding;
import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.model.BrandModel;
import com.fenvevio.app.service.model.ContainerListModel;
import com.fenvevio.app.service.model.VoucherModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

public class VoucherActivity extends BaseActivity {

    private ActivityVoucherBinding binding;

    /**
     * Both adapters are attached in initUi. voucherAdapter gets its items only from filterVoucher,
     * after the network reply or a chip tap.
     */
    private VoucherAdapter<VoucherModel> voucherAdapter = new VoucherAdapter<>();


    private BrandListAdapter<BrandModel> brandListAdapter = new BrandListAdapter<>();

    /**
     * Starts empty, so a chip tapped before the reply arrives filters to an empty grid. The reply
     * replaces the whole list.
     */
    private List<VoucherModel> voucherModelList = new ArrayList<>();
    /**
     * Decoded from the "brandList" extra with "All" at index 0. Voucher taps search it to find a
     * voucher's own brand.
     */
    private List<BrandModel> brandModelList;

    /**
     * The selected brand, shared by both adapters: BrandListAdapter highlights the chip with the
     * same id, and filterVoucher filters by that id. It starts as the "All" entry, or as the brand
     * matching the "brandId" extra.
     */
    private BrandModel brandModel;

    private String countryCode = "";

    private String brandId = "";

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        String json = getIntent().getStringExtra("brandList");
        // The anonymous TypeToken subclass keeps the generic List<BrandModel> type, so Gson builds
        // BrandModel elements instead of plain maps.
        Type listType = new TypeToken<List<BrandModel>>() {
        }.getType();
        brandModelList = new Gson().fromJson(json, listType);
        brandModel = new BrandModel("All");
        // Gson builds an ArrayList for a List type, so inserting at index 0 is allowed and keeps
        // "All" as the first chip.
        brandModelList.add(0, brandModel);

        countryCode = getIntent().getStringExtra("countryCode");
        String selectedBrandId = getIntent().getStringExtra("brandId");
        String countryName = getIntent().getStringExtra("countryName");

        if (!TextUtils.isEmpty(countryName))
            binding.navbar.setTxtTitle(countryName + "'s vouchers");

        // Takes only the first brand with an equal id. If none matches, "All" stays selected.
        if (selectedBrandId != null) {
            brandModelList.stream().filter(model -> model.getId().equals(selectedBrandId)).findFirst()
                    .ifPresent(brand -> brandModel = brand);
        }

        binding.rvBrandList.setLayoutManager(new LinearLayoutManager(Graphics.context, RecyclerView.HORIZONTAL, false));
        binding.rvBrandList.setAdapter(brandListAdapter);
        brandListAdapter.updateData(brandModelList);

        GridLayoutManager layoutManager = new GridLayoutManager(Graphics.context, 2);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(voucherAdapter);
        // Vouchers are fetched once for the whole country. Brand filtering after that is done
        // locally, with no further requests.
        requestGetVoucher(countryCode);
    }

    @Override
    protected void setListeners() {
        binding.navbar.getRightBtn().setOnClickListener((v) -> {
            onBackPressed();
        });

    }

    @Override
    protected View getLayoutView() {
        binding = ActivityVoucherBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void filterBrandsByCountry(List<BrandModel> brandModelList, String countryCode) {
        BrandModel brandModel = new BrandModel("All");

        if (countryCode != null) {
            this.brandModelList = brandModelList.stream()
                    .filter(brandModelCheck ->
                            countryCode.equals(brandModelCheck.getCountryCode()))
                    .collect(Collectors.toList());
            this.brandModelList.add(0, brandModel);
            brandListAdapter.updateData(this.brandModelList);
        } else {
            brandModelList.add(0, brandModel);
            brandListAdapter.updateData(brandModelList);
        }
    }

    /**
     * Example: with vouchers of brand ids "3", "5" and "3" and brand "3" selected, the grid gets
     * the first and third. A selected brand with id "0", or no selection, shows the whole list.
     * The test is brandModel.getId().equals(card.getBrandId()), so a voucher whose brand id is
     * null never appears under a specific brand.
     */
    private void filterVoucher() {
        if (brandModel != null) {
            if (brandModel.getId().equals("0")) {
                voucherAdapter.updateData(voucherModelList);
            } else {
                List<VoucherModel> filteredCards = voucherModelList.stream()
                        .filter(card -> brandModel.getId().equals(card.getBrandId()))
                        .collect(Collectors.toList());

                voucherAdapter.updateData(filteredCards);
            }
        } else {
            voucherAdapter.updateData(voucherModelList);
        }
    }

    /**
     * hideProgress runs in the callback for both outcomes, matching the showProgress here. The
     * reply counts as data only when Utils.isNullOrEmpty(error) holds and a body is present;
     * otherwise the error text is shown in a toast.
     */
    private void requestGetVoucher(String countryCode) {
        showProgress();
        DataService.shared(activity).
                requestGetVoucherByCountry(countryCode, new RestCallback<ContainerListModel<VoucherModel>>() {
                    @Override
                    public void result(ContainerListModel<VoucherModel> responseBody, String error) {
                        hideProgress();
                        if (Utils.isNullOrEmpty(error) && responseBody != null) {
                            voucherModelList = responseBody.data;
                            filterVoucher();
                        } else Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Items are cast to VoucherModel on bind and on click, so this adapter expects VoucherModel
     * items whatever its type parameter says.
     */
    public class VoucherAdapter<T extends DiffIdentifier> extends DiffAdapter<T, RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = UiUtils.getViewBy(parent, R.layout.layout_voucher);
            return new ViewHolder(view);
        }

        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ViewHolder viewHolder = (ViewHolder) holder;
            VoucherModel voucherModel = (VoucherModel) getItem(position);

            if (voucherModel != null) {
                // "usd" amounts get the R.string.ruppes text in front. Any other currency puts its
                // code after the amount, upper-cased with Locale.ROOT so the device locale cannot
                // change the letters: "iqd" always shows as " IQD".
                if (voucherModel.getCurrency().equals("usd")) {
                    viewHolder.mBinding.txtAmount.setText(getString(R.string.ruppes) + " " + Utils.formatAmount(voucherModel.getAmount()));
                } else {

                    viewHolder.mBinding.txtAmount.setText(Utils.formatAmount(voucherModel.getAmount())
                            + " " + voucherModel.getCurrency().toUpperCase(Locale.ROOT));
                }

                Graphics.loadImageWithFirstLetter(voucherModel.getImage(), viewHolder.mBinding.ivImage, "");

            }

            // The listener keeps the position from bind time and reads the item at that position
            // again when tapped.
            viewHolder.mBinding.cvLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VoucherModel voucherModel = ((VoucherModel) getItem(position));
                    // Both models travel as JSON strings. The brand sent is the voucher's own
                    // brand, so a voucher picked under "All" keeps its name and dial code.
                    BrandModel voucherBrand = brandModelList.stream()
                            .filter(brand -> brand.getId().equals(voucherModel.getBrandId()))
                            .findFirst().orElse(brandModel);
                    startActivity(new Intent(VoucherActivity.this.activity, BuyVoucherActivity.class)
                            .putExtra("voucherModel", new Gson().toJson(voucherModel))
                            .putExtra("brandModel", new Gson().toJson(voucherBrand)));
                }
            });

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private LayoutVoucherBinding mBinding;

            public ViewHolder(View v) {
                super(v);
                mBinding = LayoutVoucherBinding.bind(v);
            }
        }
    }

    /**
     * Each chip's tap stores its brand in the outer brandModel field, refilters the vouchers and
     * rebinds every chip so the highlight moves.
     */
    public class BrandListAdapter<T extends DiffIdentifier> extends DiffAdapter<T, RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = UiUtils.getViewBy(parent, R.layout.layout_brand_voucher);
            return new ViewHolder(view);
        }

        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ViewHolder viewHolder = (ViewHolder) holder;
            BrandModel brandModel = (BrandModel) getItem(position);
            if (brandModel != null)
                viewHolder.mBinding.txtBrandName.setText(brandModel.getName());

            viewHolder.mBinding.getRoot().setOnClickListener(view -> {
                // The local brandModel hides the outer field of the same name, so
                // VoucherActivity.this is needed to write the selection.
                VoucherActivity.this.brandModel = brandModel;
                filterVoucher();
                // A full rebind is needed because both the old and the new selected chip change
                // colour.
                notifyDataSetChanged();
            });
            // Every branch sets both the text and card colours, so a recycled view never keeps an
            // earlier highlight. Objects.equals compares the ids without failing on a null id.
            if (VoucherActivity.this.brandModel != null) {
                if (Objects.equals(brandModel.getId(), VoucherActivity.this.brandModel.getId())) {
                    viewHolder.mBinding.txtBrandName.setTextColor(Graphics.context.getColor(R.color.white));
                    viewHolder.mBinding.cvLayout.setCardBackgroundColor(Graphics.context.getResources().getColor(R.color.app_blue));

                } else {
                    viewHolder.mBinding.txtBrandName.setTextColor(Graphics.context.getColor(R.color.black));
                    viewHolder.mBinding.cvLayout.setCardBackgroundColor(Graphics.context.getResources().getColor(R.color.white));
                }
            } else {
                viewHolder.mBinding.txtBrandName.setTextColor(Graphics.context.getColor(R.color.black));
                viewHolder.mBinding.cvLayout.setCardBackgroundColor(Graphics.context.getResources().getColor(R.color.white));
            }

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private LayoutBrandVoucherBinding mBinding;

            public ViewHolder(View v) {
                super(v);
                mBinding = LayoutBrandVoucherBinding.bind(v);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
