/*
 * Shows one rating row for each entry in bookingNos in a RecyclerView, and each row is a
 * custom_rating layout inflated through data binding. Every row's RatingBar gets the same star
 * count, parsed from the single stars string given to the constructor, so rows differ only by
 * position.
 */
package f.yow.yowpartner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import f.yow.yowpartner.R;
import f.yow.yowpartner.databinding.CustomRatingBinding;

public class RatingsAdapter extends RecyclerView.Adapter<RatingsAdapter.MyViewHolder> {

    private LayoutInflater layoutInflater;
    private int mSelectedPosition = 0;
    private String[] bookingNos;
    private String[] names;
    Context context;
    String stars;

    public RatingsAdapter(Context context,String[] bookingNos, String[] names, String stars) {
        this.bookingNos = bookingNos;
        this.stars = stars;
        this.names = names;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built once from the first parent's context and kept for every later row.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        CustomRatingBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.custom_rating, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // parseInt runs on every bind, so stars must be a decimal integer string such as "5". A
        // null or non-numeric value throws NumberFormatException when the first row is bound.
        // setNumStars sets how many stars are drawn, not the rating value.
        holder.customRatingBinding.ratingBar.setNumStars(Integer.parseInt(stars));
    }

    @Override
    public int getItemCount() {
        // The row count comes from bookingNos alone, so bookingNos must be non-null when the list
        // first lays out.
        return bookingNos.length;
    }

    /**
     * Keeps the row binding so that each bind can reach the RatingBar without a view lookup.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRatingBinding customRatingBinding;
        MyViewHolder(CustomRatingBinding binding) {
            super(binding.getRoot());
            customRatingBinding = binding;
        }
    }
}
