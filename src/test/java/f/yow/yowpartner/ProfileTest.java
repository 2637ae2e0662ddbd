/*
 * Exercises the driver's profile screen, opened by clicking the drawer header image, and the
 * separate mobile-number screen against the mock server. Each test starts from the signed-in
 * fixture, whose stored first name "Ravi" and phone "9876543210" are what a refused or failed
 * update must leave in the preferences. answerProfileUpdates installs a dispatcher that answers
 * every request the same way and records each request's form fields by path, so a test can check
 * what one click sent to several endpoints. The mobile tests check that the number is checked
 * before the OTP, and that only a confirmed update replaces the stored phone.
 */
package f.yow.yowpartner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.activity.MobileUpdateActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTestCase {

    private ActivityController<MainNavigationDrawerActivity> controller;
    private MainNavigationDrawerActivity activity;

    @Before
    public void openEditProfile() {
        // Sign-in runs before the activity is built, so the screen opens with the stored driver's
        // name and number already filled in, as the first test asserts.
        signIn("1");
        controller = Robolectric.buildActivity(MainNavigationDrawerActivity.class).setup();
        activity = controller.get();
        // The header is reached through the static binding the drawer exposes. Clicking the image
        // opens the edit-profile fields, and idle runs the pending main-thread work before the
        // tests look those fields up.
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.navView.getHeaderView(0).findViewById(R.id.imageHeader).performClick();
        idle();
    }

    private EditText field(int id) {
        // Looks the view up through the activity, so it also finds views inside the fragment the
        // activity hosts.
        return activity.findViewById(id);
    }

    private void answerProfileUpdates(int updated, Map<String, Map<String, String>> sent) {
        // Every request gets the same body: updated 1 reports success and 0 a refusal. Entries are
        // keyed by path, so a second request to the same endpoint replaces the first one's fields.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                sent.put(request.getPath(), fields(request));
                return new MockResponse().setBody("{\"Success\":" + updated + ",\"Data\":{\"Profile_Updated\":" + updated + "}}");
            }
        });
    }

    @Test
    public void driverChangesNameAndEmail() throws Exception {
        assertEquals("Ravi", field(R.id.firstEd).getText().toString());
        assertEquals("9876543210", field(R.id.mobileEd).getText().toString());
        Map<String, Map<String, String>> sent = new HashMap<>();
        answerProfileUpdates(1, sent);
        field(R.id.firstEd).setText("Ravindra");
        field(R.id.lastEd).setText("Patra");
        field(R.id.emailEd).setText("ravindra@example.com");
        activity.findViewById(R.id.submitbtn).performClick();
        // One submit sends the name and the email to two endpoints. The wait ends only when the
        // new email is stored and both requests are recorded, so the asserts below never see half
        // an update.
        waitFor(() -> "ravindra@example.com".equals(prefs().getEmail()) && sent.size() == 2);
        Map<String, String> name = sent.get("/Services/Driver/update_name.php");
        assertEquals("7", name.get("Id"));
        assertEquals("Ravindra", name.get("First_Name"));
        assertEquals("Patra", name.get("Last_Name"));
        Map<String, String> email = sent.get("/Services/Driver/update_email.php");
        assertEquals("7", email.get("Id"));
        assertEquals("ravindra@example.com", email.get("Email_Id"));
        assertEquals("Ravindra", prefs().getFirstName());
        assertEquals("Patra", prefs().getSecondName());
        waitForToast("Profile Updated");
    }

    @Test
    public void eachEmptyFieldIsRefusedInTurnAndARefusedUpdateStoresNothing() throws Exception {
        // Pairs of an edit field and the layout that shows its error, in the order the screen
        // checks them.
        int[][] fieldAndLayout = {{R.id.firstEd, R.id.firstnameLayout}, {R.id.lastEd, R.id.lastLayout}, {R.id.emailEd, R.id.emailLayout}};
        for (int[] pair : fieldAndLayout) {
            // A single space must count as empty. After each error the field is filled again, so
            // the next click reaches the next check.
            field(pair[0]).setText(" ");
            activity.findViewById(R.id.submitbtn).performClick();
            assertTrue(((TextInputLayout) activity.findViewById(pair[1])).getError().toString().startsWith("Please Enter"));
            field(pair[0]).setText("Kept");
        }
        // No request at all shows that the checks run before anything is sent.
        assertEquals(0, server.getRequestCount());

        Map<String, Map<String, String>> sent = new HashMap<>();
        answerProfileUpdates(0, sent);
        // All three fields now hold values and the 0 reply makes the server refuse. The field
        // shows "Kept", but the stored first name stays "Ravi".
        activity.findViewById(R.id.submitbtn).performClick();
        waitForToast("Profile not updated as Email-Id already linked with another account");
        assertEquals("Ravi", prefs().getFirstName());
    }

    @Test
    public void anErrorStatusOrALostConnectionStoresNothingAndClearsTheLoading() throws Exception {
        // A one-element array serves as a holder that the anonymous dispatcher reads while the
        // loop swaps its content: first a 500 status, then a connection dropped before any
        // response.
        MockResponse[] failure = new MockResponse[1];
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return failure[0];
            }
        });
        field(R.id.firstEd).setText("Ravindra");
        for (MockResponse each : new MockResponse[] {new MockResponse().setResponseCode(500),
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)}) {
            failure[0] = each;
            // Resetting makes the toast count below cover only this click. The click yields two
            // toasts, and the latest must be the failure text.
            ShadowToast.reset();
            activity.findViewById(R.id.submitbtn).performClick();
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("Some thing went wrong", ShadowToast.getTextOfLatestToast());
            assertNoLoading();
        }
        assertEquals("Ravi", prefs().getFirstName());
    }

    @Test
    public void driverChangesTheMobileNumberWithAnOtp() throws Exception {
        activity.findViewById(R.id.mobileImg).performClick();
        Intent toMobile = shadowOf(activity).getNextStartedActivity();
        assertEquals(MobileUpdateActivity.class.getName(), toMobile.getComponent().getClassName());
        MobileUpdateActivity mobile = Robolectric.buildActivity(MobileUpdateActivity.class, toMobile).setup().get();
        // Pausing the profile screen and resuming it later checks that it rereads the number on
        // resume instead of keeping its old text.
        controller.pause();

        ((EditText) mobile.findViewById(R.id.etMobile)).setText("9123456780");
        reply("{\"Success\":1,\"Data\":{\"Message\":\"OTP sent to 9123456780\"}}");
        mobile.findViewById(R.id.btnGetOtp).performClick();
        // The get_otp.php request must carry the typed number as Mobile_No.
        assertEquals("9123456780", sent("get_otp.php").get("Mobile_No"));
        waitForToast("OTP sent to 9123456780");

        ((EditText) mobile.findViewById(R.id.etOtp)).setText("4821");
        reply("{\"Success\":1,\"Data\":{\"Message\":\"Mobile number updated\"}}");
        mobile.findViewById(R.id.btnUpdate).performClick();
        Map<String, String> update = sent("update_mobile.php");
        assertEquals("7", update.get("Id"));
        assertEquals("9123456780", update.get("Mobile_No"));
        assertEquals("4821", update.get("OTP"));
        // Success finishes the mobile screen, and only then is the new number in the preferences.
        waitFor(mobile::isFinishing);
        assertEquals("9123456780", prefs().getPhone());
        controller.resume();
        assertEquals("9123456780", field(R.id.mobileEd).getText().toString());
    }

    @Test
    public void mobileUpdateNeedsNumberAndOtpAndARefusalKeepsTheOldNumber() throws Exception {
        MobileUpdateActivity mobile = Robolectric.buildActivity(MobileUpdateActivity.class).setup().get();
        EditText number = mobile.findViewById(R.id.etMobile);
        EditText otp = mobile.findViewById(R.id.etOtp);
        mobile.findViewById(R.id.btnGetOtp).performClick();
        // The number is checked before the OTP, and neither click sends anything.
        assertEquals("Please Enter Mobile Number", number.getError().toString());
        number.setText("9123456780");
        mobile.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Please Enter OTP", otp.getError().toString());
        assertEquals(0, server.getRequestCount());

        // Network failures on either button, and then a refused OTP, each leave the screen open
        // and the stored phone at its old value.
        failTwice(() -> mobile.findViewById(R.id.btnGetOtp).performClick(), "Some thing went wrong");
        otp.setText("1111");
        failTwice(() -> mobile.findViewById(R.id.btnUpdate).performClick(), "Some thing went wrong");
        reply("{\"Success\":0,\"Data\":{\"Message\":\"Invalid OTP\"}}");
        mobile.findViewById(R.id.btnUpdate).performClick();
        waitForToast("Invalid OTP");
        assertFalse(mobile.isFinishing());
        assertEquals("9876543210", prefs().getPhone());
    }
}
