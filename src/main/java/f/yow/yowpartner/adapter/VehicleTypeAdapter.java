package f.yow.yowpartner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.CustomEarningBinding;
import f.yow.yowpartner.response.Categoryresponse;

import java.util.ArrayList;

/**
 * Lists vehicle types inside the earning row layout, one row per entry. The list is held by
 * reference, so callers must notify after changing it.
 */
public class VehicleTypeAdapter extends RecyclerView.Adapter<VehicleTypeAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    private ArrayList<Categoryresponse.vehicleType> vehicleTypes;
    private Context context;

    public  VehicleTypeAdapter(ArrayList<Categoryresponse.vehicleType> vehicleTypes, Context context) {
        this.vehicleTypes=vehicleTypes;
        this.context = context;
    }

    @NonNull
    @Override
    public VehicleTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created lazily from the first parent's context and shared by every row.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        CustomEarningBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.custom_earning, parent, false);
        return new VehicleTypeAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleTypeAdapter.ViewHolder holder, int position) {
         final Categoryresponse.vehicleType driver = vehicleTypes.get(position);


    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. A null list throws when RecyclerView asks for the count.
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
