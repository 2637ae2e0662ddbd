/*
 * Receives the number as the MOBILE_NO extra and uses it for both actions. Verify sends it with
 * the typed OTP; the resend link asks the server for a new code and only toasts the reply. On
 * verify, a body with success 1 copies the id, names, mobile, email and approval flag from the
 * response into RegPrefManager before it opens the drawer. Any other body shows its message and
 * leaves the driver here to retry. A missing body or a transport error is reported as the server
 * being down.
 */
package f.yow.yowpartner.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.ActivityValidateOtpBinding;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.OtpResponse;
import f.yow.yowpartner.response.ResendOtpResponse;
import f.yow.yowpartner.utilities.RegPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Sign-in, second step: the OTP sent to the number from LoginActivity. A match stores the
 * driver's profile and opens the drawer in a fresh task, so back does not return to sign-in.
 */
public class ValidateOtpActivity extends AppCompatActivity {

    /**
     * The extra key that LoginActivity puts the number under.
     */
    public static final String MOBILE_NO = "Mobile_No";

    ActivityValidateOtpBinding activityValidateOtpBinding;
    ApiInterface apiService;
    ProgressDialog progressDialog;
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityValidateOtpBinding = DataBindingUtil.setContentView(this, R.layout.activity_validate_otp);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        progressDialog = new ProgressDialog(this);
        // Read once here; verify and resend both send this value.
        mobile = getIntent().getStringExtra(MOBILE_NO);
        activityValidateOtpBinding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyOtp();
            }
        });
        activityValidateOtpBinding.tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendOtp();
            }
        });
    }

    private void verifyOtp() {
        String otp = activityValidateOtpBinding.etOtp.getText().toString().trim();
        if (otp.isEmpty()) {
            activityValidateOtpBinding.etOtp.setError("Please Enter OTP");
            return;
        }
        progressDialog.setMessage("Loading");
        progressDialog.show();
        apiService.getOtpResponse(mobile, otp).enqueue(new Callback<OtpResponse>() {
            @Override
            public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                // Retrofit's body() is null on a non-2xx reply; onFailure dismisses the dialog and
                // shows the server-down notice.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                // Read before the flag check because both branches use it: the profile fields on
                // success and the message otherwise.
                OtpResponse.Data data = response.body().getData();
                if (response.body().getSuccess() == 1) {
                    RegPrefManager regPrefManager = RegPrefManager.getInstance(ValidateOtpActivity.this);
                    // The id is stored twice: as a string driver id, which WelcomeActivity checks
                    // to skip sign-in, and as the user id without conversion.
                    regPrefManager.setDriverId(String.valueOf(data.getId()));
                    regPrefManager.setUserId(data.getId());
                    regPrefManager.setFirstName(data.getFirst_Name());
                    regPrefManager.setSecondName(data.getLast_Name());
                    regPrefManager.setPhone(data.getMobile_No());
                    regPrefManager.setEmail(data.getEmail_Id());
                    regPrefManager.setApprove(data.getApprove());
                    Intent intent = new Intent(ValidateOtpActivity.this, MainNavigationDrawerActivity.class);
                    // CLEAR_TASK takes effect only together with NEW_TASK, and it finishes every
                    // activity already in the task, LoginActivity included.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(ValidateOtpActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OtpResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(ValidateOtpActivity.this, "Server is  currently down", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * No progress dialog here; the reply is only shown as a toast.
     */
    private void resendOtp() {
        apiService.resendOtpResponse(mobile).enqueue(new Callback<ResendOtpResponse>() {
            @Override
            public void onResponse(Call<ResendOtpResponse> call, Response<ResendOtpResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Toast.makeText(ValidateOtpActivity.this, response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ResendOtpResponse> call, Throwable t) {
                Toast.makeText(ValidateOtpActivity.this, "Server is  currently down", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
