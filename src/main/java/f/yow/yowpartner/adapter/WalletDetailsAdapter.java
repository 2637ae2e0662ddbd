/*
 * Lists wallet history entries in a RecyclerView, one custom_earning row per element of the list
 * given to the constructor. That list is held by reference. Each ViewHolder keeps its binding, so
 * onBindViewHolder writes the added-on text into dateTime, the currency prefix plus the bonus cash
 * into totalPrice, and "From :" plus the updated-on text into pick.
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
import f.yow.yowpartner.response.WalletHistoryDetailsResponse;

import java.util.ArrayList;

public class WalletDetailsAdapter extends RecyclerView.Adapter<WalletDetailsAdapter.ViewHolder> {

    /**
     * Cached after the first row is created and reused for every later row.
     */
    private LayoutInflater layoutInflater;
    private ArrayList<WalletHistoryDetailsResponse.walletHistoryResponse> details;
    /**
     * Used only to read the R.string.Rs prefix when a row is bound.
     */
    private Context context;

    public WalletDetailsAdapter(ArrayList<WalletHistoryDetailsResponse.walletHistoryResponse> walletHistoryResponseArrayList,Context context) {
        details = walletHistoryResponseArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public WalletDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        CustomEarningBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.custom_earning, parent, false);
        return new WalletDetailsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletDetailsAdapter.ViewHolder holder, int position) {
        final WalletHistoryDetailsResponse.walletHistoryResponse walletHistory=details.get(position);
        holder.customEarningBinding.dateTime.setText(walletHistory.getAdded_On());
        // The bonus cash value is appended to the resource text with no space, so the number
        // follows the prefix directly.
        holder.customEarningBinding.totalPrice.setText(context.getResources().getString(R.string.Rs) + walletHistory.getBonus_Cash());
        holder.customEarningBinding.pick.setText("From :"+walletHistory.getUpdated_On());

    }

    @Override
    public int getItemCount() {
        // Throws on a null list, because size is read without a check.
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
