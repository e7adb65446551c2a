/*
 * Binds one hourly air-quality row for each level label and checks two things the adapter derives:
 * the time text and the colour of the bar. NATIVE graphics mode makes Robolectric draw into real
 * Bitmaps, so the bar's pixels can be read back.
 */
package com.renrilix.happystep.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.happystep.R;
import com.renrilix.happystep.model.aqi.AQI72HourRep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AQI72HourItemAdapterTest {

    @Test
    public void levelTextPicksTheBandColourAndTimeIsHourMinute() {
        Context context = RuntimeEnvironment.getApplication();
        // Levels and colours are paired by index, from the lowest band to the highest.
        String[] levels = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
        int[] colors = {R.color.colorIndex1, R.color.colorIndex2, R.color.colorIndex3,
                R.color.colorIndex4, R.color.colorIndex5, R.color.colorIndex6};
        List<AQI72HourRep.AQIHourlyBean> hours = new ArrayList<>();
        for (String level : levels) {
            AQI72HourRep.AQIHourlyBean bean = new AQI72HourRep.AQIHourlyBean();
            bean.setAqi_level(level);
            // Every row gets the same value of 150, so only the band colour differs between rows.
            bean.setAqi(150);
            bean.setData_time("2024-01-01 13-00-00");
            hours.add(bean);
        }
        AQI72HourItemAdapter adapter = new AQI72HourItemAdapter(hours);
        FrameLayout parent = new FrameLayout(context);
        for (int i = 0; i < levels.length; i++) {
            // A fresh holder for each row, with view type 0.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder((AQI72HourItemAdapter.ViewHolder) holder, i);
            // The time text is cut from data_time down to its hour and minute part, 13-00.
            assertEquals("13-00", ((TextView) holder.itemView.findViewById(R.id.tv_time)).getText().toString());

            View bar = holder.itemView.findViewById(R.id.progress_view);
            // Measures and lays out the bar at exactly 20 by 300, the same size as the bitmap it
            // is drawn into.
            bar.measure(View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            bar.layout(0, 0, 20, 300);
            Bitmap bitmap = Bitmap.createBitmap(20, 300, Bitmap.Config.ARGB_8888);
            bar.draw(new Canvas(bitmap));
            // 150 of 300 fills the lower half with the band's colour; the upper half stays empty.
            assertEquals(levels[i], context.getColor(colors[i]), bitmap.getPixel(10, 225));
            // A pixel in the upper half reads 0, meaning fully transparent.
            assertEquals(0, bitmap.getPixel(10, 75));
        }
    }
}
