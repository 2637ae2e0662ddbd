/*
 * Wires the permit layout into the shared document screen and uses the driverLicense image view as
 * the preview. On submit it requires a non-empty expiry before it checks the photo. The expiry,
 * the driver id and the photo under the field name permit_file then go to getUpdatePermit, and
 * upload handles the dialog, the message and closing the screen.
 */
package f.yow.yowpartner.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.ActivityDriverVehiclePermitBinding;

/**
 * Uploads the vehicle's permit: its expiry date and a photo (save_permit).
 */
public class DriverVehiclePermitActivity extends DocumentUploadActivity {

    ActivityDriverVehiclePermitBinding activityDriverVehiclePermitBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDriverVehiclePermitBinding = DataBindingUtil.setContentView(this, R.layout.activity_driver_vehicle_permit);
        setUpDocumentScreen(activityDriverVehiclePermitBinding.toolbar, activityDriverVehiclePermitBinding.uploadDocuments, activityDriverVehiclePermitBinding.driverLicense);
        activityDriverVehiclePermitBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expiry is sent as typed after trimming; its format is not checked here.
                String expiry = activityDriverVehiclePermitBinding.etExpireDT.getText().toString().trim();
                if (expiry.isEmpty()) {
                    activityDriverVehiclePermitBinding.etExpireDT.setError("Please Enter Expiry Date");
                } else if (hasPhoto()) {
                    upload(apiService.getUpdatePermit(driverId(), text(expiry), photoPart("permit_file")));
                }
            }
        });
    }
}
