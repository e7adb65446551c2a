/*
 * Exercises the feedback screen under Robolectric. Images are chosen through the picker intent
 * that the upload view starts, and each result is fed back by hand, as a gallery would return it.
 * One test fills and frees the three image slots and then submits, one checks that a large photo
 * is written out as a smaller JPEG during submit, and one checks that short text is refused.
 * Submission runs off the test's path, so tests wait for the progress toast with await before
 * checking what follows.
 */
package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrilix.happystep.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback: text of 10+ characters, up to three images with delete per slot, submit. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {
    /**
     * A fresh activity for each test, built in setUp.
     */
    private SuggestionActivity activity;

    @Before
    public void setUp() {
        // The storage permission is granted before the activity is built, so the screen starts
        // with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
    }

    /**
     * Writes a three-byte file under the given name in the cache dir, then picks it. The test that
     * uses this only counts and frees slots.
     */
    private void pick(String name) throws IOException {
        File image = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        pick(image);
    }

    /**
     * Taps the upload view and asserts that it asked for ACTION_GET_CONTENT. It then answers that
     * same request with RESULT_OK and a file Uri, which delivers the pick to the activity's result
     * handling.
     */
    private void pick(File image) {
        activity.findViewById(R.id.iv_upload).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /**
     * Reads the image counter, shown as count/3.
     */
    private String imageCount() {
        return ((TextView) activity.findViewById(R.id.tv_imgnum)).getText().toString();
    }

    @Test
    public void threeImagesFillTheSlotsAndADeletedSlotIsFreedThenTheFormIsSent() throws IOException {
        pick("a.png");
        pick("b.png");
        pick("c.png");
        assertEquals("3/3", imageCount());
        // With all three slots full, the upload button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_upload).getVisibility());

        // Deleting the middle image hides slot 2 but leaves slot 3 shown, and the counter drops to
        // 2/3.
        activity.findViewById(R.id.iv_delete2).performClick();
        assertEquals("2/3", imageCount());
        assertEquals(View.GONE, activity.findViewById(R.id.iv2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv3).getVisibility());
        // The next pick fills the freed slot 2 rather than adding after slot 3.
        pick("d.png");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv2).getVisibility());
        assertEquals("3/3", imageCount());

        ((EditText) activity.findViewById(R.id.edittext)).setText("走路很开心，希望多些景点");
        // The counter counts characters: this text is 12 characters long, against a limit of 200.
        assertEquals("12/200", ((TextView) activity.findViewById(R.id.tv_textnum)).getText().toString());
        activity.findViewById(R.id.tv_submit).performClick();
        // Submission is asynchronous; the progress toast marks that the send has begun.
        await(() -> "正在提交...".equals(ShadowToast.getTextOfLatestToast()));
        // Advancing the main looper by 1.5 s lets the delayed success step run, which shows its
        // toast and closes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPhotoIsCompressedBeforeTheFormIsSent() throws IOException {
        // A noisy photo-sized PNG, well over the 100 KB that is sent as it is.
        BufferedImage image = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        // A fixed seed draws the same image on every run, so the size comparison below is
        // repeatable.
        Random random = new Random(1);
        // Only every fourth pixel in each direction gets a random colour and the rest stay black,
        // which is still enough noise to keep the PNG large.
        for (int y = 0; y < 1200; y += 4)
            for (int x = 0; x < 1600; x += 4) image.setRGB(x, y, random.nextInt(0x1000000));
        File photo = new File(activity.getCacheDir(), "photo.png");
        ImageIO.write(image, "png", photo);
        pick(photo);

        ((EditText) activity.findViewById(R.id.edittext)).setText("景点照片和步数对不上，请看看");
        activity.findViewById(R.id.tv_submit).performClick();
        await(() -> "正在提交...".equals(ShadowToast.getTextOfLatestToast()));
        // The compressed copy is written as a .jpg at the top of external storage, and exactly one
        // is expected there.
        File[] compressed = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, compressed.length);
        assertTrue(compressed[0].length() < photo.length());
    }

    @Test
    public void textShorterThanTenCharactersIsNotSent() {
        ((EditText) activity.findViewById(R.id.edittext)).setText("太短了的反馈内容");
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入至少10个字的文字描述", ShadowToast.getTextOfLatestToast());
        // Idling 2 s of looper time shows that no delayed step closes the screen after the
        // refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(activity.isFinishing());
    }
}
