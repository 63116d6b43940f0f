/*
 * Stand-in for the Fyber SDK (com.fyber.cache.OnVideoCachedListener): type only here.
 */
package com.fyber.cache;

public interface OnVideoCachedListener {
}
