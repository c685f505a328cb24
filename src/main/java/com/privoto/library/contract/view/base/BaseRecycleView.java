/*
 * View side of a paged list: footer control and page delivery.
 */
package com.privoto.library.contract.view.base;

import java.util.List;

/**
 * Desc: 公共接口类
 *
 */
public interface BaseRecycleView extends MvpView{
    void removeLoadMoreView();
    void onLoadMoreData(int page  ,List data);
    void initLoadMoreLayout();
}
