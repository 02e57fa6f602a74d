/*
 * Resolves the activity that answers the launcher intent and opens it, then advances main-looper
 * time by five seconds so the splash routes on. It follows the intent the splash started, prints
 * each visible text or hint on the landing screen, and draws its view tree into a PNG.
 */
package com.fenvevio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): starts the app as Android does, with Robolectric as its host and the
 * backend replacement running: AppDelegate, then the manifest's launcher screen; after the splash's
 * 5 seconds it prints the screen the app lands on and writes target/landing.png. Not part of `mvn test`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match, so at least one launcher activity must be declared in this
        // package.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, PackageManager.MATCH_ALL).get(0);
        Activity splash = open(launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        // Advances the looper's clock, which runs the splash's delayed routing without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity landed = open(next(splash));
        waitUntil(() -> true);
        View root = landed.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Landed on " + landed.getClass().getSimpleName() + ":" + texts);
        // The bitmap takes the decor view's laid-out size. Under the configured 360 by 640 dp at
        // xhdpi (2x), that is 720 by 1280 pixels. NATIVE graphics mode makes drawing produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/landing.png")) {
            // The quality argument of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/landing.png");
    }

    /**
     * Walks the tree depth first. Each visible TextView adds its text on its own indented line, or
     * its hint when the text is empty.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        // An invisible or gone view hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) texts.append("\n  ").append(shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
