/*
 * Shows each step record as a row with a full date and time, a distance derived from the step
 * count, and the record's move-time and speed strings as stored. Taps on the item's inner layout
 * are reported through the platform AdapterView click interface, with only the position filled in.
 */
package com.renrilix.happystep.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.happystep.R;
import com.renrilix.happystep.model.StepRecordModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StepRecordCountAdapter extends RecyclerView.Adapter<StepRecordCountAdapter.StepRecordViewHolder> {
    private List<StepRecordModel> mStepRecordModels = new ArrayList<>();
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public StepRecordCountAdapter(List<StepRecordModel> stepRecordModels) {
        mStepRecordModels = stepRecordModels;
    }


    /**
     * Unlike the day-only formatters in the other step adapters, this one keeps hours, minutes and
     * seconds on a 24-hour clock.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    @Override
    public int getItemCount() {
        return mStepRecordModels.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull StepRecordViewHolder holder, int position) {

        holder.dateView.setText(formatter.format(new Date(mStepRecordModels.get(position).getWalkTime())));
        holder.distanceView.setText(getDistanceByStep(mStepRecordModels.get(position).getWalkCount())+"公里");
        // Move time and speed are shown verbatim, with no unit or formatting added here.
        holder.timeView.setText(mStepRecordModels.get(position).getMovmeTime());
        holder.speedView.setText(mStepRecordModels.get(position).getMoveSpeed());

        // The click is attached to the cl_item_record_layout view found in the holder.
        holder.itemLayout.setOnClickListener(v -> {
            AdapterView.OnItemClickListener listener = mOnItemClickListener;
            if (listener != null){
                // Parent and view are passed as null and the id as 0, so a listener can rely only
                // on the position argument.
                listener.onItemClick(null,null,position,0);
            }
        });

    }
    /**
     * Steps times 0.6 divided by 1000, kept to two decimals. For example, 2500 steps gives 2500 ×
     * 0.6 / 1000 = 1.5, shown as 1.50.
     */
    static String getDistanceByStep(long step){
        return String.format("%.2f",step * 0.6f / 1000f);
    }
    @NonNull
    @Override
    public StepRecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_step_record,viewGroup,false);
        return new StepRecordViewHolder(itemView);
    }

    /**
     * Looks up the four text views and the clickable layout from item_step_record once per
     * inflated row.
     */
    class StepRecordViewHolder extends RecyclerView.ViewHolder {
        TextView dateView,distanceView,timeView,speedView;
        ConstraintLayout itemLayout;


        public StepRecordViewHolder(@NonNull View itemView) {
            super(itemView);

            dateView = itemView.findViewById(R.id.tv_step_date);
            distanceView = itemView.findViewById(R.id.tv_step_record_distance);
            timeView = itemView.findViewById(R.id.tv_step_record_time);
            speedView = itemView.findViewById(R.id.tv_step_record_speed);
            ImageView speedIcon = itemView.findViewById(R.id.getSpeedImg);
            itemLayout = itemView.findViewById(R.id.cl_item_record_layout);
        }
    }
}
