/*
 * Loads the driver's earnings over the network and splits them into two lists, which the child
 * tabs read back from this fragment's fields. onCreateView hides the on/off control in the drawer
 * activity's app bar, shows a progress dialog and starts the request. The callback fills
 * monthlyEarnings with the reply and todayEarnings with the entries dated today, then builds the
 * pager. The context saved in onAttach is used for the dialog, the preferences and the toasts, so
 * it must be set before onCreateView runs.
 */
package f.yow.yowpartner.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import f.yow.yowpartner.R;
import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.databinding.FragmentEarningBinding;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.EarningResponse;
import f.yow.yowpartner.utilities.RegPrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The month's earnings in two tabs: today's trips and the whole month. The tabs are built once the
 * reply has come, and each reads its list from here.
 */
public class EarningFragment extends Fragment {

    Context fEarningCtx;
    FragmentEarningBinding fragmentEarningBinding;
    ApiInterface apiService;
    ProgressDialog progressDialog;
    /**
     * MonthlyEarningFragment reads monthlyEarnings through getParentFragment, so the lists must be
     * filled before the pager adapter is set.
     */
    ArrayList<EarningResponse.earningListResponse> todayEarnings = new ArrayList<>();
    ArrayList<EarningResponse.earningListResponse> monthlyEarnings = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentEarningBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_earning, container, false);
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setVisibility(View.GONE);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        progressDialog = new ProgressDialog(fEarningCtx);
        getEarning();
        return fragmentEarningBinding.getRoot();
    }

    private void getEarning() {
        progressDialog.setMessage("Loading");
        progressDialog.show();
        // parseInt throws NumberFormatException for a stored id that is not a whole number, and
        // this happens before any request is made.
        int driverId = Integer.parseInt(RegPrefManager.getInstance(fEarningCtx).getDriverId());
        apiService.getEarning(driverId).enqueue(new Callback<EarningResponse>() {
            @Override
            public void onResponse(Call<EarningResponse> call, Response<EarningResponse> response) {
                // A reply with no body, such as one with an HTTP error status, is routed through
                // onFailure. That way the dialog is dismissed and the same toast is shown.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                if (response.body().getSuccess() == 1) {
                    // The field is replaced by the server's list itself, so the monthly tab shows
                    // exactly the entries in the reply.
                    monthlyEarnings = response.body().getData().getEarningListData();
                    // Booking dates start with the day, as in 2026-12-17 09:30:00.
                    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                    for (EarningResponse.earningListResponse earning : monthlyEarnings) {
                        // Matching on the yyyy-MM-dd prefix puts every entry dated today, at any
                        // time of day, into todayEarnings. Entries with a null date are skipped.
                        if (earning.getBooking_Date() != null && earning.getBooking_Date().startsWith(today)) {
                            todayEarnings.add(earning);
                        }
                    }
                    MapDriverFragment.ViewPagerAdapter adapter = new MapDriverFragment.ViewPagerAdapter(getChildFragmentManager());
                    adapter.addFrag(new TodayEarningFragment(), "Today");
                    adapter.addFrag(new MonthlyEarningFragment(), "This Month");
                    // The tab layout is attached only after the adapter is set, so it can take its
                    // tabs and titles from that adapter.
                    fragmentEarningBinding.viewPager.setAdapter(adapter);
                    fragmentEarningBinding.tabLayout.setupWithViewPager(fragmentEarningBinding.viewPager);
                } else {
                    Toast.makeText(fEarningCtx, "No Data Found", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<EarningResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(fEarningCtx, "No Data Found", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        fEarningCtx = context;
        super.onAttach(context);
    }
}
