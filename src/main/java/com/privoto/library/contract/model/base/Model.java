package com.privoto.library.contract.model.base;

/**
 * Models release their resources in destory.
 */
public interface Model {
	//销毁
	void destory();
}
