/*
 * RecyclerView adapter that shows the single-player levels as rows with a trailing "more soon"
 * row. The last position always gets the placeholder layout and every earlier one a level row. A
 * level row is locked until the overall answered total reaches its position times
 * ANSWERED_QUESTIONS_REQUIREMENT. An unlocked row shows a trophy if passed, otherwise zero to
 * three stars from its own answered count. Row color and logo are chosen by position. Callers set
 * the total and the list and then refresh the view themselves, because the setters do not notify.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.AppCompatImageView;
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
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.LevelListItem;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SingleLevelsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Answered total needed per position step: position 3 needs 15. Position 0 needs 0 and so is
     * never locked while the total is not negative.
     */
    public static final int ANSWERED_QUESTIONS_REQUIREMENT = 5;

    private static final int VIEW_TYPE_PRODUCTION = 0;
    private static final int VIEW_TYPE_MORE_EVERY_WEEK = 1;

    /**
     * The last element is treated as the placeholder, matching the extra item the presenter
     * appends.
     */
    private List<LevelListItem> levels;
    private final OnShowListener listener;
    private final AndroidUtils androidUtils;
    private int allAnsweredCount = 0;

    @Inject
    public SingleLevelsListAdapter(OnShowListener listener, AndroidUtils androidUtils) {
        this.listener = listener;
        this.androidUtils = androidUtils;
        levels = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the placeholder row whatever that item holds; an empty list has no
        // positions to ask about.
        if (position < getItemCount() - 1) {
            return VIEW_TYPE_PRODUCTION;
        } else {
            return VIEW_TYPE_MORE_EVERY_WEEK;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PRODUCTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_list_item_level, parent, false);
            return new ViewHolder(view, listener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_show_more_soon, parent, false);
            return new MoreSoonViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != VIEW_TYPE_MORE_EVERY_WEEK) {
            ViewHolder viewHolder = (ViewHolder) holder;
            LevelListItem item = levels.get(position);
            Context context = viewHolder.ivLogo.getContext();
            // Checked before the passed flag, so a locked level shows the lock even if passed.
            // Example: position 3 with a total of 12 needs 15, so the row shows 3 more questions.
            if (allAnsweredCount < position * ANSWERED_QUESTIONS_REQUIREMENT) {
                int questionsNeeded = (position * ANSWERED_QUESTIONS_REQUIREMENT) - allAnsweredCount;
                viewHolder.setLevelLocked(questionsNeeded);
            } else if (item.isPassed()) {
                viewHolder.setLevelPassedWithTrophy();
            } else if (item.getAnsweredCount() == ArcadeUtils.ROUNDS_PER_LEVEL) {
                viewHolder.setLevelWithStars(3);
            } else if (item.getAnsweredCount() >= 5) {
                viewHolder.setLevelWithStars(2);
            } else if (item.getAnsweredCount() >= 2) {
                viewHolder.setLevelWithStars(1);
            } else {
                viewHolder.setLevelWithStars(0);
            }
            // Both the color and the logo are picked by position, so list order must follow the
            // numbering of those resources.
            setBackground(viewHolder.ivLogo, context, position);
            viewHolder.ivLogo.setImageDrawable(getLogoDrawable(context, position));
        }
    }

    private void setBackground(View view, Context context, int position) {
        // The color is found by name, e.g. position 4 uses icon_color_4. If there is no such
        // resource, getIdentifier returns 0 and getColor throws.
        int colorResource = context.getResources().getIdentifier("icon_color_" + position, "color", context.getPackageName());
        int color = context.getResources().getColor(colorResource);
        // Assumes the logo view's background is a GradientDrawable; any other type makes this cast
        // throw.
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(color);
        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(gradientDrawable);
        } else {
            view.setBackgroundDrawable(gradientDrawable);
        }
    }

    private Drawable getLogoDrawable(Context context, int adapterPosition) {
        // Resolves the resource id through androidUtils from the "logo" prefix and the position.
        @DrawableRes int drawableResId = androidUtils.getDrawableRes("logo", adapterPosition);
        return VectorDrawableCompat.create(context.getResources(), drawableResId, null);
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    /**
     * Only read on the next bind, so rows already on screen keep the old lock state until they are
     * rebound.
     */
    public void setAnsweredCount(int allAnsweredCount) {
        this.allAnsweredCount = allAnsweredCount;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView.
     */
    public void setLevels(List<LevelListItem> levels) {
        this.levels = levels;
    }

    /**
     * Each of the three display methods sets the visibility of every state view, so a recycled row
     * never keeps views from its previous state.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vShowRoot)
        ViewGroup vShowRoot;

        @BindView(R.id.ivLogo)
        AppCompatImageView ivLogo;

        @BindView(R.id.vTrophyBackground)
        View vTrophyBackground;

        @BindView(R.id.ivSingleTrophy)
        ImageView ivSingleTrophy;

        @BindView(R.id.tvSingleQuestionsToUnlock)
        TextView tvSingleQuestionsToUnlock;

        @BindView(R.id.ivSingleStar1)
        ImageView ivSingleStar1;

        @BindView(R.id.ivSingleStar2)
        ImageView ivSingleStar2;

        @BindView(R.id.ivSingleStar3)
        ImageView ivSingleStar3;

        @BindView(R.id.vBackgroundStars)
        View vBackgroundStars;

        private final OnShowListener listener;

        ViewHolder(View itemView, OnShowListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.listener = listener;
        }

        @OnClick(R.id.vShowRoot)
        void onShowRootClick() {
            // Sends getAdapterPosition, which is NO_POSITION (-1) while the holder is not tied to
            // an item.
            listener.onShowClick(getAdapterPosition());
        }

        /**
         * The count shown is the shortfall computed in onBindViewHolder; the stars are hidden
         * while locked.
         */
        void setLevelLocked(int answeredQuestionsNeeded) {
            Context context = vTrophyBackground.getContext();
            tvSingleQuestionsToUnlock.setText(context.getString(R.string.single_level_questions_to_unlock, answeredQuestionsNeeded));
            vTrophyBackground.setVisibility(View.VISIBLE);
            VectorDrawableCompat trophy = VectorDrawableCompat.create(context.getResources(),
                R.drawable.ic_level_locked_24dp, null);
            ivSingleTrophy.setImageDrawable(trophy);

            ivSingleTrophy.setVisibility(View.VISIBLE);
            tvSingleQuestionsToUnlock.setVisibility(View.VISIBLE);
            ivSingleStar1.setVisibility(View.GONE);
            ivSingleStar2.setVisibility(View.GONE);
            ivSingleStar3.setVisibility(View.GONE);
            vBackgroundStars.setVisibility(View.GONE);
        }

        void setLevelPassedWithTrophy() {
            Context context = vTrophyBackground.getContext();
            vTrophyBackground.setVisibility(View.VISIBLE);
            VectorDrawableCompat trophy = VectorDrawableCompat.create(context.getResources(),
                R.drawable.ic_trophy, null);
            ivSingleTrophy.setImageDrawable(trophy);

            ivSingleTrophy.setVisibility(View.VISIBLE);
            tvSingleQuestionsToUnlock.setVisibility(View.GONE);
            ivSingleStar1.setVisibility(View.GONE);
            ivSingleStar2.setVisibility(View.GONE);
            ivSingleStar3.setVisibility(View.GONE);
            vBackgroundStars.setVisibility(View.GONE);
        }

        /**
         * One full-star drawable instance is shared by all filled star views in this row.
         */
        void setLevelWithStars(int starsCount) {
            Context context = vTrophyBackground.getContext();
            VectorDrawableCompat star = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_star_full_20dp, null);
            // Stars up to starsCount get the full drawable and the others the layout's empty star.
            // All three star views are made visible.
            if (starsCount >= 1) {
                ivSingleStar1.setImageDrawable(star);
            } else {
                ivSingleStar1.setImageResource(android.R.drawable.star_big_off);
            }
            if (starsCount >= 2) {
                ivSingleStar2.setImageDrawable(star);
            } else {
                ivSingleStar2.setImageResource(android.R.drawable.star_big_off);
            }
            if (starsCount == 3) {
                ivSingleStar3.setImageDrawable(star);
            } else {
                ivSingleStar3.setImageResource(android.R.drawable.star_big_off);
            }
            ivSingleStar1.setVisibility(View.VISIBLE);
            ivSingleStar2.setVisibility(View.VISIBLE);
            ivSingleStar3.setVisibility(View.VISIBLE);
            vBackgroundStars.setVisibility(View.VISIBLE);

            vTrophyBackground.setVisibility(View.GONE);
            ivSingleTrophy.setVisibility(View.GONE);
            tvSingleQuestionsToUnlock.setVisibility(View.GONE);
        }
    }

    /**
     * Has no views to fill; onBindViewHolder skips the placeholder position entirely.
     */
    static class MoreSoonViewHolder extends RecyclerView.ViewHolder {
        public MoreSoonViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped level row.
     */
    public interface OnShowListener {
        void onShowClick(int position);
    }
}
