/*
 * Base for fragments that hold a typed view binding. onCreateView records the host activity and
 * asks the subclass for the binding. Once the view exists, onCrate, initData and initClick run in
 * that order, and the binding is cleared again in onDestroyView.
 */
package com.zenrinix.chongfan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment <T extends ViewBinding> extends Fragment {

    public T binding;
    public BaseActivity activityContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException.
        activityContext = (BaseActivity) getActivity();
        // The subclass must return a binding that is not null, because its root becomes the
        // fragment's view.
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCrate();
        initData();
        initClick();
    }

    @Override
    public void onDestroyView() {
        // binding is null from here until the next onCreateView, so any code that runs later, such
        // as a delayed callback, must check it first.
        binding = null;
        super.onDestroyView();
    }

    /**
     * 创建时回调，供子类重写
     */
    protected void onCrate() {

    }

    /**
     * 初始化各种View
     */
    protected abstract void initData();

    protected void initClick() {

    }
}
