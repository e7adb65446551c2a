/*
 * Drives two step screens under Robolectric from a bare host activity: the step record list with
 * its tab strip and the walk detail that a row opens, then the target-step screen that saves,
 * posts and reloads a goal. Each screen is started by its own launch method on the host. next then
 * reads back the started intent and builds the real activity from it, so navigation is checked as
 * well as content. The target test keeps a Catcher registered on the default EventBus only for its
 * own length and unregisters it in finally.
 */
package com.renrilix.happystep.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.happystep.R;
import com.renrilix.happystep.model.event.TargetStepEvent;
import com.renrilix.happystep.storage.SaveInfoStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StepRecordScreensTest {

    /**
     * A plain, set-up Activity that serves only as the context the launch helpers start from; each
     * test instance builds its own.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Takes the next intent the given activity started and asserts that it names the expected
     * class. It then builds that class from the same intent, so extras reach the new screen. If
     * nothing was started, the null intent throws before the assert.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string. It checks the
     * view itself before its children, in child order, and returns null when nothing matches.
     */
    private static TextView findText(View v, String text) {
        // contentEquals compares against the CharSequence itself, so styled or spanned text still
        // matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void recordsTabThenRowOpensWalkDetail() {
        ActivityStepRecordCount.launch(host);
        ActivityStepRecordCount records = next(host, ActivityStepRecordCount.class);
        RecyclerView list = records.findViewById(R.id.recycle_view);
        // Before any tab is chosen the list holds 7 records; choosing the 全部 tab below widens it
        // to 15.
        assertEquals(7, list.getAdapter().getItemCount());

        TextView all = findText(records.findViewById(R.id.magic_indicator), "全部");
        all.performClick();
        // Idling the main looper runs whatever the tab click posted, so the count is read after
        // the list has reloaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, list.getAdapter().getItemCount());
        // The chosen tab takes the text_step_record colour, while the 周 tab it replaced drops back
        // to white.
        assertEquals(records.getColor(R.color.text_step_record), all.getCurrentTextColor());
        assertEquals(Color.WHITE, findText(records.findViewById(R.id.magic_indicator), "周").getCurrentTextColor());

        // The second record has 1000 steps: 0.6 km and 37.3 kcal at 0.6 m a step.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The detail screen is built from the intent the row click started, so it shows that row's
        // record.
        ActivityWalkDetail detail = next(records, ActivityWalkDetail.class);
        assertEquals("0.60", ((TextView) detail.findViewById(R.id.tv_distance)).getText().toString());
        // Speed is shown as minutes′seconds″ per unit of distance.
        assertEquals("20′34″", ((TextView) detail.findViewById(R.id.tv_speed)).getText().toString());
        assertEquals("37.3", ((TextView) detail.findViewById(R.id.tv_energy)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_date)).getText().toString().endsWith(" 开始统计"));
    }

    public static class Catcher {
        final List<Integer> steps = new ArrayList<>();

        @Subscribe
        public void onTarget(TargetStepEvent event) {
            steps.add(event.getTargetStep());
        }
    }

    @Test
    public void targetStepIsSavedPostedAndReadBack() {
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        try {
            SetTargetStepActivity.launch(host);
            SetTargetStepActivity screen = next(host, SetTargetStepActivity.class);
            ((EditText) screen.findViewById(R.id.et_target_step)).setText(" 8000 ");
            screen.findViewById(R.id.tv_save).performClick();
            // A valid save closes the screen.
            assertTrue(screen.isFinishing());
            assertEquals(List.of(8000), catcher.steps);
            // The goal is stored as a string under the TARGET_STEP key of the shared store.
            assertEquals("8000", SaveInfoStore.getInstance().getString(SetTargetStepActivity.TARGET_STEP));

            SetTargetStepActivity.launch(host);
            SetTargetStepActivity again = next(host, SetTargetStepActivity.class);
            // A freshly opened screen fills its field from the stored value.
            assertEquals("8000", ((EditText) again.findViewById(R.id.et_target_step)).getText().toString());

            // A number past what the target can hold is not saved, and the screen stays.
            ((EditText) again.findViewById(R.id.et_target_step)).setText("99999999999");
            again.findViewById(R.id.tv_save).performClick();
            assertFalse(again.isFinishing());
            // The list still holds one entry, so the refused save posted no event.
            assertEquals(List.of(8000), catcher.steps);
            assertEquals("8000", SaveInfoStore.getInstance().getString(SetTargetStepActivity.TARGET_STEP));
        } finally {
            // Unregistering in finally keeps the Catcher from collecting events posted by later
            // tests, even when an assert fails.
            EventBus.getDefault().unregister(catcher);
        }
    }
}
