package com.evtalia.framework.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * RecyclerView adapter over a list of T, one ViewBinding B per item; a tap on an item is
 * reported to the item click listener with its position.
 */
public abstract class BaseRecyclerViewAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<BaseBindViewHolder<B>> {
    private List<T> mData = new ArrayList<>();
    private Function2<? super View, ? super Integer, Unit> mOnItemClickListener;

    public abstract B getViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType);

    protected abstract void onBindDefViewHolder(BaseBindViewHolder<B> holder, T item, int position);

    @NonNull
    @Override
    public BaseBindViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseBindViewHolder<>(getViewBinding(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindViewHolder<B> holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) mOnItemClickListener.invoke(v, pos);
        });
        onBindDefViewHolder(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** The number of data items. */
    public int getDefItemCount() {
        return mData.size();
    }

    /** The adapter's own (mutable) list. */
    public List<T> getData() {
        return mData;
    }

    /** Shows a copy of [data] (null shows nothing). */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void addItem(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void removeAt(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void updateItem(int position, T item) {
        mData.set(position, item);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(Function2<? super View, ? super Integer, Unit> listener) {
        mOnItemClickListener = listener;
    }
}
