/*
 * Shows each submitted question as a row with a checkbox and a note field. The user's choices are
 * kept in a ReportedQuestion list built in the constructor, in the order the questions were
 * submitted. Holders write edits back through the listener interface by adapter position, and
 * onBindViewHolder copies item state into recycled rows. canBeSend checks that every checked item
 * has a note before the caller reads the items through getItems.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.model.ReportedQuestion;

import java.util.ArrayList;
import java.util.List;

public class ReportQuestionsAdapter extends RecyclerView.Adapter<ReportQuestionsAdapter.ViewHolder>
        implements OnReportedQuestionListener {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_report_question, parent, false);
        return new ViewHolder(view, ReportQuestionsAdapter.this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ReportedQuestion item = getItem(position);
        holder.cbQuestion.setText(item.getText());
        // If the state changes, setChecked fires the holder's listener, which sets the note
        // visibility and writes the same checked value back to the list.
        holder.cbQuestion.setChecked(item.isChecked());
        // setText fires the text watcher, which stores the text in the item at the holder's
        // position. An empty note clears the text a recycled row still holds.
        holder.etNote.setText(item.getNote());

        // Visibility is set in both branches because a recycled row keeps whatever visibility it
        // had before.
        if (item.isChecked()) {
            holder.etNote.setVisibility(View.VISIBLE);
        }
        else holder.etNote.setVisibility(View.GONE);

        // The error appears only on a checked row with an empty note; canBeSend forces a rebind so
        // that this line runs for every row.
        if (item.isChecked() && holder.etNote.getText().toString().isEmpty())
            holder.etNote.setError(holder.etNote.getContext().getString(R.string.report_note_error));
    }

    private ReportedQuestion getItem(int position) {
        return questions.get(position);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final OnReportedQuestionListener listener;

        @BindView(R.id.cbQuestion) CheckBox cbQuestion;
        @BindView(R.id.etNote) EditText etNote;

        ViewHolder(View itemView, OnReportedQuestionListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.listener = listener;
        }

        @OnCheckedChanged(R.id.cbQuestion)
        void onCheckedChanged(CompoundButton button, boolean checked) {
            // This mirrors the visibility rule in onBindViewHolder, so a row looks the same after
            // a tap as after a rebind.
            if (checked)
                etNote.setVisibility(View.VISIBLE);
            else etNote.setVisibility(View.GONE);
            listener.setQuestionChecked(getAdapterPosition(), checked);
        }

        @OnTextChanged(R.id.etNote)
        void onTextChanged(CharSequence s) {
            listener.setNoteText(getAdapterPosition(), s.toString());
        }
    }

    /**
     * The field initializer runs before the constructor body, so the list exists before the
     * constructor adds to it, even though it is declared below the holder class.
     */
    private final List<ReportedQuestion> questions = new ArrayList<>();

    ReportQuestionsAdapter(List<Question> submittedQuestions) {
        for (Question question : submittedQuestions) {
            // Each item copies only the question's hash and text; the checked state and note start
            // as whatever ReportedQuestion sets by default.
            questions.add(new ReportedQuestion(question.getHash(), question.getText()));
        }
    }

    @Override
    public void setQuestionChecked(int adapterPosition, boolean checked) {
        questions.get(adapterPosition).setChecked(checked);
    }

    @Override
    public void setNoteText(int adapterPosition, String note) {
        questions.get(adapterPosition).setNote(note);
    }

    List<ReportedQuestion> getItems() {
        // Returns the adapter's own list, so the caller sees later edits and can change the rows.
        return questions;
    }

    boolean canBeSend() {
        for (ReportedQuestion q : questions) {
            // A null note and an empty note both block sending. For example, if the second of two
            // checked items has an empty note, the method returns false.
            if (q.isChecked() && (q.getNote() == null || q.getNote().isEmpty())) {
                // A full rebind runs onBindViewHolder, which flags every checked row whose note is
                // empty, not just the first one found.
                notifyDataSetChanged();
                return false;
            }
        }

        return true;
    }
}
