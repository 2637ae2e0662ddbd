/*
 * Drives the map screen's online switch and its trip polling against queued server replies. Each
 * case signs in, grants fine location and sets a GPS last fix at 20.2961, 85.8245, which the
 * PincodeGeocoder shadow places in pincode 751001. A poll calls driver_online.php,
 * update_LatLong.php and find_trip.php in turn, each only after the one before succeeds; a trip
 * found opens a dialog whose accept or reject posts to the server. MockWebServer serves its queue
 * first in, first out, so replies are queued in the order the app will call, and sent reads
 * requests back in that same order. receiverMethodCall runs one poll at once instead of waiting
 * for the timer.
 */
package f.yow.yowpartner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.activity.MapsActivity;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Replaces the platform Geocoder so turning the fix into a pincode needs no network and always
 * gives 751001.
 */
@Config(shadows = PincodeGeocoder.class)
public class OnlineTest extends AppTestCase {

    /**
     * The Vehicle_Type_Ids value "3" in this reply is what the following find_trip.php request
     * must send as Vehicle_Type_Id.
     */
    private static final String ONLINE = "{\"Success\":1,\"Data\":{\"Id\":7,\"Vehicle_Type_Ids\":\"3\",\"Message\":\"You are online\"}}";
    private static final String LOCATED = "{\"Success\":1,\"Data\":{\"Message\":\"Location updated\"}}";
    /**
     * Booking number 1001 is what accept and reject send back, and the pickup address is what the
     * trip dialog shows.
     */
    private static final String TRIP = "{\"Success\":1,\"Data\":{\"Booking_No\":\"1001\",\"Booking_Date\":\"2026-12-17 09:30:00\","
            + "\"Pickup_LatLon\":\"20.2961,85.8245\",\"Pickup_Address\":\"Master Canteen Square\",\"Message\":\"New trip request\"}}";

    private ActivityController<MainNavigationDrawerActivity> controller;
    private MainNavigationDrawerActivity activity;

    /**
     * A signed-in driver on the map screen, with the location permission and a GPS fix.
     */
    private void openMapScreen(String approve) {
        signIn(approve);
        // Without this grant GPSTracker finds no location at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(20.2961);
        fix.setLongitude(85.8245);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // An enabled GPS provider with a last known fix lets GPSTracker report this position
        // without asking the network provider.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        controller = Robolectric.buildActivity(MainNavigationDrawerActivity.class).setup();
        activity = controller.get();
    }

    private SwitchCompat onOff() {
        // The switch lives in the static binding of the most recently built drawer activity.
        return MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff;
    }

    @After
    public void closeMapScreen() {
        controller.pause().stop().destroy();
    }

    @Test
    public void goingOnlineFindsATripAndAcceptOpensTheRide() throws Exception {
        openMapScreen("1");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llMapParent).getVisibility());
        // Queued before switching on, in poll order: online, location update, then the trip.
        reply(ONLINE);
        reply(LOCATED);
        reply(TRIP);
        onOff().setChecked(true);
        // The switch stores the online status at once, before any reply has arrived.
        assertTrue(prefs().getOnlineStatus());
        // The timer's first tick comes five seconds after going online.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog request = ShadowDialog.getLatestDialog();
        assertEquals("Master Canteen Square", ((TextView) request.findViewById(R.id.pickAd)).getText().toString());

        // Each sent call checks the endpoint after the /Services/folder/ prefix and any query
        // string are stripped, then returns that request's decoded fields.
        assertEquals("7", sent("driver_online.php").get("Driver_Id"));
        Map<String, String> location = sent("update_LatLong.php");
        assertEquals("7", location.get("Driver_Id"));
        assertEquals("20.2961", location.get("driver_Lat"));
        assertEquals("85.8245", location.get("driver_Lon"));
        // The pincode comes from the shadow geocoder, not from the server.
        assertEquals("751001", location.get("driver_pincode"));
        Map<String, String> findTrip = sent("find_trip.php");
        assertEquals("7", findTrip.get("Id"));
        assertEquals("751001", findTrip.get("Pincode"));
        assertEquals("3", findTrip.get("Vehicle_Type_Id"));

        reply("{\"Success\":1,\"Data\":{\"Booking_No\":\"1001\",\"Message\":\"Trip accepted\"}}");
        request.findViewById(R.id.acceptTv).performClick();
        // The accept sends the driver id as Id and the booking number under Booking_no, with that
        // exact casing.
        Map<String, String> accept = sent("request_accept.php");
        assertEquals("7", accept.get("Id"));
        assertEquals("1001", accept.get("Booking_no"));
        // The accept reply arrives off the main thread, so the started activity is only visible
        // after the looper has run its callback.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MapsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A successful accept marks the ride as started in the preferences.
        assertTrue(prefs().getRideStarted());
    }

    @Test
    public void rejectARefusedAcceptAndGoingOfflineShowTheServerMessages() throws Exception {
        openMapScreen("1");
        // Turning the switch on sends nothing by itself; the three replies queued next are taken
        // by the poll receiverMethodCall starts.
        onOff().setChecked(true);
        reply(ONLINE);
        reply(LOCATED);
        reply(TRIP);
        activity.receiverMethodCall();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        reply("{\"Success\":1,\"Data\":{\"Message\":\"Trip request rejected\"}}");
        ShadowDialog.getLatestDialog().findViewById(R.id.rejectTv).performClick();
        // The three poll requests arrived first and must be read before the reject, since requests
        // come back in arrival order.
        sent("driver_online.php");
        sent("update_LatLong.php");
        sent("find_trip.php");
        Map<String, String> reject = sent("request_reject.php");
        assertEquals("7", reject.get("Driver_Id"));
        assertEquals("1001", reject.get("Booking_No"));
        waitForToast("Trip request rejected");

        // Polling picks up again after a reject and after a refused accept.
        reply(ONLINE);
        reply(LOCATED);
        reply(TRIP);
        // No poll is started by hand here: the dialog comes from the running timer, whose first
        // tick lies inside waitFor's ten-second limit.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.acceptTv) != null);
        reply("{\"Success\":0,\"Data\":{\"Message\":\"Trip already taken\"}}");
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptTv).performClick();
        waitForToast("Trip already taken");
        // A refused accept starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        reply(ONLINE);
        reply(LOCATED);
        reply(TRIP);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.acceptTv) != null);

        reply("{\"Success\":1,\"Data\":{\"Message\":\"You are offline\"}}");
        // Switching off is what sends driver_ofline.php, answered by the reply queued just before.
        onOff().setChecked(false);
        waitForToast("You are offline");
        // All seven earlier requests, from both polls and the refused accept, have to be read
        // before the offline one.
        sent("driver_online.php");
        sent("update_LatLong.php");
        sent("find_trip.php");
        sent("request_accept.php");
        sent("driver_online.php");
        sent("update_LatLong.php");
        sent("find_trip.php");
        assertEquals("7", sent("driver_ofline.php").get("Driver_Id"));
    }

    @Test
    public void anErrorStatusOrALostConnectionShowsTheFailureAndClearsTheLoading() throws Exception {
        openMapScreen("1");
        // Switching on makes no request, so this 500 answers the offline call made when the switch
        // goes back off.
        server.enqueue(new MockResponse().setResponseCode(500));
        onOff().setChecked(true);
        onOff().setChecked(false);
        // The expected text has two spaces and must match the toast exactly.
        waitForToast("Server is  currently down");
        // One poll against a 500 and one against a dropped connection; both fail at the first
        // step.
        failTwice(activity::receiverMethodCall, "Server is  currently down");
        reply(ONLINE);
        // A failure at the location step shows "No Data Found", not the message the other steps
        // use.
        server.enqueue(new MockResponse().setResponseCode(500));
        activity.receiverMethodCall();
        waitForToast("No Data Found");
        ShadowToast.reset();
        reply(ONLINE);
        reply(LOCATED);
        // A failure at the find_trip.php step shows "Server is  currently down".
        server.enqueue(new MockResponse().setResponseCode(500));
        activity.receiverMethodCall();
        waitForToast("Server is  currently down");
        // Reject and accept each face a dropped connection; either one must show the failure and
        // leave no loading dialog open.
        for (int answer : new int[] {R.id.rejectTv, R.id.acceptTv}) {
            reply(ONLINE);
            reply(LOCATED);
            reply(TRIP);
            activity.receiverMethodCall();
            waitFor(() -> ShadowDialog.getLatestDialog().findViewById(answer) != null);
            ShadowToast.reset();
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
            ShadowDialog.getLatestDialog().findViewById(answer).performClick();
            waitForToast("Server is  currently down");
            assertNoLoading();
        }
    }

    /**
     * Runs the main looper for six seconds, longer than the wait before the poll's first tick.
     */
    private static void passTheFirstTick() throws Exception {
        // Sleeping between idles lets wall-clock time pass while callbacks posted to the main
        // looper keep running.
        for (long end = System.currentTimeMillis() + 6000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void noPollDuringARideAndOnlyOneAfterOpeningOnline() throws Exception {
        openMapScreen("1");
        // With a ride started, turning the switch on must send no request even after the first
        // tick's delay has passed.
        prefs().setRideStarted(true);
        onOff().setChecked(true);
        passTheFirstTick();
        assertEquals(0, server.getRequestCount());

        // Back online after the ride, a new map screen turns its switch on: one poll, stopped on pause.
        controller.pause().stop().destroy();
        prefs().setRideStarted(false);
        // The new screen reads the saved online status and starts with its switch on.
        controller = Robolectric.buildActivity(MainNavigationDrawerActivity.class).setup();
        assertTrue(onOff().isChecked());
        // Pausing before the first tick must stop the poll, so still no request reaches the
        // server.
        controller.pause();
        passTheFirstTick();
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void driverNotYetApprovedSeesTheNotApprovedText() {
        // Approve "0" hides the map and shows the not-approved text.
        openMapScreen("0");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notApprovedTv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llMapParent).getVisibility());
    }

    @Test
    public void aRefusalOrAFailureAlongThePollShowsItsMessageAndStopsThere() throws Exception {
        openMapScreen("1");
        onOff().setChecked(true);
        // A refusal at the first step ends the poll there, with its message shown.
        reply("{\"Success\":0,\"Data\":{\"Message\":\"Account blocked\"}}");
        activity.receiverMethodCall();
        waitForToast("Account blocked");
        reply(ONLINE);
        reply("{\"Success\":0,\"Data\":{\"Message\":\"Location not updated\"}}");
        activity.receiverMethodCall();
        waitForToast("Location not updated");
        reply(ONLINE);
        reply(LOCATED);
        reply("{\"Success\":0,\"Data\":{\"Message\":\"No trip request near you\"}}");
        activity.receiverMethodCall();
        waitForToast("No trip request near you");
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        activity.receiverMethodCall();
        waitForToast("Server is  currently down");
        // No trip was ever found, so no dialog was shown.
        assertNull(ShadowDialog.getLatestDialog());
        // Seven requests: one for the refused online call, two, then three for the polls stopped
        // at location and at trip, and one for the dropped connection.
        assertEquals(7, server.getRequestCount());
    }
}
