/*
 * Checks two step-list adapters under Robolectric. Each test creates a view holder in a bare
 * FrameLayout parent, binds position 0 of a one-record list and reads the bound row's text views.
 * Records come from the record helper, so the expected distance follows from the step count alone.
 */
package com.renrilix.happystep.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrilix.happystep.R;
import com.renrilix.happystep.model.StepRecordModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rows of the step lists, inflated from the layouts the adapters name by number. */
@RunWith(RobolectricTestRunner.class)
public class StepListAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    /**
     * Builds a record from the given steps, time text and speed text, with walk time fixed at 0 so
     * every record carries the same timestamp.
     */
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
        // 2500 steps at 0.6 m each is 1500 m, which is expected as 1.50 with two decimals.
        StepRecordCountAdapter adapter = new StepRecordCountAdapter(Arrays.asList(record(2500, "25分钟", "4.5km/h")));
        StepRecordCountAdapter.StepRecordViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("1.50公里", holder.distanceView.getText().toString());
        assertEquals("25分钟", holder.timeView.getText().toString());
        assertEquals("4.5km/h", holder.speedView.getText().toString());

        // the listener is read when the row is tapped, so one set after binding gets the tap
        List<Integer> taps = new ArrayList<>();
        adapter.setOnItemClickListener((p, v, position, id) -> taps.add(position));
        // The click goes to the row's inner layout, and the listener is expected to receive
        // adapter position 0.
        holder.itemView.findViewById(R.id.cl_item_record_layout).performClick();
        assertEquals(Arrays.asList(0), taps);
    }

    @Test
    public void distanceRowShowsDateAndKilometres() {
        // Time and speed are null because only the date and the distance are checked. 1000 steps x
        // 0.6 m = 600 m, expected as 0.60.
        DistanceCountAdapter adapter = new DistanceCountAdapter(Arrays.asList(record(1000, null, null)));
        DistanceCountAdapter.DistanceViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("0.60公里", ((TextView) holder.itemView.findViewById(R.id.tv_step_all_count)).getText().toString());
        // Only the date's length is checked, so the assertion holds whatever date the zero walk
        // time formats to in the running time zone.
        assertEquals(10, ((TextView) holder.itemView.findViewById(R.id.tv_step_date)).getText().length());
    }
}
