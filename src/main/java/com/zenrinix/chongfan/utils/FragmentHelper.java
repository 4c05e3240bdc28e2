package com.zenrinix.chongfan.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Switches fragments in one container: each is added once, then shown or hidden (so fragments see
 * onHiddenChanged). The transaction is committed at once.
 */
public class FragmentHelper {
    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    private Fragment mCurrentFragment;

    public FragmentHelper(FragmentManager fragmentManager, @IdRes int containerId) {
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
    }

    public void switchFragment(Fragment fragment) {
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(mContainerId, fragment);
        }
        transaction.commitNow();
        mCurrentFragment = fragment;
    }
}
