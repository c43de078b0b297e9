/*
 * Exercises the redeemed list. Its first load asks for status 1 with empty dates. The search box
 * narrows rows by name or mobile. A bottom sheet with two date pickers reloads the list for a
 * range. The sheet's button refuses a missing from-date, a missing to-date, and a to-date before
 * the from-date, all without a request. Once both dates pass, it sends them and shows the range on
 * screen. The pickers write dd-MM-yyyy, and the to-date picker's minimum is the chosen from-date.
 */
package com.dornenix.munchhonn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenix.munchhonn.R;
import com.dornenix.munchhonn.ServerRule;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RedeemedListActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Two rows with distinct names and mobiles, so a search by either field matches one row.
     */
    private static final String ROWS = "{\"success\":\"true\",\"result\":["
            + "{\"name\":\"Asha\",\"mobile\":\"9000000001\",\"parent\":\"Ravi\",\"giftimage\":\"\",\"giftphoto\":\"\"},"
            + "{\"name\":\"Bala\",\"mobile\":\"9000000002\",\"parent\":\"Mani\",\"giftimage\":\"\",\"giftphoto\":\"\"}]}";

    @Test
    public void listsRedeemedRowsChecksDatesAndSearches() throws Exception {
        rule.reply(ROWS);
        RedeemedListActivity activity = Robolectric.setupActivity(RedeemedListActivity.class);
        RecordedRequest first = rule.take();
        assertEquals("1", first.getRequestUrl().queryParameter("status"));
        // from_data is sent but empty. queryParameter would give null if the parameter were
        // absent.
        assertEquals("", first.getRequestUrl().queryParameter("from_data"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ServerRule.idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        // The search box narrows by name or mobile.
        assertEquals(2, ServerRule.rowsAfterWorkerFilters(list, "bala"));
        ((EditText) activity.findViewById(R.id.exp_search)).setText("bala");
        shadowOf(Looper.getMainLooper()).idle();
        // A lower-case query matches the capitalised name, so the search ignores case.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        ((EditText) activity.findViewById(R.id.exp_search)).setText("9000000001");
        // A mobile number also narrows the list to its one row.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 1);

        // The date sheet refuses missing dates and a to-date before the from-date.
        activity.findViewById(R.id.datesheet).performClick();
        // The date sheet is the latest dialog shown and holds both date fields and the fetch
        // button.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TextView from = sheet.findViewById(R.id.fromdate);
        TextView to = sheet.findViewById(R.id.todate);
        // With no dates chosen, the from-date is reported first.
        sheet.findViewById(R.id.getdata).performClick();
        assertEquals("Please Select- From Date", ShadowToast.getTextOfLatestToast());
        // The pickers write dd-MM-yyyy, and the to-date offers nothing before the from-date.
        from.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker counts months from zero, so month index 11 appears as 12 in the field.
        picker.updateDate(2026, 11, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets any work posted by the dialog click run before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10-12-2026", from.getText().toString());
        to.performClick();
        Calendar min = Calendar.getInstance();
        // getMinDate gives epoch milliseconds. Read through a Calendar, it must be day 10 of month
        // index 11, the same day as the from-date.
        min.setTimeInMillis(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate());
        assertEquals(10, min.get(Calendar.DAY_OF_MONTH));
        assertEquals(11, min.get(Calendar.MONTH));
        // Closes the to-date picker without choosing, so the to-date stays empty.
        ShadowDialog.getLatestDialog().dismiss();
        sheet.findViewById(R.id.getdata).performClick();
        assertEquals("PLease Select- To Date", ShadowToast.getTextOfLatestToast());
        // Written straight into the field: day 1 of the same month, before the from-date's day 10.
        to.setText("01-12-2026");
        sheet.findViewById(R.id.getdata).performClick();
        assertEquals("To Date should be after the From Date", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sent anything. The one request is the first load.
        assertEquals(1, rule.server.getRequestCount());

        rule.reply(ROWS);
        // Ten days after the from-date, so the check passes. Both dates go out as from_data and
        // to_data in dd-MM-yyyy.
        to.setText("20-12-2026");
        sheet.findViewById(R.id.getdata).performClick();
        RecordedRequest ranged = rule.take();
        assertEquals("10-12-2026", ranged.getRequestUrl().queryParameter("from_data"));
        assertEquals("20-12-2026", ranged.getRequestUrl().queryParameter("to_data"));
        // The screen's date line shows the range just requested.
        assertTrue(((TextView) activity.findViewById(R.id.currentDate)).getText().toString().contains("10-12-2026"));

        // The sheet is still open, so the same button sends again and this time gets the HTTP 500.
        rule.replyError();
        sheet.findViewById(R.id.getdata).performClick();
        ServerRule.idleUntilErrorShown();
    }
}
