package com.fenvevio.app.ui.fragment.comman;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvevio.app.comman.interfaces.CommanCallback;
import com.fenvevio.app.ui.activity.comman.BaseActivity;

/**
 * Every page's base. The view is inflated from getLayoutRes(); then initUi(view), setListeners()
 * and populateData(false) run once per view.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity, set on attach.
     */
    protected Context context;

    /**
     * Starts a screen and hands its result to the callback given with that launch.
     */
    protected final ActivityLauncher activityLauncher = new ActivityLauncher(this);

    public abstract int getLayoutRes();

    public abstract void initUi(View view);

    public abstract void setListeners();

    public abstract void populateData(boolean hasDataChanged);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUi(view);
        setListeners();
        populateData(false);
    }

    /**
     * Uses the host screen's loading dialog, so a page and its screen share one.
     */
    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires. The
     * result goes to the callback of the latest launch.
     */
    public static class ActivityLauncher {

        private final ActivityResultLauncher<Intent> launcher;
        private CommanCallback<ActivityResult> callback;

        ActivityLauncher(Fragment fragment) {
            launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (callback != null) {
                    callback.onReceive(result);
                }
            });
        }

        public void launch(Intent intent, CommanCallback<ActivityResult> callback) {
            this.callback = callback;
            launcher.launch(intent);
        }
    }
}
