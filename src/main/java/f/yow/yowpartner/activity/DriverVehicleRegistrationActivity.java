/*
 * Wires the registration layout into the shared document screen, with regdImage as the preview.
 * Submit needs only a photo, which is sent with the driver id under the field name regd_file
 * through getVehicleRegd.
 */
package f.yow.yowpartner.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.ActivityDriverVehicleRegistrationBinding;

/**
 * Uploads a photo of the vehicle's registration certificate (save_regd).
 */
public class DriverVehicleRegistrationActivity extends DocumentUploadActivity {

    ActivityDriverVehicleRegistrationBinding activityDriverVehicleRegistrationBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDriverVehicleRegistrationBinding = DataBindingUtil.setContentView(this, R.layout.activity_driver_vehicle_registration);
        setUpDocumentScreen(activityDriverVehicleRegistrationBinding.toolbar, activityDriverVehicleRegistrationBinding.uploadDocuments, activityDriverVehicleRegistrationBinding.regdImage);
        activityDriverVehicleRegistrationBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While no photo has been read, hasPhoto puts an error on the picker label and no
                // request is made.
                if (hasPhoto()) {
                    upload(apiService.getVehicleRegd(driverId(), photoPart("regd_file")));
                }
            }
        });
    }
}
