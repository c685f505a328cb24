/*
 * Contract for receiving a response object together with an integer id.
 */
package com.cyrira.utils.listener;

public interface ResponseCallBack {
   void handleResponse(Object response, int id);
}
