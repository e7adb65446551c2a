/*
 * Checks StepChain's order and its pause and cancel handling with a recording Step, then drives
 * three detail-page steps (bounce tip, entry animation and landing guide) through chains under
 * Robolectric. A fake Voice keeps the ActionCallback a step registers, so the test can fire
 * playback ends by hand. idle advances the main looper's clock so that delayed animations and
 * timers run. Every recording step appends to the shared ran list, and each test compares that
 * list as a string.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownWidget;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.player.ActionCallback;
import app.player.AdapterHolder;
import app.voice.page.BounceTipStep;
import app.voice.page.EntryAnimationStep;
import app.voice.page.LandingGuideStep;

/** The chain, and the detail pages' steps that drive it from their voice, animations and guide. */
@RunWith(RobolectricTestRunner.class)
public class StepChainTest {
    /**
     * Shared by every Step in a test; JUnit builds a new test instance per method, so each test
     * starts with an empty list.
     */
    private final List<String> ran = new ArrayList<>();

    /** A step that finishes only when its chain is proceeded by hand. */
    private class Step extends AbstractFlowStep {
        final String name;
        StepChain next;

        Step(String name) {
            this.name = name;
        }

        /**
         * Logs its name and keeps the callback so the test can proceed the chain later; the cast
         * holds only when the callback given is a StepChain, which these tests rely on.
         */
        @Override
        public void start(StepCallback callback) {
            ran.add(name);
            next = (StepChain) callback;
        }

        @Override
        public void pause() {
            ran.add("pause " + name);
        }

        @Override
        public void cancel() {
            ran.add("cancel " + name);
        }
    }

    @Test
    public void runsStepsInOrderAndFinishesOnce() {
        Step a = new Step("a");
        Step b = new Step("b");
        StepChain chain = new StepChain(new ArrayList<>(Arrays.asList(a, b)));

        // proceed starts a. The first pause reaches a because it is running. a.next.proceed then
        // starts b, so the second pause reaches b.
        chain.proceed();
        chain.pause();
        a.next.proceed();
        chain.pause();
        // finished stays false until the last step proceeds its chain; the log shows each step
        // started exactly once.
        assertFalse(chain.context.finished);
        b.next.proceed();

        assertEquals("[a, pause a, b, pause b]", ran.toString());
        assertTrue(chain.context.finished);
    }

    @Test
    public void cancelStopsTheRunningStepAndAnyLaterOne() {
        Step a = new Step("a");
        Step b = new Step("b");
        StepChain chain = new StepChain(new ArrayList<>(Arrays.asList(a, b)));

        chain.proceed();
        // cancel reaches the running step a. Proceeding a's callback after that must not start b,
        // so the log stops at "cancel a" and the chain never finishes.
        chain.cancel();
        a.next.proceed();

        assertEquals("[a, cancel a]", ran.toString());
        assertFalse(chain.context.finished);
    }

    /** The page's voice: keeps the callback it is given and what it is asked to play. */
    private static class Voice implements AdapterHolder {
        /**
         * The callback the step under test registers; calling onPlaybackEnd on it plays the part
         * of the player reporting an end.
         */
        ActionCallback callback;
        final List<String> played = new ArrayList<>();

        public void setCallback(ActionCallback callback) {
            this.callback = callback;
        }

        public void play(String url) {
            played.add(url);
        }

        public void pause() {
        }

        public void release(Context context) {
        }

        public void stop() {
        }

        public void init(Context context) {
        }

        public void resume() {
        }

        public long getDuration() {
            return 0;
        }

        public long getCurrentPosition() {
            return 0;
        }
    }

    /**
     * A Robolectric activity set up to the resumed state; its context builds every view the steps
     * animate.
     */
    private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Moves the paused main looper's clock forward by ms and runs every message and delayed
     * callback due in that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private BounceTipStep bounceTip(Voice voice) {
        // Four fresh views and the given voice fill the constructor, with null as the sixth
        // argument and "tip.mp3" as the audio argument.
        return new BounceTipStep(page, new View(page), new View(page), new View(page), new View(page), null, voice, "tip.mp3");
    }

    @Test
    public void theBounceTipProceedsOnceAndACancelledOneLeavesItsViewsAlone() {
        Voice voice = new Voice();
        // The bounce tip runs first; one playback end plus 4000 ms of clock lets it proceed to
        // "after".
        new StepChain(new ArrayList<>(Arrays.asList(bounceTip(voice), new Step("after")))).proceed();
        voice.callback.onPlaybackEnd();
        idle(4000);
        // The player reports its later stop as an end too.
        voice.callback.onPlaybackEnd();
        // The second onPlaybackEnd must not proceed again, so "after" appears only once.
        assertEquals("[after]", ran.toString());

        BounceTipStep cancelled = bounceTip(new Voice());
        StepChain chain = new StepChain(new ArrayList<>(Arrays.asList(cancelled, new Step("never"))));
        chain.proceed();
        // Cancelled 1000 ms in, then 25 s of clock runs: the bottom view must still be visible,
        // and neither "never" nor a second "after" may start.
        idle(1000);
        chain.cancel();
        idle(25000);
        assertEquals(View.VISIBLE, cancelled.bottomView.getVisibility());
        assertEquals("[after]", ran.toString());
    }

    @Test
    public void theEntryShowsTheGuideAtOnceWhenThePageConfigHasNoSpotVoice() {
        View guide = new View(page);
        guide.setVisibility(View.INVISIBLE);
        EntryAnimationStep entry = new EntryAnimationStep(new View(page), new XlxVoiceCustomVoiceImage(page), new View(page),
                guide, new CountDownWidget(page), true, 0, null);
        StepChain chain = new StepChain(new ArrayList<>(Arrays.asList(entry, new Step("read"))));
        // An empty PageConfig carries no spot voice, so within 1000 ms the entry step shows the
        // guide, which was INVISIBLE before, and proceeds to "read".
        chain.context.pageConfig = new PageConfig();
        chain.proceed();
        idle(1000);

        assertEquals("[read]", ran.toString());
        assertEquals(View.VISIBLE, guide.getVisibility());
    }

    @Test
    public void theGuideHintsGoWithASkipAndAPressWithoutPageConfigShowsNoGuide() {
        // Ten plain views fill the landing guide's view arguments; indices 5 to 8 are the ones the
        // test checks, and the rest only need to exist.
        View[] v = new View[10];
        for (int i = 0; i < v.length; i++) v[i] = new View(page);
        View firstHint = v[5], guide = v[6], secondHint = v[7], skip = v[8];
        XlxVoiceCustomVoiceImage mic = new XlxVoiceCustomVoiceImage(page);
        Voice voice = new Voice();
        SingleAdDetailResult ad = new SingleAdDetailResult();
        ad.firstStepGuideAudio = "first.mp3";
        ad.secondStepGuideAudio = "second.mp3";
        PageConfig config = new PageConfig();
        // With noviceGuidance 1 and both guide audios set, the first hint shows with first.mp3
        // asked for, and a playback end brings the second hint with second.mp3.
        config.noviceGuidance = 1;
        new StepChain(new ArrayList<>(Arrays.asList(new LandingGuideStep(false, true, null, v[0], v[1], v[2], v[3], v[4],
                firstHint, guide, secondHint, skip, v[9], mic, voice, ad, config), new Step("read")))).proceed();
        assertEquals(View.VISIBLE, firstHint.getVisibility());
        voice.callback.onPlaybackEnd();
        assertEquals(View.VISIBLE, secondHint.getVisibility());
        // The skip click hides both hints and proceeds the chain to "read"; voice.played shows
        // each audio was asked for once, in order.
        skip.performClick();
        assertEquals(View.INVISIBLE, firstHint.getVisibility());
        assertEquals(View.INVISIBLE, secondHint.getVisibility());
        assertEquals("[read]", ran.toString());
        assertEquals(Arrays.asList("first.mp3", "second.mp3"), voice.played);

        XlxVoiceCustomVoiceImage press = new XlxVoiceCustomVoiceImage(page);
        // The same views with a null PageConfig and a new press image: starting a recording on it
        // must leave the guide INVISIBLE.
        new StepChain(new ArrayList<>(Arrays.asList(new LandingGuideStep(false, true, null, v[0], v[1], v[2], v[3], v[4],
                firstHint, guide, secondHint, skip, v[9], press, new Voice(), ad, null), new Step("read again")))).proceed();
        press.startRecord();
        assertEquals(View.INVISIBLE, guide.getVisibility());
    }
}
