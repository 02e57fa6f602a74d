/*
 * Shows the first introduction page: getLayoutRes names the fragment_intro1 layout, and initUi
 * binds the view it is given to that layout's generated binding, which is kept in a field.
 * populateData and setListeners do nothing.
 */
package com.fenvevio.app.ui.fragment.Iroduction;

import android.view.View;

import com.fenvevio.app.R;
import com.fenvevio.app.databinding.FragmentIntro1Binding;
import com.fenvevio.app.ui.fragment.comman.BaseFragment;

public class Intro1Fragment extends BaseFragment {

    private FragmentIntro1Binding binding;

    /**
     * A public no-argument constructor lets the fragment be created with no arguments.
     */
    public Intro1Fragment() {
    }

    public static Intro1Fragment newInstance() {
        Intro1Fragment fragment = new Intro1Fragment();
        return fragment;
    }

    @Override
    public void initUi(View view) {
        binding = FragmentIntro1Binding.bind(view);

    }

    @Override
    public void populateData(boolean hasDataChanged) {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_intro1;
    }
}
