/*
 * Lists ColorDialogListItem rows in a RecyclerView and reports the id of a tapped row to an
 * OnItemClickListener. Each bind fills the row's text, background and left icon and sets a cost
 * label from the item's cost. It also tags the clickable row view with its position. A single
 * shared onClick reads that tag back to find the item. The list is stored as passed in, not
 * copied.
 */
package com.brasavex.tvshowsquiz.commons.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavex.tvshowsquiz.R;

import java.util.List;

public class ColorDialogListItemAdapter extends RecyclerView.Adapter<ColorDialogListItemAdapter.ItemViewHolder> implements View.OnClickListener {


  public static class ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvColoredListText)
    TextView tvColoredListText;
    @BindView(R.id.vColoredList)
    ViewGroup vColoredList;
    @BindView(R.id.tvColoredListCost)
    TextView tvColoredListCost;

    ItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

  }


  public interface OnItemClickListener {

    void onItemClick(int id);

  }

  private final OnItemClickListener listener;

  private final List<ColorDialogListItem> items;


  public ColorDialogListItemAdapter(List<ColorDialogListItem> items, OnItemClickListener listener) {
    this.listener = listener;
    this.items = items;
  }

  @Override
  @NonNull
  public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_colored, parent, false);
    return new ItemViewHolder(v);
  }

  @Override
  public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
    ColorDialogListItem item = items.get(position);
    Context context = holder.tvColoredListText.getContext();
    holder.vColoredList.setOnClickListener(this);
    // The position is fixed at bind time, so onClick finds the right item only while the list
    // matches what was last bound.
    holder.vColoredList.setTag(position);

    holder.tvColoredListText.setText(item.getText());

    holder.vColoredList.setBackgroundResource(item.getBackground());
    final VectorDrawableCompat vector = VectorDrawableCompat.create(context.getResources(), item.getIcon(), null);
    holder.tvColoredListText.setCompoundDrawablesWithIntrinsicBounds(vector, null, null, null);

    // NONE (-1) hides the label. FREE (0) shows the free string with no icon. Any other value
    // shows the formatted number with a gold cash icon on the right.
    switch (item.getCost()) {

      case ColorDialogListItem.Cost.NONE:

        holder.tvColoredListCost.setVisibility(View.GONE);

        break;

      case ColorDialogListItem.Cost.FREE:

        holder.tvColoredListCost.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.tvColoredListCost.setVisibility(View.VISIBLE);
        holder.tvColoredListCost.setText(R.string.dialog_cost_free);

        break;

      default:

        final VectorDrawableCompat cash = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_cash_gold_24dp, null);
        holder.tvColoredListCost.setCompoundDrawablesWithIntrinsicBounds(null, null, cash, null);
        holder.tvColoredListCost.setVisibility(View.VISIBLE);
        holder.tvColoredListCost.setText(getCost(item.getCost()));

        break;

    }

  }

  /**
   * A positive cost gets a leading plus, so 50 gives "+50". Anything else is shown as its absolute
   * value, so -30 gives "30". 0 and -1 are handled by the switch before this is reached.
   */
  private String getCost(int cost) {
    if (cost > 0) {
      return "+" + Integer.toString(cost);
    } else {
      cost = Math.abs(cost);
      return Integer.toString(cost);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onClick(View v) {
    // The tag holds the position set in onBindViewHolder. The item's id, not its position, is
    // passed on to the listener.
    int pos = (int) v.getTag();
    listener.onItemClick(items.get(pos).getId());
  }

}
