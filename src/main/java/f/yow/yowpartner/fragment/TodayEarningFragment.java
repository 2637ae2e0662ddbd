/*
 * Shows today's earnings in a list, using data the parent EarningFragment already holds, with no
 * request of its own. It must be created as a child of EarningFragment. That fragment's
 * todayEarnings list must also be non-null by the time this view is inflated.
 */
package f.yow.yowpartner.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import f.yow.yowpartner.R;
import f.yow.yowpartner.adapter.TodayEarningAdapter;
import f.yow.yowpartner.databinding.FragmentTodayEarningBinding;
import f.yow.yowpartner.response.EarningResponse;

import java.util.ArrayList;

/**
 * The earnings tab with today's trips, as EarningFragment received them.
 */
public class TodayEarningFragment extends Fragment {

    FragmentTodayEarningBinding fragmentTodayEarningBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTodayEarningBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_today_earning, container, false);
        // The cast throws ClassCastException if the parent is any other fragment.
        // getParentFragment returns null when this fragment is not nested, which leads to a
        // NullPointerException.
        ArrayList<EarningResponse.earningListResponse> earnings = ((EarningFragment) getParentFragment()).todayEarnings;
        // An empty list shows the toast and hides the recycler view instead of setting an adapter.
        if (earnings.size() > 0) {
            fragmentTodayEarningBinding.todayEarningRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            fragmentTodayEarningBinding.todayEarningRecyclerView.setAdapter(new TodayEarningAdapter(earnings, getContext()));
        } else {
            Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_LONG).show();
            fragmentTodayEarningBinding.todayEarningRecyclerView.setVisibility(View.GONE);
        }
        return fragmentTodayEarningBinding.getRoot();
    }
}
