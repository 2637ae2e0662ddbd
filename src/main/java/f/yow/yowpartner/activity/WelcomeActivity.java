/*
 * Chooses the entry screen from the stored driver id, which ValidateOtpActivity writes after a
 * successful OTP check. A non-null id opens the drawer and finishes this screen before any layout
 * is inflated. Otherwise the welcome layout is shown, and its login button opens LoginActivity
 * with this screen left underneath.
 */
package f.yow.yowpartner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.ActivityWelcomeBinding;
import f.yow.yowpartner.utilities.RegPrefManager;

/**
 * The launcher. A driver who is signed in goes straight to the drawer; anyone else is led to
 * sign-in.
 */
public class WelcomeActivity extends AppCompatActivity {

    ActivityWelcomeBinding activityWelcomeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (RegPrefManager.getInstance(this).getDriverId() != null) {
            startActivity(new Intent(this, MainNavigationDrawerActivity.class));
            // finish and return keep this screen off the back stack and skip inflating its layout.
            finish();
            return;
        }
        activityWelcomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        activityWelcomeBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
            }
        });
    }
}
