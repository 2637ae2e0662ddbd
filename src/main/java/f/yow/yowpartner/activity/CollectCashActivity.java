/*
 * Displays the fare breakdown kept in RegPrefManager and pre-fills the cash field with the total
 * payable and the bonus field with zero. It then posts both amounts with the driver id, booking
 * number and payment method. onCreate reads every stored value once, so the screen shows whatever
 * was stored before it opened. postCollectCash shows a progress dialog, and each response path
 * dismisses it. A body with success 1 returns to the drawer and closes this screen; any other body
 * only shows the server's message.
 */
package f.yow.yowpartner.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import f.yow.yowpartner.R;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.PostCollectCashResponse;
import f.yow.yowpartner.utilities.RegPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Shows the bill that MapsActivity stored when the ride ended and reports the cash the driver
 * collected. Success returns to the drawer, where the driver can go online again.
 */
public class CollectCashActivity extends AppCompatActivity {

    ApiInterface apiService;
    ProgressDialog progressDialog;
    RegPrefManager regPrefManager;
    EditText myCash, bonusCash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_cash);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        progressDialog = new ProgressDialog(this);
        regPrefManager = RegPrefManager.getInstance(this);
        // The currency symbol is put before each amount; the payment mode line has none.
        String rs = getResources().getString(R.string.Rs);

        ((TextView) findViewById(R.id.totalPayable)).setText(rs + regPrefManager.getTotalPayable());
        ((TextView) findViewById(R.id.rideFare)).setText("Ride fare: " + rs + regPrefManager.getRideFare());
        ((TextView) findViewById(R.id.taxes)).setText("Taxes: " + rs + regPrefManager.getTaxes());
        ((TextView) findViewById(R.id.paymentMode)).setText("Payment mode: " + regPrefManager.getPaymentMethod());
        myCash = findViewById(R.id.myCash);
        bonusCash = findViewById(R.id.bonusCash);
        // The cash field starts at the full payable amount, so the driver edits it only when a
        // different sum was taken; an untouched bonus field is sent as 0.
        myCash.setText(regPrefManager.getTotalPayable());
        bonusCash.setText("0");

        findViewById(R.id.btnCollect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the cash field is checked; the bonus is sent as typed after trimming.
                if (myCash.getText().toString().trim().isEmpty()) {
                    myCash.setError("Please Enter Cash Collected");
                } else {
                    postCollectCash();
                }
            }
        });
    }

    private void postCollectCash() {
        progressDialog.setTitle("Loading");
        progressDialog.show();
        // The stored driver id is a string and the first argument of postCollectCash is an int, so
        // it is parsed here.
        int driverId = Integer.parseInt(regPrefManager.getDriverId());
        apiService.postCollectCash(driverId, regPrefManager.getBookingNo(), bonusCash.getText().toString().trim(),
                myCash.getText().toString().trim(), regPrefManager.getPaymentMethod()).enqueue(new Callback<PostCollectCashResponse>() {
            @Override
            public void onResponse(Call<PostCollectCashResponse> call, Response<PostCollectCashResponse> response) {
                // Retrofit's body() is null on a non-2xx reply, so such replies go through
                // onFailure, which dismisses the dialog and shows the network error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                Toast.makeText(CollectCashActivity.this, response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
                // On any value other than 1 the driver stays on this screen and can submit again.
                if (response.body().getSuccess() == 1) {
                    Intent intent = new Intent(CollectCashActivity.this, MainNavigationDrawerActivity.class);
                    // If a drawer is already in the back stack, CLEAR_TOP removes every screen
                    // above it instead of stacking a second drawer.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<PostCollectCashResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(CollectCashActivity.this, "Network Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
