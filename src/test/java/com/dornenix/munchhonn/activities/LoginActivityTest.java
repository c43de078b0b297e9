/*
 * Drives the splash and login screens under Robolectric against the MockWebServer that ServerRule
 * starts fresh for each test. A login types into both fields and clicks the button. For a network
 * answer, the canned reply is queued before the click. The test then checks the recorded request
 * for the typed values and idles the main looper until the app's callback has acted. The tests
 * cover routing by the saved login flag, the profile stored after an accepted login, a refusal
 * message from the server, an HTTP 500, and the empty-field toasts that come before any request.
 */
package com.dornenix.munchhonn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.dornenix.munchhonn.R;
import com.dornenix.munchhonn.ServerRule;
import com.dornenix.munchhonn.global.ShareUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Reads and writes the same shared preferences the activities use, through the Robolectric
     * application. The tests rely on the login flag being unset when each test starts.
     */
    private final ShareUtils prefs = new ShareUtils(RuntimeEnvironment.getApplication());

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so a second
     * call sees only a later start, or fails on null if there is none.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashRoutesByLoginState() {
        // With no ISLOGIN flag the splash opens the login screen. Once TRUE is saved, a new splash
        // opens the dashboard instead.
        assertEquals(LoginActivity.class.getName(), next(Robolectric.setupActivity(SplashActivity.class)));
        prefs.saveString("ISLOGIN", "TRUE");
        assertEquals(MainActivity.class.getName(), next(Robolectric.setupActivity(SplashActivity.class)));
    }

    /**
     * Each call builds a new login screen, so its fields start empty. The click runs at once, but
     * any server answer is applied only when the main looper is idled.
     */
    private LoginActivity login(String username, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.ed_username)).setText(username);
        ((EditText) activity.findViewById(R.id.ed_password)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    @Test
    public void loginSavesProfileAndOpensDashboard() throws Exception {
        // The reply must be queued before the click, because MockWebServer answers requests in the
        // order replies were queued. Its one data object holds the profile that the app saves.
        rule.reply("{\"success\":\"true\",\"data\":[{\"userid\":\"11\",\"username\":\"Shree Stores\",\"mobile\":\"98765\","
                + "\"stockies_mobile\":\"98799\",\"super_stockiest\":\"Om\",\"sale_beat\":\"North\",\"sale_person\":\"Kiran\",\"sales_office\":\"Pune\"}]}");
        LoginActivity activity = login("Shree Stores", "secret1");
        RecordedRequest request = rule.take();
        assertEquals("Shree Stores", request.getRequestUrl().queryParameter("username"));
        assertEquals("secret1", request.getRequestUrl().queryParameter("password"));
        // peek leaves the intent in the queue, so next() below still finds it.
        ServerRule.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(activity));
        // Each pair is a preference key and the value expected from the reply. The key is also the
        // assertion message, so a failure names the field. USERID is filled from the reply's
        // userid.
        String[][] saved = {{"ISLOGIN", "TRUE"}, {"USERID", "11"}, {"username", "Shree Stores"}, {"mobile", "98765"},
                {"stockies_mobile", "98799"}, {"super_stockiest", "Om"}, {"sale_beat", "North"}, {"sale_person", "Kiran"}, {"sales_office", "Pune"}};
        for (String[] pair : saved) {
            assertEquals(pair[0], pair[1], prefs.getStringData(pair[0]));
        }
    }

    @Test
    public void refusedLoginShowsServerMessage() throws Exception {
        rule.reply("{\"success\":\"false\",\"msg\":\"Invalid username or password\"}");
        LoginActivity activity = login("Shree Stores", "wrong");
        // take() waits up to five seconds for the request, so the login call must have gone out.
        rule.take();
        ServerRule.idleUntil(() -> "Invalid username or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The refused login saved no flag, which reads back as an empty string.
        assertEquals("", prefs.getStringData("ISLOGIN"));

        // An HTTP 500 with no body must also keep the user on the login screen.
        rule.replyError();
        LoginActivity failed = login("Shree Stores", "secret1");
        ServerRule.idleUntilErrorShown();
        assertNull(shadowOf(failed).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyCall() {
        login("", "secret1");
        assertEquals("Please Enter Username", ShadowToast.getTextOfLatestToast());
        // A password of a single space is refused like an empty one.
        login("Shree Stores", " ");
        assertEquals("Please Enter Password", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reached the server.
        assertEquals(0, rule.server.getRequestCount());
    }
}
