package com.evtalia.framework.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose items choose their view type ({@link MultiItemEntity#getItemType()});
 * the binding for each type comes from {@link #getViewBinding}.
 */
public abstract class BaseMultiItemAdapter<T extends MultiItemEntity> extends RecyclerView.Adapter<BaseBindViewHolder<ViewBinding>> {
    private List<T> mData = new ArrayList<>();

    public abstract ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    protected abstract void onBindDefViewHolder(BaseBindViewHolder<ViewBinding> holder, T item, int position);

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @NonNull
    @Override
    public BaseBindViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseBindViewHolder<>(getViewBinding(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindViewHolder<ViewBinding> holder, int position) {
        onBindDefViewHolder(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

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
}
