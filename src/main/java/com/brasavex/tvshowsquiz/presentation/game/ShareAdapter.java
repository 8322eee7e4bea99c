/*
 * Shows a list of share options in a RecyclerView and reports which one the user taps. Items come
 * from the constructor or from addItem, and each row shows the item's title and left icon from one
 * inflated layout. Each ViewHolder keeps its adapter, so its click handler can look up the tapped
 * item and pass it to the callback set through setCallback.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.ShareItem;
import com.brasavex.tvshowsquiz.presentation.customViews.DrawableTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    /**
     * The adapter's own list; addAll copies the constructor's varargs into it instead of keeping
     * the caller's array.
     */
    private final List<ShareItem> items = new ArrayList<>();
    /**
     * Null until setCallback is called; clicks are ignored while it is null.
     */
    private ItemCallback itemCallback;

    public ShareAdapter(ShareItem... items) {
        this.items.addAll(Arrays.asList(items));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_share_item, parent, false);
        return new ViewHolder(view, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitleRes());
        holder.title.setDrawableLeft(items.get(position).getIconRes());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private ShareItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Appends after the existing items.
     */
    public void addItem(ShareItem shareItem) {
        items.add(shareItem);
    }

    void setCallback(ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final DrawableTextView title;
        final ShareAdapter adapter;

        ViewHolder(View view, ShareAdapter adapter) {
            super(view);
            this.adapter = adapter;
            title = view.findViewById(R.id.dtv_share_item);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (adapter.itemCallback == null) {
                return;
            }
            // getAdapterPosition gives the row's current place in the list, so the item is looked
            // up at click time rather than fixed when the row is bound.
            adapter.itemCallback.onShareItemClicked(adapter.getItem(getAdapterPosition()));
        }
    }

    interface ItemCallback {
        void onShareItemClicked(ShareItem shareItem);
    }

}
