package com.meltara.speech.voicereadsdk.senduobus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meltara.speech.voicereadsdk.bean.EventBusEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SenduobusTest {
    public static class Page {
        final List<String> got = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(EventBusEntity event) {
            got.add(event.msg + "@" + (Looper.myLooper() == Looper.getMainLooper() ? "main" : "worker"));
        }

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onText(CharSequence text) {
            got.add(text + "@" + Thread.currentThread().getName());
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onNumber(Integer number) {
            got.add(number + "@" + (Looper.myLooper() == Looper.getMainLooper() ? "main" : "worker"));
        }
    }

    @Test
    public void deliversByTypeOnTheSubscribersThread() throws Exception {
        Page page = new Page();
        Senduobus.getDefault().register(page);
        try {
            Thread poster = new Thread(() -> {
                Senduobus.getDefault().post(EventBusEntity.createCloseVoice());
                Senduobus.getDefault().post("hello");
            }, "poster");
            poster.start();
            poster.join();
            assertEquals("[hello@poster]", page.got.toString());

            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("[hello@poster, close_voice_activity@main]", page.got.toString());

            Senduobus.getDefault().post(7);
            for (int i = 0; i < 100 && page.got.size() < 3; i++) {
                Thread.sleep(10);
            }
            assertEquals("7@worker", page.got.get(2));
        } finally {
            Senduobus.getDefault().unregister(page);
        }
    }

    @Test
    public void anUnregisteredPageGetsNothingStillQueued() {
        Page page = new Page();
        Senduobus.getDefault().register(page);
        Thread poster = new Thread(() -> Senduobus.getDefault().post(EventBusEntity.createShowWebUi()));
        poster.start();
        try {
            poster.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Senduobus.getDefault().unregister(page);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[]", page.got.toString());
    }
}
