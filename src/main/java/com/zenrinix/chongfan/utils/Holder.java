package com.zenrinix.chongfan.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A ViewHolder that keeps the binding of its item view.
 */
public class Holder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public T binding;

    public Holder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
