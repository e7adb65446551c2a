package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renrilix.happystep.R;
import com.renrilix.happystep.ui.custom.MapView;
import com.renrilix.happystep.ui.fragment.TravelUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The travel map draws the route through the cities passed, ending at the one the user is in. */
@RunWith(RobolectricTestRunner.class)
public class TravelMapActivityTest {
    private final TravelUser u = new TravelUser();

    @After
    public void tearDown() {
        u.stop();
    }

    @Test
    public void mapShowsTheCitiesPassed() {
        synchronized (u.state) {
            // Index 2 means three cities on the map, counted from 0, the last being the current
            // one.
            u.user.cityIndex = 2;
        }
        TravelMapActivity map = u.open(TravelMapActivity.class, null);
        MapView view = map.findViewById(R.id.map_view);
        // The route data is set asynchronously once the cities load.
        await(() -> view.getData() != null);
        assertEquals(3, view.getData().size());
        assertEquals("台湾", view.getData().get(2).getCityName());
        // In its scroll view the map is as wide as its art.
        assertTrue(view.getWidth() > 0);
    }
}
