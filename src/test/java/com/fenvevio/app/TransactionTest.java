/*
 * Tests the dashboard's recent transactions, the history screen and the detail screen.
 * openDashboard signs in as the shop and waits for its four recent entries. openRow taps a row's
 * card and opens the detail intent it starts, after checking that the intent targets the detail
 * screen. The history tests cover server-side search, paging on scroll, and the toast for an error
 * reply. The detail test checks how user, business and voucher entries are laid out, and what
 * dialling and copying a voucher code do.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.model.ContainerModel;
import com.fenvevio.app.service.model.SendCoinsModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;
import com.fenvevio.app.ui.activity.transaction.TransactionDetailActivity;
import com.fenvevio.app.ui.activity.transaction.TransactionHistoryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TransactionTest extends AppTest {

    /**
     * Set by openDashboard; tests that open rows from the dashboard must call it first.
     */
    private MainHomeActivity home;
    private RecyclerView recent;

    private void openDashboard() {
        signIn("shop@fenvevio.test", "Shop#2024");
        home = open(new Intent(RuntimeEnvironment.getApplication(), MainHomeActivity.class));
        recent = home.findViewById(R.id.rvTransactionList);
        // The list fills after the server replies; four is the number of entries the shop account
        // holds here.
        waitUntil(() -> recent.getAdapter().getItemCount() == 4);
    }

    /** Taps a row of list, shown by activity, and opens the detail screen it starts. */
    private static Activity openRow(Activity activity, RecyclerView list, int position) {
        row(list, position).findViewById(R.id.cvTransaction).performClick();
        Intent intent = next(activity);
        assertEquals(TransactionDetailActivity.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    @Test
    public void historyListsSearchesOnServerAndOpensDetail() {
        openDashboard();
        home.findViewById(R.id.txtViewAll).performClick();
        Activity history = open(next(home));
        RecyclerView list = history.findViewById(R.id.rvTransactionList);
        // History loads the same four entries before any search.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);

        ((EditText) history.findViewById(R.id.edt_search)).setText("Sara");
        // Typing in the search box asks the server again, which narrows the list to the one
        // matching entry.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Sara Ahmed", text(row(list, 0), R.id.txtName));
        Activity detail = openRow(history, list, 0);
        assertEquals("sent to Sara Ahmed", text(detail.getWindow().getDecorView(), R.id.txtName));
    }

    @Test
    public void historyAppendsTheNextPageAtTheEnd() {
        signIn("shop@fenvevio.test", "Shop#2024");
        int[] sent = new int[1];
        // Seven extra payments plus the four existing entries make eleven, one more than the first
        // history page shows.
        for (int i = 0; i < 7; i++) {
            DataService.shared(RuntimeEnvironment.getApplication()).requestSendCoins("3", "1", "", "123456", "user", "Payment", "0",
                    new RestCallback<ContainerModel<SendCoinsModel>>() {
                        @Override
                        public void result(ContainerModel<SendCoinsModel> body, String message) {
                            // Counted in the callback whatever the reply, so the wait below only
                            // knows that all seven replies came back.
                            sent[0]++;
                        }
                    });
        }
        waitUntil(() -> sent[0] == 7);
        Activity history = open(new Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.rvTransactionList);
        // Ten of the eleven entries arrive on the first page.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling far past the end asks for the next page, which appends the remaining entry.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // The appended row sits at index 10, after the first page's ten.
        assertEquals("Ali Kareem", text(row(list, 10), R.id.txtName));

        // A search typed after the scroll asks again from the first page.
        ((EditText) history.findViewById(R.id.edt_search)).setText("Sara");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void historyShowsTheStatusCodeForAnErrorPage() throws Exception {
        signIn("shop@fenvevio.test", "Shop#2024");
        // Sets up a 502 reply whose body is HTML rather than JSON before the history screen opens.
        holdReplies(502, "<html><body>Bad Gateway</body></html>").countDown();
        open(new Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity.class));
        // The toast is the failure string with the status code appended, so here it ends in 502.
        waitUntil(() -> (string(R.string.service_message_code_failed) + 502).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailShowsUserBusinessAndVoucherVariants() {
        openDashboard();
        // Row 0 is a payment to a user. It shows a minus-signed amount, and the local-currency
        // line and dial button are gone.
        View user = openRow(home, recent, 0).getWindow().getDecorView();
        assertEquals("Sent to", text(user, R.id.txtStatus));
        assertEquals("- $12.50", text(user, R.id.txtAmount));
        assertEquals(View.GONE, user.findViewById(R.id.lineariqd).getVisibility());
        assertEquals(View.GONE, user.findViewById(R.id.btnDial).getVisibility());

        // Row 2 is a business, shown with its name and a visible verified badge.
        View business = openRow(home, recent, 2).getWindow().getDecorView();
        assertEquals("Karwan Bakery", text(business, R.id.txtUserName));
        assertEquals(View.VISIBLE, business.findViewById(R.id.imgVerify).getVisibility());
        assertEquals("- $40.00", text(business, R.id.txtAmount));

        // Row 1 is a voucher, whose detail swaps the user layout for the voucher layout with brand
        // and code.
        Activity voucher = openRow(home, recent, 1);
        View screen = voucher.getWindow().getDecorView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutVoucherTransactionDetail).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutUserTransactionDetail).getVisibility());
        assertEquals("Asiacell", text(screen, R.id.txtBrand));
        assertEquals("41736290518473", text(screen, R.id.txtCode));

        screen.findViewById(R.id.btnDial).performClick();
        Intent dial = next(voucher);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        // The dial string wraps the code as *133*code#. ACTION_DIAL only opens the dialer with it
        // and places no call.
        assertEquals("*133*41736290518473#", dial.getData().getSchemeSpecificPart());

        screen.findViewById(R.id.imgCopyText).performClick();
        ClipboardManager clipboard = (ClipboardManager) voucher.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy icon puts the bare code on the clipboard.
        assertEquals("41736290518473", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
