/*
 * Follows the enrolment path. The dashboard's scan button opens the scanner for a result, and the
 * scanner checks a decoded code with the server at /qr_code/. On acceptance the scanner sets
 * GlobalData.scanned and finishes, and the dashboard then opens the participant form. The form
 * shows the saved profile and refuses a missing name or phone before any request. It sends the
 * typed fields with the user id, and clears scanned once the server accepts. GlobalData fields are
 * static and outlive each activity, so setup resets them before every test.
 */
package com.dornenix.munchhonn.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dornenix.munchhonn.R;
import com.dornenix.munchhonn.ServerRule;
import com.dornenix.munchhonn.global.GlobalData;
import com.dornenix.munchhonn.global.ShareUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;
import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class ScanAndEnrolTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Granting CAMERA lets the scanner start without asking. The permission test denies it again.
     */
    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Reset here because static values carry over between tests in one JVM. scan_from gets the
        // value the dashboard's scan button sets.
        GlobalData.scan_from = "filldetails";
        GlobalData.scanned = false;
    }

    private static ScannerViewActivity scanner() {
        return Robolectric.setupActivity(ScannerViewActivity.class);
    }

    @Test
    public void acceptedScanLeadsFromDashboardToForm() throws Exception {
        rule.reply(MainActivityTest.HOME);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        rule.take();
        main.findViewById(R.id.btnScan).performClick();
        // The scanner is started for a result, so the dashboard handles its return below.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        ScannerViewActivity scanner = Robolectric.buildActivity(ScannerViewActivity.class, scan).setup().get();

        rule.reply("{\"success\":\"true\",\"msg\":\"Card checked\"}");
        // handleResult is called directly with a decoded QR result in place of a camera frame.
        scanner.handleResult(new Result("card 1", BarcodeFormat.QRCODE));
        // The code is checked at the /qr_code/ path of the server.
        assertEquals("/qr_code/", rule.take().getRequestUrl().encodedPath());
        ServerRule.idleUntil(scanner::isFinishing);
        assertTrue(GlobalData.scanned);

        rule.reply(MainActivityTest.HOME);
        // Even with RESULT_CANCELED the dashboard opens the form, with GlobalData.scanned set by
        // the accepted scan. HOME is queued so that a reload on return has an answer.
        shadowOf(main).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertEquals(FillDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedOrEmptyScanOpensNoForm() throws Exception {
        ScannerViewActivity scanner = scanner();
        // An empty code is refused on the device, with no request sent.
        scanner.handleResult(new Result("", BarcodeFormat.QRCODE));
        assertEquals("Invalid Barcode", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rule.server.getRequestCount());

        // A server refusal shows its msg, keeps the scanner open and leaves scanned false.
        rule.reply("{\"success\":\"false\",\"msg\":\"Invalid card\"}");
        scanner.handleResult(new Result("card 1", BarcodeFormat.QRCODE));
        rule.take();
        ServerRule.idleUntil(() -> "Invalid card".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scanner.isFinishing());
        assertFalse(GlobalData.scanned);

        // A new scanner is used so the HTTP 500 is checked apart from the refused scan.
        rule.replyError();
        ScannerViewActivity failed = scanner();
        failed.handleResult(new Result("card 1", BarcodeFormat.QRCODE));
        ServerRule.idleUntilErrorShown();
        assertFalse(failed.isFinishing());
        assertFalse(GlobalData.scanned);
    }

    @Test
    public void scannerAsksForCameraAndBackReturnsToDashboard() {
        // With CAMERA denied, the scanner asks for it when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ScannerViewActivity scanner = scanner();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(scanner).getLastRequestedPermission().requestedPermissions);
        // Back does not just finish: it starts the dashboard explicitly.
        scanner.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void formShowsProfileAndSendsParticipant() throws Exception {
        ShareUtils prefs = new ShareUtils(RuntimeEnvironment.getApplication());
        prefs.saveString(GlobalData.sp_USERID, "11");
        prefs.saveString(GlobalData.sp_center, "Shree Stores");
        prefs.saveString(GlobalData.sp_stockies_mobile, "98799");
        // The form is opened with scanned already set, as after an accepted scan.
        GlobalData.scanned = true;
        FillDetailsActivity form = Robolectric.setupActivity(FillDetailsActivity.class);
        // Center name and stockist mobile are read from the saved preferences.
        assertEquals("Shree Stores", ((TextView) form.findViewById(R.id.center)).getText().toString());
        assertEquals("98799", ((TextView) form.findViewById(R.id.super_stockiest_mob)).getText().toString());

        // Name is checked before phone, and neither refusal sends a request.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_name, "Asha");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter Phone", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rule.server.getRequestCount());

        // Points are typed into the tv_points field and sent as the points parameter.
        type(form, R.id.tv_points, "10");
        type(form, R.id.ed_phone, "9000000001");
        type(form, R.id.ed_parents, "Ravi");
        type(form, R.id.ed_address, "Pune");
        // A failed save must keep the form open with the typed fields, ready for a retry.
        rule.replyError();
        form.findViewById(R.id.btnSave).performClick();
        rule.take();
        ServerRule.idleUntilErrorShown();
        assertFalse(form.isFinishing());
        rule.reply("{\"success\":\"true\",\"msg\":\"Participant added\"}");
        form.findViewById(R.id.btnSave).performClick();
        HttpUrl url = rule.take().getRequestUrl();
        // Each pair is a query parameter and its expected value. The parameter name doubles as the
        // assertion message.
        String[][] sent = {{"userid", "11"}, {"points", "10"}, {"name", "Asha"}, {"phone", "9000000001"}, {"parents", "Ravi"}, {"address", "Pune"}};
        for (String[] pair : sent) {
            assertEquals(pair[0], pair[1], url.queryParameter(pair[0]));
        }
        ServerRule.idleUntil(form::isFinishing);
        assertEquals("Participant added", ShadowToast.getTextOfLatestToast());
        // An accepted save clears scanned, so returning to the dashboard will not open the form
        // again.
        assertFalse(GlobalData.scanned);
    }
}
