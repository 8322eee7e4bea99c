/*
 * Renders the arcade level list in a RecyclerView. Each row shows a one-based level number and is
 * drawn in one of three states: locked, passed or in progress. The state comes from the total
 * answered-question count, the level's requirement for its position, and the item's bought and
 * passed flags. Taps on a row go through the ViewHolder to the OnLevelListener with the row's
 * adapter position. setItemBought marks one level bought and rebinds only that row.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.Coins;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;

import java.util.List;
import java.util.Locale;

public class ArcadeLevelListAdapter
        extends RecyclerView.Adapter<ArcadeLevelListAdapter.ViewHolder> {

    /**
     * Denominator of the in-progress counter; the presenter uses the same value to size each
     * level's question range.
     */
    private static final int QUESTIONS_PER_LEVEL = 7;

    private final OnLevelListener listener;

    /**
     * Fixed at construction and compared with each level's requirement on every bind, so newly
     * answered questions show only in a new adapter.
     */
    private final long answeredQuestionsCount;

    /**
     * Held by reference; setItemBought changes items in place, so the caller's list sees the
     * change too.
     */
    private final List<LevelListItem> levels;

    ArcadeLevelListAdapter(
            final OnLevelListener listener,
            final List<LevelListItem> levels,
            final long answeredQuestionsCount) {
        this.answeredQuestionsCount = answeredQuestionsCount;
        this.listener = listener;
        this.levels = levels;
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_level, parent, false);
        return new ViewHolder(view, listener);
    }

    @SuppressWarnings("NullableProblems")
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LevelListItem item = getItem(position);

        Context context = holder.tvLevelName.getContext();
        int answeredQuestionsRequirement = ArcadeUtils.getAnsweredQuestionsRequirement(position);

        if (item != null) {
            holder.tvLevelNumber.setText(Integer.toString(position + 1));
            holder.tvLevelName.setText("\"" + item.getLevelName() + "\"");
            // A level is locked only when it is both short of its requirement and not bought;
            // buying unlocks it regardless of the count. Example: requirement 14 and 10 answered
            // give a locked row whose text carries the coin cost and 4 remaining.
            if (answeredQuestionsCount < answeredQuestionsRequirement && !item.isBought()) {
                holder.tvLevelBlocked.setText(context
                        .getString(
                                R.string.list_level_question_blocked,
                                Coins.COST_NEXT_LEVEL,
                                answeredQuestionsRequirement - answeredQuestionsCount));
                holder.tvLevelBlocked.setVisibility(View.VISIBLE);
                holder.tvLevelName.setVisibility(View.GONE);
                holder.tvListItemAnswers.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the trophy's space, so the row layout does not
                // shift between states.
                holder.ivTrophy.setVisibility(View.INVISIBLE);
                holder.vLevelRoot
                        .setBackgroundColor(
                                ContextCompat.getColor(
                                        context, R.color.list_item_level_normal));
            } else {
                // Every branch sets the visibility of all four views and the background, because a
                // recycled row may still show another state's settings.
                if (item.isPassed()) {
                    holder.tvLevelName.setVisibility(View.VISIBLE);
                    holder.tvLevelBlocked.setVisibility(View.GONE);
                    holder.tvListItemAnswers.setVisibility(View.GONE);
                    holder.ivTrophy.setVisibility(View.VISIBLE);
                    holder.vLevelRoot
                            .setBackgroundColor(
                                    ContextCompat.getColor(
                                            context, R.color.list_item_level_completed));
                } else {
                    holder.tvLevelName.setVisibility(View.VISIBLE);
                    holder.tvLevelBlocked.setVisibility(View.GONE);
                    holder.tvListItemAnswers.setVisibility(View.VISIBLE);
                    // Locale.ENGLISH keeps the digits ASCII whatever the device locale; 3 answered
                    // renders as "3 / 7".
                    holder.tvListItemAnswers.setText(String.format(
                            Locale.ENGLISH,
                            "%d / %d",
                            item.getAnsweredCount(),
                            QUESTIONS_PER_LEVEL));
                    holder.ivTrophy.setVisibility(View.INVISIBLE);
                    holder.vLevelRoot
                            .setBackgroundColor(
                                    ContextCompat.getColor(
                                            context, R.color.list_item_level_normal));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    private LevelListItem getItem(final int position) {
        return levels.get(position);
    }

    /**
     * buyingLevel must be a valid index; notifyItemChanged rebinds that row, which then passes the
     * lock check through isBought.
     */
    void setItemBought(final int buyingLevel) {
        levels.get(buyingLevel).setBought();
        notifyItemChanged(buyingLevel);
    }

    /**
     * Receives taps with the adapter position of the tapped row.
     */
    public interface OnLevelListener {
        void onLevelClick(final int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vLevelRoot)
        ViewGroup vLevelRoot;
        @BindView(R.id.tvLevelName)
        TextView tvLevelName;
        @BindView(R.id.tvLevelNumber)
        TextView tvLevelNumber;
        @BindView(R.id.tvLevelBlocked)
        TextView tvLevelBlocked;
        @BindView(R.id.tvListItemAnswers)
        TextView tvListItemAnswers;
        @BindView(R.id.ivTrophy)
        ImageView ivTrophy;

        private final OnLevelListener listener;


        ViewHolder(View itemView, OnLevelListener listener) {
            super(itemView);
            // Fills the @BindView fields and the click binding through the generated
            // ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @OnClick(R.id.vLevelRoot)
        void onLevelRootClick() {
            // getAdapterPosition reports the row's current position in the adapter, so a click
            // reflects pending changes to the list.
            listener.onLevelClick(getAdapterPosition());
        }
    }
}
