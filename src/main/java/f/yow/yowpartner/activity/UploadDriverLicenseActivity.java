/*
 * Wires the licence layout into the shared document screen, with dlImage as the preview. Submit
 * checks the four text fields in order. When all four are filled and a photo is present, it sends
 * them with the driver id and the photo under dl_file through getUpdateDLResponse.
 */
package f.yow.yowpartner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.ActivityUploadDriverLicenseBinding;

/**
 * Uploads the driving licence: number, vehicle class, issue and expiry dates and a photo
 * (save_dl). Only the first empty field gets an error.
 */
public class UploadDriverLicenseActivity extends DocumentUploadActivity {

    ActivityUploadDriverLicenseBinding activityUploadDriverLicenseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityUploadDriverLicenseBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_driver_license);
        setUpDocumentScreen(activityUploadDriverLicenseBinding.toolbar, activityUploadDriverLicenseBinding.uploadDocuments, activityUploadDriverLicenseBinding.dlImage);
        activityUploadDriverLicenseBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The array order is also the order of the text arguments in the call below:
                // number, vehicle class, issued-on date and expiry date.
                EditText[] fields = {activityUploadDriverLicenseBinding.etDlNo, activityUploadDriverLicenseBinding.etVehicleClass,
                        activityUploadDriverLicenseBinding.etIssuedOn, activityUploadDriverLicenseBinding.etExpireDT};
                for (EditText field : fields) {
                    if (field.getText().toString().trim().isEmpty()) {
                        // The message is built from the field's hint, so a hint of "Expiry Date"
                        // gives "Please Enter Expiry Date"; changing a hint in the layout changes
                        // the message.
                        field.setError("Please Enter " + field.getHint());
                        return;
                    }
                }
                // The photo is checked only after every text field passed, so the picker error
                // never appears together with a field error.
                if (hasPhoto()) {
                    upload(apiService.getUpdateDLResponse(driverId(), text(fields[0].getText().toString().trim()), text(fields[1].getText().toString().trim()),
                            text(fields[2].getText().toString().trim()), text(fields[3].getText().toString().trim()), photoPart("dl_file")));
                }
            }
        });
    }
}
