package com.meltara.speech.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.AnswerListAdapter.AnswerHolder;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaAnswer;

import java.util.List;

/** The answers of a question, shown in a row under the app intro. */
public class QuestionAdapter extends RecyclerView.Adapter<AnswerHolder> {
    public final List<AdvertQaAnswer> answers;

    /** The list is kept, not copied: the page refills it and calls notifyDataSetChanged. */
    public QuestionAdapter(List<AdvertQaAnswer> answers) {
        this.answers = answers;
    }

    @NonNull
    @Override
    public AnswerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of xlx_voice_item_answer must be a TextView. Unlike AnswerListAdapter, no width
        // is forced here.
        return new AnswerHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xlx_voice_item_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerHolder holder, int position) {
        holder.answerText.setText(answers.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }
}
