/*
 * Lets a business user enter an amount and a note to request payment, then opens QRCodeActivity
 * with them. initUi shows the user's name and picture. When a currency type other than "usd" is
 * stored, it also puts a drawn "IQD" label at the start of the amount field. A TextWatcher
 * regroups the amount with thousands separators as it is typed. The Next button strips those
 * separators again before passing the amount on, so the QR payload carries an ungrouped number
 * string.
 */
package com.fenvevio.app.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivityReceiveMoneyBinding;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.ui.activity.comman.BaseActivity;

import java.text.DecimalFormat;

public class ReceiveMoneyActivity extends BaseActivity {

    private ActivityReceiveMoneyBinding binding;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        setDetails();
        SessionManager.shared.setContext(activity);
        String currencyType = Preferences.shared.getString("currency_type");
        // An empty or missing currency type, or "usd", leaves the amount field without a prefix.
        if (!Utils.isNullOrEmpty(currencyType)) {
            if (!currencyType.equals("usd")) {
                String prefix = "IQD";

                // Convert prefix to Drawable
                BitmapDrawable prefixDrawable = textToDrawable(prefix, getResources().getDimensionPixelOffset(R.dimen.end_margin));
                binding.edtAmount.setCompoundDrawablesWithIntrinsicBounds(prefixDrawable, null, null, null);
            }
        }

    }

    @Override
    protected void setListeners() {
        binding.navbar.getRightBtn().setOnClickListener(view -> onBackPressed());
        binding.btnNext.setOnClickListener(v -> {
            String am = binding.edtAmount.getText().toString();
            String note = binding.edtNote.getText().toString();
            // Undoes the watcher's grouping, so "1,234.50" is sent as "1234.50"; the note may be
            // empty, and QRCodeActivity turns a missing one into "".
            String amount = am.replaceAll(",", "");
            // Only an empty amount is rejected here; the text is not checked to be a number.
            if (Utils.isNullOrEmpty(amount)) {
                Toast.makeText(activity, "Enter Amount", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(ReceiveMoneyActivity.this, QRCodeActivity.class).putExtra("amount", amount).putExtra("note", note);
            startActivity(intent);

        });
        binding.edtAmount.addTextChangedListener(new TextWatcher() {
            // Adds grouping to the whole part and keeps a typed fraction as it is, e.g. "1234567"
            // becomes "1,234,567" and "1234.50" becomes "1,234.50".
            private DecimalFormat df = new DecimalFormat("#,###.###########");
            // Last text this watcher wrote; an event whose text equals it is either the echo of
            // that write or no change, and is skipped.
            private String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String userInput = s.toString();
                if (!userInput.isEmpty() && !userInput.equals(current)) {
                    try {
                        // Input that does not parse, such as a lone ".", is left exactly as typed.
                        // "12." stays "12.", so that a fraction can be typed after the point.
                        String plain = userInput.replaceAll(",", "");
                        double parsed = Double.parseDouble(plain);
                        int point = plain.indexOf('.');
                        String formatted = point < 0 ? df.format(parsed) : df.format(Math.floor(parsed)) + plain.substring(point);
                        if (!formatted.equals(current)) {
                            current = formatted;
                            // The listener is removed while setText runs so that writing the
                            // formatted text does not call afterTextChanged again for the same
                            // edit; it is added back right after.
                            binding.edtAmount.removeTextChangedListener(this);

                            binding.edtAmount.setText(formatted);
                            int selectionIndex = formatted.length();  // Always set cursor at end
                            binding.edtAmount.setSelection(selectionIndex);

                            binding.edtAmount.addTextChangedListener(this);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    protected View getLayoutView() {
        binding = ActivityReceiveMoneyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The name shown is the business name, while the picture's fallback letter comes from the user
     * name.
     */
    private void setDetails() {
        binding.txtUserName.setText(Utils.notNullString(SessionManager.shared.getUser().getBusiness_name()));
        Graphics.loadImageWithFirstLetter(SessionManager.shared.getUser().getImage(),
                binding.ivProfile,
                SessionManager.shared.getUser().getUserName());

    }

    /**
     * Renders text into a bitmap sized to it: width is the measured text plus paddingStart,
     * rounded to the nearest pixel, and height runs from ascent to descent. Text size is 32 scaled
     * by screen density, e.g. 64 pixels at density 2.
     */
    private BitmapDrawable textToDrawable(String text, int paddingStart) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(32 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.LEFT);

        // ascent() is negative, so its negation is the distance from the top to the baseline,
        // putting the tallest glyphs at y 0.
        float baseline = -paint.ascent(); // the baseline of the text
        int width = (int) (paint.measureText(text) + paddingStart + 0.5f); // +0.5f for rounding
        int height = (int) (baseline + paint.descent() + 0.5f);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Drawn at x 0, so all of paddingStart ends up as blank space after the text.
        canvas.drawText(text, 0, baseline, paint);
        return new BitmapDrawable(getResources(), bitmap);
    }

}
