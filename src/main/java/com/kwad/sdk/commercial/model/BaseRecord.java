package com.kwad.sdk.commercial.model;

/**
 * 商业化统计记录的基类
 */
public class BaseRecord {
}
