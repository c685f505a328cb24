package com.cyrira.utils.subscribers;

/**
 * 回调此接口的网络返回说明是发生了异常的，收到异常后需要采取某些动作来解决
 */
public interface SubscriberOnErrorListener<T> extends SubscriberOnNextListener {
    /**
     * Subscriber 中出现了异常情况,需要处理下
     *
     */
    void onError();
}
