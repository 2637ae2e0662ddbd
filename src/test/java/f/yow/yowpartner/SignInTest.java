/*
 * Follows a driver from the welcome screen to the drawer. The number goes to get_otp.php, the OTP
 * screen can ask for a new OTP, and a verified OTP stores the driver's details and opens the
 * drawer with a cleared task. Requests are read from the mock server in order with takeRequest,
 * each one right after the click that sent it. The other tests check that a signed-in driver skips
 * all of this, that empty input sends nothing, and that refusals and server failures store no
 * driver id and open no further screen.
 */
package f.yow.yowpartner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import f.yow.yowpartner.activity.LoginActivity;
import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.activity.ValidateOtpActivity;
import f.yow.yowpartner.activity.WelcomeActivity;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SignInTest extends AppTestCase {

    @Test
    public void driverSignsInWithTheOtpAndReachesTheDrawer() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.btnLogin).performClick();
        Intent toLogin = shadowOf(welcome).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();

        reply("{\"Success\":1,\"Data\":{\"Message\":\"OTP sent\"}}");
        login.<EditText>findViewById(R.id.etMobile).setText("9876543210");
        login.findViewById(R.id.btnGetOtp).performClick();
        // takeRequest hands back requests in the order they arrived, so this is the one the click
        // just sent.
        RecordedRequest getOtp = server.takeRequest();
        assertEquals("/Services/Driver/get_otp.php", getOtp.getPath());
        assertEquals("9876543210", fields(getOtp).get("Mobile_No"));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The OTP screen is built from the intent the login screen started, which carries the
        // number this screen sends later.
        ValidateOtpActivity validate = Robolectric.buildActivity(ValidateOtpActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

        reply("{\"Success\":1,\"Data\":{\"Message\":\"OTP sent again\"}}");
        validate.findViewById(R.id.tvResend).performClick();
        // Resend sends the same number again.
        assertEquals("9876543210", fields(server.takeRequest()).get("Mobile_No"));
        waitForToast("OTP sent again");

        // The Id 7 is stored both as the string driver id and as the int user id.
        reply("{\"Success\":1,\"Data\":{\"Id\":7,\"First_Name\":\"Ravi\",\"Last_Name\":\"Kumar\",\"Mobile_No\":\"9876543210\","
                + "\"Email_Id\":\"ravi@example.com\",\"Approve\":\"1\",\"Message\":\"Signed in\"}}");
        validate.<EditText>findViewById(R.id.etOtp).setText("4821");
        validate.findViewById(R.id.btnVerify).performClick();
        Map<String, String> verify = fields(server.takeRequest());
        assertEquals("9876543210", verify.get("Mobile_No"));
        assertEquals("4821", verify.get("OTP"));
        waitFor(() -> shadowOf(validate).peekNextStartedActivity() != null);

        Intent toDrawer = shadowOf(validate).getNextStartedActivity();
        assertEquals(MainNavigationDrawerActivity.class.getName(), toDrawer.getComponent().getClassName());
        // The clear-task flag leaves no sign-in screens behind the drawer.
        assertTrue((toDrawer.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("7", prefs().getDriverId());
        assertEquals(7, prefs().getUserId());
        assertEquals("Ravi", prefs().getFirstName());
        assertEquals("Kumar", prefs().getSecondName());
        assertEquals("9876543210", prefs().getPhone());
        assertEquals("ravi@example.com", prefs().getEmail());
        assertEquals("1", prefs().getApprove());
    }

    @Test
    public void signedInDriverGoesStraightToTheDrawer() {
        signIn("1");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A stored sign-in makes the welcome screen forward to the drawer and finish at once.
        assertEquals(MainNavigationDrawerActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void emptyNumberOrOtpShowsAnErrorAndSendsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnGetOtp).performClick();
        assertEquals("Please Enter Mobile Number", login.<EditText>findViewById(R.id.etMobile).getError().toString());

        // The extra supplies the number that the login screen would otherwise pass.
        ValidateOtpActivity validate = Robolectric.buildActivity(ValidateOtpActivity.class,
                new Intent().putExtra(ValidateOtpActivity.MOBILE_NO, "9876543210")).setup().get();
        validate.findViewById(R.id.btnVerify).performClick();
        assertEquals("Please Enter OTP", validate.<EditText>findViewById(R.id.etOtp).getError().toString());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void refusalsShowTheServerMessageAndGoNoFurther() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        reply("{\"Success\":0,\"Data\":{\"Message\":\"Mobile number not registered\"}}");
        login.<EditText>findViewById(R.id.etMobile).setText("9000000000");
        login.findViewById(R.id.btnGetOtp).performClick();
        waitForToast("Mobile number not registered");
        // The text has two spaces, exactly as the screens show it.
        failTwice(() -> login.findViewById(R.id.btnGetOtp).performClick(), "Server is  currently down");
        assertNull(shadowOf(login).getNextStartedActivity());

        ValidateOtpActivity validate = Robolectric.buildActivity(ValidateOtpActivity.class,
                new Intent().putExtra(ValidateOtpActivity.MOBILE_NO, "9876543210")).setup().get();
        reply("{\"Success\":0,\"Data\":{\"Message\":\"Invalid OTP\"}}");
        validate.<EditText>findViewById(R.id.etOtp).setText("1111");
        validate.findViewById(R.id.btnVerify).performClick();
        waitForToast("Invalid OTP");
        failTwice(() -> validate.findViewById(R.id.btnVerify).performClick(), "Server is  currently down");
        failTwice(() -> validate.findViewById(R.id.tvResend).performClick(), "Server is  currently down");
        // No refusal or failure leaves a driver id in the preferences.
        assertNull(prefs().getDriverId());
        assertNull(shadowOf(validate).getNextStartedActivity());
    }
}
