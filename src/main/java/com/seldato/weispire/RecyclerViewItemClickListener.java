/*
 * Callback reporting a tapped list item as an int position.
 */
package com.seldato.weispire;

public interface RecyclerViewItemClickListener {
    void onClick(int position);
}
