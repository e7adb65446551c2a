/*
 * Opens MaterialActivity in browse mode for a freshly registered LoopbackUser. It taps the add
 * row, then calls the picker's result listener directly with one generated PNG, as if the gallery
 * returned it. Once the list grows from three rows to four, it checks the newest material on the
 * loopback server. That material must belong to this user, be stored as a .jpg and be smaller than
 * the picked file.
 */
package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static com.renrilix.happystep.ui.activity.LoopbackUser.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.renrilix.happystep.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import stubs.backend.BackendState;

/** My materials: a picture from the gallery is compressed, uploaded and listed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialActivityTest {
    /**
     * Each test gets its own server and user, and tearDown closes both.
     */
    private final LoopbackUser u = new LoopbackUser();

    @After
    public void tearDown() {
        u.stop();
    }

    /** A noisy photo-sized PNG, well over Luban's 100 KB threshold. */
    private static File galleryPicture() throws Exception {
        // Only every fourth pixel in each direction is set, which is 400 × 300 = 120000 pixels,
        // each with a random red. The noise keeps the PNG from shrinking much.
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        // Seed 1 gives the same picture, and so the same file size, in every run.
        Random random = new Random(1);
        for (int y = 0; y < 1200; y += 4)
            for (int x = 0; x < 1600; x += 4) bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), x % 256, y % 256));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM_0001.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void galleryPictureIsCompressedUploadedAndListed() throws Exception {
        MaterialActivity screen = u.open(MaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialActivity.class).putExtra("isSelectMode", false));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 3);
        tapRow(list, 0);
        assertFalse("browse mode keeps the screen", screen.isFinishing());

        // The gallery ignores taps within 600 ms of the device's start, which a user never makes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Row 2 opens the picker. The test skips its UI and feeds the result callback below with a
        // LocalMedia whose real path is the generated file.
        tapRow(list, 2);
        File picked = galleryPicture();
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(media)));
        // Three rows before the upload, four once compression, upload and the list's reload are
        // done.
        await(() -> list.getAdapter().getItemCount() == 4);

        BackendState.Material added;
        // The server's state object is locked while reading the last material because the server
        // handles requests apart from the test.
        synchronized (u.server.state()) {
            added = u.server.state().materials.get(u.server.state().materials.size() - 1);
        }
        assertEquals(u.user.ppId, added.owner);
        byte[] stored = u.server.state().files.get(added.image);
        assertTrue(added.image.endsWith(".jpg"));
        // A .jpg name and a smaller size show that the stored bytes were recompressed and not the
        // PNG as picked.
        assertTrue("compressed", stored.length < picked.length());
    }
}
