/*
 * Shows the driver's vehicle record and lets the driver change its type, brand, model and variant.
 * When the view is created it shows the activity's shared online switch, hooks toasts to it and,
 * if a network is up, fetches the vehicle details to fill the form, store the vehicle id and tick
 * the switch for an active vehicle. Tapping the type field opens a dialog that fetches the type
 * list; a pick stores the name and id that the submit button later sends with the trimmed form
 * text. Every dialog, toast and preference call goes through the context stored in onAttach, and
 * one progress dialog is shared by all three requests.
 */
package f.yow.yowpartner.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import f.yow.yowpartner.R;
import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.adapter.VehicleTypeAdapter;
import f.yow.yowpartner.databinding.FragmentVehicleActivityBinding;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.Categoryresponse;
import f.yow.yowpartner.response.GetVehicleDetailsResponse;
import f.yow.yowpartner.response.UpdateVehicleResponse;
import f.yow.yowpartner.utilities.RegPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class VehicleActivityFragment extends Fragment {
    /**
     * One loading dialog for every request here; each request resets its message and shows it, and
     * each reply path dismisses it.
     */
    ProgressDialog progressDialog;
    ApiInterface apiService;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private boolean flag;
    /**
     * Set in onAttach, which runs before onCreateView, so every use from view creation on finds it
     * set.
     */
    Context fVehicleUploadCtx;
    View rootView;
    FragmentVehicleActivityBinding fragmentVehicleActivityBinding;
    int i =0;
    private ArrayList<Categoryresponse.vehicleType> vehicleTypes;
    /**
     * Null until the first type list arrives; rebuilt on every successful type reply.
     */
    VehicleTypeAdapter vehicleTypeAdapter;
    Dialog openDialog;
    ArrayList<String> TypeName;
    ArrayList<String> TypeId;
    /**
     * vehicleType starts as "" so the length check on submit works before any type is picked;
     * brand, model and variant are filled from the form only when submit is tapped.
     */
    String idStr,vehicleType = "",vehicleBrand,vehicleModel,vehicleVariant;
    /**
     * The id of the type picked in the dialog; null until the driver picks one.
     */
    String vehicleTypeId;
    int userid;
    boolean onOff;
    String onOffStr;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public VehicleActivityFragment() {
        // Required empty public constructor
    }


    /**
     * The two strings travel in the arguments bundle, so onCreate can read them back after the
     * system recreates the fragment.
     */
    public static VehicleActivityFragment newInstance(String param1, String param2) {
        VehicleActivityFragment fragment = new VehicleActivityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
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
        fragmentVehicleActivityBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_activity, container, false);
        rootView = fragmentVehicleActivityBinding.getRoot();
        // The switch lives in the activity's app bar and is hidden by WalletFragment, so this
        // screen has to show it again each time its view is built.
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setVisibility(View.VISIBLE);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        // Built from the context stored in onAttach; reused by every request below, so only one
        // loading dialog is ever on screen.
        progressDialog = new ProgressDialog(fVehicleUploadCtx);
        userid = RegPrefManager.getInstance(fVehicleUploadCtx).getUserId();

        TypeName = new ArrayList<String>();
        TypeId = new ArrayList<String>();


        // Setting this replaces any earlier listener on the shared switch; it sends nothing and
        // only reports the new state, so checked gives "Driver is Online" and unchecked gives
        // "Driver is Offline". The setChecked(true) call in getVehicleDetails also lands here when
        // the switch was off.
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (!MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.isChecked()){
                    Toast.makeText(fVehicleUploadCtx,"Driver is Offline",Toast.LENGTH_SHORT).show();
                }
                else
                    {
                        if (b) {
                            Toast.makeText(fVehicleUploadCtx, "Driver is Online", Toast.LENGTH_SHORT).show();
                        }
                        else
                            {
                                Toast.makeText(fVehicleUploadCtx, "Driver is Offline", Toast.LENGTH_SHORT).show();
                            }

                    }
            }
        });
        // Each tap builds a fresh picker dialog and starts a fresh type request.
        fragmentVehicleActivityBinding.vehicleType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView();
            }
        });

        fragmentVehicleActivityBinding.etVehicleAdded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The added and updated dates are for display, so a tap keeps the soft keyboard
                // hidden.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        });
        fragmentVehicleActivityBinding.etVehicleUpdated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        });

        fragmentVehicleActivityBinding.submitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text is trimmed, so a field holding only spaces counts as empty below.
                vehicleBrand = fragmentVehicleActivityBinding.etVehicleBrand.getText().toString().trim();
                vehicleModel = fragmentVehicleActivityBinding.etVehicleModel.getText().toString().trim();
                vehicleVariant = fragmentVehicleActivityBinding.etVehicleVariant.getText().toString().trim();

                // This check stands apart from the else-if chain below: it marks the type field
                // whenever no type is picked, while the chain flags only the first empty field of
                // brand, model and variant, in that order, and sends the update once all three are
                // filled.
                if (vehicleType.length() < 1)
                    fragmentVehicleActivityBinding.vehicleType.setError("Please Enter Vehicle Type");

                if (vehicleBrand.length() < 1)
                    fragmentVehicleActivityBinding.etVehicleBrand.setError("Please Enter Vehicle Brand");
                else if (vehicleModel.length() < 1)
                    fragmentVehicleActivityBinding.etVehicleModel.setError("Please Enter Vehicle Model");
                else if (vehicleVariant.length() < 1)
                    fragmentVehicleActivityBinding.etVehicleVariant.setError("Please Enter Vehicle Variant");
                else if (isNetworkAvailable()) {
                    getUpdateVehicle();
                }
                else
                    noNetworkErrorMessage();
            }
        });
        // The first load happens on every view creation; without a network only the alert is shown
        // and the form stays empty.
        if (isNetworkAvailable()) {
            getVehicleDetails();
        }
        else
            noNetworkErrorMessage();
        return rootView;
    }

    /**
     * Reads the system service through getActivity(), so it holds only while the fragment is
     * attached; true only when an active network exists and reports connected.
     */
    public boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The alert can be closed by its single button or, being cancelable, by back or an outside
     * tap.
     */
    public void noNetworkErrorMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(fVehicleUploadCtx);
        builder.setTitle("Error!");
        builder.setMessage("No internet connection. Please check your internet setting.");
        builder.setCancelable(true);
        builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }
    private void dialogView() {


        flag = true;


        // A new dialog and list view each time, so nothing from an earlier opening carries over
        // except the adapter field.
        openDialog = new Dialog(fVehicleUploadCtx);
        openDialog.setContentView(R.layout.vehicledialog);

        final RecyclerView vehicletype;
        vehicletype = openDialog.findViewById(R.id.vehicletype);
        vehicletype.setLayoutManager(new LinearLayoutManager(fVehicleUploadCtx));
        // Attaches the adapter from the last type reply, so earlier types show while the new
        // request runs; on the first opening it is null and the list stays empty until the reply.
        vehicletype.setAdapter(vehicleTypeAdapter);

        // The loading dialog appears over the picker and ignores outside taps until a reply or
        // failure dismisses it.
        progressDialog.setMessage("Please wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        apiService.getVehicleType().enqueue(new Callback<Categoryresponse>() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onResponse(Call<Categoryresponse> call, Response<Categoryresponse>
                    response) {
                // A null body, as on an HTTP error status, is sent to onFailure with an
                // HttpException, so one path dismisses the loading dialog and shows the toast.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                // Only a success value of exactly 1 is accepted; any other value gives the toast
                // and leaves the list as it was.
                if (response.body().getSuccess() == 1) {
                    vehicleTypes = response.body().getData().getVehicleTypes();
                    if (vehicleTypes.size()>0) {
                        // The click callback stores the picked name and its id as text, for
                        // example id 3 becomes "3", writes the name into the field, clears any
                        // error left by submit and closes the picker.
                        vehicleTypeAdapter = new VehicleTypeAdapter(vehicleTypes, fVehicleUploadCtx, new VehicleTypeAdapter.OnVehicleTypeClickListener() {
                            @Override
                            public void onVehicleTypeClick(Categoryresponse.vehicleType type) {
                                vehicleType = type.getVehicle_Type();
                                vehicleTypeId = String.valueOf(type.getId());
                                fragmentVehicleActivityBinding.vehicleType.setText(vehicleType);
                                fragmentVehicleActivityBinding.vehicleType.setError(null);
                                openDialog.dismiss();
                            }
                        });
                        vehicletype.setVisibility(View.VISIBLE);
                        vehicletype.setAdapter(vehicleTypeAdapter);


                    }
                    else {
                        Toast.makeText(fVehicleUploadCtx, "No Data Found", Toast.LENGTH_LONG).show();
                        // An empty list hides the list view but leaves the picker open, so the
                        // driver closes it by hand.
                        vehicletype.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(fVehicleUploadCtx, "No Data Found " , Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<Categoryresponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(fVehicleUploadCtx, "No Data Found", Toast.LENGTH_LONG).show();
            }
        });

        // Shown at once, before the reply, so the picker and the loading dialog are on screen
        // together.
        openDialog.show();
    }


    /**
     * Fetches the vehicle record with no arguments and fills the read-only parts of the form; runs
     * once per view creation.
     */
    private void getVehicleDetails() {

        progressDialog.setMessage("Loading");
        progressDialog.show();

        apiService.getVehicleDetail().enqueue(new Callback<GetVehicleDetailsResponse>() {
            @Override
            public void onResponse(Call<GetVehicleDetailsResponse> call, Response<GetVehicleDetailsResponse> response) {
                // A null body goes to onFailure, the same path as a network error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                if (response.body().getSuccess() == 1) {

                    int id = response.body().getData().getId();
                    // The id is kept as decimal text, for example 42 becomes "42", both in this
                    // field and in preferences.
                    idStr = String.valueOf(id);
                    RegPrefManager.getInstance(fVehicleUploadCtx).setVehicleId(idStr);
                    response.body().getData().getVehicle_Type();
                    String snap = response.body().getData().getSnap();
                    String remarks = response.body().getData().getRemarks();
                    // The seat count is turned into text so the field shows the number, for
                    // example 4 becomes "4".
                    String max_Seats = String.valueOf(response.body().getData().getMax_Seats());
                    int is_Active = response.body().getData().getIs_Active();
                    response.body().getData().getUpdated_By();
                    String added_On = response.body().getData().getAdded_On();
                    String updated_On = response.body().getData().getUpdated_On();

                    fragmentVehicleActivityBinding.remarksTv.setText(remarks);
                    fragmentVehicleActivityBinding.etVehicleSeats.setText(max_Seats);
                    // Picasso fetches the image from the snap URL in the background and sets it on
                    // the image view when it arrives.
                    Picasso.with(fVehicleUploadCtx).load(snap).into(fragmentVehicleActivityBinding.vehicleImage);
                    fragmentVehicleActivityBinding.etVehicleAdded.setText(added_On);
                    fragmentVehicleActivityBinding.etVehicleUpdated.setText(updated_On);

                    // Only 1 ticks the switch; any other value leaves the switch as it is and
                    // shows the offline toast.
                    if (is_Active == 1) {
                        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setChecked(true);
                        Toast.makeText(fVehicleUploadCtx, "Driver is Online", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(fVehicleUploadCtx, "Driver is Offline", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(fVehicleUploadCtx, "No Data Found", Toast.LENGTH_LONG).show();
                }
                }

            @Override
            public void onFailure(Call<GetVehicleDetailsResponse> call, Throwable t) {
                // Reached on network errors and on null bodies; dismisses the loading dialog so it
                // does not stay up.
                Log.d("Tag", "Failure");
                progressDialog.dismiss();
                Toast.makeText(fVehicleUploadCtx, "No Data Found", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the form with the id of the type picked in the dialog. The driver id in preferences
     * must be a decimal integer string, because parseInt throws on anything else, including null.
     */
    private void getUpdateVehicle(){
        // The dialog keeps whatever outside-touch setting an earlier request gave it; the message
        // changes to "Updating ..." just after it appears.
        progressDialog.show();
        progressDialog.setMessage("Updating ...");
        int driverID = Integer.parseInt(RegPrefManager.getInstance(fVehicleUploadCtx).getDriverId());

        // vehicleTypeId is still null here if no type was picked since the fragment was created;
        // the type name is sent as well.
        apiService.getVehicleUpdateResponse(driverID,vehicleTypeId,vehicleType,vehicleBrand,vehicleModel,vehicleVariant).enqueue(new Callback<UpdateVehicleResponse>() {
            @Override
            public void onResponse(Call<UpdateVehicleResponse> call, Response<UpdateVehicleResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();

                // The result is judged by the profile-updated flag in the data, not by a success
                // field; 1 means updated, anything else gives the "not updated" toast.
                if (response.body().getData().getProfile_Updated()==1)
                {
                    Toast.makeText(fVehicleUploadCtx,"Vehicle Updated", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(fVehicleUploadCtx,"Vehicle not updated", Toast.LENGTH_LONG).show();
                }
            }

            // Reached on network errors and null bodies; the form keeps its text so it can be sent
            // again.
            @Override
            public void onFailure(Call<UpdateVehicleResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(fVehicleUploadCtx,"Some thing went wrong",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Forwards the uri only when a listener is set; with none it does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super so the context is available from this point on.
        fVehicleUploadCtx = context;
        super.onAttach(context);
        }

        @Override
        public void onDetach () {
            super.onDetach();
            // Clearing the listener makes onButtonPressed do nothing once the fragment is
            // detached.
            mListener = null;
        }

        /**
         * This interface must be implemented by activities that contain this
         * fragment to allow an interaction in this fragment to be communicated
         * to the activity and potentially other fragments contained in that
         * activity.
         */
        public interface OnFragmentInteractionListener {
            void onFragmentInteraction(Uri uri);
        }
    }
