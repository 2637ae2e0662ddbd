/*
 * Lets the signed-in driver edit first name, last name and email, and opens a separate screen for
 * the mobile number. RegPrefManager is the shared store: onCreateView reads the driver id,
 * onResume fills the four fields from it, and successful server responses write the edited values
 * back into it. Submitting first runs validation, then fires the name and email requests back to
 * back through one shared progress dialog. Both callbacks treat a null body as a failure and a
 * Profile_Updated value of 1 as success.
 */
package f.yow.yowpartner.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import f.yow.yowpartner.R;
import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.activity.MobileUpdateActivity;
import f.yow.yowpartner.databinding.FragmentEditProfileBinding;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.EmailUpdateResponse;
import f.yow.yowpartner.response.UpdateProfileRespionse;
import f.yow.yowpartner.utilities.RegPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class EditProfileFragment extends Fragment implements View.OnClickListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1, mParam2;

    Context fEditProfileCtx;
    private OnFragmentInteractionListener mListener;

    FragmentEditProfileBinding fragmentEditProfileBinding;
    View rootView;
    ApiInterface apiService;
    ProgressDialog progressDialog;
    String driverId = "";
    int userId = 0;

    public static EditProfileFragment newInstance(String param1, String param2) {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public EditProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentEditProfileBinding= DataBindingUtil.inflate(inflater,R.layout.fragment_edit_profile, container, false);
        rootView=fragmentEditProfileBinding.getRoot();
        // Reaches into the activity's static binding to hide the app bar's onOff view while this
        // screen is shown.
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setVisibility(View.GONE);
        apiService= ApiClient.getClient().create(ApiInterface.class);
        // fEditProfileCtx is set in onAttach, which the framework calls before onCreateView, so
        // the dialog has a context here.
        progressDialog=new ProgressDialog(fEditProfileCtx);
        driverId=RegPrefManager.getInstance(fEditProfileCtx).getDriverId();
        fragmentEditProfileBinding.nameEdit.setOnClickListener(this);
        fragmentEditProfileBinding.submitbtn.setOnClickListener(this);
        fragmentEditProfileBinding.mobileImg.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs on every resume, not only the first, so the four fields are refilled from whatever
        // RegPrefManager holds at that moment. This includes returning from MobileUpdateActivity,
        // and any text typed but not yet submitted is overwritten.
        userId=RegPrefManager.getInstance(fEditProfileCtx).getUserId();
        fragmentEditProfileBinding.firstEd.setText(RegPrefManager.getInstance(fEditProfileCtx).getFirstName());
        fragmentEditProfileBinding.lastEd.setText(RegPrefManager.getInstance(fEditProfileCtx).getSecondName());
        fragmentEditProfileBinding.mobileEd.setText(RegPrefManager.getInstance(fEditProfileCtx).getPhone());
        fragmentEditProfileBinding.emailEd.setText(RegPrefManager.getInstance(fEditProfileCtx).getEmail());

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        fEditProfileCtx=context;
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Opens the mobile update screen with a slide-in-from-right transition; the phone
            // field is refreshed by onResume when this fragment comes back.
            case R.id.mobileImg:
                startActivity(new Intent(fEditProfileCtx, MobileUpdateActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                break;
            case R.id.submitbtn:
                // Both requests start only when every field passes validation; they are enqueued
                // one after the other, so they run concurrently and their responses may arrive in
                // either order.
                if (validation()){
                    updateName();
                    updateEmail();
                }
                   break;
        }
    }
    private void updateName(){
        // The dialog is shared with updateEmail, so whichever response returns first dismisses it
        // while the other request may still be running.
        progressDialog.show();
        progressDialog.setMessage("Updating ...");
        String firstName=fragmentEditProfileBinding.firstEd.getText().toString();
        String lastName=fragmentEditProfileBinding.lastEd.getText().toString();
        String vendor=RegPrefManager.getInstance(fEditProfileCtx).getDriverId();
        // Sends the driver id as vendor together with the untrimmed text of both name fields.
        apiService.getProfileResponse(vendor,firstName,lastName).enqueue(new Callback<UpdateProfileRespionse>() {
            @Override
            public void onResponse(Call<UpdateProfileRespionse>call, Response<UpdateProfileRespionse> response) {
                // A null body, for example on an HTTP error status, is passed to onFailure so the
                // dialog is dismissed and the generic toast is shown.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                // On success the values written to RegPrefManager are read from the edit fields
                // when the response arrives, not from the response, and clearlocation is then
                // called on the same store.
                if (response.body().getData().getProfile_Updated()==1){
                    Toast.makeText(fEditProfileCtx,"Profile Updated",Toast.LENGTH_LONG).show();
                    RegPrefManager.getInstance(fEditProfileCtx).setFirstName(fragmentEditProfileBinding.firstEd.getText().toString());
                    RegPrefManager.getInstance(fEditProfileCtx).setSecondName(fragmentEditProfileBinding.lastEd.getText().toString());
                    RegPrefManager.getInstance(fEditProfileCtx).setEmail(fragmentEditProfileBinding.emailEd.getText().toString());
                    RegPrefManager.getInstance(fEditProfileCtx).clearlocation();
                }else {
                    // Any flag other than 1 is reported to the user as the email being linked to
                    // another account.
                    Toast.makeText(fEditProfileCtx,"Profile not updated as " +"Email-Id already linked with another account",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileRespionse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(fEditProfileCtx,"Some thing went wrong",Toast.LENGTH_SHORT).show();

            }
        });
    }
    private void updateEmail(){
        progressDialog.show();
        progressDialog.setMessage("Updating ...");
        String emailId=fragmentEditProfileBinding.emailEd.getText().toString();
        String vendor=RegPrefManager.getInstance(fEditProfileCtx).getDriverId();
        // Sends only the email. On success it saves all three fields exactly as updateName does,
        // so whichever request succeeds last leaves the store matching the edit fields at that
        // moment.
        apiService.getEmailUpdateResponse(vendor,emailId).enqueue(new Callback<EmailUpdateResponse>() {
            @Override
            public void onResponse(Call<EmailUpdateResponse> call, Response<EmailUpdateResponse> response) {
                // A null body is handed to onFailure, which dismisses the dialog and shows the
                // generic toast.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                if (response.body().getData().getProfile_Updated()==1){
                    Toast.makeText(fEditProfileCtx,"Profile Updated",Toast.LENGTH_LONG).show();
                    RegPrefManager.getInstance(fEditProfileCtx).setFirstName(fragmentEditProfileBinding.firstEd.getText().toString());
                    RegPrefManager.getInstance(fEditProfileCtx).setSecondName(fragmentEditProfileBinding.lastEd.getText().toString());
                    RegPrefManager.getInstance(fEditProfileCtx).setEmail(fragmentEditProfileBinding.emailEd.getText().toString());
                    RegPrefManager.getInstance(fEditProfileCtx).clearlocation();
                }else {
                    Toast.makeText(fEditProfileCtx,"Profile not updated as " +"Email-Id already linked with another account",Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<EmailUpdateResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(fEditProfileCtx,"Some thing went wrong",Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Checks the fields in order and stops at the first blank one, so at most one error is set per
     * call. Text is trimmed before the check: with first name "Ann" and last name "  ", lastLayout
     * gets its error, false is returned, and the email field is not checked.
     */
    private Boolean validation() {
        Boolean value=true;
        if (fragmentEditProfileBinding.firstEd.getText().toString().trim().isEmpty()){
            fragmentEditProfileBinding.firstnameLayout.setError("Please Enter Firstname");
            value=false;
        }else if (fragmentEditProfileBinding.lastEd.getText().toString().trim().isEmpty()){
            fragmentEditProfileBinding.lastLayout.setError("Please Enter Lastname");
            value=false;
        }else if (fragmentEditProfileBinding.emailEd.getText().toString().trim().isEmpty()){
            fragmentEditProfileBinding.emailLayout.setError("Please Enter email");
            value=false;
        }
        return value;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
