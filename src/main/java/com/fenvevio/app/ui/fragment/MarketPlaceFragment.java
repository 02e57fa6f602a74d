/*
 * Shows a market page with a horizontal country strip, a vertical brand list and a horizontal
 * popular list, and both brand lists show the same data. populateData fetches the countries first.
 * When that succeeds, an "All" entry is put at the front, the country list is filled, and only
 * then are the brands fetched and fed to both brand adapters. The three adapters are fields shared
 * by the click handlers, which read brandListAdapter and countryAdapter data at the moment of the
 * tap. A tap opens VoucherActivity with the brands of one country as JSON, the country code, and
 * where known the brand id and country name.
 */
package com.fenvevio.app.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.DiffAdapter;
import com.fenvevio.app.comman.DiffIdentifier;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.comman.ui.UiUtils;
import com.fenvevio.app.databinding.FragmentMarketPlaceBinding;
import com.fenvevio.app.databinding.LayoutBrandBinding;
import com.fenvevio.app.databinding.LayoutCountriesBinding;
import com.fenvevio.app.databinding.LayoutPopularSalesBinding;
import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.model.BrandModel;
import com.fenvevio.app.service.model.ContainerListModel;
import com.fenvevio.app.service.model.ContainerModel;
import com.fenvevio.app.service.model.CountryModel;
import com.fenvevio.app.service.model.SettingModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.fenvevio.app.ui.activity.VoucherActivity;
import com.fenvevio.app.ui.fragment.comman.BaseFragment;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class MarketPlaceFragment extends BaseFragment {

    private FragmentMarketPlaceBinding binding;
    /**
     * Its data is the list every click handler filters, so taps in the popular list also depend on
     * what this adapter holds.
     */
    private BrandListAdapter<BrandModel> brandListAdapter = new BrandListAdapter<>();
    private PopularSalesAdapter<BrandModel> popularSalesAdapter = new PopularSalesAdapter<>();
    private CountryAdapter<CountryModel> countryAdapter = new CountryAdapter<>();


    @Override
    public void initUi(View view) {
        binding = FragmentMarketPlaceBinding.bind(view);

        // Brands scroll vertically; the countries and popular items below scroll horizontally.
        binding.rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(brandListAdapter);

        binding.rvCountryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCountryList.setAdapter(countryAdapter);

        binding.rvPopularList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPopularList.setAdapter(popularSalesAdapter);
    }

    @Override
    public void populateData(boolean hasDataChanged) {
        // Only the country request starts here; the brand request is chained from its success, so
        // a failed country call leaves both brand lists empty.
        requestGetCountry();
    }

    @Override
    public void setListeners() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_market_place;
    }


    private void requestGetBrand(String name) {
        showProgress();
        DataService.shared(requireActivity()).requestGetAllBrand(new RestCallback<ContainerListModel<BrandModel>>() {
            @Override
            public void result(ContainerListModel<BrandModel> response, String error) {
                // hideProgress runs before the isAdded check, so the indicator is hidden even when
                // the reply is then dropped.
                hideProgress();
                // A reply that arrives after the page has left is dropped.
                if (!isAdded()) {
                    return;
                }
                // Success needs both an empty or null error and a non-null response; otherwise the
                // error text is shown in a toast.
                if (Utils.isNullOrEmpty(error) && response != null) {

                    // The same response list feeds both adapters, so the brand list and the
                    // popular list always show the same brands.
                    brandListAdapter.updateData(response.data);
                    popularSalesAdapter.updateData(response.data);
                } else {
                    Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void requestGetCountry() {
        showProgress();
        DataService.shared(requireActivity()).requestGetCountry(new RestCallback<ContainerModel<SettingModel>>() {
            @Override
            public void result(ContainerModel<SettingModel> response, String error) {
                hideProgress();
                // A reply that arrives after the page has left is dropped.
                if (!isAdded()) {
                    return;
                }
                if (Utils.isNullOrEmpty(error) && response != null) {
                    // The "All" entry is put at index 0 of the list returned by getCountries, so
                    // every real country moves up by one and CountryAdapter treats position 0 as
                    // special.
                    List<CountryModel> countryList = response.data.getCountries();
                    countryList.add(0, new CountryModel("All"));
                    countryAdapter.updateData(countryList);
                    // The brands are requested only after the countries are set, so country names
                    // can be looked up when a brand is tapped. This shows the progress indicator a
                    // second time.
                    requestGetBrand(null);
                } else {
                    Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Lists every brand, and a tap opens the vouchers for the brands of the tapped brand's
     * country.
     */
    public class BrandListAdapter<T extends DiffIdentifier> extends DiffAdapter<T, RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = UiUtils.getViewBy(parent, R.layout.layout_brand);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder h = (ViewHolder) holder;
            // The generic item is cast to BrandModel, so this adapter only works with BrandModel
            // data.
            BrandModel model = (BrandModel) getItem(position);
            if (model != null) {
                h.mBinding.txtName.setText(model.getName());
                Graphics.loadImageWithFirstLetter(model.getImage(), h.mBinding.ivImage, model.getName());
            }
            // A new listener is set on each bind and replaces the one left on a reused holder. It
            // keeps the brands whose country code equals the tapped brand's code: with codes US,
            // US and IN, tapping a US brand sends the two US brands.
            h.mBinding.cvLayout.setOnClickListener(v -> {
                List<BrandModel> filteredData = brandListAdapter.getData().stream()
                        .filter(brand -> brand.getCountryCode().equals(model.getCountryCode()))
                        .collect(Collectors.toList());

                // The filtered list is turned into a JSON string so that it can travel as a single
                // String extra.
                String filteredJson = new Gson().toJson(filteredData);

                Intent intent = new Intent(context, VoucherActivity.class);
                intent.putExtra("brandList", filteredJson);
                intent.putExtra("countryCode", model.getCountryCode());
                intent.putExtra("brandId", model.getId());
                // countryName is added only when a country with a matching non-null code is found;
                // if not, the extra is left out.
                if (!countryAdapter.getData().isEmpty())
                    countryAdapter.getData().stream()
                            .filter(countryModel -> {
                                // Entries without a code are skipped, so they can never match the
                                // brand's code.
                                if (countryModel.getCode() != null)
                                    return Objects.equals(countryModel.getCode(), model.getCountryCode());
                                else return false;
                            })
                            .findFirst()
                            .ifPresent(countryModel -> {
                                intent.putExtra("countryName", countryModel.getName());
                            });
                startActivity(intent);
            });
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private LayoutBrandBinding mBinding;

            public ViewHolder(View view) {
                super(view);
                mBinding = LayoutBrandBinding.bind(view);
            }
        }
    }

    /**
     * Shows the same brands as cards in the horizontal popular strip, and a tap builds the same
     * intent as a tap in BrandListAdapter.
     */
    public class PopularSalesAdapter<T extends DiffIdentifier> extends DiffAdapter<T, RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = UiUtils.getViewBy(parent, R.layout.layout_popular_sales);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder h = (ViewHolder) holder;
            BrandModel model = (BrandModel) getItem(position);
            if (model != null) {
                h.mBinding.txtName.setText(model.getName());
                Graphics.loadImageWithFirstLetter(model.getImage(), h.mBinding.ivImage, model.getName());
            }

            h.mBinding.linearLayout.setOnClickListener(v -> {
                // The filter reads brandListAdapter's data, not this adapter's own list, so both
                // lists build the extras from the same source.
                List<BrandModel> filteredData = brandListAdapter.getData().stream()
                        .filter(brand -> brand.getCountryCode().equals(model.getCountryCode()))
                        .collect(Collectors.toList());

                String filteredJson = new Gson().toJson(filteredData);

                Intent intent = new Intent(context, VoucherActivity.class);
                intent.putExtra("brandList", filteredJson);
                intent.putExtra("countryCode", model.getCountryCode());
                intent.putExtra("brandId", model.getId());
                // There is no isEmpty guard here; an empty country list simply finds no match, and
                // countryName is then not set.
                countryAdapter.getData().stream()
                        .filter(countryModel -> {
                            if (countryModel.getCode() != null)
                                return Objects.equals(countryModel.getCode(), model.getCountryCode());
                            else return false;
                        })
                        .findFirst()
                        .ifPresent(countryModel -> {
                            intent.putExtra("countryName", countryModel.getName());
                        });
                startActivity(intent);
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private LayoutPopularSalesBinding mBinding;

            public ViewHolder(View view) {
                super(view);
                mBinding = LayoutPopularSalesBinding.bind(view);
            }
        }
    }

    /**
     * Shows the country strip; a tap on any entry past the first opens the vouchers for that
     * country's brands.
     */
    public class CountryAdapter<T extends DiffIdentifier> extends DiffAdapter<T, RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = UiUtils.getViewBy(parent, R.layout.layout_countries);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder h = (ViewHolder) holder;
            CountryModel model = (CountryModel) getItem(position);
            if (model != null) {
                h.mBinding.txtCountryName.setText(model.getName());
            }

            // The first entry is "All" and does not open a country
            h.mBinding.getRoot().setOnClickListener(v -> {
                // The position is read when the tap happens, so it is current after list changes.
                // The check "> 0" also ignores a holder that has no position (-1).
                if (holder.getBindingAdapterPosition() > 0) {
                    List<BrandModel> filteredData = brandListAdapter.getData().stream()
                            .filter(brand -> brand.getCountryCode().equals(model.getCode()))
                            .collect(Collectors.toList());

                    String filteredJson = new Gson().toJson(filteredData);

                    Intent intent = new Intent(context, VoucherActivity.class);
                    intent.putExtra("brandList", filteredJson);
                    intent.putExtra("countryCode", model.getCode());
                    intent.putExtra("countryName", model.getName());
                    startActivity(intent);
                }
            });
            // The position is read at bind time: the first entry gets white text on an app_blue
            // card. Both branches set the colours, so a reused holder never keeps the highlight.
            if (holder.getBindingAdapterPosition() == 0) {
                h.mBinding.txtCountryName.setTextColor(context.getColor(R.color.white));
                h.mBinding.cvLayout.setCardBackgroundColor(context.getResources().getColor(R.color.app_blue));
            } else {
                h.mBinding.txtCountryName.setTextColor(context.getColor(R.color.black));
                h.mBinding.cvLayout.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }

        /**
         * Keeps the binding of the country row, so binds reach its views without looking them up
         * again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private LayoutCountriesBinding mBinding;

            public ViewHolder(View view) {
                super(view);
                mBinding = LayoutCountriesBinding.bind(view);
            }
        }
    }
}
