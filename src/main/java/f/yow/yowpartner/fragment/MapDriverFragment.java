/*
 * Runs the driver's main map screen: it shows the driver's position on a Google map, tracks
 * whether the driver is online, and while online polls the server for ride requests. The
 * activity's on/off switch saves the online state to shared preferences and RegPrefManager, then
 * starts or stops a Timer. Each timer tick runs a chain of Retrofit calls (online, location
 * update, find trip), and each call starts the next only on success 1. A trip found this way opens
 * an accept or reject dialog, and the answer either opens MapsActivity or resumes polling. The
 * chain reads postalCode, currentLat and currentLon, which the geocoder lookups fill in, and it
 * reads the context that onAttach stores.
 */
package f.yow.yowpartner.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import f.yow.yowpartner.R;
import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.activity.MapsActivity;
import f.yow.yowpartner.databinding.FragmentMapDriverBinding;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.AccepttRequestResponse;
import f.yow.yowpartner.response.DriverOfflineResponse;
import f.yow.yowpartner.response.DriverOnlineResponse;
import f.yow.yowpartner.response.FindTripResponse;
import f.yow.yowpartner.response.RejectRequestResponse;
import f.yow.yowpartner.response.getUpdatelocation;
import f.yow.yowpartner.utilities.GPSTracker;
import f.yow.yowpartner.utilities.RegPrefManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The LocationListener callbacks are empty, so positions come only from GPSTracker when the code
 * asks for them. OnMapReadyCallback is how onResume receives the map.
 */
public class MapDriverFragment extends Fragment implements OnMapReadyCallback, LocationListener {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Gives onResume access to llMapParent and notApprovedTv, so it can switch between the map and
     * the not-approved message.
     */
    FragmentMapDriverBinding fragmentMapDriverBinding;

    private GoogleMap mMap;
    private String mParam1, mParam2;
    /**
     * Assigned in onAttach and used by every later step, including the Retrofit callbacks, Toasts,
     * dialogs and geocoder lookups.
     */
    Context fMapDriverCtx;
    View rootView;
    GPSTracker gpsTracker;
    String login_user;
    String vehicle_type_id;
    ApiInterface apiService;
    ProgressDialog progressDialog;
    /**
     * Empty until getCurrentLatLonOfDriver finds GPSTracker able to give a location. They are sent
     * to getUpdate as text, so a latitude of 12.97 goes out as "12.97".
     */
    String currentLat = "";
    String currentLon = "";
    SupportMapFragment mapFragment;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Built with no Looper argument, so it uses the Looper of the thread that creates the
     * fragment. Timer ticks post through it so their Toast and Retrofit call start on that thread
     * and not on the Timer's own thread.
     */
    private Handler handler = new Handler();
    /**
     * Written by both geocoder lookups and parsed to an int by getUpdate and postFindTrip, so the
     * chain needs a lookup to have run first.
     */
    String postalCode;
    private boolean flag;

    /**
     * Request code passed to every location permission request made here.
     */
    private static final int LOCATION_REQUEST = 5000;

    /**
     * onButtonPressed forwards only while this is non-null, and onDetach sets it back to null.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Shows a long "alarm fired" Toast whenever it receives a broadcast.
     */
    private BroadcastReceiver GetRideReceiver = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, "alarm fired",Toast.LENGTH_LONG).show();
        }
    };

    public MapDriverFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both values in the arguments Bundle rather than in fields, so they survive recreation
     * of the fragment. onCreate copies them back into mParam1 and mParam2.
     */
    public static MapDriverFragment newInstance(String param1, String param2) {
        MapDriverFragment fragment = new MapDriverFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the bare constructor has no arguments, so both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        setHasOptionsMenu(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentMapDriverBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_driver, container, false);
        rootView = fragmentMapDriverBinding.getRoot();

        // Reaches the switch through the activity's static binding, so
        // MainNavigationDrawerActivity must have set that binding before this view is created.
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setVisibility(View.VISIBLE);
        // fMapDriverCtx is already set here because onAttach runs before onCreateView.
        gpsTracker = new GPSTracker(fMapDriverCtx);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        progressDialog = new ProgressDialog(fMapDriverCtx);
        // Every request parses this driver id with Integer.parseInt, so it must be a digit string
        // such as "42".
        login_user = RegPrefManager.getInstance(fMapDriverCtx).getDriverId();

        // The listener fires when the user taps the switch. It also fires when onResume calls
        // setChecked with a value different from the current one.
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Reads the switch state again instead of using isChecked. Inside this callback
                // the two hold the same value.
                if (!MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.isChecked()) {
                    // The "NameOfThingToSave" flag mirrors the online state. RegPrefManager's
                    // online status is the copy that onResume and restartTimer actually read.
                    SharedPreferences sharedPref = getActivity().getSharedPreferences("com.example.xyz", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("NameOfThingToSave", false);
                    RegPrefManager.getInstance(fMapDriverCtx).setOnlineStatus(false);
                    editor.commit();

                    // Polling stops before the server is told the driver is offline, so no later
                    // tick can report the driver online again.
                    stopTimer();
                    postOfflineResponse();

                } else if (isChecked) {
                    SharedPreferences sharedPref = getActivity().getSharedPreferences("com.example.xyz", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("NameOfThingToSave", true);
                    editor.commit();
                    RegPrefManager.getInstance(fMapDriverCtx).setOnlineStatus(true);

                    // Refreshes the coordinates and postal code now, ahead of the first tick five
                    // seconds later that sends them.
                    getCurrentLatLonOfDriver();
                    // As in onResume, polling starts only while no ride is in progress.
                    if (!RegPrefManager.getInstance(fMapDriverCtx).getRideStarted())
                        startTimer();
                }
            }
        });

        return rootView;

    }

    /**
     * A cancelled Timer cannot be scheduled again, so every start stops the running one and builds
     * a fresh Timer and TimerTask. Each tick starts the chain postOnlineResponse, getUpdate,
     * postFindTrip, DialogView, and each step runs only when the previous one reports success 1.
     */
    private void startTimer() {

        // The switch listener and onResume can both call startTimer, so stopping first means only
        // one Timer ever runs.
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread. Posting to the handler
                // moves the Toast and the network call onto the handler's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(fMapDriverCtx, "Timer Task called", Toast.LENGTH_SHORT).show();
                        postOnlineResponse();
                    }
                });
            }
        };
        // first run after 5 seconds, then every 30 minutes
        timer.schedule(timerTask, 5000, 1800000);
    }

    /**
     * After a request has been answered without a ride, polling picks up again for the next one
     * while the driver stays online on this screen.
     */
    private void restartTimer() {
        // isResumed keeps a callback that arrives after onPause from starting polling in the
        // background. The online check keeps polling off once the driver has switched offline.
        if (isResumed() && RegPrefManager.getInstance(fMapDriverCtx).getOnlineStatus())
            startTimer();
    }

    private void stopTimer() {

        // timer is null until the first startTimer call. cancel stops future ticks and purge drops
        // the cancelled task from the Timer's queue.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Copies coordinates into the string fields only when GPSTracker can give a location. The
     * geocoder lookup below always uses GPSTracker's current values.
     */
    private void getCurrentLatLonOfDriver() {

        if (gpsTracker.canGetLocation()) {
            currentLat = String.valueOf(gpsTracker.getLatitude());
            currentLon = String.valueOf(gpsTracker.getLongitude());
        }

        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(fMapDriverCtx, Locale.getDefault());

        try {
            // Asks for at most one address. An IOException leaves postalCode at its previous
            // value.
            addresses = geocoder.getFromLocation(gpsTracker.getLatitude(), gpsTracker.getLongitude(), 1);

            if (addresses != null && addresses.size() > 0) {

                // Address.getPostalCode returns null when the address has no postal code, and that
                // value is stored as well.
                postalCode = addresses.get(0).getPostalCode();

                RegPrefManager.getInstance(fMapDriverCtx).setPincode(postalCode);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog before the request. Both callbacks dismiss it, and so does the
     * null-body path, which routes to onFailure.
     */
    public void postOfflineResponse() {

        progressDialog.setTitle("Loading");
        progressDialog.show();

        int driverId = Integer.parseInt(login_user);

        apiService.postDriveroffline(driverId).enqueue(new Callback<DriverOfflineResponse>() {
            @Override
            public void onResponse(Call<DriverOfflineResponse> call, Response<DriverOfflineResponse> response) {
                // A missing body is passed to onFailure wrapped in an HttpException, so the dialog
                // closes and the user sees the single server-down message.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                // This read sits outside the try block. A null getData in the next step throws
                // inside the try and is only printed.
                int success = response.body().getSuccess();
                try {

                    String message = response.body().getData().getMessage();

                    // Both outcomes show the server's own message.
                    if (success == 1) {

                        Toast.makeText(fMapDriverCtx, message, Toast.LENGTH_SHORT).show();
                    } else {

                        Toast.makeText(fMapDriverCtx, message, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<DriverOfflineResponse> call, Throwable t) {

                progressDialog.dismiss();
                Toast.makeText(fMapDriverCtx, "Server is  currently down", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * First link of the polling chain, run from the timer without a progress dialog. It reports
     * the driver online and, on success, moves on to getUpdate.
     */
    public void postOnlineResponse() {

        int driverId = Integer.parseInt(login_user);

        apiService.postDriveronline(driverId).enqueue(new Callback<DriverOnlineResponse>() {
            @Override
            public void onResponse(Call<DriverOnlineResponse> call, Response<DriverOnlineResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                int success = response.body().getSuccess();
                try {

                    // The vehicle type id is saved before the success check, because postFindTrip
                    // reads it from RegPrefManager later in the same chain.
                    vehicle_type_id = response.body().getData().getVehicle_Type_Ids();
                    RegPrefManager.getInstance(fMapDriverCtx).setVehicleTypeId(vehicle_type_id);
                    response.body().getData().getId();
                    String message = response.body().getData().getMessage();

                    // Only success 1 continues to getUpdate. Any other value shows the message,
                    // and the chain waits for the next tick.
                    if (success == 1) {

                        getUpdate();
                    } else {

                        Toast.makeText(fMapDriverCtx, message, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<DriverOnlineResponse> call, Throwable t) {

                Toast.makeText(fMapDriverCtx, "Server is  currently down", Toast.LENGTH_SHORT).show();


            }
        });
    }

    public static void getAlarmService() {
    }

    private void getUpdate() {

        // Reads the driver id from RegPrefManager, the same source that filled login_user in
        // onCreateView.
        int driverId = Integer.parseInt(RegPrefManager.getInstance(fMapDriverCtx).getDriverId());
        // parseInt needs postalCode to hold only digits, so "560001" becomes 560001.
        int pinCode = Integer.parseInt(postalCode);

        // Arguments go in the order driver id, longitude, latitude, pin code.
        apiService.getUpdate(driverId, currentLon, currentLat, pinCode).enqueue(new Callback<getUpdatelocation>() {
            @Override
            public void onResponse(Call<getUpdatelocation> call, Response<getUpdatelocation> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                int success = response.body().getSuccess();

                // On success the message is read but not shown, and the chain moves to
                // postFindTrip.
                if (success == 1) {

                    String message = response.body().getData().getMessage();
                    postFindTrip();

                } else {

                    String message = response.body().getData().getMessage();
                    Toast.makeText(fMapDriverCtx, message, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<getUpdatelocation> call, Throwable t) {
                // Both a failed call and a missing body end here, and the user sees "No Data
                // Found".
                Log.d("Tag", "Failure");
                Toast.makeText(fMapDriverCtx, "No Data Found", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Last network link of the tick. It asks the server for a trip that matches this driver,
     * vehicle type and pin code.
     */
    private void postFindTrip() {

        int driverId = Integer.parseInt(login_user);
        // The vehicle type id was written by postOnlineResponse earlier in this same chain.
        int vehTypeId = Integer.parseInt(RegPrefManager.getInstance(fMapDriverCtx).getVehicleTypeId());
        int pinCode = Integer.parseInt(postalCode);

        apiService.postFindtrip(driverId, vehTypeId, pinCode).enqueue(new Callback<FindTripResponse>() {
            @Override
            public void onResponse(Call<FindTripResponse> call, Response<FindTripResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                int success = response.body().getSuccess();
                try {
                    // Booking number, date and pickup address are saved before success is checked,
                    // so a response that carries data overwrites the stored booking even when
                    // success is not 1.
                    String bookingNo = response.body().getData().getBooking_No();
                    String bookingDate = response.body().getData().getBooking_Date();
                    String pickAd = response.body().getData().getPickup_Address();
                    response.body().getData().getPickup_LatLon();

                    String message = response.body().getData().getMessage();

                    RegPrefManager.getInstance(fMapDriverCtx).setBookingNo(bookingNo);
                    RegPrefManager.getInstance(fMapDriverCtx).setBookingDate(bookingDate);
                    RegPrefManager.getInstance(fMapDriverCtx).setPickAd(pickAd);

                    // success 1 means a trip was found, so the request dialog is shown. Any other
                    // value only shows the message.
                    if (success == 1) {

                        DialogView();

                    } else {

                        Toast.makeText(fMapDriverCtx, message, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<FindTripResponse> call, Throwable t) {
                Toast.makeText(fMapDriverCtx, "Server is  currently down", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the pickup request dialog. The timer keeps running while the dialog is open, and each
     * button stops it before answering the server.
     */
    private void DialogView() {

        flag = true;

        final Dialog openDialog = new Dialog(fMapDriverCtx);
        // The content view must be set before findViewById can find the three text views.
        openDialog.setContentView(R.layout.pickupreqcustom_dialog);
        openDialog.setTitle("Custom Dialog Box");
        TextView rejectTv = openDialog.findViewById(R.id.rejectTv);
        TextView acceptTv = openDialog.findViewById(R.id.acceptTv);
        TextView pickAdTv = openDialog.findViewById(R.id.pickAd);

        // Reject closes the dialog, stops polling and notifies the server. getRejectResponse's
        // callbacks then restart polling.
        rejectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openDialog.dismiss();
                stopTimer();
                getRejectResponse();
            }
        });

        // Shows the pickup address that postFindTrip stored just before opening this dialog.
        String userPickAd = RegPrefManager.getInstance(fMapDriverCtx).getPickAd();
        pickAdTv.setText(userPickAd);

        // Accept stops polling before answering. The ride flag then decides whether polling
        // resumes.
        acceptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopTimer();
                getAcceptResponse();
                openDialog.dismiss();

            }
        });
        openDialog.show();
    }

    /**
     * Sends the stored booking number with the driver id. Every outcome then tries restartTimer so
     * that polling resumes.
     */
    private void getRejectResponse() {

        progressDialog.setTitle("Loading");
        progressDialog.show();

        String booking_No = RegPrefManager.getInstance(fMapDriverCtx).getBookingNo();
        int driver_Id = Integer.parseInt(login_user);

        apiService.getRejectRequest(driver_Id, booking_No).enqueue(new Callback<RejectRequestResponse>() {
            @Override
            public void onResponse(Call<RejectRequestResponse> call, Response<RejectRequestResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                // Polling resumes whatever success value the server returns, because a rejected
                // request never leads to a ride.
                restartTimer();

                int success = response.body().getSuccess();
                try {
                    String message = response.body().getData().getMessage();
                    // All three branches show the server's message.
                    if (success == 1) {

                        Toast.makeText(fMapDriverCtx, message, Toast.LENGTH_SHORT).show();

                    } else if (success == 0) {

                        Toast.makeText(fMapDriverCtx, message, Toast.LENGTH_SHORT).show();

                    } else {

                        Toast.makeText(fMapDriverCtx, message, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<RejectRequestResponse> call, Throwable t) {
                progressDialog.dismiss();
                restartTimer();
                Toast.makeText(fMapDriverCtx, "Server is  currently down", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Accepts the stored booking. Only success 1 leads to the ride screen, and every other outcome
     * tries to resume polling.
     */
    private void getAcceptResponse() {

        progressDialog.setTitle("Loading");
        progressDialog.show();

        int driver_Id = Integer.parseInt(login_user);
        String booking_No = RegPrefManager.getInstance(fMapDriverCtx).getBookingNo();

        apiService.getAcceptRequest(driver_Id, booking_No).enqueue(new Callback<AccepttRequestResponse>() {
            @Override
            public void onResponse(Call<AccepttRequestResponse> call, Response<AccepttRequestResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                int success = response.body().getSuccess();
                try {

                    String message = response.body().getData().getMessage();

                    response.body().getData().getBooking_Date();
                    response.body().getData().getBooking_No();

                    if (success == 1) {

                        // Setting this flag stops onResume and the switch listener from starting
                        // the timer again while the ride runs.
                        RegPrefManager.getInstance(fMapDriverCtx).setRideStarted(true);

                        Toast.makeText(fMapDriverCtx, message, Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(fMapDriverCtx, MapsActivity.class));

                    } else {

                        Toast.makeText(fMapDriverCtx, message, Toast.LENGTH_SHORT).show();
                        // The server did not confirm the ride, so polling resumes for another
                        // request.
                        restartTimer();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<AccepttRequestResponse> call, Throwable t) {
                progressDialog.dismiss();
                restartTimer();

                Toast.makeText(fMapDriverCtx, "Server is  currently down", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Uses the child fragment manager, so any pages are nested inside this fragment. With no
     * addFrag calls the adapter reports zero pages.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupViewPager(ViewPager viewPager) {

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(adapter);
    }


    /**
     * Forwards the Uri to the listener only when one is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The context is saved before any other method needs it. Every later method and callback
        // reads fMapDriverCtx.
        fMapDriverCtx = context;
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Location updates are not used here. Positions are read from GPSTracker when needed.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Callback that onButtonPressed forwards a Uri to.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * mFragmentList and mFragmentTitleList are kept the same length by addFrag, so one position
     * indexes both. An empty adapter reports a count of zero. EarningFragment's tabs use it too.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists in one call, which keeps a fragment and its title at the same
         * position.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Does nothing once fine location is granted. Otherwise it shows an explanation first when the
     * platform asks for one, then requests the permission through the host activity with
     * LOCATION_REQUEST.
     */
    private void checkLocationPermission() {

        if ((ContextCompat.checkSelfPermission(fMapDriverCtx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {

                new AlertDialog.Builder(fMapDriverCtx)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            @Override

                            public void onClick(DialogInterface dialogInterface, int i) {

                                //Prompt the user once explanation has been shown
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);

                            }
                        })
                        .create()
                        .show();
            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);

            }
        }
    }

    @Override
    public void onPause() {
        // Stops polling whenever the screen leaves the foreground. onResume restarts it if the
        // driver is still online.
        stopTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Approve "1" shows the map and sets up online state. Any other value hides the map and
        // shows the not-approved message.
        if (RegPrefManager.getInstance(fMapDriverCtx).getApprove().equals("1")) {
            fragmentMapDriverBinding.llMapParent.setVisibility(View.VISIBLE);
            fragmentMapDriverBinding.notApprovedTv.setVisibility(View.GONE);

            // The map is a child fragment from this layout. getMapAsync delivers it to onMapReady.
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.driverMapView);
            mapFragment.getMapAsync(this);

            if (RegPrefManager.getInstance(fMapDriverCtx).getOnlineStatus()) {
                // Syncs the switch with the saved state. If the switch was off, its listener also
                // fires and starts the timer, and startTimer's own stop keeps it to one Timer.
                MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setChecked(true);

                boolean rideStarted = RegPrefManager.getInstance(fMapDriverCtx).getRideStarted();

                // A ride in progress suppresses request polling.
                if (!rideStarted)
                    startTimer();
            } else {
                MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setChecked(false);
                // Keeps polling off when the saved state is offline, even if the switch already
                // matched and its listener did not fire.
                stopTimer();
            }
        } else {
            fragmentMapDriverBinding.notApprovedTv.setVisibility(View.VISIBLE);
            fragmentMapDriverBinding.llMapParent.setVisibility(View.GONE);
        }
    }

    public void showData() {
        // getActivity is used here, so this only works while the fragment is attached.
        Toast.makeText(getActivity(), "Static Method Called", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {

        // Stops the timer again when the view goes away, so no tick reaches a torn-down view.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Keeps the map for showCurrentLocationOnMap. The terrain type set here is replaced by the
        // normal type in that method's callback.
        mMap = googleMap;

        mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

        // Only with fine location granted does it center on the driver and turn on the my-location
        // layer. Otherwise it asks for the permission.
        if (ContextCompat.checkSelfPermission(fMapDriverCtx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showCurrentLocationOnMap ();
            mMap.setMyLocationEnabled(true);


        } else {

            checkLocationPermission();
        }

        mMap.getUiSettings().setZoomControlsEnabled(true);

        // Requests fine location again when neither fine nor coarse location is granted.
        if (ActivityCompat.checkSelfPermission(fMapDriverCtx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(fMapDriverCtx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);

        }
    }

    /**
     * Calls getMapAsync again to reach the map this fragment has already loaded, then draws a
     * single cyan marker at the GPS position.
     */
    private void showCurrentLocationOnMap () {

        mapFragment.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(GoogleMap googleMap) {

                // Clearing first means repeated calls leave only one current-location marker.
                mMap.clear();

                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                if (gpsTracker.canGetLocation()) {

                    double lat = gpsTracker.getLatitude();
                    double lon = gpsTracker.getLongitude();

                    MarkerOptions markerOptions = new MarkerOptions();

                    markerOptions.position(new LatLng(lat, lon));
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_CYAN));

                    Marker currentMarker = googleMap.addMarker(markerOptions);
                    currentMarker.setTitle("Current Location");

                    // Zoom 12 centers the camera on the driver and shows the surrounding area.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 12f));

                    googleMap.setTrafficEnabled(true);
                    googleMap.setBuildingsEnabled(true);
                    // The my-location layer is on, but its button is hidden, so the camera moves
                    // only through this marker update.
                    googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                }

            }

        });

        // Gives postalCode a value on each map load. The timer chain started in onResume reads
        // that value at its first tick.
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(fMapDriverCtx, Locale.getDefault());

        try {
            addresses = geocoder.getFromLocation(gpsTracker.getLatitude(), gpsTracker.getLongitude(), 1);

            if (addresses != null && addresses.size() > 0) {

                postalCode = addresses.get(0).getPostalCode();

                RegPrefManager.getInstance(fMapDriverCtx)   .setPincode(postalCode);

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
