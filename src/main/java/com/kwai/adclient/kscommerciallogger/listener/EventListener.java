/*
 * One method that takes all the event's values as a single object array.
 */
package com.kwai.adclient.kscommerciallogger.listener;

/**
 * 接收事件参数：分类、子分类、事件名、消息、附加信息
 */
public interface EventListener {
    void onEvent(Object[] values);
}
