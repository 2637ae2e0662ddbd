/*
 * Shows the earning records from the list given to the constructor in a RecyclerView, one
 * custom_earning row per element. The list is held by reference, so the caller changes it and then
 * notifies the adapter. Rows are inflated through data binding, and the holder keeps the binding
 * so each bind can write the booking date, the amount and the two addresses directly.
 */
package f.yow.yowpartner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.CustomEarningBinding;
import f.yow.yowpartner.response.EarningResponse;

import java.util.ArrayList;

public class TodayEarningAdapter extends RecyclerView.Adapter<TodayEarningAdapter.ViewHolder> {

    /**
     * Cached after the first row is created, so later rows reuse the inflater built from the
     * parent's context.
     */
    private LayoutInflater layoutInflater;
    private ArrayList<EarningResponse.earningListResponse> details;
    /**
     * Needed only to resolve the currency string resource in onBindViewHolder.
     */
    private Context context;

    public  TodayEarningAdapter(ArrayList<EarningResponse.earningListResponse> earningListResponseArrayList,Context context) {
        details=earningListResponseArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public TodayEarningAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        CustomEarningBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.custom_earning, parent, false);
        return new TodayEarningAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TodayEarningAdapter.ViewHolder holder, int position) {
        final EarningResponse.earningListResponse earning=details.get(position);
        holder.customEarningBinding.dateTime.setText(earning.getBooking_Date());
        // Builds the amount as the resource text followed directly by the payable total, with no
        // separator.
        holder.customEarningBinding.totalPrice.setText(context.getResources().getString(R.string.Rs) + earning.getTotal_Payble());
        // The address labels are plain literals joined to the address values.
        holder.customEarningBinding.pick.setText("From :"+earning.getPickup_Address());
        holder.customEarningBinding.drop.setText("To :"+earning.getDrop_Address());



    }

    @Override
    public int getItemCount() {
        // A null list would throw here, because size is called without a check.
        return details.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        CustomEarningBinding customEarningBinding;
        ViewHolder(CustomEarningBinding binding) {
            super(binding.getRoot());
            customEarningBinding = binding;
        }
    }
}
