/*
 * Plays audio served by VoiceAdServer through the AdapterHolder that ActionFactory returns, and
 * records the callback order in heard. play waits through Loopers.await until the first callback
 * arrives. The tests then move the main looper's clock forward to see when the end arrives.
 * release runs after each test.
 */
package app.player;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.voiceserver.VoiceAdServer;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdapterHolder player = ActionFactory.getInstance();
    private final List<String> heard = new ArrayList<>();

    @After
    public void release() {
        player.release(context);
    }

    @Test
    public void playsAnItemToItsEndAndReportsReadyThenEnd() {
        play("media/intro.wav");
        assertEquals("[ready]", heard.toString());
        // The served intro.wav lasts 3000 ms, so no end has arrived at 2900 ms and the end arrives
        // within the last 100 ms.
        assertEquals(3000, player.getDuration());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals("[ready]", heard.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("[ready, end]", heard.toString());
    }

    @Test
    public void anItemThatCannotBePlayedEndsAtOnce() {
        play("media/missing.wav");
        shadowOf(Looper.getMainLooper()).idle();

        // the player goes idle and reports the error: both end the item, nothing was ever ready
        assertEquals("[end, end]", heard.toString());
    }

    private void play(String path) {
        // init and setCallback come before play, so the ready or end callback for this item
        // reaches heard.
        player.init(context);
        player.setCallback(new ActionCallback() {
            @Override
            public void onPlaybackEnd() {
                heard.add("end");
            }

            @Override
            public void onPlaybackReady() {
                heard.add("ready");
            }
        });
        // The path is appended to the server's base URL. await returns as soon as either callback
        // has been heard, so the first entry is "ready" on success and "end" on failure.
        player.play(VoiceAdServer.start().url() + path);
        await(() -> !heard.isEmpty());
    }
}
