/*
 * Lists walk records one per row, showing move time, distance and speed but no date. Only the
 * distance is computed, from the step count. The other two fields are the record's stored strings.
 * Row taps go by position to an optional listener.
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

import java.util.ArrayList;
import java.util.List;

public class WalkDataAdapter extends RecyclerView.Adapter<WalkDataAdapter.WalkDataViewHolder> {
    private List<StepRecordModel> mStepRecordModels = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public WalkDataAdapter(List<StepRecordModel> stepRecordModels) {
        mStepRecordModels = stepRecordModels;
    }



    @Override
    public int getItemCount() {
        return mStepRecordModels.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull WalkDataViewHolder holder, int position) {

        // Time and speed strings are shown exactly as the record holds them.
        holder.timeView.setText(mStepRecordModels.get(position).getMovmeTime());
        // The km suffix follows the two-decimal distance. For example, 800 steps gives 800 × 0.6 /
        // 1000 = 0.48, shown as 0.48km.
        holder.distanceView.setText(getDistanceByStep(mStepRecordModels.get(position).getWalkCount())+"km");
        holder.speedView.setText(mStepRecordModels.get(position).getMoveSpeed());
        // A tap on the row goes to the registered listener, if any.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });

    }
    /**
     * Multiplies steps by 0.6 and divides by 1000, formatted to two decimals in the default
     * locale. Zero steps shows 0.00.
     */
    static String getDistanceByStep(long step){
        return String.format("%.2f",step * 0.6f / 1000f);
    }
    @NonNull
    @Override
    public WalkDataViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Rows use item_walk_data, whose ids match those StepRecordCountAdapter uses for distance,
        // time and speed.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_walk_data,viewGroup,false);

        return new WalkDataViewHolder(itemView);
    }


    /**
     * Caches the three text views once per inflated row so binds skip repeated lookups.
     */
    class WalkDataViewHolder extends RecyclerView.ViewHolder {
        TextView timeView, distanceView,speedView;

        public WalkDataViewHolder(@NonNull View itemView) {
            super(itemView);

            distanceView = itemView.findViewById(R.id.tv_step_record_distance);
            speedView = itemView.findViewById(R.id.tv_step_record_speed);
            timeView = itemView.findViewById(R.id.tv_step_record_time);

        }
    }
}
