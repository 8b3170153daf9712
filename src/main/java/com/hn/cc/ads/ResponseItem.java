/*
 * An empty class with no fields or methods of its own.
 */
package com.hn.cc.ads;

public class ResponseItem {
}
