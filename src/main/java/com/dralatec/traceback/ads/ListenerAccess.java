/*
 * Uses reflection to read state that Android keeps in non-public fields. Click and touch listeners
 * come from the view's listener-info object, the scroll listener field is handed back as an
 * accessible Field, and root views come from the window manager singleton.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.widget.AbsListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the listeners that a View or AbsListView holds, from the platform's private fields.
 */
public final class ListenerAccess {

    public static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) getListenerInfoField(view, "mOnClickListener");
    }

    public static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) getListenerInfoField(view, "mOnTouchListener");
    }

    /**
     * Unlike the other readers, this throws NoSuchFieldException instead of returning null, and
     * the caller must pass the AbsListView instance to get or set the listener.
     */
    public static Field getScrollListenerField() throws NoSuchFieldException {
        Field field = AbsListView.class.getDeclaredField("mOnScrollListener");
        field.setAccessible(true);
        return field;
    }

    private static Object getListenerInfoField(View view, String name) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            // A null holder is reported the same way as an absent listener, by returning null.
            if (info == null) {
                return null;
            }
            Field field = info.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(info);
        } catch (Exception e) {
            return null;
        }
    }

    /** The root views of the app's windows, from the platform's window manager. */
    @SuppressWarnings("unchecked")
    public static List<View> getChildViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // The platform list is copied, so callers get a snapshot they can change without
            // touching the window manager's own list.
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
