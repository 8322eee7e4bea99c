/*
 * Adapts a mixed list of fun facts and banner ads, where an item's type depends only on its
 * position: every ITEMS_PER_AD-th position, starting at 0, is an ad. Ad rows move a ready AdView
 * into the row's container. Fun fact rows show a running number, a shortened text or a locked
 * message, and an icon. Row clicks come back through the adapter, which forwards only unlocked
 * facts, by their own index, to the screen's listener.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import android.support.annotation.NonNull;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class FunFactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements OnFunFactOnClickListener, AdapterView.OnItemClickListener {

  private static final int FUN_FACT_ITEM_TYPE = 1;
  private static final int AD_ITEM_TYPE = 2;

  /**
   * Used as given. Its layout must match getItemViewType, since rows cast each item by that type.
   */
  private final List<Object> funFacts;
  private final OnFunFactOnClickListener listener;

  FunFactListAdapter(List<Object> funFactsWithAds, OnFunFactOnClickListener clickListener) {
    this.listener = clickListener;
    funFacts = funFactsWithAds;
  }

  /**
   * With ITEMS_PER_AD of 5, positions 0 and 5 are ads, and positions 1 to 4 and 6 to 9 are fun
   * facts.
   */
  @Override
  public int getItemViewType(int position) {
    // An ad sits at every ITEMS_PER_AD-th position, starting at 0.
    return (position % FunFactListPresenter.ITEMS_PER_AD != 0) ? FUN_FACT_ITEM_TYPE : AD_ITEM_TYPE;
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    View view;
    switch (viewType) {
      case FUN_FACT_ITEM_TYPE:
      // Unknown types fall back to the fun fact row.
      default:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_fun_fact,
            parent, false);
        viewHolder = new FunFactViewHolder(view, this);
        break;
      case AD_ITEM_TYPE:
        view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.list_item_fun_fact_ad, parent, false);
        viewHolder = new FunFactListAdapter.AdViewHolder(view);
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    int viewType = getItemViewType(position);
    switch (viewType) {
      case AD_ITEM_TYPE:
        // The recycled holder may still show another AdView, and this AdView may still be
        // attached to a previous holder. Detach both before adding it.
        AdViewHolder adHolder = (AdViewHolder) holder;
        AdView adView = (AdView) getItem(position);
        ViewGroup adCardView = adHolder.vRoot;
        if (adCardView.getChildCount() > 0) {
          adCardView.removeAllViews();
        }
        if (adView.getParent() != null) {
          ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // Add the banner ad to the ad view.
        adCardView.addView(adView);
        break;
      case FUN_FACT_ITEM_TYPE:
      default:
        FunFactViewHolder funFactHolder = (FunFactViewHolder) holder;
        FunFact funFact = (FunFact) getItem(position);

        // Numbers only the fun facts, starting at 1, by subtracting the ads at or before this
        // position. Position 4 gives 4 - 0 = 4, and position 6 gives 6 - 1 = 5, skipping the ad at
        // 5.
        String funFactNumber = Integer.toString(position - position/FunFactListPresenter.ITEMS_PER_AD);
        funFactHolder.tvFunFactNumber.setText(funFactNumber);
        // Locked facts show a lock and a message built from the fact's own index plus one, not
        // from the row number.
        if (funFact.isUnlocked()) {
          funFactHolder.tvFunFactText.setText(subFunFactText(funFact.getText()));
          VectorDrawableCompat drawable = VectorDrawableCompat.create(
              funFactHolder.ivFunFactImage.getResources(), R.drawable.ic_chevron_right_white_24dp,
              null);
          funFactHolder.ivFunFactImage.setImageDrawable(drawable);
        } else {
          VectorDrawableCompat drawable = VectorDrawableCompat.create(
              funFactHolder.ivFunFactImage.getResources(), R.drawable.ic_lock_outline_white_24dp,
              null);
          funFactHolder.ivFunFactImage.setImageDrawable(drawable);
          String text =
              funFactHolder.tvFunFactText.getContext().getString(R.string.fun_fact_list_locked,
                  funFact.getIndex() + 1);
          funFactHolder.tvFunFactText.setText(text);
        }
        break;
    }
  }

  /**
   * Keeps at most the first 47 characters, trims surrounding whitespace, and always appends "...".
   * A 100-character text therefore becomes 47 characters or fewer plus the dots.
   */
  private String subFunFactText(String funFactText) {
    int length = Math.min(funFactText.length(), 47);
    return funFactText.substring(0, length).trim() + "...";
  }

  @Override
  public int getItemCount() {
    return funFacts.size();
  }
  Object getItem(int position) {
    return funFacts.get(position);
  }

  /**
   * Called by a row with its adapter position. The item there is cast to FunFact, so the position
   * must not be an ad slot. The listener gets the fact's getIndex(), not the list position, and
   * locked facts are ignored.
   */
  @Override
  public void onFunFactClick(int position) {
    FunFact funFact = (FunFact) funFacts.get(position);
    if (funFact.isUnlocked()) {
      listener.onFunFactClick(funFact.getIndex());
    }
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

  }

  static class AdViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.vRoot)
    ViewGroup vRoot;

    AdViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class FunFactViewHolder extends RecyclerView.ViewHolder {
    private final OnFunFactOnClickListener listener;

    @BindView(R.id.tvFunFactText)
    TextView tvFunFactText;
    @BindView(R.id.tvFunFactNumber)
    TextView tvFunFactNumber;
    @BindView(R.id.ivFunFactImage)
    ImageView ivFunFactImage;

    FunFactViewHolder(View itemView, OnFunFactOnClickListener onFunFactOnClickListener) {
      super(itemView);
      listener = onFunFactOnClickListener;
      ButterKnife.bind(this, itemView);
    }

    /**
     * Bound to the row root; the position is read when the click happens, so it stays correct
     * after items move.
     */
    @OnClick(R.id.vRoot)
    void onFunFactClick() {
      listener.onFunFactClick(getAdapterPosition());
    }
  }
}
