/*
 * Shows a fixed array of drawable resource ids as a RecyclerView list, one image row per id, and
 * passes each tap to the listener as the tapped row's adapter position.
 */
package com.seldato.weispire;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int[] ids;
    private final RecyclerViewItemClickListener listener;

    public ImageListAdapter(int[] ids, RecyclerViewItemClickListener listener) {
        this.ids = ids;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; attachToRoot is
        // false because RecyclerView attaches the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(ids[position]);
        // A new click listener is set on every bind, replacing the one left from the row's
        // previous position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays right after rows move; it is NO_POSITION (-1) while a row is being
                // removed.
                listener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }
}
