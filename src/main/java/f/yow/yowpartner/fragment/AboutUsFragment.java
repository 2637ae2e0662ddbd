/*
 * Shows the about-us text fetched from the server inside a data-bound layout. onAttach keeps the
 * host context, and onCreateView then uses it to build the progress dialog before calling
 * getAboutUsData. getAboutUsData enqueues the policy request. Its callback either puts the
 * about_us field into the aboutUs view or shows a toast, and every path dismisses the dialog. The
 * factory and argument handling only store two optional strings.
 */
package f.yow.yowpartner.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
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
import f.yow.yowpartner.databinding.FragmentAboutUsBinding;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.TermsAllResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class AboutUsFragment extends Fragment{
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1, mParam2;

    Context fAboutUsCtx;
    private OnFragmentInteractionListener mListener;

    FragmentAboutUsBinding fragmentAboutUsBinding;
    View rootView;
    ApiInterface apiService;
    ProgressDialog progressDialog;

    /**
     * Packs both strings into the argument bundle so onCreate can read them back, including when
     * the system recreates the fragment from its saved arguments.
     */
    public static AboutUsFragment newInstance(String param1, String param2) {
        AboutUsFragment fragment = new AboutUsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public AboutUsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the empty constructor instead of
        // newInstance; the two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentAboutUsBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        rootView=fragmentAboutUsBinding.getRoot();
        // Reaches into the activity's static binding to hide the app bar's onOff view while this
        // screen is shown.
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setVisibility(View.GONE);
        apiService= ApiClient.getClient().create(ApiInterface.class);
        // fAboutUsCtx is set in onAttach, which the framework calls before onCreateView, so the
        // dialog has a context here.
        progressDialog=new ProgressDialog(fAboutUsCtx);
        getAboutUsData();
        return rootView;
    }

    private void getAboutUsData(){
        progressDialog.setMessage("Loading");
        progressDialog.show();
        apiService.getPolicyDetails().enqueue(new Callback<TermsAllResponse>() {
            @Override
            public void onResponse(Call<TermsAllResponse> call, Response<TermsAllResponse> response) {
                // A null body, for example on an HTTP error status, is routed to onFailure so the
                // dialog is dismissed and the same toast appears from one place.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                // Only a success flag of exactly 1 counts as data; any other value shows the toast
                // instead.
                if (response.body().getSuccess()==1){
                    String about_us=response.body().getData().getAbout_us();
                    fragmentAboutUsBinding.aboutUs.setText(about_us);
                }else {
                    Toast.makeText(fAboutUsCtx, "No Data Found", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TermsAllResponse> call, Throwable t) {
                Log.d("Tag", "Failure");
                progressDialog.dismiss();
                Toast.makeText(fAboutUsCtx, "No Data Found", Toast.LENGTH_LONG).show();

            }
        });
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super so the later lifecycle methods and the network callbacks can use it
        // for the dialog and toasts.
        fAboutUsCtx=context;
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
