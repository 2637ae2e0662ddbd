/*
 * Lists vehicle types in a RecyclerView and reports a tap on a row to the listener given at
 * construction. Each row reuses the custom_earning layout and fills only its dateTime text, with
 * the type's name. On each bind, onBindViewHolder sets a new click listener on the row that
 * captures the element at that position. A recycled row therefore reports the type it currently
 * shows, not the type it showed before.
 */
package f.yow.yowpartner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.CustomEarningBinding;
import f.yow.yowpartner.response.Categoryresponse;

import java.util.ArrayList;

public class VehicleTypeAdapter extends RecyclerView.Adapter<VehicleTypeAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    private ArrayList<Categoryresponse.vehicleType> vehicleTypes;
    private Context context;
    /**
     * Called on every row tap without a null check, so it must be non-null once rows can be
     * clicked.
     */
    private OnVehicleTypeClickListener listener;

    /**
     * Told which type the driver tapped.
     */
    public interface OnVehicleTypeClickListener {
        void onVehicleTypeClick(Categoryresponse.vehicleType vehicleType);
    }

    public  VehicleTypeAdapter(ArrayList<Categoryresponse.vehicleType> vehicleTypes, Context context, OnVehicleTypeClickListener listener) {
        this.vehicleTypes=vehicleTypes;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VehicleTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflater is built from the first parent's context and reused for every later row.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        CustomEarningBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.custom_earning, parent, false);
        return new VehicleTypeAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleTypeAdapter.ViewHolder holder, int position) {
         // final lets the anonymous click listener below capture this element.
         final Categoryresponse.vehicleType type = vehicleTypes.get(position);
         holder.customEarningBinding.dateTime.setText(type.getVehicle_Type());
         holder.itemView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Passes the element itself, not its position, so the receiver gets the type even
                 // if the list shifts later.
                 listener.onVehicleTypeClick(type);
             }
         });

    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size. The list is held by reference, so the caller
        // must notify the adapter after changing it.
        return vehicleTypes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        CustomEarningBinding customEarningBinding;
        ViewHolder(CustomEarningBinding binding) {
            super(binding.getRoot());
            customEarningBinding = binding;
        }
    }
}
