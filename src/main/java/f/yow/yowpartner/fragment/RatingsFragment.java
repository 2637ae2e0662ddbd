/*
 * Loads the driver's rated trips when the view is created and shows them in a list. onAttach
 * stores the context, and onCreateView builds the progress dialog and API proxy with it, then
 * calls getRatings. The callback either fills the recycler view through RatingsAdapter or shows a
 * "No Data Found" toast.
 */
package f.yow.yowpartner.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import f.yow.yowpartner.R;
import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.adapter.RatingsAdapter;
import f.yow.yowpartner.databinding.FragmentRatingsBinding;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.RatingResponse;
import f.yow.yowpartner.utilities.RegPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Lists the driver's rated trips, each row showing the driver's rating in stars.
 */
public class RatingsFragment extends Fragment {

    Context fRatingsCtx;
    FragmentRatingsBinding fragmentRatingsBinding;
    ApiInterface apiService;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentRatingsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ratings, container, false);
        // The drawer activity's binding is a static field, so it must already be set when this
        // fragment is created. The onOff control stays hidden while this screen is shown.
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setVisibility(View.GONE);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        progressDialog = new ProgressDialog(fRatingsCtx);
        getRatings();
        return fragmentRatingsBinding.getRoot();
    }

    private void getRatings() {
        progressDialog.setMessage("Loading");
        progressDialog.show();
        // The stored driver id must be a decimal integer string, because Integer.parseInt throws
        // before any request is sent otherwise.
        int driverId = Integer.parseInt(RegPrefManager.getInstance(fRatingsCtx).getDriverId());
        apiService.getRating(driverId).enqueue(new Callback<RatingResponse>() {
            @Override
            public void onResponse(Call<RatingResponse> call, Response<RatingResponse> response) {
                if (response.body() == null) {
                    // A null body is passed to onFailure as an HttpException, so the dialog is
                    // dismissed and the toast shown in one place. The return keeps the code below
                    // from dereferencing the body.
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                // Rows are built only when Success is 1 and there is at least one rated trip. A
                // successful reply with an empty list takes the else branch.
                if (response.body().getSuccess() == 1 && response.body().getData().getRatingList().size() > 0) {
                    ArrayList<RatingResponse.ratingList> ratings = response.body().getData().getRatingList();
                    // Two parallel arrays share each index. With two trips, bookingNos[1] and
                    // names[1] both come from ratings.get(1).
                    String[] bookingNos = new String[ratings.size()];
                    String[] names = new String[ratings.size()];
                    for (int i = 0; i < ratings.size(); i++) {
                        bookingNos[i] = ratings.get(i).getBooking_No();
                        names[i] = ratings.get(i).getName();
                    }
                    fragmentRatingsBinding.ratingsRecyclerView.setLayoutManager(new LinearLayoutManager(fRatingsCtx));
                    // Every row gets the same overall Rating string from Data, not a per-trip
                    // value.
                    fragmentRatingsBinding.ratingsRecyclerView.setAdapter(new RatingsAdapter(fRatingsCtx, bookingNos, names, response.body().getData().getRating()));
                } else {
                    Toast.makeText(fRatingsCtx, "No Data Found", Toast.LENGTH_LONG).show();
                    fragmentRatingsBinding.ratingsRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<RatingResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(fRatingsCtx, "No Data Found", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // onAttach runs before onCreateView, so the context is set by the time the dialog and
        // toasts use it.
        fRatingsCtx = context;
        super.onAttach(context);
    }
}
