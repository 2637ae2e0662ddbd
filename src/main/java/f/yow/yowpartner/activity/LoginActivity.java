/*
 * Reads the mobile number, rejects it when empty, and requests an OTP for it while a progress
 * dialog shows. A body with success 1 opens ValidateOtpActivity with the number under MOBILE_NO
 * and leaves this screen on the back stack, so the driver can go back and change the number. Any
 * other body shows the server's message. A missing body or a transport error shows a server-down
 * notice.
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
import f.yow.yowpartner.databinding.ActivityLoginBinding;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.GetLoginOTP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Sign-in, first step: the mobile number gets an OTP, which ValidateOtpActivity checks.
 */
public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding activityLoginBinding;
    ApiInterface apiService;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        progressDialog = new ProgressDialog(this);
        activityLoginBinding.btnGetOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOtp();
            }
        });
    }

    private void getOtp() {
        // final because the callback passes on this same number, even if the field is edited while
        // the request is in flight.
        final String mobile = activityLoginBinding.etMobile.getText().toString().trim();
        if (mobile.isEmpty()) {
            activityLoginBinding.etMobile.setError("Please Enter Mobile Number");
            return;
        }
        progressDialog.setMessage("Loading");
        progressDialog.show();
        apiService.getLoginResponse(mobile).enqueue(new Callback<GetLoginOTP>() {
            @Override
            public void onResponse(Call<GetLoginOTP> call, Response<GetLoginOTP> response) {
                // Retrofit's body() is null on a non-2xx reply; onFailure then dismisses the
                // dialog and shows the server-down notice.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                if (response.body().getSuccess() == 1) {
                    Intent intent = new Intent(LoginActivity.this, ValidateOtpActivity.class);
                    // ValidateOtpActivity reads this extra for both verify and resend, so the key
                    // is its own constant.
                    intent.putExtra(ValidateOtpActivity.MOBILE_NO, mobile);
                    startActivity(intent);
                } else {
                    Toast.makeText(LoginActivity.this, response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetLoginOTP> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(LoginActivity.this, "Server is  currently down", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
