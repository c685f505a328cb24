package com.privoto.library.contract.model.base;

/**
 * Models release their resources in destroy.
 */
public interface Model {
	//销毁
	void destroy();
}
