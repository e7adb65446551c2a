/*
 * Lists step records one per row, showing a day-precision date and a distance derived from the
 * step count. Each bind formats the record's walk time with a shared formatter. Row taps go by
 * adapter position to an optional listener.
 */
package com.renrilix.happystep.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.happystep.R;
import com.renrilix.happystep.listener.OnItemClickListener;
import com.renrilix.happystep.model.StepRecordModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DistanceCountAdapter extends RecyclerView.Adapter<DistanceCountAdapter.DistanceViewHolder> {
    private List<StepRecordModel> mStepRecordModels = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public DistanceCountAdapter(List<StepRecordModel> stepRecordModels) {
        mStepRecordModels = stepRecordModels;
    }


    /**
     * One formatter is shared by all binds. It renders the epoch-millisecond walk time as
     * year-month-day in the device's default time zone.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");


    @Override
    public int getItemCount() {
        return mStepRecordModels.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull DistanceViewHolder holder, int position) {

        holder.dateView.setText(formatter.format(new Date(mStepRecordModels.get(position).getWalkTime())));
        // The unit suffix is appended after formatting, so a record of 1000 steps shows 0.60
        // followed by the suffix.
        holder.distanceView.setText(getDistanceByStep(mStepRecordModels.get(position).getWalkCount())+"公里");
        // Taps do nothing until setOnItemClickListener supplies a listener. The listener receives
        // the position captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });

    }
    /**
     * Multiplies steps by 0.6 and divides by 1000, rounded to two decimals in the default locale.
     * For example, 1000 steps gives 0.6, shown as 0.60, and 0 steps shows 0.00.
     */
    static String getDistanceByStep(long step){
        return String.format("%.2f",step * 0.6f / 1000f);
    }
    @NonNull
    @Override
    public DistanceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_step_count,viewGroup,false);
        return new DistanceViewHolder(itemView);
    }

    /**
     * Both text views come from item_step_count and are looked up once per inflated row.
     */
    class DistanceViewHolder extends RecyclerView.ViewHolder {
        TextView dateView,distanceView;

        public DistanceViewHolder(@NonNull View itemView) {
            super(itemView);

            dateView = itemView.findViewById(R.id.tv_step_date);
            distanceView = itemView.findViewById(R.id.tv_step_all_count);

        }
    }
}
