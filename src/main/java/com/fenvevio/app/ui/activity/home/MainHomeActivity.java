/*
 * Hosts the home screen, where a bottom tab bar drives a two-page ViewPager2 holding the dashboard
 * and marketplace fragments, and a floating button opens the barcode scanner. getLayoutView
 * inflates the binding and attaches the pager adapter, so it must run before initUi and
 * setListeners, which both read binding. initUi builds the tabs, calls
 * ContactManager.shared.requestContact, and fetches the Firebase messaging token, which
 * requestUpdateToken then sends through DataService. Tab ids, not tab positions, choose the pager
 * page and the icon, because an empty middle tab sits between the two real ones.
 */
package com.fenvevio.app.ui.activity.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.AppConstants;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivityMainHomeBinding;
import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.manager.ContactManager;
import com.fenvevio.app.service.model.CommanMsgModel;
import com.fenvevio.app.service.model.ContainerModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.fenvevio.app.ui.activity.barcode.BarcodeScannerActivity;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.fenvevio.app.ui.fragment.DashboardFragment;
import com.fenvevio.app.ui.fragment.MarketPlaceFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

public class MainHomeActivity extends BaseActivity {

    private ActivityMainHomeBinding binding;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        setupBottomTab();

        ContactManager.shared.requestContact(activity);

        // Token retrieval is asynchronous. A failed task is dropped silently, and only a
        // successful result sends the token to the server, always with the device type "android".
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                return;
            }

            String deviceToken = task.getResult();
            requestUpdateToken(deviceToken, "android");
        });
    }

    @Override
    protected void setListeners() {
        binding.fab.setOnClickListener(view -> {
            Intent intent = new Intent(this, BarcodeScannerActivity.class);
            startActivity(intent);
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab id 2 is the empty placeholder tab under the floating button
                if (tab.getId() != 2) {
                    // The id doubles as the page index: the Dashboard tab has id 0 and page 0, and
                    // Market Place has id 1 and page 1, even though it sits at tab position 2.
                    // Passing false switches pages without the slide animation.
                    tab.setIcon(getTabBarIconForId(AppConstants.TabOption.valueOf(tab.getId()), true));
                    binding.viewPager.setCurrentItem(tab.getId(), false);
                }

                // Child 0 of the tab view is cast to LinearLayout params, and the bottom margin of
                // 10 is in pixels. It is set again on each select and unselect so every tab keeps
                // the spacing given in setupBottomTab.
                LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) tab.view.getChildAt(0).getLayoutParams();
                int margin = 10;
                paramsTitle.bottomMargin = margin;
                tab.view.getChildAt(0).setLayoutParams(paramsTitle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getId() != 2) {
                    tab.setIcon(getTabBarIconForId(AppConstants.TabOption.valueOf(tab.getId()), false));
                }

                LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) tab.view.getChildAt(0).getLayoutParams();
                int margin = 10;
                paramsTitle.bottomMargin = margin;
                tab.view.getChildAt(0).setLayoutParams(paramsTitle);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityMainHomeBinding.inflate(getLayoutInflater());
        binding.viewPager.setAdapter(new ViewPagerAdapter(this));
        // Swiping is off, so pages change only through tab selection, which is the only place the
        // tab icons are updated to match.
        binding.viewPager.setUserInputEnabled(false);
        return binding.getRoot();
    }

    private static class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @Override
        public Fragment createFragment(int position) {
            // Positions 0 and 1 map to Dashboard and MarketPlace through TabOption, and any other
            // option falls back to a new DashboardFragment.
            AppConstants.TabOption option = AppConstants.TabOption.valueOf(position);
            switch (option) {
                case Dashboard:
                    return new DashboardFragment();
                case MarketPlace:
                    return new MarketPlaceFragment();
                default:
                    return new DashboardFragment();
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    private void requestUpdateToken(String deviceToken, String deviceType) {
        Log.d("FadeMove", "requestUpdateToken: " + deviceToken);
        // The progress indicator is shown before the request and is hidden first thing in the
        // callback, whether the call succeeded or failed.
        showProgress();
        DataService.shared(activity).requestUpdateToken(deviceToken, deviceType, new RestCallback<ContainerModel<CommanMsgModel>>() {
            @Override
            public void result(ContainerModel<CommanMsgModel> commanMsgModel, String error) {
                hideProgress();
                // A non-empty error or a null body counts as failure, and the error text is shown
                // as received. Success shows nothing.
                if (!Utils.isNullOrEmpty(error) || commanMsgModel == null) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    Log.d("FadeMove", "requestUpdateToken: " + error);
                }
            }
        });
    }

    private void setupBottomTab() {
        // Tabs are added in display order Dashboard, placeholder, Market Place, with ids 0, 2 and
        // 1. Dashboard starts with its selected icon to match pager page 0, which is shown first.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Dashboard").setIcon(getTabBarIconForId(AppConstants.TabOption.Dashboard, true)).setId(0));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setId(2));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Market Place").setIcon(getTabBarIconForId(AppConstants.TabOption.MarketPlace, false)).setId(1));

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) binding.tabLayout.getTabAt(i).view.getChildAt(0).getLayoutParams();
            int margin = 10;
            paramsTitle.bottomMargin = margin;
            binding.tabLayout.getTabAt(i).view.getChildAt(0).setLayoutParams(paramsTitle);
        }
    }

    private int getTabBarIconForId(AppConstants.TabOption tabOption, boolean isSelected) {
        // Dashboard and MarketPlace each have a selected and an unselected drawable, and any other
        // option reuses the dashboard pair.
        switch (tabOption) {
            case Dashboard:
                return isSelected ? R.drawable.dashboard_selected_icon : R.drawable.dashborad_unselected_icon;

            case MarketPlace:
                return isSelected ? R.drawable.more_selected_icon : R.drawable.more_unselected_icon;

            default:
                return isSelected ? R.drawable.dashboard_selected_icon : R.drawable.dashborad_unselected_icon;
        }
    }
}
