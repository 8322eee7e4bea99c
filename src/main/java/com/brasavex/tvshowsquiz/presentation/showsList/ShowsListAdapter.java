/*
 * Feeds a RecyclerView with a list of productions followed by one trailing "more soon" row.
 * setProductions copies the given list and appends a blank Production as that row, and
 * getItemViewType treats the final position as the placeholder. onBindViewHolder fills show rows
 * with a title, colors, a tinted logo and at most one right-hand badge. Clicks go back through
 * OnShowListener with the adapter position. The adapter registers itself with the injected
 * ProductionListFilter when built, and seeds that filter's source list whenever the filter reports
 * empty.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ShowsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder checks only for type 0, so any other view type builds a placeholder
     * holder.
     */
    private static final int VIEW_TYPE_MORE_EVERY_WEEK = 1;
    private static final int VIEW_TYPE_PRODUCTION = 0;

    private final boolean useOriginalTitles;
    private final OnShowListener listener;
    private final AndroidUtils androidUtils;
    private final ProductionListFilter filter;
    /**
     * Read once at construction, so a preference change made later does not affect this adapter's
     * "new" badges.
     */
    private final Date newestCreatedDate;
    /**
     * Starts empty, so getItemCount is 0 until setProductions runs; after that the list always
     * ends with the placeholder.
     */
    @NonNull
    private List<Production> prods;

    @Inject
    public ShowsListAdapter(OnShowListener listener, AndroidUtils androidUtils, ProductionListFilter filter,
                            ProductionPreferences preferences, boolean useOriginalTitles) {
        super();
        this.useOriginalTitles = useOriginalTitles;
        this.listener = listener;
        this.androidUtils = androidUtils;
        this.filter = filter;
        prods = new ArrayList<>();
        // The filter gets a reference to this adapter before any productions are set.
        filter.setAdapter(this);
        newestCreatedDate = preferences.getNewestCreatedDate();
    }

    // The last item is the "more soon" placeholder
    @Override
    public int getItemViewType(int position) {
        // With three shows plus the placeholder (size 4), positions 0 to 2 give type 0 and
        // position 3 gives type 1.
        return position < prods.size() - 1 ? VIEW_TYPE_PRODUCTION : VIEW_TYPE_MORE_EVERY_WEEK;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PRODUCTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_show, parent, false);
            return new ViewHolder(view, listener);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_show_more_soon, parent, false);
        return new MoreSoonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_PRODUCTION) {
            Production prod = getItem(position);
            ViewHolder holder = (ViewHolder) viewHolder;
            if (prod != null) {
                Context context = holder.tvShowItemTitle.getContext();

                if (useOriginalTitles) {
                    holder.tvShowItemTitle.setText(prod.getOriginalTitle());
                } else {
                    holder.tvShowItemTitle.setText(prod.getTitle());
                }

                // Color.parseColor throws IllegalArgumentException on a value it cannot parse, and
                // so does every other color lookup in this class.
                holder.tvShowItemTitle.setTextColor(Color.parseColor(prod.getTextColor()));

                setBackground(holder.tvShowItemTitle, prod.getEndColor());

                setBackground(holder.ivLogo, prod.getStartColor());
                holder.ivLogo.setImageDrawable(getLogoDrawable(prod));

                // Holders are reused, so the animation and visibility left over from a previous
                // row are reset before this row's badge is chosen.
                holder.ivImageRight.clearAnimation();
                holder.ivImageRight.setVisibility(View.GONE);

                // The three badge checks run in order, and each later match overwrites the image:
                // "new" beats "no questions", which beats "favorite". For example, a favorite with
                // no questions shows the build icon.
                if (prod.isFavorite()) {
                    holder.ivImageRight.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_favorite_white_16dp, null));
                    holder.ivImageRight.setVisibility(View.VISIBLE);
                }

                //check if production has questions
                if (!prod.hasQuestions()) {
                    holder.ivImageRight.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_build_white_16dp, null));
                    holder.ivImageRight.setVisibility(View.VISIBLE);
                }

                if (prod.getCreatedDate().after(newestCreatedDate)) {
                    holder.ivImageRight.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_new_white_16dp, null));
                    // Only the "new" badge animates; the clearAnimation call above stops it when
                    // the holder is reused for another row.
                    holder.ivImageRight.startAnimation(AnimationUtils.loadAnimation(context, R.anim.prod_item_new));
                    holder.ivImageRight.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void setBackground(View view, String colorValue) {
        // Casts the view's existing background, so both the title and the logo views need a
        // GradientDrawable background or this throws ClassCastException.
        GradientDrawable background = (GradientDrawable) view.getBackground();
        background.setColor(Color.parseColor(colorValue));

        // View.setBackground exists only from API 16 (Jelly Bean); older versions use
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(background);
        } else {
            view.setBackgroundDrawable(background);
        }
    }

    private Drawable getLogoDrawable(Production prod) {
        // Looks up a drawable resource from the prefix "logo" and the production id, then tints it
        // with the production's icon color.
        int logoId = androidUtils.getDrawableRes("logo", prod.getId());
        return androidUtils.getVectorTintDrawable(logoId, Color.parseColor(prod.getIconColor()));
    }

    Production getItem(int position) {
        // Indexes include the placeholder, so position size-1 returns the blank Production.
        return prods.get(position);
    }

    @Override
    public int getItemCount() {
        // The placeholder is counted, so n shows give n+1 rows.
        return prods.size();
    }

    public ProductionListFilter getFilter() {
        // Seeds the filter with the current list only while it reports empty. Later calls keep its
        // earlier source list. The "more soon" placeholder stays out of it.
        if (filter.isEmpty()) {
            // For example, five shows plus the placeholder give subList(0, 5). An empty prods
            // gives max(-1, 0) = 0 and an empty copy, which avoids a negative end index.
            filter.setFilterList(new ArrayList<>(prods.subList(0, Math.max(prods.size() - 1, 0))));
        }
        return filter;
    }

    /**
     * Copies the caller's list and appends the placeholder to the copy. Nothing here notifies the
     * RecyclerView of the change.
     */
    public void setProductions(List<Production> productions) {
        // A copy, so the placeholder never lands in the caller's list (the filter's master list)
        this.prods = new ArrayList<>(productions);
        // placeholder item for the "more soon" row
        this.prods.add(new Production());
    }

    public interface OnShowListener {
        void onShowClick(int position);
    }

    /**
     * Views for one show row. ButterKnife fills the four annotated fields and attaches the root
     * click handler when the constructor binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vShowRoot)
        ViewGroup vShowRoot;

        @BindView(R.id.tvShowItemTitle)
        TextView tvShowItemTitle;

        @BindView(R.id.ivLogo)
        AppCompatImageView ivLogo;

        @BindView(R.id.ivImageRight)
        ImageView ivImageRight;

        private final OnShowListener listener;

        ViewHolder(View itemView, OnShowListener listener) {
            super(itemView);
            // The annotated fields are package-visible rather than private so the binding class
            // can assign them.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @OnClick(R.id.vShowRoot)
        void onShowRootClick() {
            // getAdapterPosition returns RecyclerView.NO_POSITION when the holder is no longer
            // tied to an adapter item, and that value is passed on unchanged.
            listener.onShowClick(getAdapterPosition());
        }
    }

    /**
     * The placeholder row binds no data, so this holder only wraps the inflated layout.
     */
    static class MoreSoonViewHolder extends RecyclerView.ViewHolder {
        public MoreSoonViewHolder(View itemView) {
            super(itemView);
        }
    }
}
