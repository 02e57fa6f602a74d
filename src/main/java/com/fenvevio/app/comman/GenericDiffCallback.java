package com.fenvevio.app.comman;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Compares two lists of DiffIdentifier items: the same identifier is the same item, and equals()
 * decides whether its content changed. A null list counts as empty.
 */
public class GenericDiffCallback<T extends DiffIdentifier> extends DiffUtil.Callback {

    private final List<T> oldList;
    private final List<T> newList;

    private GenericDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList == null ? Collections.emptyList() : oldList;
        this.newList = newList == null ? Collections.emptyList() : newList;
    }

    public static <T extends DiffIdentifier> GenericDiffCallback<T> from(List<T> oldList, List<T> newList) {
        return new GenericDiffCallback<>(oldList, newList);
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldList.get(oldItemPosition);
        T newItem = newList.get(newItemPosition);
        if (oldItem == null || newItem == null) {
            return oldItem == newItem;
        }
        return oldItem.getIdentifier() == newItem.getIdentifier();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
