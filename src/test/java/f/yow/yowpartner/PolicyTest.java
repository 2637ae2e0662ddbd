/*
 * Checks that the terms, refund and about screens each fetch get_policy.php and show their own
 * field of the reply, and that the support screen shows the support phone. A refusal, an error
 * status or a dropped connection must show "No Data Found" and leave no loading dialog. Every
 * opening makes one request, so one reply is queued per screen opened.
 */
package f.yow.yowpartner;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import f.yow.yowpartner.activity.MainNavigationDrawerActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PolicyTest extends AppTestCase {

    /**
     * One reply carries all three texts; each screen shows only its own field.
     */
    private static final String POLICIES = "{\"Success\":1,\"Data\":{\"Terms_Conditions\":\"Hold a valid licence.\","
            + "\"Refund_Policy\":\"Refunds within 7 days.\",\"About_us\":\"YOW connects riders and drivers.\"}}";

    private MainNavigationDrawerActivity activity;

    @Before
    public void openDrawer() {
        signIn("1");
        activity = Robolectric.buildActivity(MainNavigationDrawerActivity.class).setup().get();
    }

    /**
     * Triggers the menu item, idles so the fragment is committed, then waits until the
     * asynchronous reply has filled the text view.
     */
    private String open(int itemId, int textId) throws Exception {
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.navView.getMenu().performIdentifierAction(itemId, 0);
        idle();
        TextView text = activity.findViewById(textId);
        waitFor(() -> text.getText().length() > 0);
        return text.getText().toString();
    }

    @Test
    public void policyScreensShowTheirTextsAndSupportShowsHowToReachIt() throws Exception {
        reply(POLICIES);
        assertEquals("Hold a valid licence.", open(R.id.terms, R.id.termsCondition));
        // The full path shows the call goes to the User services folder with no query string.
        assertEquals("/Services/User/get_policy.php", server.takeRequest().getPath());
        reply(POLICIES);
        assertEquals("Refunds within 7 days.", open(R.id.refundTv, R.id.refundPolicy));
        reply(POLICIES);
        assertEquals("YOW connects riders and drivers.", open(R.id.aboutUs, R.id.aboutUs));
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.navView.getMenu().performIdentifierAction(R.id.tvSupport, 0);
        idle();
        ArrayList<View> shown = new ArrayList<>();
        // Exactly one view under the frame shows the support phone string.
        activity.findViewById(R.id.frameLayout).findViewsWithText(shown, activity.getString(R.string.support_phone), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void aRefusedPolicyShowsNoDataFound() throws Exception {
        int[] items = {R.id.terms, R.id.refundTv, R.id.aboutUs};
        for (int item : items) {
            reply("{\"Success\":0,\"Data\":{\"Message\":\"No policy\"}}");
            MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.navView.getMenu().performIdentifierAction(item, 0);
            waitForToast("No Data Found");
            ShadowToast.reset();
        }
        // Three requests: one per screen, with no retry after a refusal.
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void anErrorStatusOrALostConnectionShowsNoDataFoundAndClearsTheLoading() throws Exception {
        for (MockResponse failure : new MockResponse[] {new MockResponse().setResponseCode(500),
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)}) {
            for (int item : new int[] {R.id.terms, R.id.refundTv, R.id.aboutUs}) {
                ShadowToast.reset();
                // The same failing response is queued again for each screen; each enqueue answers
                // exactly one request.
                server.enqueue(failure);
                MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.navView.getMenu().performIdentifierAction(item, 0);
                waitForToast("No Data Found");
                assertNoLoading();
            }
        }
    }
}
