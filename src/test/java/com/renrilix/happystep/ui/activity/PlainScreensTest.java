/*
 * Checks two simple screens. The album opens with an empty grid and finishes on its back button,
 * and the draw-video page shows its window and a TTDrawFragment added into its content view.
 */
package com.renrilix.happystep.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.happystep.R;
import com.renrilix.happystep.ui.fragment.TTDrawFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {

    @Test
    public void albumShowsItsEmptyGridAndTheDrawVideoPageItsFragment() {
        UserAlbumActivity album = Robolectric.buildActivity(UserAlbumActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) album.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        album.findViewById(R.id.iv_back).performClick();
        assertTrue(album.isFinishing());

        TTDrawVideoFullScreenActivity draw = Robolectric.buildActivity(TTDrawVideoFullScreenActivity.class).setup().get();
        assertTrue(draw.getWindow().getDecorView().isShown());
        TTDrawFragment drawFragment = new TTDrawFragment();
        // commitNow runs the transaction at once, so the fragment's view exists and is attached
        // when the next line checks it.
        draw.getSupportFragmentManager().beginTransaction().add(android.R.id.content, drawFragment).commitNow();
        assertTrue(drawFragment.getView().isShown());
    }
}
