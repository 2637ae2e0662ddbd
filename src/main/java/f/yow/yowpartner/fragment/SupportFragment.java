/*
 * Shows a fixed support screen from the layout alone: no request, no state and no click handling,
 * only the app bar's onOff control hidden.
 */
package f.yow.yowpartner.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import f.yow.yowpartner.R;
import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.databinding.FragmentSupportBinding;

/**
 * How to reach support. No service serves it, so the phone number and email come from strings.
 */
public class SupportFragment extends Fragment {

    FragmentSupportBinding fragmentSupportBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentSupportBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false);
        // Relies on the drawer activity's static binding having been set before this fragment is
        // created.
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setVisibility(View.GONE);
        return fragmentSupportBinding.getRoot();
    }
}
