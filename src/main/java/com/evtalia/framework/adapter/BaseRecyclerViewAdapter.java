package com.evtalia.framework.adapter;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * RecyclerView adapter over a list of T, one ViewBinding B per item; a tap on an item is
 * reported to the item click listener with its position.
 */
public abstract class BaseRecyclerViewAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<BaseBindViewHolder<B>> {
    private List<T> mData = new ArrayList<>();
    private Function2<? super View, ? super Integer, Unit> mOnItemClickListener;
    /** Text watchers added through addTextWatcher, per holder, until the holder is bound again. */
    private final Map<BaseBindViewHolder<B>, List<Runnable>> mTextWatcherRemovals = new WeakHashMap<>();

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
        List<Runnable> removals = mTextWatcherRemovals.remove(holder);
        if (removals != null) {
            for (Runnable removal : removals) removal.run();
        }
        onBindDefViewHolder(holder, getItem(position), position);
    }

    /**
     * Adds watcher to field for this bind of holder only: binding the holder again removes it, so
     * a recycled row doesn't pile up the watchers of its earlier binds.
     */
    protected void addTextWatcher(BaseBindViewHolder<B> holder, EditText field, TextWatcher watcher) {
        List<Runnable> removals = mTextWatcherRemovals.get(holder);
        if (removals == null) {
            removals = new ArrayList<>();
            mTextWatcherRemovals.put(holder, removals);
        }
        removals.add(() -> field.removeTextChangedListener(watcher));
        field.addTextChangedListener(watcher);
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
