package com.fenvevio.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;

import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.service.model.UserDetailModel;
import com.permissionx.guolindev.request.PermissionBuilder;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.fenvevio.app.ui.activity.barcode.BarcodeScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.realm.Realm;

/** Base of the app's tests: a fresh backend replacement per test, reached through the URL settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        // Retrofit answers on Android's main thread only where it sees Dalvik, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected BackendServer server;
    private HttpServer held;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        System.setProperty("fenvevio.baseUrl", server.baseUrl());
        System.setProperty("fenvevio.tickerUrl", server.tickerBaseUrl());
        // The session singleton outlives a test's application: start each test signed out.
        SessionManager.shared.setContext(RuntimeEnvironment.getApplication());
        SessionManager.shared.clearSessionData();
        // FileProvider keeps each authority's roots in a static map, which outlives a test's data dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // PermissionX ignores new requests while an earlier one (from a test that granted nothing) is open.
        Field inRequestFlow = PermissionBuilder.class.getDeclaredField("inRequestFlow");
        inRequestFlow.setAccessible(true);
        inRequestFlow.set(null, false);
        // The Realm stand-in keeps its store in memory, where a real one would start from the test's empty data dir.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(UserDetailModel.class).findAll().deleteAllFromRealm());
    }

    @After
    public void stopBackend() {
        server.stop();
        if (held != null) held.stop(0);
    }

    /** Points both URL settings at a server that answers every request with code and body once the latch opens. */
    protected CountDownLatch holdReplies(int code, String body) throws IOException {
        CountDownLatch release = new CountDownLatch(1);
        held = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        held.setExecutor(Executors.newCachedThreadPool());
        held.createContext("/", ex -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(code, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        held.start();
        String url = "http://127.0.0.1:" + held.getAddress().getPort();
        System.setProperty("fenvevio.baseUrl", url);
        System.setProperty("fenvevio.tickerUrl", url + "/");
        return release;
    }

    /** Runs the main looper for a second, so that replies already sent are handled. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Signs in through SessionManager as SignInActivity does, and waits for the stored session. */
    protected static void signIn(String email, String password) {
        boolean[] done = new boolean[1];
        SessionManager.shared.login(email, password, RuntimeEnvironment.getApplication(), (ok, message) -> {
            assertTrue(message, ok);
            done[0] = true;
        });
        waitUntil(() -> done[0]);
    }

    /** Runs the main looper while OkHttp's threads answer, until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The screen that activity started next, or null; permission requests (home asks for contacts) are passed over. */
    protected static Intent next(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** Waits for activity to start a screen and returns its intent. */
    protected static Intent awaitNext(Activity activity) {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = next(activity)) != null);
        return found[0];
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The text a TextView under root shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps the digits on a PIN screen's own keypad. */
    protected static void tapKeys(Activity screen, String digits) {
        int[] keys = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        for (char digit : digits.toCharArray()) {
            screen.findViewById(keys[digit - '0']).performClick();
        }
    }

    /** The QR image a screen shows in its ivBarcode. */
    protected static Bitmap qrBitmap(Activity screen) {
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.ivBarcode)).getDrawable()).getBitmap();
    }

    /** A browser that opens these links, as a device has. */
    protected static void installBrowserFor(String... urls) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        for (String url : urls) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
    }

    /** The scanner's camera decodes text and hands it to the scanner's callback. */
    protected static void decodeWithCamera(BarcodeScannerActivity scanner, String text) throws Exception {
        Field scannerField = BarcodeScannerActivity.class.getDeclaredField("mCodeScanner");
        scannerField.setAccessible(true);
        Field callbackField = CodeScanner.class.getDeclaredField("decodeCallback");
        callbackField.setAccessible(true);
        ((DecodeCallback) callbackField.get(scannerField.get(scanner))).onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    /** The text a QR image holds. */
    protected static String decodeQr(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** The row a list's adapter binds at that position. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Creates, starts and resumes the screen an intent names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
