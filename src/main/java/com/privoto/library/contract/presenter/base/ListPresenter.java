package com.privoto.library.contract.presenter.base;

import java.util.List;

/**
 * Desc: 基ListPresenter类
 *
 */
public interface ListPresenter extends SimplePresenter {
	/**
	 * Desc: 下拉刷新回调
	 */
	void onRefreshAction();
	/**
	 * Desc: 上拉更多数据回调
	 */
	void onLoadMoreAction();
	/**
	 * Desc: 上拉加载更多数据最后以处理结果回调
	 * @param data 需要传递 object是集合对象
	 * @param page 传入当前加载的页码 不对参数进行处理
	 */
	void onLoadMoreData(int page,List data);
	/**
	 * Called when the screen comes back. It can reload the page recorded by onItemClick.
	 */
	void onResume();
	void onRefresh();
	void onItemClick(int pagenum);
	int getCurrentPageNum();

}
