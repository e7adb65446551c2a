/*
 * Lists step records one per row, showing a year-month-day date and the raw step total. Each bind
 * reads the record at that position. A tap is forwarded by position to a listener if one was set
 * through setOnItemClickListener.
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

public class TodayStepCountAdapter extends RecyclerView.Adapter<TodayStepCountAdapter.TodayStepViewHolder> {
    private List<StepRecordModel> mStepRecordModels = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public TodayStepCountAdapter(List<StepRecordModel> stepRecordModels) {
        mStepRecordModels = stepRecordModels;
    }


    /**
     * One instance serves every bind. It turns the epoch-millisecond walk time into a day-only
     * string in the default time zone.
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
    public void onBindViewHolder(@NonNull TodayStepViewHolder holder, int position) {

        holder.dateView.setText(formatter.format(new Date(mStepRecordModels.get(position).getWalkTime())));
        // The step count is shown unformatted with the unit suffix directly after it, so 12345
        // steps appears as 12345 then the suffix.
        holder.stepCountView.setText(mStepRecordModels.get(position).getWalkCount()+"步");
        // The position is captured at bind time. With no listener registered the tap is dropped.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public TodayStepViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_step_count,viewGroup,false);
        return new TodayStepViewHolder(itemView);
    }

    /**
     * Reuses item_step_count, with tv_step_all_count holding the step total.
     */
    class TodayStepViewHolder extends RecyclerView.ViewHolder {
        TextView dateView, stepCountView;

        public TodayStepViewHolder(@NonNull View itemView) {
            super(itemView);

            dateView = itemView.findViewById(R.id.tv_step_date);
            stepCountView = itemView.findViewById(R.id.tv_step_all_count);

        }
    }
}
