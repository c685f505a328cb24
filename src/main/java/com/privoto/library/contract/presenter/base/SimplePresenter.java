package com.privoto.library.contract.presenter.base;

/**
 * BaseAppCompatActivity calls destroy from onDestroy when a presenter is set.
 */
public interface SimplePresenter {
   //destroy
	void destroy();
}
