/*
 * Follows a user from a city's spot list through a spot's modules and a material into the sticker
 * editor, then through merge, video, upload and reward. Each test gets a fresh LoopbackUser, and
 * every screen it opens is closed in tearDown. editorFor walks the real screens, while editorAt
 * opens the editor directly and the tests call FullVideoAdListener themselves. Uploads are counted
 * as this user's photos on the server, read under the state object's lock. The tests cover paying
 * once per spot, a locked spot, an ad error followed by close, and a refused upload.
 */
package com.renrilix.happystep.ui.activity;

import static com.renrilix.happystep.Loopers.await;
import static com.renrilix.happystep.ui.activity.LoopbackUser.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.renrilix.happystep.R;
import com.renrilix.happystep.ui.custom.sticker.StickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.backend.BackendState;

/** The spot photo: city spots → a spot's modules → a material → the sticker editor → merge, upload, reward. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpotPhotoTest {
    private final LoopbackUser u = new LoopbackUser();

    @After
    public void tearDown() {
        u.stop();
    }

    /**
     * Each step waits for the list's rows from the server before tapping, and then opens the
     * screen its predecessor started.
     */
    private ImageStickeActivityV2 editorFor(String spotCode) {
        CityScenicListActivity city = u.open(CityScenicListActivity.class, null);
        RecyclerView spots = city.findViewById(R.id.recycler_view);
        await(() -> spots.getAdapter().getItemCount() == 3);
        tapRow(spots, indexOf(spotCode));
        ScenicListActivity scenic = u.follow(city, ScenicListActivity.class);
        RecyclerView modules = scenic.findViewById(R.id.recycler_view);
        await(() -> modules.getAdapter().getItemCount() == 2);
        tapRow(modules, 1);
        MaterialActivity material = u.follow(scenic, MaterialActivity.class);
        RecyclerView materials = material.findViewById(R.id.recycler_view);
        await(() -> materials.getAdapter().getItemCount() == 3);
        tapRow(materials, 0);
        // Choosing a material finishes both lists, and the editor is started by the scenic screen,
        // so it is followed from there.
        assertTrue(material.isFinishing());
        assertTrue(scenic.isFinishing());
        ImageStickeActivityV2 editor = u.follow(scenic, ImageStickeActivityV2.class);
        // Row 1 of the modules is the spot's second module, so C01S1 yields module C01S1M2.
        assertEquals(spotCode + "M2", editor.getIntent().getStringExtra("moduleCode"));
        return editor;
    }

    /**
     * The number after the first 'S', minus one, is the spot's row: C01S1 gives 1 − 1 = 0 and
     * C01S2 gives row 1.
     */
    private int indexOf(String spotCode) {
        return Integer.parseInt(spotCode.substring(spotCode.indexOf('S') + 1)) - 1;
    }

    /** Taps 完成, sits through the full-screen video, and waits for the upload's answer. */
    private void finish(ImageStickeActivityV2 editor, int photosBefore) {
        // The material must be placed as the current sticker before 完成 is tapped.
        await(() -> ((StickerView) editor.findViewById(R.id.sticker_view))
                .getCurrentSticker() != null);
        editor.findViewById(R.id.tv_finish).performClick();
        await(() -> ShadowToast.showedToast("智能合成中，看个视频放松下\n5s后可跳过视频"));
        // Six idle seconds let the full-screen video run out, after which the upload is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // photosBefore is the count before this run, so the wait ends at this upload: 0 to 1 on
        // the first visit and 1 to 2 on the second.
        await(() -> photos() > photosBefore);
    }

    private int photos() {
        // The server's state object is locked while counting photos because the server handles
        // requests apart from the test.
        synchronized (u.server.state()) {
            return (int) u.server.state().photos.stream().filter(p -> p.ppId.equals(u.user.ppId)).count();
        }
    }

    @Test
    public void doubleClaimPublishesThePhotoAndPaysOnce() {
        ImageStickeActivityV2 editor = editorFor("C01S1");
        finish(editor, 0);
        View result = editor.findViewById(R.id.cl_result);
        await(() -> result.getVisibility() == View.VISIBLE);
        // The result panel shows a reward of 200 before doubling.
        assertEquals("200", ((TextView) editor.findViewById(R.id.tv2)).getText().toString());

        // Uploaded, not yet published: my posts are empty.
        PublishedActivity none = u.open(PublishedActivity.class, null);
        await(() -> none.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        editor.findViewById(R.id.tv_collect_double).performClick();
        // The double claim brings the balance to 400, twice the 200 shown.
        await(() -> u.user.amount == 400);
        await(() -> BaseDialog.getRunningDialogList().stream().anyMatch(d -> d instanceof CustomDialog));
        // The CustomDialog is up and no WaitDialog is left showing once the claim's answer has
        // arrived.
        assertTrue(BaseDialog.getRunningDialogList().stream().noneMatch(d -> d instanceof WaitDialog && d.isShow()));
        BackendState.Photo photo = u.server.state().photos.get(u.server.state().photos.size() - 1);
        assertTrue(photo.published);
        assertEquals("C01S1M2", photo.moduleCode);

        // The published photo is in my posts.
        PublishedActivity published = u.open(PublishedActivity.class, null);
        RecyclerView mine = published.findViewById(R.id.recycler_view);
        await(() -> mine.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, published.findViewById(R.id.tv_empty).getVisibility());
        SmartRefreshLayout mineRefresh = published.findViewById(R.id.refresh_layout);
        // A pull while the server is unreachable must stop spinning, and a later autoRefresh
        // returning true shows the layout accepts a new pull.
        Screens.failing(mineRefresh, mineRefresh::autoRefresh);
        assertTrue(mineRefresh.autoRefresh());

        // A second photo at the same spot is uploaded but pays nothing more.
        ImageStickeActivityV2 again = editorFor("C01S1");
        // The second upload raises this user's photo count from one to two.
        finish(again, 1);
        // The backend refuses a second reward for the same spot, so the result panel stays hidden
        // and the balance stays 400.
        await(() -> "该景点已打卡领取奖励".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, again.findViewById(R.id.cl_result).getVisibility());
        assertEquals(400, u.user.amount);
    }

    @Test
    public void lockedSpotStaysClosedAndTheMapOpens() {
        CityScenicListActivity city = u.open(CityScenicListActivity.class, null);
        RecyclerView spots = city.findViewById(R.id.recycler_view);
        await(() -> spots.getAdapter().getItemCount() == 3);
        assertEquals("北京景点", ((TextView) city.findViewById(R.id.tv_title)).getText().toString());
        // row scrolls to row 0 and returns its lock-state label, which must be shown with the
        // unlocked text.
        TextView unlocked = (TextView) LoopbackUser.row(spots, 0, R.id.tv_lock_state);
        assertTrue(unlocked.isShown());
        assertEquals("已解锁（1000步已完成）", unlocked.getText().toString());
        // Row 1 is C01S2, which is locked, so tapping it shows a toast and starts no screen.
        tapRow(spots, 1);
        assertEquals("当前景点未解锁，无法进入", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(city).getNextStartedActivity());
        city.findViewById(R.id.tv_map).performClick();
        // The map button opens TravelMapActivity even though the locked spot did not open.
        assertEquals(TravelMapActivity.class.getName(), shadowOf(city).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the editor with images served by the loopback server, skipping the lists, and uses
     * module spotCode + "M1".
     */
    private ImageStickeActivityV2 editorAt(String spotCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageStickeActivityV2.class)
                .putExtra("material", u.server.baseUrl() + "files/material1.png")
                .putExtra("background", u.server.baseUrl() + "files/module1.png")
                .putExtra("spotCode", spotCode).putExtra("moduleCode", spotCode + "M1");
        ImageStickeActivityV2 editor = u.open(ImageStickeActivityV2.class, intent);
        await(() -> ((StickerView) editor.findViewById(R.id.sticker_view)).getCurrentSticker() != null);
        return editor;
    }

    private static PopTip popTip() {
        // Returns the first running PopTip, or null while none is shown.
        for (BaseDialog d : BaseDialog.getRunningDialogList()) if (d instanceof PopTip) return (PopTip) d;
        return null;
    }

    @Test
    public void videoErrorThenCloseUploadsOnce() {
        ImageStickeActivityV2 editor = editorAt("C01S1");
        // The listener is driven by hand: a video error followed by a close must upload exactly
        // once.
        FullVideoAdListener ad = new FullVideoAdListener(editor);
        ad.onVideoError();
        ad.onFullVideoAdClosed();
        await(() -> editor.findViewById(R.id.cl_result).getVisibility() == View.VISIBLE);
        // One more second gives a duplicate upload time to land before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, photos());
    }

    @Test
    public void refusedUploadShowsItsMessageAndNoReward() {
        // C01S2 is locked, so the upload is refused, a PopTip shows the refusal, no photo is
        // stored and no reward panel appears.
        ImageStickeActivityV2 editor = editorAt("C01S2");
        new FullVideoAdListener(editor).onFullVideoAdClosed();
        await(() -> popTip() != null);
        assertEquals("当前景点未解锁", popTip().getMessage().toString());
        assertEquals(0, photos());
        assertEquals(View.GONE, editor.findViewById(R.id.cl_result).getVisibility());
    }
}
