package com.renrilix.happystep.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrilix.happystep.R;
import com.renrilix.happystep.model.StepRecordModel;
import com.renrilix.happystep.model.aqi.AQI72HourRep;
import com.renrilix.happystep.ui.custom.VerticalProgressView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rows of the step lists and the AQI list, inflated from the layouts the adapters name by number. */
@RunWith(RobolectricTestRunner.class)
public class StepListAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    private static StepRecordModel record(int steps, String time, String speed) {
        StepRecordModel m = new StepRecordModel();
        m.setWalkCount(steps);
        m.setWalkTime(0L);
        m.setMovmeTime(time);
        m.setMoveSpeed(speed);
        return m;
    }

    @Test
    public void stepRecordRowShowsDistanceAtPointSixMetresAStepAndReportsTaps() {
        StepRecordCountAdapter adapter = new StepRecordCountAdapter(Arrays.asList(record(2500, "25分钟", "4.5km/h")));
        StepRecordCountAdapter.StepRecordViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("1.50公里", holder.distanceView.getText().toString());
        assertEquals("25分钟", holder.timeView.getText().toString());
        assertEquals("4.5km/h", holder.speedView.getText().toString());

        // the listener is read when the row is tapped, so one set after binding gets the tap
        List<Integer> taps = new ArrayList<>();
        adapter.setOnItemClickListener((p, v, position, id) -> taps.add(position));
        holder.itemView.findViewById(R.id.cl_item_record_layout).performClick();
        assertEquals(Arrays.asList(0), taps);
    }

    @Test
    public void distanceRowShowsDateAndKilometres() {
        DistanceCountAdapter adapter = new DistanceCountAdapter(Arrays.asList(record(1000, null, null)));
        DistanceCountAdapter.DistanceViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("0.60公里", ((TextView) holder.itemView.findViewById(R.id.tv_step_all_count)).getText().toString());
        assertEquals(10, ((TextView) holder.itemView.findViewById(R.id.tv_step_date)).getText().length());
    }

    @Test
    public void aqiLevelPicksTheColourOfItsBandOnTheLevelBar() throws Exception {
        String[] levels = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
        int[] bands = {R.color.colorIndex1, R.color.colorIndex2, R.color.colorIndex3,
                R.color.colorIndex4, R.color.colorIndex5, R.color.colorIndex6};
        List<AQI72HourRep.AQIHourlyBean> rows = new ArrayList<>();
        for (String level : levels) {
            AQI72HourRep.AQIHourlyBean bean = new AQI72HourRep.AQIHourlyBean();
            bean.setAqi_level(level);
            bean.setAqi(120);
            bean.setData_time("2024-01-01 13-00-00");
            rows.add(bean);
        }
        AQI72HourItemAdapter adapter = new AQI72HourItemAdapter(rows);
        Field colour = VerticalProgressView.class.getDeclaredField("progressColor");
        colour.setAccessible(true);
        for (int i = 0; i < levels.length; i++) {
            AQI72HourItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            VerticalProgressView bar = holder.itemView.findViewById(R.id.progress_view);
            assertEquals(levels[i], context.getColor(bands[i]), context.getColor(colour.getInt(bar)));
            assertEquals("13-00", ((TextView) holder.itemView.findViewById(R.id.tv_time)).getText().toString());
        }
    }
}
