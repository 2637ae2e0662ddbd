/*
 * Covers the drawer's vehicle screen and the four document upload screens against the mock server.
 * The vehicle tests open the screen through the drawer menu, load the details, pick a type from a
 * dialog list and submit. They check the form fields sent and the order of the field checks. The
 * document tests give each screen a photo through a registered content Uri and the screen's own
 * picker, then split the multipart body by part name to check every field and the photo bytes.
 * Refusals, error statuses and lost connections must leave each screen open.
 */
package f.yow.yowpartner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import f.yow.yowpartner.activity.DriverVehiclePermitActivity;
import f.yow.yowpartner.activity.DriverVehicleRegistrationActivity;
import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.activity.UploadDriverLicenseActivity;
import f.yow.yowpartner.activity.UploadDriverVehicleInsuranceActivity;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VehicleDocumentTest extends AppTestCase {

    /**
     * Photo content. It is written and read back as ISO-8859-1, so each byte stays one character
     * in the recorded body.
     */
    private static final String PHOTO = "fake-jpeg-bytes";
    private static final Uri PHOTO_URI = Uri.parse("content://media.test/images/doc.jpg");
    /**
     * Set by open, so a test can reach the drawer it opened last.
     */
    private MainNavigationDrawerActivity drawer;

    @Before
    public void setUp() {
        signIn("1");
    }

    /** Opens a drawer screen and returns its view. */
    private View open(int itemId) {
        // Builds a new drawer on each call. The menu action swaps the fragment in frameLayout, and
        // idle runs that work before the view is taken.
        drawer = build(MainNavigationDrawerActivity.class);
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.navView.getMenu().performIdentifierAction(itemId, 0);
        idle();
        return drawer.getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView();
    }

    private static <T extends Activity> T build(Class<T> kind) {
        return Robolectric.buildActivity(kind).setup().get();
    }

    private static void submit(Activity screen) {
        screen.findViewById(R.id.btnSubmit).performClick();
    }

    private void message(int success, String message) {
        // Enqueues a reply with only a success flag and a message, the shape the document screens
        // answer with.
        reply("{\"Success\":" + success + ",\"Data\":{\"Message\":\"" + message + "\"}}");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String error(View root, int id) {
        CharSequence error = ((TextView) root.findViewById(id)).getError();
        // Returns null when the field has no error, so tests can assert that a later field was not
        // checked yet.
        return error == null ? null : error.toString();
    }

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /** Picks the photo with the screen's own picker; a gallery answers with a content Uri. */
    private Intent pick(Activity screen) {
        // Registers the photo's bytes for the Uri, so the screen can read them through its content
        // resolver.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(PHOTO_URI,
                () -> new ByteArrayInputStream(PHOTO.getBytes(StandardCharsets.ISO_8859_1)));
        screen.findViewById(R.id.uploadDocuments).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // Answers the picker as a gallery would, with RESULT_OK and the Uri as data. The picker
        // intent is returned so its action and type can be checked.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(PHOTO_URI));
        return picker;
    }

    /** The content of a multipart part whose Content-Disposition has name="key". */
    private static String part(String body, String key) {
        int at = body.indexOf("name=\"" + key + "\"");
        assertTrue("no part " + key, at >= 0);
        // The part's content starts after the blank line that ends its headers and runs up to the
        // next boundary. For example, a part reading name="Id", then a blank line, then 7 and a
        // boundary yields "7".
        int start = body.indexOf("\r\n\r\n", at) + 4;
        return body.substring(start, body.indexOf("\r\n--", start));
    }

    private static void assertPhoto(String body, String name) {
        // The key includes the filename, so the match also checks that the photo went out as
        // doc.jpg.
        assertEquals(PHOTO, part(body, name + "\"; filename=\"doc.jpg"));
    }

    /**
     * Takes the next recorded request, checks its path and that its Id part is 7, and returns the
     * body for further part checks.
     */
    private String upload(String path) throws Exception {
        RecordedRequest request = server.takeRequest();
        assertEquals(path, request.getPath());
        String body = request.getBody().readString(StandardCharsets.ISO_8859_1);
        assertEquals("7", part(body, "Id"));
        return body;
    }

    @Test
    public void myVehicleShowsTheDetailsAndSendsThePickedType() throws Exception {
        reply("{\"Success\":1,\"Data\":{\"Id\":3,\"Remarks\":\"Clean cab\",\"Max_Seats\":4,\"Is_Active\":1,"
                + "\"Added_On\":\"2024-01-02\",\"Updated_On\":\"2024-02-03\"}}");
        View root = open(R.id.updateVehicle);
        waitFor(() -> text(root, R.id.remarksTv).equals("Clean cab"));
        assertEquals("4", text(root, R.id.etVehicleSeats));
        assertEquals("2024-01-02", text(root, R.id.etVehicleAdded));
        assertEquals("2024-02-03", text(root, R.id.etVehicleUpdated));
        // Is_Active 1 in the details turns on the drawer's on/off switch.
        assertTrue(MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.isChecked());

        reply("{\"Success\":1,\"Data\":{\"x\":[{\"Id\":2,\"Vehicle_Type\":\"Mini\"},{\"Id\":5,\"Vehicle_Type\":\"Sedan\"}]}}");
        root.findViewById(R.id.vehicleType).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.vehicletype);
        waitFor(() -> list.getAdapter() != null);
        int exactly = View.MeasureSpec.EXACTLY;
        // The list creates its rows only once it is measured and laid out, so it is sized by hand
        // before its children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, exactly), View.MeasureSpec.makeMeasureSpec(800, exactly));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        assertEquals("Mini", text(list.getChildAt(0), R.id.dateTime));
        assertEquals("Sedan", text(list.getChildAt(1), R.id.dateTime));
        // Picking Sedan puts its name on the screen and closes the dialog. Its Id 5 is what the
        // submit sends as Vehicle_Type_Ids.
        list.getChildAt(1).performClick();
        assertEquals("Sedan", text(root, R.id.vehicleType));
        assertFalse(dialog.isShowing());

        reply("{\"Success\":1,\"Data\":{\"Profile_Updated\":1}}");
        type(root, R.id.etVehicleBrand, "Maruti");
        type(root, R.id.etVehicleModel, "Dzire");
        type(root, R.id.etVehicleVariant, "VXi");
        root.findViewById(R.id.submitbtn).performClick();
        // The first two requests are the details load and the type list. The third is the submit.
        server.takeRequest();
        server.takeRequest();
        RecordedRequest update = server.takeRequest();
        assertEquals("/Services/Driver/update_vehicle.php", update.getPath());
        Map<String, String> sent = fields(update);
        assertEquals("7", sent.get("Id"));
        assertEquals("5", sent.get("Vehicle_Type_Ids"));
        assertEquals("Sedan", sent.get("Vehicle_Type_Des"));
        assertEquals("Maruti", sent.get("Vehicle_Brand"));
        assertEquals("Dzire", sent.get("Vehicle_Model"));
        assertEquals("VXi", sent.get("Vehicle_Variant"));
        waitForToast("Vehicle Updated");
    }

    @Test
    public void vehicleSubmitChecksBrandModelVariantInOrderAndShowsARefusal() throws Exception {
        reply("{\"Success\":1,\"Data\":{\"Id\":3,\"Remarks\":\"Clean cab\",\"Max_Seats\":4,\"Is_Active\":0}}");
        View root = open(R.id.updateVehicle);
        waitFor(() -> text(root, R.id.remarksTv).equals("Clean cab"));
        int[] ids = {R.id.etVehicleBrand, R.id.etVehicleModel, R.id.etVehicleVariant};
        String[] errors = {"Please Enter Vehicle Brand", "Please Enter Vehicle Model", "Please Enter Vehicle Variant"};
        for (int i = 0; i < ids.length; i++) {
            root.findViewById(R.id.submitbtn).performClick();
            assertEquals(errors[i], error(root, ids[i]));
            if (i + 1 < ids.length) {
                // The next field has no error yet, so the checks stop at the first empty field.
                assertNull(error(root, ids[i + 1]));
            }
            type(root, ids[i], "x");
        }
        // The only request so far is the details load.
        assertEquals(1, server.getRequestCount());

        // Profile_Updated 0 counts as a refusal even though Success is 1.
        reply("{\"Success\":1,\"Data\":{\"Profile_Updated\":0}}");
        root.findViewById(R.id.submitbtn).performClick();
        waitForToast("Vehicle not updated");
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void anErrorStatusOrALostConnectionOnMyVehicleShowsTheFailureAndClearsTheLoading() throws Exception {
        // Opening the screen is itself the failing step here, and drawer then holds the last
        // drawer opened.
        failTwice(() -> open(R.id.updateVehicle), "No Data Found");
        View root = drawer.getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView();
        for (int id : new int[] {R.id.etVehicleBrand, R.id.etVehicleModel, R.id.etVehicleVariant}) {
            type(root, id, "x");
        }
        failTwice(() -> root.findViewById(R.id.submitbtn).performClick(), "Some thing went wrong");
        ShadowToast.reset();
        // The type list gets a single 500 status of its own. It must show "No Data Found" and
        // clear the loading.
        server.enqueue(new MockResponse().setResponseCode(500));
        root.findViewById(R.id.vehicleType).performClick();
        waitForToast("No Data Found");
        assertNoLoading();
    }

    @Test
    public void permitIsUploadedWithItsExpiryAndPhotoFromUploadDocument() throws Exception {
        View root = open(R.id.menuUpload);
        Object[][] rows = {
                {R.id.drivingLicense, UploadDriverLicenseActivity.class},
                {R.id.vehicleRegistration, DriverVehicleRegistrationActivity.class},
                {R.id.insurance, UploadDriverVehicleInsuranceActivity.class},
                {R.id.permit, DriverVehiclePermitActivity.class},
        };
        // Each row's click starts its own screen. The last one started, the permit screen, is then
        // built from its intent.
        Intent started = null;
        for (Object[] row : rows) {
            root.findViewById((Integer) row[0]).performClick();
            started = shadowOf(drawer).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
        }
        var permit = Robolectric.buildActivity(DriverVehiclePermitActivity.class, started).setup().get();
        Intent picker = pick(permit);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        message(1, "Permit uploaded");
        // The screen's fields are looked up in its window's decor view.
        type(permit.getWindow().getDecorView(), R.id.etExpireDT, "2026-05-31");
        submit(permit);
        String body = upload("/Services/Driver/save_permit.php");
        assertEquals("2026-05-31", part(body, "Permit_Expired_On"));
        assertPhoto(body, "permit_file");
        waitForToast("Permit uploaded");
        assertTrue(permit.isFinishing());
    }

    @Test
    public void licenceRegistrationAndInsuranceSendTheirOwnKeys() throws Exception {
        var licence = build(UploadDriverLicenseActivity.class);
        View root = licence.getWindow().getDecorView();
        pick(licence);
        type(root, R.id.etDlNo, "OD-0220");
        type(root, R.id.etVehicleClass, "LMV");
        type(root, R.id.etIssuedOn, "2020-01-01");
        type(root, R.id.etExpireDT, "2040-01-01");
        message(1, "Licence uploaded");
        submit(licence);
        String body = upload("/Services/Driver/save_dl.php");
        assertEquals("OD-0220", part(body, "DL_NO"));
        assertEquals("LMV", part(body, "DL_Vehicle_Class"));
        assertEquals("2020-01-01", part(body, "DL_Issued_On"));
        assertEquals("2040-01-01", part(body, "DL_Expired_On"));
        assertPhoto(body, "dl_file");

        var regd = build(DriverVehicleRegistrationActivity.class);
        pick(regd);
        message(1, "Registration uploaded");
        submit(regd);
        // Registration sends only the photo beside the Id.
        assertPhoto(upload("/Services/Driver/save_regd.php"), "regd_file");

        var insurance = build(UploadDriverVehicleInsuranceActivity.class);
        pick(insurance);
        type(insurance.getWindow().getDecorView(), R.id.etExpireDT, "2027-03-01");
        message(1, "Insurance uploaded");
        submit(insurance);
        body = upload("/Services/Driver/save_insurance.php");
        assertEquals("2027-03-01", part(body, "Ins_Expired_On"));
        assertPhoto(body, "veh_file");
        waitForToast("Insurance uploaded");
    }

    @Test
    public void documentScreensRefuseAMissingFieldOrPhotoAndKeepTheScreenOnARefusal() throws Exception {
        var licence = build(UploadDriverLicenseActivity.class);
        View root = licence.getWindow().getDecorView();
        submit(licence);
        assertEquals("Please Enter Licence number", error(root, R.id.etDlNo));
        for (int id : new int[] {R.id.etDlNo, R.id.etVehicleClass, R.id.etIssuedOn, R.id.etExpireDT}) {
            type(root, id, "x");
        }
        submit(licence);
        // With every field filled, the missing photo is reported on the upload view.
        assertEquals("Please choose a photo", error(root, R.id.uploadDocuments));

        var regd = build(DriverVehicleRegistrationActivity.class);
        submit(regd);
        assertEquals("Please choose a photo", error(regd.getWindow().getDecorView(), R.id.uploadDocuments));

        // Permit and insurance get a photo first, so the empty expiry date is the check that
        // refuses.
        for (Class<? extends Activity> kind : List.of(DriverVehiclePermitActivity.class, UploadDriverVehicleInsuranceActivity.class)) {
            Activity screen = build(kind);
            pick(screen);
            submit(screen);
            assertEquals("Please Enter Expiry Date", error(screen.getWindow().getDecorView(), R.id.etExpireDT));
        }
        assertEquals(0, server.getRequestCount());

        var permit = build(DriverVehiclePermitActivity.class);
        pick(permit);
        type(permit.getWindow().getDecorView(), R.id.etExpireDT, "2020-01-01");
        message(0, "Permit has expired");
        submit(permit);
        waitForToast("Permit has expired");
        failTwice(() -> submit(permit), "Some thing went wrong");
        assertFalse(permit.isFinishing());
        // One refusal plus the two failed attempts make three requests, and the earlier refusals
        // sent none.
        assertEquals(3, server.getRequestCount());
    }
}
