package f.yow.yowpartner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import f.yow.yowpartner.activity.MainNavigationDrawerActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletEarningRatingTest extends AppTestCase {

    private static final MockResponse FAIL = new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
    private static final MockResponse ERROR = new MockResponse().setResponseCode(500);
    private static final String NO = "{\"Success\":0,\"Data\":{\"Message\":\"No data\"}}";
    private MainNavigationDrawerActivity activity;

    private static MockResponse body(String json) {
        return new MockResponse().setBody(json);
    }

    /** Answers the wallet balance with the first reply, every other call with the second. */
    private void serve(MockResponse balance, MockResponse other) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("get_totalwalletBalance") ? balance : other;
            }
        });
    }

    private View open(int menuItem) {
        signIn("1");
        activity = Robolectric.buildActivity(MainNavigationDrawerActivity.class).setup().get();
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.navView.getMenu().performIdentifierAction(menuItem, 0);
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
    }

    /** Lays the screen out, so the pager adds its tabs and the lists bind their rows. */
    private void layOut() {
        View decor = activity.getWindow().getDecorView();
        for (int pass = 0; pass < 3; pass++) {
            idle();
            decor.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
        }
    }

    private String sent() throws Exception {
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        return request.getMethod() + " " + request.getPath() + " Id=" + fields(request).get("Id");
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static RecyclerView tab(ViewPager pager, int position) {
        return (RecyclerView) ((ViewGroup) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView()).getChildAt(0);
    }

    private void waitForNoData(int toastsBefore) throws Exception {
        waitFor(() -> ShadowToast.shownToastCount() > toastsBefore);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast().trim());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void walletShowsTheDriversBalanceAndHistory() throws Exception {
        serve(body("{\"Success\":1,\"Data\":{\"Total\":\"250\"}}"),
                body("{\"Success\":1,\"Data\":{\"x\":[{\"Added_On\":\"2026-01-05\",\"Bonus_Cash\":\"50\",\"Updated_On\":\"2026-01-06\"}]}}"));
        View root = open(R.id.menuWallet);
        RecyclerView list = root.findViewById(R.id.walletRecyclerView);
        TextView balance = root.findViewById(R.id.totalWalletBalance);
        waitFor(() -> list.getAdapter() != null && balance.length() > 0);
        String rs = activity.getString(R.string.Rs);
        assertEquals(rs + "250", balance.getText().toString());
        layOut();
        assertEquals(1, list.getChildCount());
        assertEquals(rs + "50", text(list, 0, R.id.totalPrice));
        assertEquals(View.VISIBLE, root.findViewById(R.id.btnredeem).getVisibility());
        assertEquals(new HashSet<>(Arrays.asList("GET /Services/Driver/get_totalwalletBalance.php?Id=7 Id=7", "POST /Services/Driver/get_walletDetails.php Id=7")),
                new HashSet<>(Arrays.asList(sent(), sent())));
    }

    @Test
    public void walletWithNoBalanceAndAnEmptyHistoryHidesTheListAndRedeem() throws Exception {
        serve(body(NO), body("{\"Success\":1,\"Data\":{\"x\":[]}}"));
        View root = open(R.id.menuWallet);
        waitFor(() -> root.findViewById(R.id.walletRecyclerView).getVisibility() == View.GONE && ShadowToast.shownToastCount() == 2);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, root.findViewById(R.id.btnredeem).getVisibility());
        assertEquals(0, ((TextView) root.findViewById(R.id.totalWalletBalance)).length());
    }

    @Test
    public void walletHistoryRefusedOrFailedHidesRedeem() throws Exception {
        for (MockResponse[] answers : new MockResponse[][] {{FAIL, body(NO)}, {FAIL, FAIL}, {ERROR, ERROR}}) {
            serve(answers[0], answers[1]);
            int toasts = ShadowToast.shownToastCount();
            View root = open(R.id.menuWallet);
            waitFor(() -> root.findViewById(R.id.btnredeem).getVisibility() == View.GONE);
            waitForNoData(toasts);
        }
    }

    @Test
    public void leavingTheWalletBeforeItsBalanceArrivesKeepsTheAppRunning() throws Exception {
        serve(body("{\"Success\":1,\"Data\":{\"Total\":\"250\"}}").setBodyDelay(1, TimeUnit.SECONDS), body(NO));
        open(R.id.menuWallet);
        Fragment wallet = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.navView.getMenu().performIdentifierAction(R.id.menuRate, 0);
        // The wallet screen is gone once the change of screens has faded through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(wallet.isAdded());
        long answered = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void earningsShowTodaysTripInBothTabsAndAnOlderOneOnlyThisMonth() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String today = format.format(new Date());
        String older = format.format(new Date(System.currentTimeMillis() - 86400000L));
        reply("{\"Success\":1,\"Data\":{\"x\":[{\"Booking_Date\":\"" + older + "\",\"Total_Payble\":\"80\"},"
                + "{\"Booking_Date\":\"" + today + "\",\"Total_Payble\":\"120\"}]}}");
        ViewPager pager = open(R.id.menuEarnings).findViewById(R.id.viewPager);
        assertEquals("POST /Services/Driver/get_month_earning.php Id=7", sent());
        waitFor(() -> pager.getAdapter() != null);
        layOut();
        String rs = activity.getString(R.string.Rs);
        RecyclerView todayList = tab(pager, 0);
        assertEquals(1, todayList.getChildCount());
        assertEquals(today, text(todayList, 0, R.id.dateTime));
        assertEquals(rs + "120", text(todayList, 0, R.id.totalPrice));
        RecyclerView monthList = tab(pager, 1);
        assertEquals(2, monthList.getChildCount());
        assertEquals(older, text(monthList, 0, R.id.dateTime));
        assertEquals(rs + "80", text(monthList, 0, R.id.totalPrice));
    }

    @Test
    public void earningsWithNoTripsHideBothTabsLists() throws Exception {
        reply("{\"Success\":1,\"Data\":{\"x\":[]}}");
        ViewPager pager = open(R.id.menuEarnings).findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        layOut();
        assertEquals(View.GONE, tab(pager, 0).getVisibility());
        assertEquals(View.GONE, tab(pager, 1).getVisibility());
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void earningsRefusedOrFailedShowNoDataAndNoTabs() throws Exception {
        for (MockResponse answer : new MockResponse[] {body(NO), FAIL, ERROR}) {
            serve(answer, answer);
            int toasts = ShadowToast.shownToastCount();
            ViewPager pager = open(R.id.menuEarnings).findViewById(R.id.viewPager);
            waitForNoData(toasts);
            assertNull(pager.getAdapter());
        }
    }

    @Test
    public void ratingsShowTheDriversRatingOnEveryRow() throws Exception {
        reply("{\"Success\":1,\"Data\":{\"Rating\":\"4\",\"x\":[{\"Booking_No\":\"B1\",\"Name\":\"Asha\"},{\"Booking_No\":\"B2\",\"Name\":\"Vik\"}]}}");
        RecyclerView list = open(R.id.menuRate).findViewById(R.id.ratingsRecyclerView);
        assertEquals("GET /Services/Driver/driver_rating.php?Id=7 Id=7", sent());
        waitFor(() -> list.getAdapter() != null);
        layOut();
        assertEquals(2, list.getChildCount());
        for (int row = 0; row < 2; row++) {
            assertEquals(4, ((RatingBar) list.getChildAt(row).findViewById(R.id.ratingBar)).getNumStars());
        }
    }

    @Test
    public void ratingsRefusedEmptyOrFailedShowNoData() throws Exception {
        for (MockResponse answer : new MockResponse[] {body(NO), body("{\"Success\":1,\"Data\":{\"Rating\":\"4\",\"x\":[]}}"), FAIL, ERROR}) {
            serve(answer, answer);
            int toasts = ShadowToast.shownToastCount();
            RecyclerView list = open(R.id.menuRate).findViewById(R.id.ratingsRecyclerView);
            waitForNoData(toasts);
            assertNull(list.getAdapter());
            if (answer != FAIL && answer != ERROR) {
                assertEquals(View.GONE, list.getVisibility());
            }
        }
    }
}
