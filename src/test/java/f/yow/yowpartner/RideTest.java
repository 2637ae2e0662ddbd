/*
 * Walks one accepted booking, 1001, through the map screen. The rider's OTP is entered in the
 * dialog the screen opens, and then come start, end and cash collection on the screen the end
 * leads to. The setup stores the booking number and the ride-started flag before building the map
 * screen, and keeps the latest dialog as the OTP dialog. VERIFIED fills the rider and address
 * texts, and ENDED supplies the bill the cash screen shows. The other tests check that a refusal,
 * an error status or a lost connection leaves the booking, the started flag and the visible
 * buttons where they were.
 */
package f.yow.yowpartner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import f.yow.yowpartner.activity.CollectCashActivity;
import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.activity.MapsActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RideTest extends AppTestCase {

    /**
     * Reply to a verified OTP. Its addresses, name, number and payment mode reappear as the map
     * screen's texts.
     */
    private static final String VERIFIED = "{\"Success\":1,\"Data\":{\"Booking_No\":1001,\"Pickup_LatLon\":\"20.2961,85.8245\","
            + "\"Pickup_Address\":\"Master Canteen Square\",\"Drop_LatLon\":\"20.2700,85.8400\",\"Drop_Address\":\"Lingaraj Temple\","
            + "\"Name\":\"Anil Mohanty\",\"Mobile_No\":\"9437000101\",\"Payment_Mode\":\"Cash\",\"Message\":\"OTP verified\"}}";
    /**
     * Bill for the ended trip. Total_Payble 126 and Taxes 6 become "Rs126" and "Taxes: Rs6" on the
     * cash screen, and 126 is sent back as My_Cash.
     */
    private static final String ENDED = "{\"Success\":1,\"Data\":{\"Booking_No\":1001,\"Booking_Date\":\"2026-12-17 09:30:00\",\"No_Seats\":1,"
            + "\"Booking_Status\":\"Ended\",\"Trip_Time_Mins\":12,\"KM\":6,\"Ride_Fare\":\"120\",\"Cancellation_Charges\":\"0\","
            + "\"Taxes\":\"6\",\"Total_Bill\":\"126\",\"Total_Payble\":\"126\",\"Payment_Mode\":\"Cash\"}}";

    private MapsActivity ride;
    private Dialog otpDialog;

    @Before
    public void acceptedBooking() {
        signIn("1");
        prefs().setBookingNo("1001");
        prefs().setRideStarted(true);
        ride = Robolectric.buildActivity(MapsActivity.class).setup().get();
        // The map screen opens the OTP dialog while it is set up, so the latest dialog right after
        // setup is that one.
        otpDialog = ShadowDialog.getLatestDialog();
    }

    private void enterRiderOtp(String otp) {
        ((EditText) otpDialog.findViewById(R.id.otpTv)).setText(otp);
        // In this dialog, the resendTv click is what sends the typed OTP.
        otpDialog.findViewById(R.id.resendTv).performClick();
    }

    private String text(int id) {
        return ((TextView) ride.findViewById(id)).getText().toString();
    }

    @Test
    public void riderOtpStartEndAndCollectingTheCash() throws Exception {
        reply(VERIFIED);
        enterRiderOtp("5273");
        Map<String, String> otp = sent("start_ride_otp.php");
        assertEquals("1001", otp.get("Booking_no"));
        assertEquals("5273", otp.get("OTP"));
        // A verified OTP closes the dialog and shows the start button. The wait is needed because
        // the reply arrives off the main thread.
        waitFor(() -> ride.findViewById(R.id.btnStart).getVisibility() == View.VISIBLE);
        assertFalse(otpDialog.isShowing());
        assertEquals("Master Canteen Square", text(R.id.Address));
        assertEquals("Lingaraj Temple", text(R.id.dropTv));
        assertEquals("Anil Mohanty", text(R.id.userFirstName));
        assertEquals("9437000101", text(R.id.userNumber));
        assertEquals("Cash", text(R.id.paymentMode));

        reply("{\"Success\":1,\"Data\":{\"Message\":\"Ride started\"}}");
        ride.findViewById(R.id.btnStart).performClick();
        Map<String, String> start = sent("startRide_driver.php");
        assertEquals("1001", start.get("Booking_no"));
        // The start time is sent as 24-hour HH:mm, with hours 00 to 23 and minutes 00 to 59.
        assertTrue(start.get("Starting_Time_24").matches("([01]\\d|2[0-3]):[0-5]\\d"));
        waitFor(() -> ride.findViewById(R.id.btnEnd).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ride.findViewById(R.id.btnStart).getVisibility());

        // Advancing the main looper's clock by 12 minutes between start and end is what makes the
        // end request carry Trip_Time_Mins 12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(12));
        reply(ENDED);
        ride.findViewById(R.id.btnEnd).performClick();
        Map<String, String> end = sent("end_trip.php");
        assertEquals("7", end.get("Id"));
        assertEquals("1001", end.get("Booking_no"));
        assertTrue(end.get("Ending_Time_24").matches("([01]\\d|2[0-3]):[0-5]\\d"));
        assertEquals("12", end.get("Trip_Time_Mins"));
        waitFor(() -> shadowOf(ride).peekNextStartedActivity() != null);
        Intent toCash = shadowOf(ride).getNextStartedActivity();
        assertEquals(CollectCashActivity.class.getName(), toCash.getComponent().getClassName());
        // Ending clears the ride-started flag by the time the cash screen is started.
        assertFalse(prefs().getRideStarted());

        // The cash screen is built from the intent the end started, so its amounts come from the
        // ENDED bill.
        CollectCashActivity cash = Robolectric.buildActivity(CollectCashActivity.class, toCash).setup().get();
        assertEquals("Rs126", ((TextView) cash.findViewById(R.id.totalPayable)).getText().toString());
        assertEquals("Taxes: Rs6", ((TextView) cash.findViewById(R.id.taxes)).getText().toString());
        ((EditText) cash.findViewById(R.id.bonusCash)).setText("20");
        reply("{\"Success\":1,\"Data\":{\"Message\":\"Cash collected\"}}");
        cash.findViewById(R.id.btnCollect).performClick();
        Map<String, String> collect = sent("collect_cash.php");
        assertEquals("7", collect.get("Driver_Id"));
        assertEquals("1001", collect.get("Booking_no"));
        assertEquals("126", collect.get("My_Cash"));
        assertEquals("20", collect.get("Bonus_Cash"));
        assertEquals("Cash", collect.get("Payment_Mode"));
        waitForToast("Cash collected");
        Intent toDrawer = shadowOf(cash).getNextStartedActivity();
        assertEquals(MainNavigationDrawerActivity.class.getName(), toDrawer.getComponent().getClassName());
        assertTrue(cash.isFinishing());
    }

    @Test
    public void aWrongOtpKeepsTheDialogAndTheBookingForAnotherTry() throws Exception {
        reply("{\"Success\":0,\"Data\":{\"Message\":\"Invalid OTP\"}}");
        enterRiderOtp("1111");
        waitForToast("Invalid OTP");
        assertTrue(otpDialog.isShowing());
        assertEquals(View.GONE, ride.findViewById(R.id.btnStart).getVisibility());
        // The refused request is taken here, so the check after the retry reads the second
        // request.
        sent("start_ride_otp.php");
        reply(VERIFIED);
        enterRiderOtp("5273");
        assertEquals("1001", sent("start_ride_otp.php").get("Booking_no"));
    }

    @Test
    public void refusedStartOrEndKeepsTheRideWhereItWas() throws Exception {
        reply(VERIFIED);
        enterRiderOtp("5273");
        waitFor(() -> ride.findViewById(R.id.btnStart).getVisibility() == View.VISIBLE);
        reply("{\"Success\":0,\"Data\":{\"Message\":\"Rider OTP not verified\"}}");
        ride.findViewById(R.id.btnStart).performClick();
        waitForToast("Rider OTP not verified");
        assertEquals(View.VISIBLE, ride.findViewById(R.id.btnStart).getVisibility());

        reply("{\"Success\":0,\"Data\":{\"Message\":\"Ride not started\"}}");
        ride.findViewById(R.id.btnEnd).performClick();
        // A refused end shows the fixed text "Some error occured" instead of the server's message.
        // It opens no cash screen and clears neither the booking nor the started flag.
        waitForToast("Some error occured");
        assertNull(shadowOf(ride).getNextStartedActivity());
        assertEquals("1001", prefs().getBookingNo());
        assertTrue(prefs().getRideStarted());
    }

    @Test
    public void anErrorStatusOrALostConnectionClearsTheLoadingAndKeepsTheRide() throws Exception {
        // Failures while checking the OTP show "Some error occured", and those on start and end
        // show "Network Error!". In each case the dialog, the start button and the started flag
        // stay as they were.
        failTwice(() -> enterRiderOtp("5273"), "Some error occured");
        assertTrue(otpDialog.isShowing());
        reply(VERIFIED);
        enterRiderOtp("5273");
        waitFor(() -> ride.findViewById(R.id.btnStart).getVisibility() == View.VISIBLE);
        failTwice(() -> ride.findViewById(R.id.btnStart).performClick(), "Network Error!");
        assertEquals(View.VISIBLE, ride.findViewById(R.id.btnStart).getVisibility());
        failTwice(() -> ride.findViewById(R.id.btnEnd).performClick(), "Network Error!");
        assertNull(shadowOf(ride).getNextStartedActivity());
        assertTrue(prefs().getRideStarted());
    }

    @Test
    public void collectingNeedsTheCashAndARefusalKeepsTheScreen() throws Exception {
        // Without an intent, the cash screen takes the total from the preferences, so the total is
        // stored first.
        prefs().setTotalPayable("126");
        CollectCashActivity cash = Robolectric.buildActivity(CollectCashActivity.class).setup().get();
        EditText myCash = cash.findViewById(R.id.myCash);
        // Clearing the field makes sure the empty check runs even if the screen had filled in an
        // amount.
        myCash.setText("");
        cash.findViewById(R.id.btnCollect).performClick();
        assertEquals("Please Enter Cash Collected", myCash.getError().toString());
        assertEquals(0, server.getRequestCount());

        myCash.setText("126");
        reply("{\"Success\":0,\"Data\":{\"Message\":\"Trip not ended\"}}");
        cash.findViewById(R.id.btnCollect).performClick();
        waitForToast("Trip not ended");
        // After the refusal, two failed attempts also leave the screen open.
        failTwice(() -> cash.findViewById(R.id.btnCollect).performClick(), "Network Error!");
        assertFalse(cash.isFinishing());
    }
}
