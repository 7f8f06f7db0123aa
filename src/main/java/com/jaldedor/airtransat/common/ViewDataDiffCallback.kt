package com.jaldedor.airtransat.common

import androidx.recyclerview.widget.DiffUtil

/** Diffs two lists of view data by equality (view data are values). */
class ViewDataDiffCallback<T>(private val oldList: List<T>?, private val newList: List<T>?) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList?.size ?: 0
    override fun getNewListSize() = newList?.size ?: 0
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList!![oldItemPosition] == newList!![newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = areItemsTheSame(oldItemPosition, newItemPosition)
}
