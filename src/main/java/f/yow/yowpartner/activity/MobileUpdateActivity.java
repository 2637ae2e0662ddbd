/*
 * Two buttons share the number field. Get OTP sends the number to the same endpoint LoginActivity
 * uses, shows no progress dialog and only toasts the reply. Update sends the driver id, the number
 * and the typed OTP to getMobileUpdateResponse. Both buttons validate the number through
 * mobileEntered first, and Update also requires an OTP. Requesting an OTP changes no stored state;
 * RegPrefManager is written only in updateMobile's success branch.
 */
package f.yow.yowpartner.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.ActivityMobileUpdateBinding;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.GetLoginOTP;
import f.yow.yowpartner.response.MobileUpdateResponse;
import f.yow.yowpartner.utilities.RegPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Changes the driver's mobile number: the new number gets an OTP, and update_mobile sends it
 * back with the number. The stored number changes only when the server accepts the OTP.
 */
public class MobileUpdateActivity extends AppCompatActivity {

    ActivityMobileUpdateBinding activityMobileUpdateBinding;
    ApiInterface apiService;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMobileUpdateBinding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_update);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        progressDialog = new ProgressDialog(this);
        activityMobileUpdateBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        activityMobileUpdateBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        activityMobileUpdateBinding.btnGetOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get OTP needs only a number.
                if (mobileEntered()) {
                    getOtp();
                }
            }
        });
        activityMobileUpdateBinding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is checked before the OTP, so a blank number is flagged first.
                if (!mobileEntered()) {
                    return;
                }
                if (activityMobileUpdateBinding.etOtp.getText().toString().trim().isEmpty()) {
                    activityMobileUpdateBinding.etOtp.setError("Please Enter OTP");
                } else {
                    updateMobile();
                }
            }
        });
    }

    /**
     * Returns false and puts an error on the number field when it is blank after trimming.
     */
    private boolean mobileEntered() {
        if (activityMobileUpdateBinding.etMobile.getText().toString().trim().isEmpty()) {
            activityMobileUpdateBinding.etMobile.setError("Please Enter Mobile Number");
            return false;
        }
        return true;
    }

    private void getOtp() {
        // The number is read from the field at this tap; updateMobile reads the field again when
        // Update is tapped.
        apiService.getLoginResponse(activityMobileUpdateBinding.etMobile.getText().toString().trim()).enqueue(new Callback<GetLoginOTP>() {
            @Override
            public void onResponse(Call<GetLoginOTP> call, Response<GetLoginOTP> response) {
                // Retrofit's body() is null on a non-2xx reply, which is reported like a transport
                // failure.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The server's message is shown whatever the success flag, because this step has
                // no follow-up on the screen.
                Toast.makeText(MobileUpdateActivity.this, response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<GetLoginOTP> call, Throwable t) {
                // No dialog is dismissed here because getOtp never shows one.
                Toast.makeText(MobileUpdateActivity.this, "Some thing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void updateMobile() {
        // Only the update request shows a progress dialog; both of its callback paths dismiss it.
        progressDialog.setMessage("Updating ...");
        progressDialog.show();
        // final so that the success callback stores exactly the number that was sent.
        final String mobile = activityMobileUpdateBinding.etMobile.getText().toString().trim();
        String otp = activityMobileUpdateBinding.etOtp.getText().toString().trim();
        // The driver id is the value stored at sign-in.
        String driverId = RegPrefManager.getInstance(this).getDriverId();
        apiService.getMobileUpdateResponse(driverId, mobile, otp).enqueue(new Callback<MobileUpdateResponse>() {
            @Override
            public void onResponse(Call<MobileUpdateResponse> call, Response<MobileUpdateResponse> response) {
                // A null body from a non-2xx reply goes through onFailure, which dismisses the
                // dialog.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                Toast.makeText(MobileUpdateActivity.this, response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
                // The new number is stored before finish, so screens shown afterwards read it.
                if (response.body().getSuccess() == 1) {
                    RegPrefManager.getInstance(MobileUpdateActivity.this).setPhone(mobile);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MobileUpdateResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(MobileUpdateActivity.this, "Some thing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
