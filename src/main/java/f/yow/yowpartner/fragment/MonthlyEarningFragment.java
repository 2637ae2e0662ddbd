/*
 * Shows the month's earnings from the parent fragment's list in a vertical RecyclerView. When that
 * list is empty, it shows a toast and hides the list instead.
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
import f.yow.yowpartner.adapter.MonthlyEarningAdapter;
import f.yow.yowpartner.databinding.FragmentMonthlyEarningBinding;
import f.yow.yowpartner.response.EarningResponse;

import java.util.ArrayList;

/**
 * The earnings tab with this month's trips, as EarningFragment received them.
 */
public class MonthlyEarningFragment extends Fragment {

    FragmentMonthlyEarningBinding fragmentMonthlyEarningBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentMonthlyEarningBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthly_earning, container, false);
        // The cast assumes the parent is EarningFragment. EarningFragment creates this tab only
        // after monthlyEarnings holds the reply.
        ArrayList<EarningResponse.earningListResponse> earnings = ((EarningFragment) getParentFragment()).monthlyEarnings;
        // With zero entries, no adapter or layout manager is set, so the RecyclerView stays empty
        // and is hidden instead.
        if (earnings.size() > 0) {
            fragmentMonthlyEarningBinding.monthlyEarningRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            fragmentMonthlyEarningBinding.monthlyEarningRecyclerView.setAdapter(new MonthlyEarningAdapter(earnings, getContext()));
        } else {
            Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_LONG).show();
            fragmentMonthlyEarningBinding.monthlyEarningRecyclerView.setVisibility(View.GONE);
        }
        return fragmentMonthlyEarningBinding.getRoot();
    }
}
