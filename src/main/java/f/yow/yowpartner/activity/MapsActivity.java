/*
 * Walks one booking through three server steps on a single screen: OTP check, ride start and ride
 * end. On creation an OTP dialog opens. Tapping resendTv posts the stored booking number and the
 * typed OTP, and a success saves pickup and drop to RegPrefManager, fills the trip views and shows
 * the start button. Starting posts the time of day and records a monotonic timestamp, which ending
 * turns into trip minutes. A successful end saves the bill fields, clears the ride flag and hands
 * off to CollectCashActivity, while the map only frames two fixed points.
 */
package f.yow.yowpartner.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.ActivityMapsBinding;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.EndRideResponse;
import f.yow.yowpartner.response.PostOTPResponse;
import f.yow.yowpartner.response.StartRideResponse;
import f.yow.yowpartner.utilities.RegPrefManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Registered with the map fragment as its OnMapReadyCallback, so onMapReady runs when the
 * GoogleMap is ready, independently of the OTP and ride requests.
 */
public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Set only in onMapReady and null before the fragment delivers the map.
     */
    private GoogleMap mMap;
    Context mContext;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static String TAG = "MAP LOCATION";
    private boolean flag;
    Geocoder geocoder;
    private OnTripActivity.AddressResultReceiver mResultReceiver;
    ProgressDialog progressDialog;
    ActivityMapsBinding activityMapsBinding;

    /**
     * Driver id as held in prefs, read again at each end-ride request.
     */
    String login_user;
    TextView resendTv;
    /**
     * OTP dialog built by DialogShow; postOtp dismisses it only on success, so a rejected OTP
     * leaves it open for another try.
     */
    Dialog dialog;
    /**
     * Read in postOtp when the OTP is sent, not when the dialog is built.
     */
    EditText otpTv;
    String otpTextStr;
    ApiInterface apiService;


    /**
     * Filled from the OTP response and copied into prefs on success.
     */
    String pickLatlong, pickAddress, droplatlong, dropAddress;
    /**
     * Milliseconds from SystemClock.elapsedRealtime, which keeps counting when the wall clock is
     * changed; it is not saved to prefs, so it lasts only as long as this activity instance.
     */
    long rideStartMillis;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding through which every view below is reached.
        activityMapsBinding = DataBindingUtil.setContentView(this, R.layout.activity_maps);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        mapFragment.getMapAsync(this);

        activityMapsBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // The toolbar arrow behaves exactly like the system Back button.
        activityMapsBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //initialize
        mContext = this;
        // Retrofit service shared by the OTP, start and end requests.
        apiService = ApiClient.getClient().create(ApiInterface.class);

        // A single progress dialog is shared by all three requests. Each onResponse and onFailure
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        // The OTP dialog opens over the map each time the activity is created.
        DialogShow();

        activityMapsBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activityMapsBinding.btnStart.setVisibility(View.VISIBLE);

                // The start button is hidden only after the server reports success, so a failed
                // start can be pressed again.
                postStartRide();
            }
        });

        activityMapsBinding.btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trip minutes come from rideStartMillis, so postStartRide must have run earlier
                // in this same instance.
                postEndRide();
            }
        });


        //address callback
        geocoder = new Geocoder(this, Locale.getDefault());
        mapFragment.getMapAsync(this);
        mResultReceiver = new OnTripActivity.AddressResultReceiver(new Handler());


    }

    /**
     * Builds and shows the OTP dialog; its continue button only closes it, and the OTP is sent
     * from resendTv.
     */
    private void DialogShow() {
        // Set to true here and not read anywhere in this class.
        flag=true;
        dialog=new Dialog(MapsActivity.this);
        dialog.setContentView(R.layout.otpverifylayout);
        dialog.setTitle("Verify OTP");

        otpTv=dialog.findViewById(R.id.otpTv);

        resendTv=dialog.findViewById(R.id.resendTv);

        Button continueBtn=dialog.findViewById(R.id.continueBtn);

        // The check runs once, while the dialog is built, against the field's initial text.
        otpTextStr = otpTv.getText().toString();
        if(otpTextStr.equals("")){

            // In this branch a touch outside the dialog does not close it.
            dialog.setCanceledOnTouchOutside(false);


            continueBtn.setEnabled(false);

        } else{
            continueBtn.setEnabled(true);
        }


        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without sending anything.
                dialog.dismiss();

            }
        });

        resendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both ride buttons stay hidden while the OTP is checked; a success reveals only
                // the start button.
                activityMapsBinding.btnStart.setVisibility(View.GONE);
                activityMapsBinding.btnEnd.setVisibility(View.GONE);

                postOtp();
            }
        });

        dialog.show();
    }

    /**
     * Sends the booking number and typed OTP, then shows the trip details on success or the
     * server's message otherwise.
     */
    private void postOtp() {
        progressDialog.setTitle("Loading");
        progressDialog.show();

        String bookingNo = RegPrefManager.getInstance(this).getBookingNo();
        // Trimmed so stray spaces are not sent, e.g. " 1234 " becomes "1234".
        otpTextStr = otpTv.getText().toString().trim();

        Call<PostOTPResponse> call = apiService.postOTP(bookingNo, otpTextStr);
Log.d("booking", bookingNo);
        call.enqueue(new Callback<PostOTPResponse>() {
            @Override
            public void onResponse(Call<PostOTPResponse> call, retrofit2.Response<PostOTPResponse> response) {
                // A missing body is passed to onFailure as an HttpException, which dismisses the
                // progress dialog and shows the generic error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                int success = response.body().getSuccess();

                // A null data object throws inside this block and lands in the catch; the progress
                // dialog has already been dismissed by then.
                try {
                    String message = response.body().getData().getMessage();
                    int booking_No = response.body().getData().getBooking_No();
                    String booking= String.valueOf(booking_No);


                    pickLatlong = response.body().getData().getPickup_LatLon();
                    pickAddress = response.body().getData().getPickup_Address();

                    droplatlong = response.body().getData().getDrop_LatLon();
                    dropAddress = response.body().getData().getDrop_Address();

                    String name=response.body().getData().getName();
                    String mobile_No=response.body().getData().getMobile_No();
                    String payment_Mode=response.body().getData().getPayment_Mode();

                    // Only a success stores the booking, pickup and drop, so the OTP can be tried again.
                    if (success == 1) {
                        // The booking number is saved from the response in decimal form, e.g. 1042
                        // becomes "1042", replacing the value that was sent.
                        RegPrefManager.getInstance(MapsActivity.this).setBookingNo(String.valueOf(booking_No));

                        RegPrefManager.getInstance(MapsActivity.this).setPickL(pickLatlong);
                        RegPrefManager.getInstance(MapsActivity.this).setPickAd(pickAddress);
                        RegPrefManager.getInstance(MapsActivity.this).setDropL(droplatlong);
                        RegPrefManager.getInstance(MapsActivity.this).setDropAd(dropAddress);

                        Toast.makeText(MapsActivity.this, message, Toast.LENGTH_SHORT).show();

                        activityMapsBinding.Address.setText(pickAddress);
                        activityMapsBinding.dropTv.setText(dropAddress);
                        activityMapsBinding.bookingNo.setText("Booking No. -  "+booking);
                        activityMapsBinding.userFirstName.setText(name);
                        activityMapsBinding.userNumber.setText(mobile_No);
                        activityMapsBinding.paymentMode.setText(payment_Mode);

                        activityMapsBinding.btnStart.setVisibility(View.VISIBLE);

                        dialog.dismiss();

                    } else {
                        // The dialog stays open with its text, so the driver can correct the OTP
                        // and send it again.
                        Toast.makeText(MapsActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MapsActivity.this, "Some error occured", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PostOTPResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(MapsActivity.this, "Some error occured", Toast.LENGTH_SHORT)
                        .show();
            }
        });


    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // The bounds span these two fixed points; the camera does not follow the booking's pickup
        // or drop.
        LatLng latLng = new LatLng(20.2948, 85.8294);
        LatLng latLng2 = new LatLng(20.3625, 85.8326);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //the include method will calculate the min and max bound.
        builder.include(latLng);
        builder.include(latLng2);

        LatLngBounds bounds = builder.build();
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        int padding = 30; // offset from edges of the map in pixels

        // Fits the bounds into a box as wide as the screen and 250 px tall with 30 px padding; on
        // a 1080 px wide display that box is 1080 by 250.
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, size.x, 250, padding));
    }
    /**
     * Posts the booking number and start time; on success it swaps the start button for the end
     * button.
     */
    private void postStartRide(){
        progressDialog.setTitle("Loading");
        progressDialog.show();
        String booking_No = RegPrefManager.getInstance(MapsActivity.this).getBookingNo();
        // The trip's minutes at the end are counted from here.
        rideStartMillis = SystemClock.elapsedRealtime();
        // Time of day in 24-hour form, e.g. 14:05; the date is not sent.
        String startTime = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());

        Call<StartRideResponse> call = apiService.startRide(booking_No,startTime);
        Log.d("booking1", booking_No);
        call.enqueue(new Callback<StartRideResponse>() {
            @Override
            public void onResponse(Call<StartRideResponse> call, Response<StartRideResponse> response) {
                if (response.body() == null) {
                    // As in postOtp, a missing body takes the failure path.
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                int success= response.body().getSuccess();

                try {
                    String message=response.body().getData().getMessage();


                    if(success==1){
                        Toast.makeText(MapsActivity.this,message,Toast.LENGTH_SHORT).show();

                        // Showing only the end button from here keeps the driver from starting the
                        // same ride twice.
                        activityMapsBinding.btnStart.setVisibility(View.GONE);
                        activityMapsBinding.btnEnd.setVisibility(View.VISIBLE);


                    }else {
                        Toast.makeText(MapsActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                } catch(Exception e){
                    e.printStackTrace();
                    Toast.makeText(MapsActivity.this, "Some error occured", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StartRideResponse> call, Throwable t) {
                progressDialog.dismiss();

                // Both transport errors and missing bodies end here with this text.
                Toast.makeText(MapsActivity.this,"Network Error!",Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Posts the driver id, booking, end time and trip minutes; on success it saves the bill and
     * moves to cash collection.
     */
    private void postEndRide() {
        progressDialog.setTitle("Loading");
        progressDialog.show();

        String booking_No = RegPrefManager.getInstance(MapsActivity.this).getBookingNo();
        login_user = RegPrefManager.getInstance(MapsActivity.this).getDriverId();
        // The stored driver id must be a decimal integer; Integer.parseInt throws
        // NumberFormatException otherwise, and this line is outside any try.
        int driver_id= Integer.parseInt(login_user);
        String endTime = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
        // Integer division truncates to whole minutes, e.g. 754,000 ms elapsed gives 754000 /
        // 60000 = 12.
        String tripMinutes = String.valueOf((SystemClock.elapsedRealtime() - rideStartMillis) / 60000);
        // The waiting time and its start and end are always sent as empty strings.
        String waitingtime="";
        String waitingStart="";
        String waitingEnd="";



        // The argument order must match ApiInterface.endRide: driver id, booking, end time,
        // minutes, then the three waiting fields.
        Call<EndRideResponse> call = apiService.endRide(driver_id,booking_No,endTime,tripMinutes,waitingtime,waitingStart,waitingEnd);

        call.enqueue(new Callback<EndRideResponse>() {
            @Override
            public void onResponse(Call<EndRideResponse> call, Response<EndRideResponse> response) {
                if (response.body() == null) {
                    // As in the other requests, a missing body takes the failure path.
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                int success = response.body().getSuccess();

                // Any null field in the response throws here and falls to the catch, so nothing is
                // saved and the screen stays put.
                try {
                    int booking_No=response.body().getData().getBooking_No();
                    String pickup_LatLon=response.body().getData().getPickup_LatLon();
                    String pickup_Address=response.body().getData().getPickup_Address();
                    String drop_LatLon=response.body().getData().getDrop_LatLon();
                    String drop_Address=response.body().getData().getDrop_Address();
                    String booking_Date=response.body().getData().getBooking_Date();
                    response.body().getData().getNo_Seats();
                    String booking_Status=response.body().getData().getBooking_Status();
                    String km=String.valueOf(response.body().getData().getKM());
                    String ride_Fare=response.body().getData().getRide_Fare();
                    String cancellation_Charges=response.body().getData().getCancellation_Charges();
                    String taxes=response.body().getData().getTaxes();
                    String total_Bill=response.body().getData().getTotal_Bill();
                    String total_Payble=response.body().getData().getTotal_Payble();
                    String payment_Mode= response.body().getData().getPayment_Mode();


                    // Only a success stores the bill and the booking, so ending can be tried again.
                    if (success == 1) {
                        // These bill fields are saved for the cash-collection screen opened below.
                        RegPrefManager.getInstance(MapsActivity.this).setPaymentMethod(payment_Mode);
                        RegPrefManager.getInstance(MapsActivity.this).setTotalPayable(total_Payble);
                        RegPrefManager.getInstance(MapsActivity.this).setTotalBill(total_Bill);
                        RegPrefManager.getInstance(MapsActivity.this).setTaxes(taxes);
                        RegPrefManager.getInstance(MapsActivity.this).setCancelCharge(cancellation_Charges);
                        RegPrefManager.getInstance(MapsActivity.this).setRideFare(ride_Fare);
                        RegPrefManager.getInstance(MapsActivity.this).setKm(km);
                        RegPrefManager.getInstance(MapsActivity.this).setBookingStatus(booking_Status);
                        RegPrefManager.getInstance(MapsActivity.this).setBookingDate(booking_Date);



                        // The booking and its endpoints are saved again from the end response,
                        // replacing what the OTP step stored.
                        RegPrefManager.getInstance(MapsActivity.this).setBookingNo(String.valueOf(booking_No));

                        RegPrefManager.getInstance(MapsActivity.this).setPickL(pickup_LatLon);
                        RegPrefManager.getInstance(MapsActivity.this).setPickAd(pickup_Address);
                        RegPrefManager.getInstance(MapsActivity.this).setDropL(drop_LatLon);
                        RegPrefManager.getInstance(MapsActivity.this).setDropAd(drop_Address);



                        Toast.makeText(MapsActivity.this, "Ride ended", Toast.LENGTH_SHORT).show();
                        // Clears the stored ride-in-progress flag so screens that read it treat
                        // the trip as finished.
                        RegPrefManager.getInstance(MapsActivity.this).setRideStarted(false);
                        activityMapsBinding.btnEnd.setVisibility(View.VISIBLE);

                        Intent i= new Intent(MapsActivity.this, CollectCashActivity.class);
                        startActivity(i);
                        // finish removes this screen from the back stack, so Back from the cash
                        // screen does not return to the ended trip.
                        finish();

                    } else {

                        // Unlike start and OTP, a rejected end shows the generic text rather than
                        // a server message.
                        Toast.makeText(MapsActivity.this, "Some error occured", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MapsActivity.this, "Some error occured", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EndRideResponse> call, Throwable t) {
                progressDialog.dismiss();
                // The progress dialog is dismissed first so the error toast is not left under a
                // spinner.
                Toast.makeText(MapsActivity.this, "Network Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
