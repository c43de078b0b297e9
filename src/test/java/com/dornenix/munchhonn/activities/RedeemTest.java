/*
 * Covers the redeem list and the redeem screen. The list shows the redeem button on a row with
 * redeem_status 1 and hides it on a row with 0, and it passes the row's redeem_id to
 * RedeemActivity. It also filters rows by name and loads again after a pause and resume. The
 * redeem screen loads the gift for its redeem_id and demands a camera photo. It then POSTs the
 * redeem, gift and user ids with the photo as a multipart JPEG, shows the server's message and
 * finishes. Each part also checks that an HTTP 500 shows the error toast and leaves the screen
 * open.
 */
package com.dornenix.munchhonn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * gift_id 5 is sent back on submit, and gift_name fills the gift label.
     */
    private static final String GIFT = "{\"success\":\"true\",\"data\":[{\"gift_id\":\"5\",\"gift_name\":\"School Bag\"}]}";

    @Test
    public void listOffersRedeemOnlyWhereAllowedAndReloads() throws Exception {
        // Two rows that differ in redeem_status, and in name for the filter check.
        String rows = "{\"success\":\"true\",\"result\":[{\"redeem_id\":\"7\",\"name\":\"Asha\",\"redeem_status\":\"1\",\"customer_name\":\"Asha\",\"card_no\":\"C7\"},"
                + "{\"redeem_id\":\"8\",\"name\":\"Bala\",\"redeem_status\":\"0\",\"customer_name\":\"Bala\",\"card_no\":\"C8\"}]}";
        rule.reply(rows);
        // Built through a controller rather than setupActivity, so the same instance can be paused
        // and resumed later.
        ActivityController<RedeemListActivity> controller = Robolectric.buildActivity(RedeemListActivity.class).setup();
        RedeemListActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ServerRule.idleUntil(() -> list.getAdapter() != null);
        ServerRule.layout(list);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.redeemnow).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.redeemnow).getVisibility());
        // Clicking the first row's button starts RedeemActivity with that row's redeem_id, 7.
        list.getChildAt(0).findViewById(R.id.redeemnow).performClick();
        Intent redeem = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedeemActivity.class.getName(), redeem.getComponent().getClassName());
        assertEquals("7", redeem.getStringExtra("redeem_id"));

        // The worker step alone leaves both rows. Only the full filter below narrows the list to
        // one.
        assertEquals(2, ServerRule.rowsAfterWorkerFilters(list, "Bala"));
        ((Filterable) list.getAdapter()).getFilter().filter("Bala");
        assertEquals(1, list.getAdapter().getItemCount());

        // Queued before the resume, so the reload has an answer.
        rule.reply(rows);
        controller.pause().resume();
        // The first take() returns the initial load, which MockWebServer still holds. The second
        // is the reload, and it is null if no request came within five seconds.
        rule.take();
        assertNotNull("the list is loaded anew", rule.take());

        rule.replyError();
        Robolectric.setupActivity(RedeemListActivity.class);
        ServerRule.idleUntilErrorShown();
    }

    /**
     * Saves user id 11, opens the screen with redeem_id 7 and waits for the gift label. The gift
     * request is taken here, so later take() calls see only submits.
     */
    private RedeemActivity redeemScreen() throws Exception {
        new ShareUtils(RuntimeEnvironment.getApplication()).saveString(GlobalData.sp_USERID, "11");
        rule.reply(GIFT);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedeemActivity.class).putExtra("redeem_id", "7");
        RedeemActivity activity = Robolectric.buildActivity(RedeemActivity.class, intent).setup().get();
        rule.take();
        TextView gift = activity.findViewById(R.id.gift_name);
        ServerRule.idleUntil(() -> gift.getText().toString().equals("School Bag"));
        return activity;
    }

    @Test
    public void redeemSendsPhotoAndIds() throws Exception {
        RedeemActivity activity = redeemScreen();
        // Tapping the image starts the camera capture intent for a result.
        activity.findViewById(R.id.img).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera result carries the bitmap in the data extra, where the screen reads the photo
        // it uploads.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        // A failed submit must keep the screen open, so the same photo can be sent again.
        rule.replyError();
        activity.findViewById(R.id.btnSubmit).performClick();
        rule.take();
        ServerRule.idleUntilErrorShown();
        assertFalse(activity.isFinishing());
        rule.reply("{\"success\":\"true\",\"msg\":\"Gift redeemed\"}");
        activity.findViewById(R.id.btnSubmit).performClick();
        // The ids travel as query parameters of a POST. Its multipart body holds an image part
        // named redeem_ plus the redeem_id, with a JPEG content type, and a part named file.
        RecordedRequest request = rule.take();
        assertEquals("POST", request.getMethod());
        assertEquals("7", request.getRequestUrl().queryParameter("redeem_id"));
        assertEquals("5", request.getRequestUrl().queryParameter("gift_id"));
        assertEquals("11", request.getRequestUrl().queryParameter("userid"));
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("name=\"image\"; filename=\"redeem_7.jpg\""));
        assertTrue(body.contains("Content-Type: image/jpeg"));
        assertTrue(body.contains("name=\"file\""));
        // The screen finishes only after the success reply and shows its msg as the toast.
        ServerRule.idleUntil(activity::isFinishing);
        assertEquals("Gift redeemed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitWithoutPhotoIsRefused() throws Exception {
        RedeemActivity activity = redeemScreen();
        // With no photo the click is refused at once. The request count stays 1, the gift load.
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Take Photo", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rule.server.getRequestCount());

        // A new screen whose gift load fails must still show the error toast.
        rule.replyError();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedeemActivity.class).putExtra("redeem_id", "7");
        Robolectric.buildActivity(RedeemActivity.class, intent).setup();
        ServerRule.idleUntilErrorShown();
    }
}
