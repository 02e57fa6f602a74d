/*
 * RecyclerView adapter base that holds its own copy of the item list and, on updateData, diffs it
 * with DiffUtil so that only the changed rows are notified.
 */
package com.fenvevio.app.comman;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DiffAdapter<T extends DiffIdentifier, VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH> {

  private List<T> data;

  public DiffAdapter() {
    this.data = new ArrayList<>();
  }

  public DiffAdapter(List<T> data) {
    if (data == null) {
      this.data = new ArrayList<>();
    } else {
      this.data = new ArrayList<>(data);
    }
  }

  public void updateData(List<T> newData) {
    DiffUtil.DiffResult result =
        DiffUtil.calculateDiff(GenericDiffCallback.from(data, newData));
    // The diff is computed against the old list, then the new copy is swapped in before dispatch,
    // so rows rebound after the notifications read the new items.
    data = new ArrayList<>(newData);
    result.dispatchUpdatesTo(this);
  }

  @Override public int getItemCount() {
    return data.size();
  }

  protected T getItem(int pos) {
    return data.get(pos);
  }

  public List<T> getData() {
    return data;
  }

  /**
   * Removes only one row and notifies only that position; an index out of range throws from
   * List.remove.
   */
  public void removeItem(int position) {
    data.remove(position);
    notifyItemRemoved(position);
  }
}
