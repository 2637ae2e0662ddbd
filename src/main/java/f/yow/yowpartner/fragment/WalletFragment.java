/*
 * Shows the driver's wallet: the total balance and a list of past entries. On view creation it
 * hides the shared online switch, reads the driver id from preferences and, if a network is up,
 * queues a balance request and a history request back to back. Both requests share one progress
 * dialog whose message and outside-touch setting the second call overrides, so the replies can
 * arrive in either order. The balance goes into a text field with a currency prefix; the history
 * fills a list, and the redeem button is hidden when there is no history or the request fails. The
 * context from onAttach is used for all dialogs, toasts and resources.
 */
package f.yow.yowpartner.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import f.yow.yowpartner.R;
import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.adapter.WalletDetailsAdapter;
import f.yow.yowpartner.databinding.FragmentWalletBinding;
import f.yow.yowpartner.networkcall.ApiClient;
import f.yow.yowpartner.networkcall.ApiInterface;
import f.yow.yowpartner.response.WalletHistoryDetailsResponse;
import f.yow.yowpartner.response.WalletTotalBalanceResponse;
import f.yow.yowpartner.utilities.RegPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class WalletFragment extends Fragment {
    ProgressDialog progressDialog;
    ApiInterface apiService;
    /**
     * Built in onCreateView; the reply callbacks write into it, so they expect the view to still
     * exist.
     */
    FragmentWalletBinding fragmentWalletBinding;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Context fWalletCtx;
    View rootView;
    private ArrayList<WalletHistoryDetailsResponse.walletHistoryResponse> walletHistoryResponses;
    /**
     * Kept as text from preferences and parsed on each request; parseInt throws on anything but a
     * decimal integer string, including null.
     */
    String driverID;
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public WalletFragment() {
        // Required empty public constructor
    }


    public static WalletFragment newInstance(String param1, String param2) {
        WalletFragment fragment = new WalletFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentWalletBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        rootView = fragmentWalletBinding.getRoot();
        // The switch is only for the vehicle screen, so it is hidden here and shown again there.
        MainNavigationDrawerActivity.activityMainNavigationDrawerBinding.appBarMainDashboard.onOff.setVisibility(View.GONE);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        // One dialog for both requests, built from the context stored in onAttach.
        progressDialog = new ProgressDialog(fWalletCtx);
        driverID = RegPrefManager.getInstance(fWalletCtx).getDriverId();

        // Both requests are queued without waiting, so they run side by side.
        if (isNetworkAvailable()) {
            getTotalWalletBalance();
            getWalletHistory();
        }
        else
            noNetworkErrorMessage();
        return rootView;
    }

    /**
     * Uses the stored context instead of the activity, so it works from onCreateView on.
     */
    public boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager =
                (ConnectivityManager) fWalletCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void noNetworkErrorMessage() {
        // The alert can be closed by its single button or, being cancelable, by back or an outside
        // tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(fWalletCtx);
        builder.setTitle("Error!");
        builder.setMessage("No internet connection. Please check your internet setting.");
        builder.setCancelable(true);
        builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }


    /**
     * Fetches the driver's total balance and shows it with a currency prefix.
     */
    private void getTotalWalletBalance() {

        progressDialog.setMessage("Loading");
        progressDialog.show();

        // The parse runs before the request is built, so a bad driver id throws here and nothing
        // is sent.
        apiService.getWalletTotalBalance(Integer.parseInt(driverID)).enqueue(new Callback<WalletTotalBalanceResponse>() {
            @Override
            public void onResponse(Call<WalletTotalBalanceResponse> call, Response<WalletTotalBalanceResponse> response) {
                if (response.body() == null) {
                    // A null body is handed to onFailure, the same path as a network error.
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                if (response.body().getSuccess() == 1) {

                    // The total is turned into text, for example 250 becomes "250".
                    String TotalWalletBalance = String.valueOf(response.body().getWalletTotalData().getTotal());

                    // The currency string from R.string.Rs is joined directly to the total with no
                    // space, for example prefix + "250". It is read through the stored context, as
                    // the reply may come after the driver has left this screen.
                    fragmentWalletBinding.totalWalletBalance.setText(fWalletCtx.getResources().getString(R.string.Rs)+TotalWalletBalance);

                }
                else {
                    Toast.makeText(fWalletCtx, "No Data Found", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<WalletTotalBalanceResponse> call, Throwable t) {
                // This path only logs and shows a toast; the shared loading dialog stays up until
                // the history reply dismisses it or the view is destroyed.
                Log.d("Tag", "Failure");
                 Toast.makeText(fWalletCtx, "No Data Found", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Fetches the wallet history and fills the list.
     */
    private void getWalletHistory() {
        // Runs just after getTotalWalletBalance, so its message replaces "Loading" and the shared
        // dialog now ignores outside taps.
        progressDialog.setMessage("Please wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        apiService.getWalletHistory(Integer.parseInt(driverID)).enqueue(new Callback<WalletHistoryDetailsResponse>() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onResponse(Call<WalletHistoryDetailsResponse> call, Response<WalletHistoryDetailsResponse>
                    response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressDialog.dismiss();
                // Only a success value of exactly 1 fills the list; any other value hides the
                // redeem button.
                if (response.body().getSuccess() == 1) {
                    walletHistoryResponses = response.body().getWalletHistoryData().getWalletHistoryResponses();
                    if (walletHistoryResponses.size()>0) {
                        LinearLayoutManager lManager = new LinearLayoutManager(fWalletCtx);
                        // A new adapter and layout manager each time, so the list shows exactly
                        // the entries of this reply.
                        WalletDetailsAdapter mWalletDetailsAdapter = new WalletDetailsAdapter(walletHistoryResponses, fWalletCtx);
                        fragmentWalletBinding.walletRecyclerView.setVisibility(View.VISIBLE);
                        fragmentWalletBinding.walletRecyclerView.setLayoutManager(lManager);
                        fragmentWalletBinding.walletRecyclerView.setAdapter(mWalletDetailsAdapter);


                    }
                    else {
                        // An empty history hides both the list and the redeem button.
                        Toast.makeText(fWalletCtx, "No Data Found", Toast.LENGTH_LONG).show();
                        fragmentWalletBinding.walletRecyclerView.setVisibility(View.GONE);
                        fragmentWalletBinding.btnredeem.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(fWalletCtx, "No Data Found " , Toast.LENGTH_LONG).show();
                    fragmentWalletBinding.btnredeem.setVisibility(View.GONE);
                }

            }

             @Override
            public void onFailure(Call<WalletHistoryDetailsResponse> call, Throwable t) {
                // Reached on network errors and null bodies; the redeem button is hidden just as
                // when there is no history.
                progressDialog.dismiss();
                Toast.makeText(fWalletCtx, "No Data Found", Toast.LENGTH_LONG).show();
                fragmentWalletBinding.btnredeem.setVisibility(View.GONE);
            }
        });
    }



    @Override
    public void onDestroyView() {
        // A request still pending when the screen goes leaves no loading dialog behind.
        progressDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * Forwards the uri only when a listener is set; with none it does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super so every later dialog, toast and resource lookup can use it.
        fWalletCtx = context;
        super.onAttach(context);
        }

        @Override
        public void onDetach () {
            super.onDetach();
            // Clearing the listener makes onButtonPressed do nothing once the fragment is
            // detached.
            mListener = null;
        }

        /**
         * This interface must be implemented by activities that contain this
         * fragment to allow an interaction in this fragment to be communicated
         * to the activity and potentially other fragments contained in that
         * activity.
         */
        public interface OnFragmentInteractionListener {
            void onFragmentInteraction(Uri uri);
        }
    }
