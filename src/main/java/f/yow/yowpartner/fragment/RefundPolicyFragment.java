/*
 * Fetches the policy details when the view is created and puts the refund policy text into the
 * layout. onAttach stores the context that onCreateView uses for the progress dialog and toasts.
 * The request is enqueued and the view returned at once, so the text arrives later in the
 * callback. ApiClient's callback executor runs that callback on the main thread.
 */
package f.yow.yowpartner.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import f.yow.yowpartner.R;
import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.databinding.FragmentRefundPolicyBinding;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.TermsAllResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Shows the refund policy from the policy details, the way AboutUsFragment shows about us.
 */
public class RefundPolicyFragment extends Fragment {

    Context fRefundCtx;
    FragmentRefundPolicyBinding fragmentRefundPolicyBinding;
    ApiInterface apiService;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentRefundPolicyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_refund_policy, container, false);
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setVisibility(View.GONE);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        progressDialog = new ProgressDialog(fRefundCtx);
        progressDialog.setMessage("Loading");
        progressDialog.show();
        apiService.getPolicyDetails().enqueue(new Callback<TermsAllResponse>() {
            @Override
            public void onResponse(Call<TermsAllResponse> call, Response<TermsAllResponse> response) {
                if (response.body() == null) {
                    // A null body is passed to onFailure as an HttpException, so dismissing the
                    // dialog and showing the toast happen in one place. The return stops the body
                    // from being read.
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                // Only Success 1 sets the text. The reply's other two policy texts are ignored
                // here.
                if (response.body().getSuccess() == 1) {
                    fragmentRefundPolicyBinding.refundPolicy.setText(response.body().getData().getRefund_Policy());
                } else {
                    Toast.makeText(fRefundCtx, "No Data Found", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TermsAllResponse> call, Throwable t) {
                progressDialog.dismiss();
                Log.d("Tag", "Failure");
                Toast.makeText(fRefundCtx, "No Data Found", Toast.LENGTH_LONG).show();
            }
        });
        // Returned before the reply arrives, so the TextView keeps what the layout defines until
        // onResponse sets it.
        return fragmentRefundPolicyBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        // Must be set before onCreateView runs, because the ProgressDialog is built from it.
        fRefundCtx = context;
        super.onAttach(context);
    }
}
