/*
 * Searches an Activity's view tree for views of a given class, filtered by an optional id list and
 * an optional prefix of the runtime class name, and appends hits to a caller-supplied list. The
 * search entry points all end in collectChildViews, a depth-first walk that tests only the
 * children of the view it is given; collectViewsById can first search under a chosen view and then
 * the whole window, reached by climbing from the content view to its topmost ViewGroup ancestor.
 * onlyOne stops at the first hit, and continueDeep decides whether matched views are searched
 * inside too. findActivity goes the other way, from a view back to its hosting Activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * View search and discovery toolkit: locates UI elements in an Activity's view
 * hierarchy by id, type, or class-name prefix. Supports recursive sub-tree walks,
 * firstOnly short-circuit, and result list accumulation.
 */
public final class ViewFinder {

    /**
     * Locates views of a specific type inside an activity, optionally filtered by an
     * explicit id whitelist, collecting all matches into caller-provided list.
     */
    public static <E extends View> void collectViewsInActivity(Activity activity, Class<E> viewType,
                                                                boolean continueDeep, List<Integer> idFilter,
                                                                List<E> resultCollector) {
        // Passing -1 skips the root-id step, and onlyOne false collects every match in the whole
        // window, not only under the content view.
        int sentinelId = -1;
        String noPrefix = null;
        boolean onlyOne = false;
        collectViewsById(activity, viewType, sentinelId, noPrefix, onlyOne, continueDeep, idFilter, resultCollector);
    }

    /**
     * Locates views of the target type: first in the subtree of an explicit root id (if not -1),
     * then in the whole hierarchy containing the content view, optionally restricted by
     * class-name prefix, firstOnly, recursion, and id whitelist.
     */
    public static <E extends View> void collectViewsById(Activity activity, Class<E> targetType,
                                                          int rootId, String namePrefix,
                                                          boolean onlyOne, boolean continueDeep,
                                                          List<Integer> idFilter, List<E> collection) {
        // -1 means no starting view; a null from findViewById adds nothing, being neither an
        // instance of targetType nor a ViewGroup.
        if (rootId != -1) {
            View pivot = activity.findViewById(rootId);
            if (targetType.isInstance(pivot)) {
                collection.add((E) pivot);
                if (onlyOne) {
                    return;
                }
            }
            collectChildViews(pivot, targetType, namePrefix, onlyOne, continueDeep, idFilter, collection);
            // The size check also counts entries the caller put in the list beforehand, so a
            // non-empty list stops here whenever onlyOne is set.
            if (collection.size() > 0 && onlyOne)
                return;
        }

        // Without onlyOne this second pass walks the whole window again, so views already found
        // under rootId can be added a second time.
        View contentRoot = activity.findViewById(android.R.id.content);
        if (contentRoot != null) {
            collectFromRoot(contentRoot, targetType, namePrefix, onlyOne, continueDeep, idFilter, collection);
        }
    }

    private static <E extends View> void collectFromRoot(View node, Class<E> targetType,
                                                         String namePrefix, boolean onlyOne,
                                                         boolean continueDeep, List<Integer> idFilter,
                                                         List<E> collection) {
        // Climbs while the parent is a ViewGroup, stopping at the topmost view of the window, so
        // views outside the content area are searched too; that top view itself is never tested.
        View current = node;
        while (true) {
            boolean hasParent = current.getParent() != null;
            boolean parentIsGroup = current.getParent() instanceof ViewGroup;
            if (!(hasParent && parentIsGroup))
                break;
            current = (View) current.getParent();
        }
        collectChildViews(current, targetType, namePrefix, onlyOne, continueDeep, idFilter, collection);
    }

    /**
     * Searches the subtree of the given view without a class-name prefix filter.
     */
    public static <E extends View> void collectViews(View root, Class<E> targetType, boolean onlyOne,
                                                      boolean continueDeep, List<Integer> idFilter,
                                                      List<E> collection) {
        collectChildViews(root, targetType, null, onlyOne, continueDeep, idFilter, collection);
    }

    public static <E extends View> void collectChildViews(View parent, Class<E> targetType,
                                                           String namePrefix, boolean onlyOne,
                                                           boolean continueDeep, List<Integer> idFilter,
                                                           List<E> collection) {
        // Only children are tested against the filter, never parent itself; a parent that is not a
        // ViewGroup, null included, adds nothing.
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int childCount = group.getChildCount();

            for (int pos = 0; pos < childCount; pos++) {
                View kid = group.getChildAt(pos);
                boolean isMatch = matchesViewFilter(kid, targetType, namePrefix, idFilter);

                if (isMatch) {
                    collection.add((E) kid);
                    if (onlyOne) {
                        return;
                    }
                    // With continueDeep false a matched view's subtree is skipped, so matches
                    // nested inside it are not collected.
                    if (continueDeep) {
                        collectChildViews(kid, targetType, namePrefix, onlyOne, continueDeep, idFilter, collection);
                    }
                } else {
                    collectChildViews(kid, targetType, namePrefix, onlyOne, continueDeep, idFilter, collection);
                    // A return at the first hit only leaves the innermost call, so each level
                    // checks the list after recursing to pass the stop upward.
                    if ((collection != null) && (collection.size() > 0) && onlyOne) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Checks type, optional id whitelist and optional class-name prefix.
     */
    public static <E extends View> boolean matchesViewFilter(View sample, Class<E> targetType,
                                                              String namePrefix, List<Integer> idFilter) {
        if (targetType.isInstance(sample)) {
            // A null or empty idFilter accepts any id.
            boolean idOk = (idFilter == null || idFilter.isEmpty() || idFilter.contains(sample.getId()));
            // Compares the fully qualified runtime class name: the prefix android.widget. accepts
            // an android.widget.TextView but not a subclass declared in another package.
            boolean prefixOk = (namePrefix == null || sample.getClass().getName().startsWith(namePrefix));
            if (idOk && prefixOk) {
                return true;
            }
        }
        return false;
    }

    public static Activity findActivity(View referenceView) {
        View cursor = referenceView;
        if (cursor == null) return null;

        // Climbs to the content view, or to the topmost view when no ancestor has that id, and
        // takes that view's context rather than the given view's.
        while (cursor.getId() != android.R.id.content && cursor.getParent() instanceof View) {
            cursor = (View) cursor.getParent();
        }
        Context ctx = cursor.getContext();
        // Unwraps ContextWrapper layers until an Activity turns up; returns null if the chain ends
        // first.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }
}
