package com.dornenix.munchhonn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenix.munchhonn.global.Common;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A MockWebServer that Common.BASE_URL points at, and a wait for the app's callbacks. */
public class ServerRule extends ExternalResource {
    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws Throwable {
        server.start();
        Common.BASE_URL = server.url("/").toString();
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (java.io.IOException ignored) {
        }
    }

    public void reply(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    /** Answers the next call with an HTTP error and no body. */
    public void replyError() {
        server.enqueue(new MockResponse().setResponseCode(500));
    }

    /** Waits until the screen shows the HTTP error as its toast. */
    public static void idleUntilErrorShown() throws Exception {
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("HTTP 500"));
    }

    public RecordedRequest take() throws InterruptedException {
        return server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Runs the main looper until the condition holds, as the device would once the server answers. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app's callback did not come");
            }
            Thread.sleep(10);
        }
    }

    /**
     * Runs the list filter's worker step, which a device runs off the main thread, and returns the
     * rows shown after it: only publishResults, on the main thread, may change them.
     */
    public static int rowsAfterWorkerFilters(RecyclerView list, String query) {
        Filter filter = ((Filterable) list.getAdapter()).getFilter();
        ReflectionHelpers.callInstanceMethod(filter, "performFiltering", ReflectionHelpers.ClassParameter.from(CharSequence.class, query));
        return list.getAdapter().getItemCount();
    }

    /** Lays the list out, as a shown screen would, so that its rows exist. */
    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }
}
