/*
 * Lists the question page's answers and marks the correct one once the page sets correctAnswer and
 * notifies. The constructor registers an observer on the adapter itself. Every
 * notifyDataSetChanged made while correctAnswer is set opens a QuestionFailDialog, since
 * item-range notifications do not call onChanged. Binding colours the matching answer and starts
 * an endless pulse on it, cancelling the previous pulse first, so at most one pulse runs.
 */
package com.meltara.speech.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaAnswer;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaFailTip;

import app.dialog.QuestionFailDialog;

import java.util.List;

/**
 * The answers of the question page, all as wide as the widest. After a wrong answer the page sets
 * correctAnswer: that answer is marked and pulses, and the fail notice opens.
 */
public class AnswerListAdapter extends RecyclerView.Adapter<AnswerListAdapter.AnswerHolder> {
    public final Activity activity;
    public final List<AdvertQaAnswer> answers;
    public final AdvertQaFailTip failTip;
    public final int itemWidth;
    /**
     * Null or empty marks nothing; otherwise each answer with exactly this text gets the first
     * colour, though only the last one bound keeps pulsing.
     */
    public String correctAnswer;
    public Animator animator;
    public View animatingView;

    public AnswerListAdapter(Activity activity, List<AdvertQaAnswer> answers, AdvertQaFailTip failTip, int itemWidth) {
        this.activity = activity;
        this.answers = answers;
        this.failTip = failTip;
        this.itemWidth = itemWidth;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // The finishing check keeps the dialog from being shown over a page that is
                // closing.
                if (!TextUtils.isEmpty(correctAnswer) && !activity.isFinishing()) {
                    new QuestionFailDialog(activity, failTip).show();
                }
            }
        });
    }

    @NonNull
    @Override
    public AnswerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xlx_voice_item_answer, parent, false);
        // itemWidth is the text width alone; adding the padding makes every item's text area that
        // wide, e.g. itemWidth 200 with 16 px padding per side gives 232 px.
        view.setWidth(itemWidth + view.getPaddingLeft() + view.getPaddingRight());
        return new AnswerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerHolder holder, int position) {
        String answer = answers.get(position).getAnswer();
        holder.answerText.setText(answer);
        boolean correct = !TextUtils.isEmpty(correctAnswer) && correctAnswer.equals(answer);
        // ARGB colours: the first for the correct answer, the second, with a low alpha, for the
        // others.
        holder.answerText.setBackgroundColor(correct ? 0xFF2EB85C : 0x33FFFFFF);
        if (correct) {
            // Cancelling before the field is replaced stops the old pulse; otherwise it would keep
            // scaling a view that may now hold another answer.
            if (animator != null) {
                animator.cancel();
            }
            animatingView = holder.answerText;
            // Scales the marked answer 1 to 1.1 and back over 800 ms, repeated until the next
            // correct bind cancels it.
            animator = ObjectAnimator.ofPropertyValuesHolder(animatingView,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f));
            animator.setDuration(800);
            ((ObjectAnimator) animator).setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    public static class AnswerHolder extends RecyclerView.ViewHolder {
        /**
         * The whole item view is this TextView; QuestionAdapter reuses this holder type.
         */
        public final TextView answerText;

        public AnswerHolder(@NonNull TextView itemView) {
            super(itemView);
            answerText = itemView;
        }
    }
}
