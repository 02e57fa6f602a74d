/*
 * Checks the home dashboard for the seeded shop account: the header, four transactions, the coin
 * rate and stored settings, a pull to refresh in another currency, and tab switching. It also
 * checks the send and top-up buttons across a restart, replies held until home is destroyed, an
 * expired session, and contact sync into the select-user list. Each test signs in first, then
 * opens MainHomeActivity through home(), or through a Robolectric controller where it drives the
 * lifecycle. Preferences.shared is state the tests read and write next to the screens, and the
 * nested Contacts provider serves the phone book that the sync reads.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.service.Repository.ContactRepository;
import com.fenvevio.app.service.model.UserDetailModel;
import com.fenvevio.app.ui.activity.SelectUserActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class HomeTest extends AppTest {

    /**
     * Opens home with an explicit intent through the inherited open, for tests that need the
     * screen but not its controller.
     */
    private static MainHomeActivity home() {
        return open(new Intent(RuntimeEnvironment.getApplication(), MainHomeActivity.class));
    }

    /**
     * Checks both the formatted amount and its color; the color resource is resolved through the
     * row's context so it compares as the same int that getCurrentTextColor returns.
     */
    private static void assertAmount(View row, String amount, int color) {
        TextView text = row.findViewById(R.id.txtAmount);
        assertEquals(amount, text.getText().toString());
        assertEquals(ContextCompat.getColor(row.getContext(), color), text.getCurrentTextColor());
    }

    @Test
    public void dashboardShowsAccountTransactionsRateAndSwitchesTabs() throws Exception {
        signIn("shop@fenvevio.test", "Shop#2024");
        MainHomeActivity home = home();
        RecyclerView list = home.findViewById(R.id.rvTransactionList);
        TextView coins = home.findViewById(R.id.txtCoins);
        // The asserts below read the list, the rate and the stored preferences, so the test goes
        // on only once four rows, a non-empty rate and a terms URL are all in.
        waitUntil(() -> list.getAdapter().getItemCount() == 4 && coins.length() > 0
                && !Preferences.shared.getString("termAndConditions").isEmpty());

        assertEquals("Baghdad Electronics", text(home.getWindow().getDecorView(), R.id.txtUserName));
        assertEquals("0x9f3c7a21d4e8b6f05a1c2d3e4f5a6b7c8d9e0f12", text(home.getWindow().getDecorView(), R.id.txtBidzWalletAddress));
        assertEquals("$ 1,250.00", text(home.getWindow().getDecorView(), R.id.txtBalance));
        assertEquals("1 BIDZ Coin = $ 0.00418", coins.getText().toString());
        // These values are not on screen but stored in Preferences while home loads; other tests
        // read the same keys, such as iqd_to_usd and termAndConditions.
        assertEquals("1", Preferences.shared.getString("Fee"));
        assertEquals("1310", Preferences.shared.getString("iqd_to_usd"));
        assertEquals("https://fenvevio.example/privacy", Preferences.shared.getString("privacyPolicy"));
        assertEquals("https://fenvevio.example/terms", Preferences.shared.getString("termAndConditions"));

        // Newest first: sent to a user, a voucher bought, sent to a business, received from a user.
        View sent = row(list, 0);
        assertEquals("Sara Ahmed", text(sent, R.id.txtName));
        assertAmount(sent, "- $ 12.50", R.color.red);
        View voucher = row(list, 1);
        assertEquals("Asiacell", text(voucher, R.id.txtName));
        assertAmount(voucher, "- IQD 9,500.00", R.color.red);
        View business = row(list, 2);
        assertEquals("Karwan Bakery", text(business, R.id.txtName));
        assertEquals(View.VISIBLE, business.findViewById(R.id.imgVerify).getVisibility());
        assertAmount(business, "- $ 40.00", R.color.red);
        View received = row(list, 3);
        assertEquals("Ali Kareem", text(received, R.id.txtName));
        // The received row is the only one with a plus sign and green; every outgoing kind above
        // is minus and red.
        assertAmount(received, "+ $ 25.00", R.color.green);

        // The currency chosen in the profile (stored as ProfileActivity does) shows after a pull to refresh.
        Preferences.shared.setString("currency_type", "iqd");
        Preferences.shared.setString("isCurrencyChanged", "true");
        SwipeRefreshLayout pull = home.findViewById(R.id.pullToRefresh);
        // SwipeRefreshLayout keeps its listener in the private field mListener with no public
        // getter, so the test reads it by reflection and calls onRefresh as a pull gesture would;
        // a library that renames the field fails here with NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        TextView balance = home.findViewById(R.id.txtBalance);
        // The same balance, 1,250.00 in dollars above, now reads 850,000.00 in IQD.
        waitUntil(() -> balance.getText().toString().equals("IQD 850,000.00"));

        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Tab 2 selects pager page 1 while tab 0 selects page 0, so tab and page indices do not
        // map one to one.
        tabs.getTabAt(2).select();
        assertEquals(1, ((ViewPager2) home.findViewById(R.id.viewPager)).getCurrentItem());
        tabs.getTabAt(0).select();
        assertEquals(0, ((ViewPager2) home.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void sendAndTopUpAnswerAgainAfterReturningToTheDashboard() {
        signIn("shop@fenvevio.test", "Shop#2024");
        // A controller is kept, not home(), so the loop can take this same instance through stop
        // and restart.
        ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).setup();
        MainHomeActivity home = controller.get();
        installBrowserFor("https://exchange.example");
        // The second visit shows that both click handlers still start their activities after
        // pause, stop, restart, start and resume.
        for (int visit = 0; visit < 2; visit++) {
            home.findViewById(R.id.imgSendMoney).performClick();
            assertEquals(SelectUserActivity.class.getName(), next(home).getComponent().getClassName());
            home.findViewById(R.id.ivTopUpPayment).performClick();
            assertEquals("https://exchange.example", next(home).getDataString());
            controller.pause().stop().restart().start().resume();
        }
    }

    @Test
    public void leavingHomeBeforeItsRepliesArriveDropsThem() throws Exception {
        signIn("shop@fenvevio.test", "Shop#2024");
        CountDownLatch release = holdReplies(200, "{\"status\":0,\"message\":\"Try later\",\"data\":{\"BIDZ_USDT\":{\"lastPrice\":\"1\"}}}");
        Robolectric.buildActivity(MainHomeActivity.class).setup().pause().stop().destroy();
        // The latch is released only after destroy, so the held replies reach a destroyed
        // activity; the test has no asserts of its own and fails only if handling them throws.
        release.countDown();
        settle();
    }

    @Test
    public void expiredSessionShowsServerMessage() {
        signIn("shop@fenvevio.test", "Shop#2024");
        // Replacing the token after sign-in makes home's requests draw the session-expired reply,
        // whose server message must show as a toast.
        Preferences.shared.setString("token", "expired");
        home();
        waitUntil(() -> "Your session has expired, please sign in again".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A phone book with one contact, whose number belongs to the seeded user Ali Kareem. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Every query gets the same answer whatever its projection, selection or sort: the phone
         * URI gets one number row, any other URI the single contact row, so the book always holds
         * one contact.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                phones.addRow(new Object[]{"+964 770 987 6543"});
                return phones;
            }
            MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            contacts.addRow(new Object[]{"7", "Ali Shop", 1});
            return contacts;
        }

        /**
         * The remaining provider methods are inert; nothing in these tests writes to the phone
         * book.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactsSyncAndListInSelectUser() throws Exception {
        // Registering under ContactsContract.AUTHORITY routes the app's contacts queries to
        // Contacts, and the permission is granted before home is created.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        signIn("shop@fenvevio.test", "Shop#2024");
        MainHomeActivity home = home();
        waitUntil(() -> !ContactRepository.shared(null).getSyncedContacts().isEmpty());
        List<UserDetailModel> synced = ContactRepository.shared(null).getSyncedContacts();
        assertEquals(1, synced.size());
        // Id 3 is the seeded user whose number matched, not the contact's id 7.
        assertEquals(3, (int) synced.get(0).getId());
        assertTrue(synced.get(0).isSynced());

        home.findViewById(R.id.imgSendMoney).performClick();
        RecyclerView users = open(next(home)).findViewById(R.id.rvSearchUser);
        assertEquals(1, users.getAdapter().getItemCount());
        // The phone book's display name differs from this one, so the row shows the matched user's
        // name.
        assertEquals("Ali Kareem", text(row(users, 0), R.id.txtUserName));
    }
}
