package com.fenvevio.app.ui.controller;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvevio.app.R;

/**
 * The top bar of layout_nav_bar_with_back: a back button on the left, the title in the middle
 * (app:navTitle) and a close button on the right. The back button goes back unless a screen sets
 * its own listener.
 */
public class NavBarWithBack extends RelativeLayout {

    private ImageView backBtn;
    private ImageView rightBtn;
    private TextView txtTitle;

    public NavBarWithBack(Context context) {
        this(context, null);
    }

    public NavBarWithBack(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavBarWithBack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_nav_bar_with_back, this, true);
        backBtn = findViewById(R.id.imageBackNav);
        rightBtn = findViewById(R.id.imageMenu);
        txtTitle = findViewById(R.id.txtTitleNav);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavBar);
        txtTitle.setText(a.getString(R.styleable.NavBar_navTitle));
        a.recycle();

        if (context instanceof Activity) {
            backBtn.setOnClickListener(v -> ((Activity) context).onBackPressed());
        }
    }

    public ImageView getBackBtn() {
        return backBtn;
    }

    public ImageView getRightBtn() {
        return rightBtn;
    }

    public void setTxtTitle(String title) {
        txtTitle.setText(title);
    }
}
