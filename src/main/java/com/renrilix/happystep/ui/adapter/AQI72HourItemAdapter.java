/*
 * Shows one row per hourly air-quality entry. Each row's layout is inflated and data-bound once
 * per holder. Every bind then rewrites the row's time label, progress-bar color and progress value
 * from the entry at that position. The list given to the constructor is kept as the backing list,
 * so the row count follows that list's size.
 */
package com.renrilix.happystep.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.renrilix.happystep.R;
import com.renrilix.happystep.databinding.ItemAqi72hourBinding;
import com.renrilix.happystep.model.aqi.AQI72HourRep;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AQI72HourItemAdapter extends RecyclerView.Adapter<AQI72HourItemAdapter.ViewHolder> {

    private static final String TAG = "AQI72HourItemAdapter";
    /**
     * The empty list is replaced by the constructor argument, so a null argument makes
     * getItemCount throw.
     */
    private List<AQI72HourRep.AQIHourlyBean> mAQIHourlyBeanList = new ArrayList<>();

    public AQI72HourItemAdapter(List<AQI72HourRep.AQIHourlyBean> aqiHourlyBeanList){
        mAQIHourlyBeanList = aqiHourlyBeanList;
    }


    @Override
    public int getItemCount() {
        return mAQIHourlyBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // Both formatters are built on every bind. data_time must separate hour, minute and second
        // with hyphens, as the source pattern does. Only hour and minute are kept, again joined by
        // a hyphen.
        SimpleDateFormat formatFrom = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        SimpleDateFormat formatTo = new SimpleDateFormat("HH-mm");
        try {
            viewHolder.mBinding.tvTime.setText(formatTo.format(formatFrom.parse(mAQIHourlyBeanList.get(position).getData_time())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The level keywords are tested in this order, and the first one found in the level text
        // picks the color. If none matches, no color is set, so the bar keeps the color from its
        // previous bind.
        if (mAQIHourlyBeanList.get(position).getAqi_level().contains("优")){
            viewHolder.mBinding.progressView.setProgressColor(R.color.colorIndex1);

        }else if (mAQIHourlyBeanList.get(position).getAqi_level().contains("良")){
            viewHolder.mBinding.progressView.setProgressColor(R.color.colorIndex2);

        }else if (mAQIHourlyBeanList.get(position).getAqi_level().contains("轻度")){
            viewHolder.mBinding.progressView.setProgressColor(R.color.colorIndex3);

        }else if (mAQIHourlyBeanList.get(position).getAqi_level().contains("中度")){
            viewHolder.mBinding.progressView.setProgressColor(R.color.colorIndex4);

        }else if (mAQIHourlyBeanList.get(position).getAqi_level().contains("重度")){
            viewHolder.mBinding.progressView.setProgressColor(R.color.colorIndex5);

        }else if (mAQIHourlyBeanList.get(position).getAqi_level().contains("严重")){
            viewHolder.mBinding.progressView.setProgressColor(R.color.colorIndex6);

        }

        // Progress is the entry's raw AQI value, set whichever level branch ran.
        viewHolder.mBinding.progressView.setCurrentProgress(mAQIHourlyBeanList.get(position).getAqi());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_aqi_72hour,viewGroup,false);

        return new ViewHolder(itemView);
    }

    /**
     * Holds the generated binding for item_aqi_72hour, taken once per inflated view and reused on
     * every bind.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        protected ItemAqi72hourBinding mBinding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);

        }
    }
}
