// Stand-in for the base network SDK's extra call timings (no member is called).
package com.heytap.nearx.taphttp.statitics.bean;

public class ExtraTime {
}
