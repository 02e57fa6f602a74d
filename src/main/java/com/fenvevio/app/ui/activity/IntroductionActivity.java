/*
 * Runs a three-page introduction in a ViewPager2 that only the Next button can move, with a row of
 * dots marking the current page. getLayoutView creates the adapter, and setListeners later reads
 * its item count to build the dots. The page-change callback keeps the highlighted dot in step
 * with the pager. On the last page the button opens the home screen if SessionManager holds a user
 * and the sign-in screen otherwise, clearing the task either way.
 */
package com.fenvevio.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvevio.app.R;
import com.fenvevio.app.databinding.ActivityIntroductionBinding;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.ui.activity.auth.SignInActivity;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;
import com.fenvevio.app.ui.fragment.Iroduction.Intro1Fragment;
import com.fenvevio.app.ui.fragment.Iroduction.Intro2Fragment;
import com.fenvevio.app.ui.fragment.Iroduction.Intro3Fragment;

public class IntroductionActivity extends BaseActivity {

    private ActivityIntroductionBinding binding;
    private CustomPagerAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {


    }

    @Override
    protected void setListeners() {
        binding.btnNext.setOnClickListener(view -> {
            checkPosition();
        });

        // Builds the dots once with the first one selected. This reads adapter, so getLayoutView
        // must have run first.
        addDotsToIndicator(adapter.getItemCount(), 0);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateSelectedDot(position);
            }
        });
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityIntroductionBinding.inflate(getLayoutInflater());
        adapter = new CustomPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        // Swiping is disabled, so checkPosition is the only way pages change, and the background
        // image stays matched to the page.
        binding.viewPager.setUserInputEnabled(false);
        return binding.getRoot();
    }


    /**
     * Adds one ImageView per page to dotIndicator, then highlights selectedIndex through
     * updateSelectedDot.
     */
    private void addDotsToIndicator(int numDots, int selectedIndex) {
        for (int i = 0; i < numDots; i++) {
            ImageView dot = new ImageView(this);
            dot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_icon));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            dot.setLayoutParams(params);
            // Each dot gets 8 px on both sides, so neighbouring dots sit 16 px apart; setPadding
            // takes raw pixels, not dp.
            dot.setPadding(8, 0, 8, 0); // Padding between dots
            binding.dotIndicator.addView(dot);
        }
        updateSelectedDot(selectedIndex);
    }

    private void updateSelectedDot(int position) {
        // Repaints every dot on each call: the one at position gets selected_dot and the rest get
        // dot_icon, so one dot is highlighted for any position in range.
        for (int i = 0; i < binding.dotIndicator.getChildCount(); i++) {
            ImageView dot = (ImageView) binding.dotIndicator.getChildAt(i);
            dot.setImageDrawable(ContextCompat.getDrawable(this, i == position ? R.drawable.selected_dot : R.drawable.dot_icon));
        }
    }

    private static class CustomPagerAdapter extends FragmentStateAdapter {

        public CustomPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // ViewPager2 asks only for positions below getItemCount, so only the three cases here
            // are reached.
            switch (position) {
                case 0:
                    return Intro1Fragment.newInstance();
                case 1:
                    return Intro2Fragment.newInstance();
                case 2:
                    return Intro3Fragment.newInstance();
                default:
                    return null;
            }
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    private void checkPosition() {
        // The checks below use the position from before the move. On page 0 a tap moves to page 1
        // and sets intro_backicon2. On page 1 it moves to page 2, sets intro_backicon3 and
        // relabels the button. On page 2 nothing moves and the intro is left.
        int currentPos = binding.viewPager.getCurrentItem();
        if (currentPos < adapter.getItemCount() - 1) {
            binding.viewPager.setCurrentItem(currentPos + 1);
        }

        if (currentPos == 0) {
            binding.image.setImageDrawable(getDrawable(R.drawable.intro_backicon2));

        } else if (currentPos == 1) {
            binding.image.setImageDrawable(getDrawable(R.drawable.intro_backicon3));
            binding.btnNext.setText("Get Started");
        } else if (currentPos == 2) {
            // Last page: go home when signed in, otherwise to sign in
            if (SessionManager.shared.getUser() != null){
                // NEW_TASK with CLEAR_TASK empties the task first, so pressing back on the next
                // screen does not return to the introduction.
                startActivity(new Intent(this, MainHomeActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }else {
                startActivity(new Intent(this, SignInActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }
    }
}
