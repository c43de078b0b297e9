/*
 * Checks the dashboard and the lucky-draw list against replies from the ServerRule server. HOME
 * carries a totals object whose five counts fill the dashboard, and a drawresult array of two
 * winners that feeds both the dashboard's slider and the lucky-draw list. The tests seed the saved
 * profile and wait for the views to change. Each then queues an HTTP 500 and opens the screen
 * again, so the error toast is checked as well. The buttons test pairs each dashboard button with
 * the screen it must start.
 */
package com.dornenix.munchhonn.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenix.munchhonn.R;
import com.dornenix.munchhonn.ServerRule;
import com.dornenix.munchhonn.global.GlobalData;
import com.dornenix.munchhonn.global.ShareUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Package-visible, so ScanAndEnrolTest can answer the dashboard's load with the same reply.
     */
    static final String HOME = "{\"success\":\"true\",\"total\":[{\"total_enroll_card\":\"4\",\"no_of_participant\":\"9\","
            + "\"gift_reedemed\":\"1\",\"pending_gift\":\"3\",\"lucky_draw\":\"2\"}],\"drawresult\":["
            + "{\"name\":\"Anita\",\"rank\":\"1\",\"pricename\":\"Bicycle\",\"priceimage\":\"\",\"customer_name\":\"Anita\",\"card_no\":\"C1\"},"
            + "{\"name\":\"Rahul\",\"rank\":\"2\",\"pricename\":\"Watch\",\"priceimage\":\"\",\"customer_name\":\"Rahul\",\"card_no\":\"C2\"}]}";

    /**
     * Finds the view by id under root and returns its text as a String. An id that is not a
     * TextView fails with a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsProfileCountsAndSlider() throws Exception {
        ShareUtils prefs = new ShareUtils(RuntimeEnvironment.getApplication());
        prefs.saveString(GlobalData.sp_USERID, "11");
        prefs.saveString(GlobalData.sp_center, "Shree Stores");
        prefs.saveString(GlobalData.sp_mobile, "98765");
        rule.reply(HOME);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The home request sends the saved user id, 11, as its userid parameter.
        assertEquals("11", rule.take().getRequestUrl().queryParameter("userid"));
        View root = activity.findViewById(R.id.toolbar).getRootView();
        // total_enroll_card turning to 4 shows the reply has been applied. The remaining counts
        // are checked after that without any more waiting.
        ServerRule.idleUntil(() -> text(root, R.id.total_enroll_card).equals("4"));
        // These two lines come from the saved preferences, not from the reply.
        assertEquals("Shree Stores", text(root, R.id.tv_stockiest));
        assertEquals("98765", text(root, R.id.tv_stockiest_mob));
        assertEquals("9", text(root, R.id.tv_no_of_participant));
        assertEquals("1", text(root, R.id.tv_gift_reedemed));
        assertEquals("3", text(root, R.id.tv_pending_gift));
        assertEquals("2", text(root, R.id.tv_lucky_draw));

        // The slider starts on the first winner. Idling the looper for three seconds of
        // Robolectric time moves it to the second winner, whose rank is 2.
        View slider = activity.findViewById(R.id.slider);
        assertEquals("Anita", text(slider, R.id.tv_auto_image_slider));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Rahul", text(slider, R.id.tv_auto_image_slider));
        assertEquals("2", text(slider, R.id.rank));

        // A second dashboard whose home load fails must show the error toast.
        rule.replyError();
        Robolectric.setupActivity(MainActivity.class);
        ServerRule.idleUntilErrorShown();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        rule.reply(HOME);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The two arrays pair up by index: clicking buttons[i] must start screens[i].
        int[] buttons = {R.id.btnLuckdrawList, R.id.btnRedeemedList, R.id.btnredeemlist, R.id.btnScan};
        Class<?>[] screens = {LuckyDrawListActivity.class, RedeemedListActivity.class, RedeemListActivity.class, ScannerViewActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each intent is taken off the queue, so the next click is checked on its own.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Clicking scan leaves the static GlobalData.scan_from set to filldetails.
        assertEquals("filldetails", GlobalData.scan_from);
    }

    @Test
    public void luckyDrawListShowsRowsAndOpensPrizePicture() throws Exception {
        rule.reply(HOME);
        LuckyDrawListActivity activity = Robolectric.setupActivity(LuckyDrawListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter is attached only after the reply arrives, so a non-null adapter marks the
        // list as loaded.
        ServerRule.idleUntil(() -> list.getAdapter() != null);
        // Without a layout pass the RecyclerView has no child rows to read.
        ServerRule.layout(list);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Rahul", text(row, R.id.tv_name));
        assertEquals("2", text(row, R.id.tv_rank));
        assertEquals("Watch", text(row, R.id.tv_price));
        // Clicking the row's prize image opens a dialog, even with an empty picture URL.
        row.findViewById(R.id.price_img).performClick();
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());

        // Running only performFiltering leaves both rows shown, so the worker step does not touch
        // the list. The full filter() below publishes the result.
        assertEquals(2, ServerRule.rowsAfterWorkerFilters(list, "C2"));
        ((Filterable) list.getAdapter()).getFilter().filter("C2");
        // Card number C2 matches only the second winner.
        assertEquals(1, list.getAdapter().getItemCount());

        rule.replyError();
        Robolectric.setupActivity(LuckyDrawListActivity.class);
        ServerRule.idleUntilErrorShown();
    }
}
