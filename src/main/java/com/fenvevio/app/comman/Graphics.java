package com.fenvevio.app.comman;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.fenvevio.app.R;
import com.fenvevio.app.comman.interfaces.CommanCallback;

import java.util.List;
import java.util.Locale;

import eightbitlab.com.blurview.BlurView;

/**
 * Image loading, the header blur and the app's dialogs.
 */
public class Graphics {

    /**
     * The screen in front. BaseActivity sets it on create and on every resume.
     */
    public static Context context;

    /**
     * Side of the square bitmap the first letter is drawn on; image views scale it.
     */
    private static final int LETTER_IMAGE_SIZE = 200;

    public interface ActionSheetCallback {
        void onSelect(String option, int index);
    }

    /**
     * An empty url leaves the layout's image in place.
     */
    public static void loadImage(String url, ImageView imageView) {
        if (Utils.isNullOrEmpty(url)) return;
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * An empty url shows the name's first letter on a plain circle, and so does a url that fails
     * to load.
     */
    public static void loadImageWithFirstLetter(String url, ImageView imageView, String name) {
        Drawable firstLetter = getFirstLetterDrawable(imageView.getContext(), name);
        if (Utils.isNullOrEmpty(url)) {
            // Clearing first stops an earlier load on a recycled row from replacing the letter.
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(firstLetter);
            return;
        }
        Glide.with(imageView).load(url).error(firstLetter).into(imageView);
    }

    /**
     * The upper-cased first letter of the name in white on an app_blue circle. An empty name
     * gives the circle alone.
     */
    private static Drawable getFirstLetterDrawable(Context context, String name) {
        String trimmed = Utils.notNullString(name).trim();
        String letter = trimmed.isEmpty() ? "" : trimmed.substring(0, trimmed.offsetByCodePoints(0, 1)).toUpperCase(Locale.ROOT);
        float half = LETTER_IMAGE_SIZE / 2f;

        Bitmap bitmap = Bitmap.createBitmap(LETTER_IMAGE_SIZE, LETTER_IMAGE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.app_blue));
        canvas.drawCircle(half, half, half, paint);

        paint.setColor(Color.WHITE);
        paint.setTextSize(LETTER_IMAGE_SIZE * 0.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The baseline that centres the glyphs vertically.
        canvas.drawText(letter, half, half - (paint.descent() + paint.ascent()) / 2f, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Sets the blur view up over the activity's content.
     */
    public static void applyBlurEffect(Activity activity, BlurView blurView) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        blurView.setupWith(rootView);
    }

    /**
     * cancelable makes the dialog cancelable by Back or an outside tap; a cancelled dialog answers
     * nothing. The yes button answers true and the no button false.
     */
    public static void alertDialogYesNoBtnWithUIFlag(Context context, String title, String message, boolean cancelable,
                                                     String noText, String yesText, CommanCallback<Boolean> callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(noText, (dialog, which) -> callback.onReceive(false))
                .setPositiveButton(yesText, (dialog, which) -> callback.onReceive(true))
                .show();
    }

    /**
     * OK answers true and Cancel false.
     */
    public static void showAlertDialogWithOkCancel(Activity activity, String title, String message, CommanCallback<Boolean> callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onReceive(false))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onReceive(true))
                .show();
    }

    /**
     * Lists the options under the title. A tap answers the option's text and index; Cancel
     * answers nothing.
     */
    public static void showActionSheet(Activity activity, String title, List<String> options, ActionSheetCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(options.toArray(new String[0]), (dialog, which) -> callback.onSelect(options.get(which), which))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
