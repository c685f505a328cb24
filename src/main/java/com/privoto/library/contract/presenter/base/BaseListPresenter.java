/*
 * Tracks paging for a list screen: onRefreshAction resets the page number, onLoadMoreAction
 * advances it, and onLoadMoreData updates the view's load-more footer, rolls the page back after a
 * failed load, then hands data to loadMoreData. A page recorded by onItemClick makes onResume
 * reload once.
 */
package com.privoto.library.contract.presenter.base;

import android.content.Context;

import com.privoto.library.contract.view.base.BaseRecycleView;
import com.privoto.library.utils.http.HttpConstant;

import java.util.List;

/**
	 * Desc: 基ListPresenter类
	 *
	 */
	public abstract class BaseListPresenter<T extends BaseRecycleView> extends BasePresenter<T> implements ListPresenter {
		//记录点击时所在的页码
		protected int clickpage = -1;
		protected int currentPageNum = HttpConstant.FIRST_PAGE_NUM_DEFAULT;
		public BaseListPresenter(Context context  ,T mView) {
			super(context ,mView);
		}
		@Override
		public void onRefreshAction() {
		   currentPageNum = HttpConstant.FIRST_PAGE_NUM_DEFAULT;
			onRefresh();

		}

		@Override
		public void onLoadMoreAction() {
			// Advanced before onLoadMore so the subclass reads the new page from
			// getCurrentPageNum.
			currentPageNum = currentPageNum+1;
			onLoadMore();
		}


		@Override
		public void onLoadMoreData(final  int page, List data) {
			if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
				if (data == null || data.size() == 0) {
					getMvpView().removeLoadMoreView();
				}
			} else {
				if (data == null) {
					// Null on a later page counts as a failure: page 3 returns null,
					// currentPageNum drops back to 2 and the footer is reset for a retry.
					currentPageNum--;
					getMvpView().initLoadMoreLayout();
				} else if (data.size() == 0) {
					getMvpView().removeLoadMoreView();
				}
			}
				if ((data != null && data.size() >= 0) || page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
					loadMoreData(page,data);
				}
		}
		@Override
		public void onResume() {
			if(clickpage!=-1){
				onLoadMore();
				clickpage = -1;
			}
		}

		public void onItemClick(int pagenum){
			clickpage = pagenum;
		}
		//获取当前页数(当产生页面跳转后,当前页会记录跳转的位置)
		public int getPageNum(){
			if(clickpage==-1){
				return currentPageNum;
			}else {
				return clickpage;
			}
		}



		@Override
		public abstract void onRefresh();
		public abstract void onLoadMore();
		public abstract void loadMoreData(int page,List data);
		public int getCurrentPageNum(){
			return currentPageNum;
		}
	}
