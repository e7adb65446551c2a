/*
 * Lists step records one per row, showing a day-precision date and a calorie figure computed from
 * the step count. Each bind formats the walk time with a shared formatter. Row taps go by adapter
 * position to an optional listener.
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

public class EnergyCountAdapter extends RecyclerView.Adapter<EnergyCountAdapter.EnergyViewHolder> {
    private List<StepRecordModel> mStepRecordModels = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public EnergyCountAdapter(List<StepRecordModel> stepRecordModels) {
        mStepRecordModels = stepRecordModels;
    }


    /**
     * Shared by every bind. It turns the epoch-millisecond walk time into a year-month-day string
     * in the default time zone.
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
    public void onBindViewHolder(@NonNull EnergyViewHolder holder, int position) {

        // The record is read once and reused for both the date and the calorie text.
        StepRecordModel stepRecordModel = mStepRecordModels.get(position);
        holder.dateView.setText(formatter.format(new Date(stepRecordModel.getWalkTime())));
        // The unit suffix follows the one-decimal figure from getCalorieByStep.
        holder.calorieView.setText(getCalorieByStep(stepRecordModel.getWalkCount())+"卡");
        // Until a listener is registered, taps are ignored. Once one is, it gets the position
        // captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });

    }
    /**
     * Multiplies steps by 0.6, then by 60, then by 1.036, rounded to one decimal in the default
     * locale. For 100 steps: 100 × 0.6 = 60, 60 × 60 = 3600, and 3600 × 1.036 = 3729.6, shown as
     * 3729.6. 0 steps shows 0.0.
     */
    static String getCalorieByStep(long step){
        return String.format("%.1f",step*0.6f*60f*1.036f);
    }
    @NonNull
    @Override
    public EnergyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_step_count,viewGroup,false);
        return new EnergyViewHolder(itemView);
    }

    /**
     * Uses the same item_step_count ids as the distance and step adapters, with tv_step_all_count
     * holding the calorie text.
     */
    class EnergyViewHolder extends RecyclerView.ViewHolder {
        TextView dateView, calorieView;

        public EnergyViewHolder(@NonNull View itemView) {
            super(itemView);

            dateView = itemView.findViewById(R.id.tv_step_date);
            calorieView = itemView.findViewById(R.id.tv_step_all_count);

        }
    }
}
