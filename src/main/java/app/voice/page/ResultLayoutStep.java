/*
 * Flow step that switches the screen to its result layout at once, without animation. It hides the
 * avatar, icon, title and five more views, and shows the card and the result view. It clears the
 * container's bottom constraint, sets its top margin below the status bar, shows the optional
 * result view if there is one, and proceeds right away.
 */
package app.voice.page;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.meltara.speech.util.StatusBarUtils;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.ui.widget.RotateCardView;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;

import app.flow.FlowStep;
import app.flow.StepChain;

public class ResultLayoutStep implements FlowStep {
    public XzVoiceRoundImageView avatar;
    public RotateCardView card;
    public ImageView icon;
    public TextView title;
    public View firstHiddenView;
    public View secondHiddenView;
    public View thirdHiddenView;
    public View fourthHiddenView;
    public View fifthHiddenView;
    public View resultView;
    public View optionalResultView;
    public ConstraintLayout container;

    public ResultLayoutStep(Context context, XzVoiceRoundImageView avatar, RotateCardView card, ImageView icon, TextView title, View firstHiddenView, View secondHiddenView, View thirdHiddenView, View fourthHiddenView, View fifthHiddenView, View resultView, View optionalResultView, ConstraintLayout container) {
        this.avatar = avatar;
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.firstHiddenView = firstHiddenView;
        this.secondHiddenView = secondHiddenView;
        this.thirdHiddenView = thirdHiddenView;
        this.fourthHiddenView = fourthHiddenView;
        this.fifthHiddenView = fifthHiddenView;
        this.resultView = resultView;
        this.optionalResultView = optionalResultView;
        this.container = container;
    }

    @Override
    public void start(StepCallback callback) {
        // INVISIBLE, unlike GONE, keeps these views' space in the layout, so constraints that
        // refer to them still resolve.
        avatar.setVisibility(View.INVISIBLE);
        card.setVisibility(View.VISIBLE);
        icon.setVisibility(View.INVISIBLE);
        title.setVisibility(View.INVISIBLE);
        firstHiddenView.setVisibility(View.INVISIBLE);
        secondHiddenView.setVisibility(View.INVISIBLE);
        thirdHiddenView.setVisibility(View.INVISIBLE);
        fourthHiddenView.setVisibility(View.INVISIBLE);
        fifthHiddenView.setVisibility(View.INVISIBLE);
        resultView.setVisibility(View.VISIBLE);

        // The container's parent must be a ConstraintLayout: its constraints are cloned, edited
        // and applied back to it.
        ConstraintSet set = new ConstraintSet();
        ConstraintLayout root = (ConstraintLayout) container.getParent();
        set.clone(root);
        // Only the container's bottom constraint is cleared; its other constraints stay as they
        // were.
        set.clear(container.getId(), ConstraintSet.BOTTOM);
        set.applyTo(root);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();

        Context context = container.getContext();
        Resources resources = context.getResources();
        // The top margin is this dimension in pixels plus the status bar height; for example, 210
        // px plus a 72 px status bar gives a margin of 282 px.
        int topPadding = resources.getDimensionPixelSize(R.dimen.xlx_voice_dp_70) + StatusBarUtils.getStatusBarHeight(context);
        layoutParams.topMargin = topPadding;

        // optionalResultView may be null; when it is, only resultView is shown.
        if (optionalResultView != null) {
            optionalResultView.setVisibility(View.VISIBLE);
        }

        ((StepChain)callback).proceed();
    }

    /**
     * The step finishes inside start, so pause, resume and cancel have nothing to act on.
     */
    @Override
    public void resume() {
        // no-op
    }

    @Override
    public void pause() {
        // no-op
    }

    @Override
    public void cancel() {
        // no-op
    }
}
