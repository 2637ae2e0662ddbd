/*
 * Base for the document screens. Each subclass calls setUpDocumentScreen from onCreate after
 * setting its layout; that call creates the API client and dialog and stores the picker label and
 * preview image, which the other methods here use. Tapping the label opens the image picker, and
 * onActivityResult reads the chosen content into the photo bytes and remembers its name. On submit
 * a subclass checks hasPhoto, builds text parts with text and driverId and the file part with
 * photoPart, then passes the Retrofit call to upload, which shows the dialog and closes the screen
 * when the server reports success.
 */
package f.yow.yowpartner.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import f.yow.yowpartner.R;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.MessageResponse;
import f.yow.yowpartner.utilities.RegPrefManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * What the four document screens share: the back arrow, the document's photo picked with the
 * system's image picker, and the multipart upload with the driver id. A successful upload closes
 * the screen.
 */
public abstract class DocumentUploadActivity extends AppCompatActivity {

    /**
     * Request code that ties the picker result back to onActivityResult; results with any other
     * code are ignored there.
     */
    private static final int PICK_IMAGE = 100;

    ApiInterface apiService;
    ProgressDialog progressDialog;
    TextView pickPhotoTv;
    ImageView photoView;
    /**
     * The whole image held in memory: null until a pick succeeds, and replaced by each later
     * successful pick.
     */
    byte[] photo;
    String photoName;

    /**
     * Must be called once from each subclass's onCreate after the layout is set, because hasPhoto,
     * upload and the subclasses' apiService calls depend on the fields set here.
     */
    void setUpDocumentScreen(Toolbar toolbar, TextView pickPhotoTv, ImageView photoView) {
        apiService = ApiClient.getClient().create(ApiInterface.class);
        progressDialog = new ProgressDialog(this);
        this.pickPhotoTv = pickPhotoTv;
        this.photoView = photoView;
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        pickPhotoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI leaves any earlier photo in place.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // try-with-resources closes the stream; a null stream from the resolver fails at
            // in.read and is caught below together with I/O errors.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies the content in 8192-byte chunks until read returns -1 at end of stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                photo = out.toByteArray();
                // The last path segment of the URI becomes the file name sent in the multipart
                // part.
                photoName = uri.getLastPathSegment();
                photoView.setImageURI(uri);
                // Clears the error that hasPhoto may have put on the label.
                pickPhotoTv.setError(null);
            } catch (IOException | NullPointerException e) {
                Toast.makeText(this, "Could not read the photo", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * False, with an error on the picker, while no photo has been chosen.
     */
    boolean hasPhoto() {
        if (photo == null) {
            pickPhotoTv.setError("Please choose a photo");
            return false;
        }
        return true;
    }

    /**
     * Wraps a plain form value as a text/plain part for the multipart endpoints.
     */
    RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    RequestBody driverId() {
        // Reads the driver id from preferences each time a request is built.
        return text(RegPrefManager.getInstance(this).getDriverId());
    }

    MultipartBody.Part photoPart(String name) {
        // name is the form field the server expects, such as permit_file. Call this only after
        // hasPhoto returned true, because photo is null until a pick succeeds.
        return MultipartBody.Part.createFormData(name, photoName, RequestBody.create(MediaType.parse("image/*"), photo));
    }

    <T extends MessageResponse> void upload(Call<T> call) {
        // T is bound to MessageResponse so that getSuccess and getData().getMessage() work for
        // every document endpoint.
        progressDialog.setMessage("Uploading ...");
        progressDialog.show();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit's body() is null on a non-2xx reply; routing it to onFailure dismisses
                // the dialog and shows the generic error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                Toast.makeText(DocumentUploadActivity.this, response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
                // On any other value the screen stays open with the server's message, so the
                // driver can change the input and submit again.
                if (response.body().getSuccess() == 1) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(DocumentUploadActivity.this, "Some thing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
