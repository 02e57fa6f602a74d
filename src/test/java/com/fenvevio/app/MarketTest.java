/*
 * Tests the Market Place tab, the voucher screens and buying a voucher. market() signs in, opens
 * home, selects the market tab and waits until three countries and four brands are listed; it
 * stores home in the field that later clicks read their started intents from. The item and count
 * helpers work on either a fragment's view or an activity's decor view. The buy test decodes the
 * voucher QR from the rendered bitmap and reads the JSON inside it, and a separate test destroys
 * home while the market's replies are held.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.ui.activity.BuyVoucherActivity;
import com.fenvevio.app.ui.activity.VoucherActivity;
import com.fenvevio.app.ui.activity.VoucherQRCodeActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;
import com.fenvevio.app.ui.fragment.MarketPlaceFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.CountDownLatch;

/** The Market Place tab, the voucher grid, buying a voucher and its QR code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketTest extends AppTest {

    /**
     * Set by market(); tests call next(home) on it to see what the market page started.
     */
    private MainHomeActivity home;

    /** Signs in, opens home and its Market Place tab, and returns the page once countries and brands show. */
    private View market() {
        signIn("shop@fenvevio.test", "Shop#2024");
        home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(2).select();
        waitUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MarketPlaceFragment));
        View page = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MarketPlaceFragment).findFirst().get().requireView();
        // The country list holds an All entry plus two countries, hence three; the iqd_to_usd rate
        // must also be stored, since the buy screen's dollar total depends on it.
        waitUntil(() -> count(page, R.id.rvCountryList) == 3 && count(page, R.id.rvList) == 4
                && !Preferences.shared.getString("iqd_to_usd").isEmpty());
        return page;
    }

    private static int count(View root, int list) {
        return ((RecyclerView) root.findViewById(list)).getAdapter().getItemCount();
    }

    private static int count(Activity activity, int list) {
        return count(activity.getWindow().getDecorView(), list);
    }

    /**
     * Scrolls first and idles the main looper so the row is laid out and bound; otherwise
     * findViewHolderForAdapterPosition returns null for an off-screen position.
     */
    private static View item(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View item(Activity activity, int list, int position) {
        return item(activity.getWindow().getDecorView(), list, position);
    }

    @Test
    public void marketListsCountriesAndBrandsAndOpensVouchers() {
        View page = market();
        assertEquals("All", ((TextView) item(page, R.id.rvCountryList, 0).findViewById(R.id.txtCountryName)).getText());
        assertEquals("Iraq", ((TextView) item(page, R.id.rvCountryList, 1).findViewById(R.id.txtCountryName)).getText());
        assertEquals(4, count(page, R.id.rvPopularList));

        // A popular brand passes its brand id and its country's code and name, plus that country's
        // whole brand list as a JSON array of two.
        item(page, R.id.rvPopularList, 1).findViewById(R.id.linearLayout).performClick();
        Intent korek = next(home);
        assertEquals("2", korek.getStringExtra("brandId"));
        assertEquals("IQ", korek.getStringExtra("countryCode"));
        assertEquals("Iraq", korek.getStringExtra("countryName"));
        assertEquals(2, JsonParser.parseString(korek.getStringExtra("brandList")).getAsJsonArray().size());
        assertTrue(korek.getStringExtra("brandList").contains("Asiacell"));
        VoucherActivity vouchers = open(korek);
        assertEquals("Iraq's vouchers", text(vouchers, R.id.txtTitleNav));
        waitUntil(() -> count(vouchers, R.id.rvList) == 1);

        item(page, R.id.rvList, 3).findViewById(R.id.cvLayout).performClick();
        Intent du = next(home);
        assertEquals("4", du.getStringExtra("brandId"));
        assertEquals("United Arab Emirates", du.getStringExtra("countryName"));

        // The All entry starts nothing, while a country entry starts the voucher screen with its
        // code and brand list but no brandId.
        item(page, R.id.rvCountryList, 0).performClick();
        assertNull(next(home));
        item(page, R.id.rvCountryList, 2).performClick();
        Intent uae = next(home);
        assertEquals("AE", uae.getStringExtra("countryCode"));
        assertNull(uae.getStringExtra("brandId"));
        assertTrue(uae.getStringExtra("brandList").contains("Etisalat"));
    }

    @Test
    public void leavingTheMarketBeforeItsCountriesArriveDropsThem() throws Exception {
        signIn("shop@fenvevio.test", "Shop#2024");
        ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).setup();
        // Held from here on, so the market's requests made after the tab is selected are still
        // unanswered when home is destroyed.
        CountDownLatch release = holdReplies(200, "{\"status\":0,\"message\":\"Try later\"}");
        ((TabLayout) controller.get().findViewById(R.id.tabLayout)).getTabAt(2).select();
        waitUntil(() -> controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MarketPlaceFragment));
        controller.pause().stop().destroy();
        release.countDown();
        settle();
    }

    @Test
    public void vouchersFilterByBrandAndBuyShowsAmountsAndQr() throws Exception {
        View page = market();
        item(page, R.id.rvCountryList, 1).performClick();
        VoucherActivity vouchers = open(next(home));
        waitUntil(() -> count(vouchers, R.id.rvList) == 3);
        // Brand 2 narrows the three vouchers to one, and brand 0 brings all three back.
        item(vouchers, R.id.rvBrandList, 2).performClick();
        assertEquals(1, count(vouchers, R.id.rvList));
        item(vouchers, R.id.rvBrandList, 0).performClick();
        assertEquals(3, count(vouchers, R.id.rvList));

        item(vouchers, R.id.rvList, 1).findViewById(R.id.cvLayout).performClick();
        BuyVoucherActivity buy = open(next(vouchers));
        // Worked numbers: a 25,000 IQD card sells for 23,500, a discount of 25,000 - 23,500 =
        // 1,500; the dollar total matches 23,500 / 1310 (the stored iqd_to_usd) = 17.938…, shown
        // as 17.94.
        assertEquals("25,000.00 IQD", text(buy, R.id.txtCardAmount));
        assertEquals("23,500.00 IQD", text(buy, R.id.txtBIDZPrice));
        assertEquals("- 1,500.00 IQD", text(buy, R.id.txtBIDZDiscount));
        assertEquals("$ 17.94", text(buy, R.id.txtTotal));

        buy.findViewById(R.id.btnBuy).performClick();
        VoucherQRCodeActivity qr = open(next(buy));
        Bitmap bitmap = qrBitmap(qr);
        String payload = decodeQr(bitmap);
        assertTrue(payload, payload.startsWith("data:"));
        // The payload after the five-character prefix is JSON whose voucher and brand fields are
        // themselves JSON strings, so each is parsed a second time.
        JsonObject json = JsonParser.parseString(payload.substring(5)).getAsJsonObject();
        assertEquals("Baghdad Electronics", json.get("business_name").getAsString());
        assertEquals(1, json.get("userId").getAsInt());
        assertEquals(2, JsonParser.parseString(json.get("voucher").getAsString()).getAsJsonObject().get("id").getAsInt());
        JsonObject brand = JsonParser.parseString(json.get("brand").getAsString()).getAsJsonObject();
        assertEquals("Asiacell", brand.get("name").getAsString());
        assertEquals("*133*{code}#", brand.get("dial_code").getAsString());

        qr.findViewById(R.id.btnShareQR).performClick();
        // The share click starts a chooser; its EXTRA_INTENT is the send intent, whose image
        // stream comes from the app's file provider.
        Intent send = next(qr).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertEquals("com.fenvevio.app.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        item(page, R.id.rvCountryList, 2).performClick();
        VoucherActivity uae = open(next(home));
        waitUntil(() -> count(uae, R.id.rvList) == 2);
        item(uae, R.id.rvList, 0).findViewById(R.id.cvLayout).performClick();
        BuyVoucherActivity usd = open(next(uae));
        // A dollar voucher: 10.00 - 9.50 = 0.50 off, and the total equals the price since no
        // currency conversion is needed.
        assertEquals("$ 10.00", text(usd, R.id.txtCardAmount));
        assertEquals("$ 9.50", text(usd, R.id.txtBIDZPrice));
        assertEquals("- $0.50", text(usd, R.id.txtBIDZDiscount));
        assertEquals("$ 9.50", text(usd, R.id.txtTotal));
    }
}
