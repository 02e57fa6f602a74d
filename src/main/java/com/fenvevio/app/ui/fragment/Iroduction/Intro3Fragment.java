/*
 * Shows the third introduction page in the same shape as the other two: fragment_intro3 is the
 * layout, initUi binds the view it is handed, and no data or listeners are set up.
 */
package com.fenvevio.app.ui.fragment.Iroduction;

import android.view.View;

import com.fenvevio.app.R;
import com.fenvevio.app.databinding.FragmentIntro3Binding;
import com.fenvevio.app.ui.fragment.comman.BaseFragment;

public class Intro3Fragment extends BaseFragment {

    private FragmentIntro3Binding binding;

    public Intro3Fragment() {
        // Required empty public constructor
    }

    public static Intro3Fragment newInstance() {
        Intro3Fragment fragment = new Intro3Fragment();
        return fragment;
    }

    @Override
    public void initUi(View view) {
        // bind expects a view built from fragment_intro3, because it looks up that layout's views.
        binding = FragmentIntro3Binding.bind(view);
    }

    @Override
    public void populateData(boolean hasDataChanged) {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_intro3;
    }
}
