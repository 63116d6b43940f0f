package com.dralatec.traceback.ads;

import android.view.View;
import android.widget.AbsListView;

import java.lang.reflect.Field;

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
}
