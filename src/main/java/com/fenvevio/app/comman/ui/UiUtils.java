package com.fenvevio.app.comman.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class UiUtils {

    /**
     * Inflates a row for an adapter with the parent's layout parameters, not yet attached to it.
     */
    public static View getViewBy(ViewGroup parent, @LayoutRes int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }
}
