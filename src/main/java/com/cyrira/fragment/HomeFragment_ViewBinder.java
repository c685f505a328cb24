/*
 * Hands the target, finder and source to a new HomeFragment_ViewBinding, which does all the
 * binding work.
 */
package com.cyrira.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {

    @Override
    public Unbinder bind(Finder finder, HomeFragment target, Object source) {
        return new HomeFragment_ViewBinding<>(target, finder, source);
    }

}
