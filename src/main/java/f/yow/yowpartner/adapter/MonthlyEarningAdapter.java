/*
 * Shows a list of earning records in a RecyclerView, with one custom_earning row for each element
 * of the list given to the constructor. The adapter keeps that list by reference rather than
 * copying it, so the caller must notify the adapter after changing it. Each ViewHolder keeps its
 * row's binding, so onBindViewHolder can fill in the date, the amount and the pickup and drop
 * addresses without looking up views again.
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

public class MonthlyEarningAdapter extends RecyclerView.Adapter<MonthlyEarningAdapter.ViewHolder> {

    /**
     * Created from the first parent's context and then reused for every later row.
     */
    private LayoutInflater layoutInflater;
    private ArrayList<EarningResponse.earningListResponse> details;
    /**
     * Used only to read the currency prefix string when a row is bound.
     */
    private Context context;

    public MonthlyEarningAdapter(ArrayList<EarningResponse.earningListResponse> earningListResponseArrayList, Context context) {
        details = earningListResponseArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public MonthlyEarningAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        CustomEarningBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.custom_earning, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthlyEarningAdapter.ViewHolder holder, int position) {
        final EarningResponse.earningListResponse earning = details.get(position);
        holder.customEarningBinding.dateTime.setText(earning.getBooking_Date());
        // The amount text is the R.string.Rs resource text with the payable total appended
        // directly, with no space in between.
        holder.customEarningBinding.totalPrice.setText(context.getResources().getString(R.string.Rs) + earning.getTotal_Payble());
        // The "From :" and "To :" labels are fixed literals, not string resources.
        holder.customEarningBinding.pick.setText("From :"+earning.getPickup_Address());
        holder.customEarningBinding.drop.setText("To :"+earning.getDrop_Address());

    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so a null list passed to the constructor throws
        // here on the first layout.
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
