/*
 * One tick of an intro kept in step with audio playback. It reads the play position, updates the
 * countdown title, reveals the skip view when due, and handles the next intro entry once its
 * timeline is reached. It reads and writes fields of a BroadcastController and advances its
 * playCount by at most one per run, so entries are consumed in order, one per tick.
 */
package app.voice.page;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.util.CountdownText;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;

import java.math.BigDecimal;

public class IntroScrollTask implements Runnable {
    private final BroadcastController introScroller;
    public IntroScrollTask(BroadcastController scroller) {
        introScroller = scroller;
    }
    @Override
    public void run() {
        long currentTime = introScroller.adapterHolder.getCurrentPosition();
        // Integer division truncates; for example, 12500 ms gives 12 elapsed seconds.
        int currentSeconds = (int) (currentTime / 1000);
        int countdownSeconds;

        // Remaining seconds; for example durationMs 30000 and position 12500 give 17.
        countdownSeconds = (int) ((introScroller.durationMs - currentTime) / 1000);

        // The number is joined to promptText with no separator, and promptDetail and the highlight
        // colour are passed alongside.
        CountdownText.setHighlight(introScroller.titleView, countdownSeconds + introScroller.promptText, introScroller.promptDetail, "#FFE556");

        if (introScroller.skipView.getVisibility() != View.VISIBLE)
        {
            // Skip appears once elapsed whole seconds exceed showSkipAfter and then stays visible.
            if (currentSeconds > introScroller.showSkipAfter)
            {
                introScroller.skipView.setVisibility(View.VISIBLE);
            }
        }

        if (introScroller.playCount < introScroller.introList.size()) {
            AdAppIntroduceInfoList introduceInfo = introScroller.introList.get(introScroller.playCount);
            // timeLine holds seconds; multiplied by 1000 it is compared with the millisecond
            // position, so 2.5 gives 2500.
            BigDecimal timeline = new BigDecimal(introduceInfo.timeLine);
            BigDecimal thousand = new BigDecimal(1000);
            BigDecimal ms = timeline.multiply(thousand);

            BigDecimal currentMs = new BigDecimal(currentTime);

            // An entry fires once the position reaches its time; if several times are passed at
            // once, the later ones fire on later ticks.
            if (currentMs.compareTo(ms) >= 0) {
                introScroller.tipTextView.setText(introduceInfo.text);

                LinearLayoutManager layoutManager = (LinearLayoutManager) introScroller.recyclerView.getLayoutManager();

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // From the second entry on, a switchImg entry scrolls one poster forward, and does
                // so only when ready is set. Every other entry preloads the image of the poster
                // after the first visible one.
                if (introduceInfo.switchImg && introScroller.playCount > 0) {
                    if (introScroller.ready) {
                        introScroller.recyclerView.smoothScrollToPosition(firstVisibleItemPosition + 1);
                    }
                } else {
                    int imgPosition = firstVisibleItemPosition + 1;

                    // Bounds check: with four image URLs and first visible position 3, position 4
                    // is skipped.
                    if (imgPosition < introScroller.posterAdapter.imageUrls.size()) {
                        Context context = introScroller.recyclerView.getContext();
                        String url = introScroller.posterAdapter.imageUrls.get(imgPosition);
                        ImageLoader.getInstance().loadImage(context, url);
                    }
                }

                // 计数加一
                introScroller.playCount++;
            }
        }
    }
}
