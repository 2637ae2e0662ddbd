package f.yow.yowpartner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import f.yow.yowpartner.utilities.RegPrefManager;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric with a MockWebServer playing the YOW services.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty("yow.baseUrl", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected RegPrefManager prefs() {
        return RegPrefManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Stores a signed-in driver, as verify_otp's success does.
     */
    protected void signIn(String approve) {
        prefs().setDriverId("7");
        prefs().setUserId(7);
        prefs().setFirstName("Ravi");
        prefs().setSecondName("Kumar");
        prefs().setPhone("9876543210");
        prefs().setEmail("ravi@example.com");
        prefs().setApprove(approve);
    }

    protected void reply(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, as callbacks from the server arrive there.
     */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    protected void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Sends once against an error status and once against a lost connection: each time the
     * screen must show the message and no loading dialog.
     */
    protected void failTwice(Runnable send, String message) throws Exception {
        for (MockResponse failure : new MockResponse[] {new MockResponse().setResponseCode(500),
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)}) {
            ShadowToast.reset();
            server.enqueue(failure);
            send.run();
            waitForToast(message);
            assertNoLoading();
        }
    }

    protected static void assertNoLoading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    /**
     * The fields of the next request that the app sent, which must be to this endpoint.
     */
    protected Map<String, String> sent(String endpoint) throws Exception {
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals(endpoint, request.getPath().replaceAll("^/Services/\\w+/|\\?.*$", ""));
        return fields(request);
    }

    /**
     * The form fields or query parameters of a request, decoded.
     */
    protected static Map<String, String> fields(RecordedRequest request) {
        String path = request.getPath();
        String encoded = path.contains("?") ? path.substring(path.indexOf('?') + 1) : request.getBody().readUtf8();
        Map<String, String> fields = new HashMap<>();
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }
}
