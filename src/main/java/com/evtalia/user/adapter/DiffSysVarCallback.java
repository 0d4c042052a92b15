/*
 * Tells a RecyclerView DiffUtil which (String, VarParamsBean) pairs are the same variable and
 * whether it changed. Both checks look only at the bean in the second slot, so the String in the
 * first slot never affects the diff.
 */
package com.evtalia.user.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.evtalia.interpreter.data.VarParamsBean;

import java.util.Objects;

import kotlin.Pair;

public class DiffSysVarCallback extends DiffUtil.ItemCallback<Pair<String, VarParamsBean>> {
    @Override
    public boolean areItemsTheSame(@NonNull Pair<String, VarParamsBean> oldItem, @NonNull Pair<String, VarParamsBean> newItem) {
        return Objects.equals(oldItem.getSecond().getId(), newItem.getSecond().getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Pair<String, VarParamsBean> oldItem, @NonNull Pair<String, VarParamsBean> newItem) {
        // An item is redrawn when its id, name or val differs; any other field of the bean is
        // ignored.
        return oldItem.getSecond().getId().equals(newItem.getSecond().getId()) &&
                oldItem.getSecond().getName().equals(newItem.getSecond().getName()) &&
                oldItem.getSecond().getVal().equals(newItem.getSecond().getVal());
    }


    @Nullable
    @Override
    public Object getChangePayload(@NonNull Pair<String, VarParamsBean> oldItem, @NonNull Pair<String, VarParamsBean> newItem) {

        // Returning null gives DiffUtil no partial-update payload, so a changed item is rebound in
        // full.
        return null;
    }

}
