package com.dralatec.traceback.ads;

/**
 * The settings part of StateHolder; nothing reads from it yet.
 */
public final class PathFinder {
}
