/*
 * Checks the navigation drawer screen for a signed-in, approved driver under Robolectric: the
 * first screen and header profile, the fragment and toolbar title behind each menu item, opening
 * and closing the drawer, and the confirmed logout. A dispatcher answers every server call with a
 * refusal, so screens that load data while being created always get a reply. Views are reached
 * through the static binding field the activity publishes, which each newly built activity
 * replaces, so the field has to be read again after every build.
 */
package f.yow.yowpartner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.activity.WelcomeActivity;
import f.yow.yowpartner.databinding.ActivityMainNavigationDrawerBinding;
import f.yow.yowpartner.fragment.AboutUsFragment;
import f.yow.yowpartner.fragment.EarningFragment;
import f.yow.yowpartner.fragment.EditProfileFragment;
import f.yow.yowpartner.fragment.MapDriverFragment;
import f.yow.yowpartner.fragment.RatingsFragment;
import f.yow.yowpartner.fragment.RefundPolicyFragment;
import f.yow.yowpartner.fragment.SupportFragment;
import f.yow.yowpartner.fragment.TermsConditionFragment;
import f.yow.yowpartner.fragment.UploadDocumentFragment;
import f.yow.yowpartner.fragment.VehicleActivityFragment;
import f.yow.yowpartner.fragment.WalletFragment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DrawerTest extends AppTestCase {

    private MainNavigationDrawerActivity activity;
    private ActivityMainNavigationDrawerBinding binding;

    /**
     * JUnit runs the superclass's startServer before this method, so the server exists when the
     * dispatcher is set, and the dispatcher is in place before setup drives the activity through
     * create, start and resume.
     */
    @Before
    public void openDrawer() {
        // The screens' own calls get a refusal, which each screen shows without failing.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Each reply has Success 0 and a Message inside Data, the same shape as the
                // refusals the other test classes queue.
                return new MockResponse().setBody("{\"Success\":0,\"Data\":{\"Message\":\"No data\"}}");
            }
        });
        // Approve "1" is the approved state; with "0" the map screen shows its not-approved text
        // instead of the map.
        signIn("1");
        activity = Robolectric.buildActivity(MainNavigationDrawerActivity.class).setup().get();
        // Read only after setup, because the activity stores its binding in this static field
        // while it is being created.
        binding = MainNavigationDrawerActivity.activityMainNavigationDrawerBinding;
    }

    private Fragment screen() {
        // Fragment transactions are committed through the main looper, so idling first lets the
        // last chosen screen be in the frame before it is looked up.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private void choose(int itemId) {
        // Runs the menu item's action as a tap on it would, without opening the drawer; flag 0
        // asks for no special handling.
        binding.navView.getMenu().performIdentifierAction(itemId, 0);
    }

    @Test
    public void signedInDriverSeesTheMapScreenAndTheirProfile() {
        assertTrue(screen() instanceof MapDriverFragment);
        View header = binding.navView.getHeaderView(0);
        assertEquals("Ravi Kumar", ((TextView) header.findViewById(R.id.keyname)).getText().toString());
        assertEquals("9876543210", ((TextView) header.findViewById(R.id.keyphone)).getText().toString());
        assertEquals("ravi@example.com", ((TextView) header.findViewById(R.id.keyEmail)).getText().toString());
    }

    @Test
    public void eachMenuItemOpensItsScreenWithItsTitle() {
        // Each row holds a menu item id, the fragment it must show and the toolbar title it must
        // set; Home is last so the loop ends back on the map screen, and no two neighbouring rows
        // share a screen.
        Object[][] items = {
                {R.id.menuWallet, WalletFragment.class, "Wallet"},
                {R.id.updateVehicle, VehicleActivityFragment.class, "My Vehicle"},
                {R.id.menuEarnings, EarningFragment.class, "Earnings"},
                {R.id.menuUpload, UploadDocumentFragment.class, "Upload Document"},
                {R.id.menuRate, RatingsFragment.class, "Ratings"},
                {R.id.terms, TermsConditionFragment.class, "Terms and conditions"},
                {R.id.tvSupport, SupportFragment.class, "Support"},
                {R.id.aboutUs, AboutUsFragment.class, "About Us"},
                {R.id.refundTv, RefundPolicyFragment.class, "Refund Policy"},
                {R.id.menuHome, MapDriverFragment.class, "YOW"},
        };
        for (Object[] item : items) {
            choose((Integer) item[0]);
            assertEquals(item[1], screen().getClass());
            assertEquals(item[2], binding.appBarMainDashboard.toolbar.getTitle().toString());
        }
        // Edit Profile has no menu item; the header image is its only entry.
        binding.navView.getHeaderView(0).findViewById(R.id.imageHeader).performClick();
        assertTrue(screen() instanceof EditProfileFragment);
        assertEquals("Edit Profile", binding.appBarMainDashboard.toolbar.getTitle().toString());
    }

    @Test
    public void aNewDrawerForgetsTheScreenOfTheLastOne() {
        choose(R.id.menuWallet);
        assertTrue(screen() instanceof WalletFragment);
        // A second activity built in the same test, after the first one had shown Wallet.
        activity = Robolectric.buildActivity(MainNavigationDrawerActivity.class).setup().get();
        binding = MainNavigationDrawerActivity.activityMainNavigationDrawerBinding;
        // Choosing Wallet again must still open Wallet, so nothing left by the previous activity
        // may make the new one treat that choice as already shown.
        choose(R.id.menuWallet);
        assertTrue(screen() instanceof WalletFragment);
    }

    /**
     * The drawer slides while it is drawn, so draw frames until the slide is over.
     */
    private void settleDrawer() {
        // The bitmap is only a drawing target; its 100 by 100 size does not matter.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Twenty frames of 50 milliseconds each move the looper clock on by one second in all.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void toolbarTapOpensTheDrawerAndBackClosesItFirst() {
        binding.appBarMainDashboard.toolbar.performClick();
        settleDrawer();
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back must only close it: the activity is not finishing afterwards.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void logOutAsksFirstThenClearsTheDriverAndReturnsToWelcome() {
        choose(R.id.menuLogout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertEquals("7", prefs().getDriverId());

        choose(R.id.menuLogout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // Null because logout cleared every key, the driver id included.
        assertNull(prefs().getDriverId());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
