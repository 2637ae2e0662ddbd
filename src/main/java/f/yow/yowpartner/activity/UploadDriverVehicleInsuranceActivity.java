/*
 * Wires the insurance layout into the shared document screen, with insuranceImage as the preview.
 * Submit requires a non-empty expiry and then a photo. It sends both with the driver id through
 * getUpdateVIResponse, with the photo under the field name veh_file.
 */
package f.yow.yowpartner.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.ActivityUploadDriverVehicleInsuranceBinding;

/**
 * Uploads the vehicle's insurance: its expiry date and a photo (save_insurance).
 */
public class UploadDriverVehicleInsuranceActivity extends DocumentUploadActivity {

    ActivityUploadDriverVehicleInsuranceBinding activityUploadDriverVehicleInsuranceBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityUploadDriverVehicleInsuranceBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_driver_vehicle_insurance);
        setUpDocumentScreen(activityUploadDriverVehicleInsuranceBinding.toolbar, activityUploadDriverVehicleInsuranceBinding.uploadDocuments, activityUploadDriverVehicleInsuranceBinding.insuranceImage);
        activityUploadDriverVehicleInsuranceBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before the check, so a field of only spaces counts as empty and the
                // value sent has no surrounding spaces.
                String expiry = activityUploadDriverVehicleInsuranceBinding.etExpireDT.getText().toString().trim();
                if (expiry.isEmpty()) {
                    activityUploadDriverVehicleInsuranceBinding.etExpireDT.setError("Please Enter Expiry Date");
                } else if (hasPhoto()) {
                    upload(apiService.getUpdateVIResponse(driverId(), text(expiry), photoPart("veh_file")));
                }
            }
        });
    }
}
