/*
 * Exercises paying another user from the shop account. The test signs in, waits for the dashboard
 * to load, taps send, picks a recipient, enters an amount and note, and confirms the fee dialog.
 * It then enters a PIN on the PIN screen, whose result intent opens the success or failure screen.
 * The two helpers split this path at the amount screen, so each test chooses its own recipient and
 * PIN. Balances and the statement are read back from the test server to check what the payment
 * changed.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.ui.activity.CreatePinActivity;
import com.fenvevio.app.ui.activity.SelectUserActivity;
import com.fenvevio.app.ui.activity.SendAmountActivity;
import com.fenvevio.app.ui.activity.SuccessFailActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

public class SendMoneyTest extends AppTest {
    /**
     * Sender account whose balance and statement are checked after each payment.
     */
    private static final String SHOP = "shop@fenvevio.test";

    /** Signs in as the shop, opens the dashboard and taps send once its transactions are in. */
    private SelectUserActivity openSelectUser() {
        signIn(SHOP, "Shop#2024");
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // Waits for both a non-empty stored fee and a filled transaction list before tapping send,
        // so the flow starts from a loaded dashboard.
        waitUntil(() -> !Preferences.shared.getString("Fee").isEmpty() && home.findViewById(R.id.rvTransactionList) != null
                && ((RecyclerView) home.findViewById(R.id.rvTransactionList)).getAdapter().getItemCount() > 0);
        home.findViewById(R.id.imgSendMoney).performClick();
        return open(next(home));
    }

    /** Confirms the open dialog and enters the PIN; returns the result screen's intent. */
    private Intent confirm(SendAmountActivity send, String pin) {
        // Expects the amount screen to have just shown its confirmation dialog. The PIN is checked
        // on a separate screen opened with type VerifyPin.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirmButton).performClick();
        Intent verify = next(send);
        assertEquals("VerifyPin", verify.getStringExtra("Type"));
        CreatePinActivity pinScreen = open(verify);
        tapKeys(pinScreen, pin);
        // The PIN screen's outcome intent is awaited, not read at once.
        return awaitNext(pinScreen);
    }

    @Test
    public void sendsToASearchedUserAndMovesTheBalances() {
        SelectUserActivity select = openSelectUser();
        RecyclerView recent = select.findViewById(R.id.rvRecentUser);
        // Two recent recipients are listed before any search is typed.
        assertEquals(2, recent.getAdapter().getItemCount());

        ((EditText) select.findViewById(R.id.edt_search)).setText("zaid");
        RecyclerView found = select.findViewById(R.id.rvSearchUser);
        // Search results appear after typing, so the test waits for exactly one row.
        waitUntil(() -> found.getChildCount() == 1);
        assertEquals("Zaid Noori", text(found.getChildAt(0), R.id.txtUserName));
        found.getChildAt(0).performClick();
        SendAmountActivity send = open(next(select));
        assertEquals("Paying Zaid Noori", text(send.getWindow().getDecorView(), R.id.txtName));

        send.findViewById(R.id.btnNext).performClick();
        // Next with no amount gives the Enter Amount toast; a lone dot is refused too, which makes
        // a second toast.
        assertEquals("Enter Amount", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.edtAmount)).setText(".");
        send.findViewById(R.id.btnNext).performClick();
        assertEquals(2, ShadowToast.shownToastCount());

        ((EditText) send.findViewById(R.id.edtNote)).setText("Bread");
        ((EditText) send.findViewById(R.id.edtAmount)).setText("50");
        send.findViewById(R.id.btnNext).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // For an amount of 50 the dialog shows a fee of 0.50, one percent here, and a total of
        // 50.50.
        assertEquals("+ $ 0.50", text(dialog.getWindow().getDecorView(), R.id.txtFee));
        assertEquals("$ 50.50", text(dialog.getWindow().getDecorView(), R.id.txtFinalAmount));

        Intent result = confirm(send, "123456");
        assertEquals("Success", result.getStringExtra("status"));
        SuccessFailActivity done = open(result);
        assertEquals("Success", text(done.getWindow().getDecorView(), R.id.txtStatus));
        // The sender pays the fee as well: 1250.00 minus 50.50 leaves 1199.50. The typed note is
        // kept on the first statement entry.
        assertEquals("1199.50", server.usdBalance(SHOP));
        assertEquals("65.00", server.usdBalance("zaid.noori@fenvevio.test"));
        assertEquals("Bread", server.statement(SHOP).get(0).getAsJsonObject().get("notes").getAsString());
    }

    @Test
    public void clearedSearchShowsContactsAndWrongPinFails() {
        SelectUserActivity select = openSelectUser();
        EditText search = select.findViewById(R.id.edt_search);
        RecyclerView list = select.findViewById(R.id.rvSearchUser);
        search.setText("zaid");
        // Clearing the box right after typing abandons the search, so the recent list shows again.
        search.setText("");

        RecyclerView recent = select.findViewById(R.id.rvRecentUser);
        waitUntil(() -> recent.getChildCount() == 2);
        // Compared as a set because the test does not fix the order of the two recent rows.
        assertEquals(Set.of("Ali Kareem", "Sara Ahmed"),
                Set.of(text(recent.getChildAt(0), R.id.txtUserName), text(recent.getChildAt(1), R.id.txtUserName)));
        recent.getChildAt(0).performClick();
        SendAmountActivity send = open(next(select));
        assertEquals("Paying " + text(recent.getChildAt(0), R.id.txtUserName), text(send.getWindow().getDecorView(), R.id.txtName));

        ((EditText) send.findViewById(R.id.edtAmount)).setText("10");
        send.findViewById(R.id.btnNext).performClick();
        // A wrong PIN still yields a result intent, marked Failed, next to the server's toast.
        Intent result = confirm(send, "000000");
        assertEquals("Failed", result.getStringExtra("status"));
        assertEquals("Incorrect PIN", ShadowToast.getTextOfLatestToast());
        assertEquals("Oops!", text(open(result).getWindow().getDecorView(), R.id.txtStatus));
        // Balance and statement length are unchanged, so the failed payment moved nothing. The
        // four entries are the ones the account starts with here.
        assertEquals("1250.00", server.usdBalance(SHOP));
        assertEquals(4, server.statement(SHOP).size());
        // The search cancelled by clearing never filled the list (no contacts are synced here).
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
