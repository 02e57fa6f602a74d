/*
 * Shows the second introduction page: getLayoutRes names fragment_intro2, and initUi binds the
 * view it is given to that layout's generated binding, which is stored in a field. populateData
 * and setListeners do nothing.
 */
package com.fenvevio.app.ui.fragment.Iroduction;

import android.view.View;

import com.fenvevio.app.R;
import com.fenvevio.app.databinding.FragmentIntro2Binding;
import com.fenvevio.app.ui.fragment.comman.BaseFragment;

public class Intro2Fragment extends BaseFragment {

    private FragmentIntro2Binding binding;


    /**
     * It takes no arguments and sets none, so creating the instance is the whole setup.
     */
    public static Intro2Fragment newInstance() {
        Intro2Fragment fragment = new Intro2Fragment();
        return fragment;
    }

    @Override
    public void initUi(View view) {
        binding = FragmentIntro2Binding.bind(view);

    }

    @Override
    public void populateData(boolean hasDataChanged) {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_intro2;
    }
}
