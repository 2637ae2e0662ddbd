/*
 * Offers the four driver documents as tappable rows and opens a separate upload screen for each.
 * onCreateView registers this fragment as the click listener of all four rows. onClick maps the
 * clicked view's id to the activity to start, using the context stored in onAttach. Nothing is
 * uploaded or kept here.
 */
package f.yow.yowpartner.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import f.yow.yowpartner.R;
import f.yow.yowpartner.activity.DriverVehiclePermitActivity;
import f.yow.yowpartner.activity.DriverVehicleRegistrationActivity;
import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.activity.UploadDriverLicenseActivity;
import f.yow.yowpartner.activity.UploadDriverVehicleInsuranceActivity;
import f.yow.yowpartner.databinding.FragmentUploadDocumentBinding;

/**
 * Lists the four documents; each opens the screen that uploads it.
 */
public class UploadDocumentFragment extends Fragment implements View.OnClickListener {

    Context fUploadDocumentCtx;
    FragmentUploadDocumentBinding fragmentUploadDocumentBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentUploadDocumentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_document, container, false);
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setVisibility(View.GONE);
        // All four rows share this one listener, so onClick must tell them apart by view id.
        fragmentUploadDocumentBinding.drivingLicense.setOnClickListener(this);
        fragmentUploadDocumentBinding.vehicleRegistration.setOnClickListener(this);
        fragmentUploadDocumentBinding.permit.setOnClickListener(this);
        fragmentUploadDocumentBinding.insurance.setOnClickListener(this);
        return fragmentUploadDocumentBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        // Used to build the Intents in onClick. It is set on attach, before any row can be
        // clicked.
        fUploadDocumentCtx = context;
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // A view whose id matches no case does nothing. Each case breaks, so one click starts one
        // activity.
        switch (v.getId()) {
            case R.id.drivingLicense:
                startActivity(new Intent(fUploadDocumentCtx, UploadDriverLicenseActivity.class));
                break;
            case R.id.vehicleRegistration:
                startActivity(new Intent(fUploadDocumentCtx, DriverVehicleRegistrationActivity.class));
                break;
            case R.id.permit:
                startActivity(new Intent(fUploadDocumentCtx, DriverVehiclePermitActivity.class));
                break;
            case R.id.insurance:
                startActivity(new Intent(fUploadDocumentCtx, UploadDriverVehicleInsuranceActivity.class));
                break;
        }
    }
}
