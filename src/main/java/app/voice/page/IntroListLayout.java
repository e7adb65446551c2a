/*
 * A BroadcastController that rearranges the page before running the inherited intro. It shows the
 * card and content layout, clears the icon, and hides the side layouts, action text, countdown and
 * spacer. It then removes the top layout's bottom constraint in its ConstraintLayout parent and
 * sets the top margin to a fixed dimension plus the status bar height. Finally it hands the same
 * step callback to the base showIntro.
 */
package app.voice.page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.PosterAdapter;
import com.meltara.speech.audio.VolumeController;
import com.meltara.speech.util.StatusBarUtils;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownTextView;
import com.meltara.speech.voicereadsdk.ui.widget.RotateCardView;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;

import app.player.AdapterHolder;
import app.flow.FlowStep;

import java.util.List;

public class IntroListLayout extends BroadcastController {
    public RotateCardView cardView;
    public ConstraintLayout topLayout;
    public ImageView iconView;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public XfermodeTextView actionText;
    public CountDownTextView countDownView;
    public LinearLayout contentLayout;
    public View spacerView;

    /**
     * The first fourteen arguments go to BroadcastController unchanged. The remaining views are
     * kept only for showIntro. spacerView arrives as a TextView but is stored as a plain View.
     */
    public IntroListLayout(RecyclerView recyclerView, TextView titleView,
                           TextView skipView, TextView tipTextView, String title, String tip,
                           int durationMs, int skipMode, int showSkipAfter,
                           List<AdAppIntroduceInfoList> introList,
                           PosterAdapter posterAdapter,
                           AdapterHolder adapterHolder, VolumeController volumeController, String broadcastText,
                           RotateCardView cardView, ImageView iconView,
                           LinearLayout leftLayout, LinearLayout rightLayout,
                           XfermodeTextView actionText,
                           CountDownTextView countDownView,
                           TextView spacerView, LinearLayout contentLayout, ConstraintLayout topLayout) {
        super(recyclerView, titleView, skipView, tipTextView, title, tip, durationMs,
                skipMode, showSkipAfter,
                introList, posterAdapter, adapterHolder, volumeController, broadcastText);
        this.cardView = cardView;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.actionText = actionText;
        this.countDownView = countDownView;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.spacerView = spacerView;
    }

    @Override
    public void showIntro(FlowStep.StepCallback stepCallback) {
        cardView.setVisibility(View.VISIBLE);
        // Resource id 0 leaves the ImageView without a drawable.
        iconView.setImageResource(0);
        // INVISIBLE keeps these views' space in the layout, so the positions of the remaining
        // views do not shift.
        leftLayout.setVisibility(View.INVISIBLE);
        rightLayout.setVisibility(View.INVISIBLE);
        actionText.setVisibility(View.INVISIBLE);
        countDownView.setVisibility(View.INVISIBLE);
        spacerView.setVisibility(View.INVISIBLE);
        contentLayout.setVisibility(View.VISIBLE);

        // 去掉顶部布局的底部约束
        ConstraintSet constraintSet = new ConstraintSet();
        // topLayout's parent must be a ConstraintLayout, or the cast throws. clone copies every
        // child's current constraints, so applyTo changes only the cleared bottom link.
        ConstraintLayout parent = ((ConstraintLayout) topLayout.getParent());
        constraintSet.clone(parent);
        constraintSet.clear(topLayout.getId(), ConstraintSet.BOTTOM);
        constraintSet.applyTo(parent);

        // The layout params must be MarginLayoutParams, which ConstraintLayout's own params
        // extend. Example: a dimension of 150 px and a 60 px status bar give a top margin of 210
        // px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topLayout.getLayoutParams();
        Context context = topLayout.getContext();
        layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_54)
                + StatusBarUtils.getStatusBarHeight(context);
        // Runs last, so the base intro starts from the adjusted layout.
        super.showIntro(stepCallback);
    }
}
