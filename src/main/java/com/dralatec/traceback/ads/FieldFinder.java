package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.AbsListView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Finds fields through reflection, by value, by type name or by a {@link TraceFilter} query,
 * and wraps the listeners held by views and media players.
 * Provides concrete queries such as {@link #findFieldOfType(Class, Class, int, boolean, int, int, boolean, int)}.
 */
public final class FieldFinder {

    /** Counters whose parity selects the branches below that fail on purpose. */
    private static int slotA = 0, slotB = 1;

    private static long xorKey = 2749320227762851407L;

    /** Reused result list; cleared before each lookup. */
    private List<Field> cachedFields;

    /** Reused filter for query based lookups. */
    private FieldFilter filter;

    /** Reused query for {@link #findFieldOfType(Class, Class, int, boolean, int, int, boolean, int)}. */
    private TraceFilter query;

    /**
     * Searches for a static field in the given class holding a {@code String} value matched exactly
     * by the given regex pattern.
     *
     * @param type    class to search
     * @param pattern regex pattern the whole value has to match
     * @return matched value if found; or {@code null}.
     */
    public static String findStaticString(Class type, String pattern) {
        int counter = slotB;
        slotA = (counter + 121) % 128;
        int parity = (counter + 121) % 2;
        String returner = scanStrings(null, type, pattern);
        int returnCounter = slotA;
        slotB = (returnCounter + 103) % 128;
        if ((returnCounter + 103) % 2 == 0) {
            try {
                Object[] nullArray = null;
                int length = nullArray.length;
            } catch (Throwable t) {
                throw t;
            }

        }
        return returner;
    }

    /**
     * Searches for a field in the given instance's class holding a {@code String} value
     * matched exactly by the given regex pattern.
     *
     * @param source  source instance to take field values from
     * @param pattern regex pattern the whole value has to match
     * @return matched value if found; or {@code null}.
     */
    public static String findInstanceString(Object source, String pattern) {
        int counter = slotA;
        slotB = (counter + 123) % 128;
        int parity = (counter + 123) % 2;
        String returner = scanStrings(source, source.getClass(), pattern);
        int returnCounter = slotA;
        slotB = (returnCounter + 105) % 128;
        if ((returnCounter + 105) % 2 == 0) {
            try {
                FieldFinder nullFinder = null;
                int hash = nullFinder.hashCode();
            } catch (Throwable t) {
                throw t;
            }

        }
        return returner;
    }

    /**
     * Scans the declared {@code String} fields of the given class for a value matching the given
     * pattern; used by the static and instance searches.
     *
     * @param target  instance to consult for field values
     * @param type    class to search
     * @param pattern regex pattern the whole value has to match
     * @return matched value if found; or {@code null}.
     */
    private static String scanStrings(Object target, Class type, String pattern) {
        Field[] fields = type.getDeclaredFields();

        for (int i = 0; i < fields.length; i++) {
            int counter = slotB;
            slotA = (counter + 99) % 128;
            int parity = (counter + 99) % 2;
            if (fields[i].getType().equals(String.class)) {
                int typeCounter = slotB;
                slotA = (typeCounter + 19) % 128;
                int typeParity = (typeCounter + 19) % 2;
                fields[i].setAccessible(true);

                String value;
                try {
                    value = (String) fields[i].get(target);

                    if (value == null) {
                        continue;
                    }
                    int matchCounter = slotB;
                    slotA = (matchCounter + 77) % 128;
                    if ((matchCounter + 77) % 2 != 0) {
                        boolean matches = Pattern.compile(pattern).matcher(value).matches();
                        // always throws; the field is skipped by the catch below
                        int zero = 9 / 0;
                        if (!matches) {
                            continue;
                        }
                    } else if (!Pattern.compile(pattern).matcher(value).matches()) {
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }
                int returnCounter = slotA;
                slotB = (returnCounter + 73) % 128;
                if ((returnCounter + 73) % 2 == 0) {
                    try {
                        int zero = 1 / 0;
                        return value;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return value;
            }
        }
        int endCounter = slotA;
        slotB = (endCounter + 95) % 128;
        if ((endCounter + 95) % 2 == 0) {
            try {
                FieldFinder nullFinder = null;
                int hash = nullFinder.hashCode();
            } catch (Throwable t) {
                throw t;
            }

        }

        return null;
    }

    /**
     * Finds the first declared field of the given class whose type name starts with the given
     * prefix, ignoring case.
     *
     * @param instance    class to examine
     * @param packageHint prefix of the field type's fully qualified name
     * @return found field or {@code null} if not found
     */
    public final Field findFieldByTypeName(Class instance, final String packageHint) {
        FieldFilter findByTypeName = new FieldFilter() {

            @Override
            public final boolean accepts(Field field) {
                return field.getType().getName().toLowerCase().startsWith(packageHint.toLowerCase());
            }
        };

        synchronized (this) {
            if (cachedFields == null) {
                cachedFields = new ArrayList<Field>();
            }
            cachedFields.clear();

            collectFieldsFiltered(instance, findByTypeName, cachedFields);
            if (cachedFields.isEmpty()) {
                return null;
            }
            return cachedFields.get(0);
        }
    }

    /**
     * Finds a field of a specific type.
     *
     * @param baseInstance      class to examine
     * @param type              type of the field
     * @param depth             search depth passed to the query
     * @param recursive         whether the query includes super classes
     * @param requiredModifiers modifiers the field must have
     * @param excludedModifiers modifiers the field must not have
     * @param exactType         match the type exactly instead of accepting subtypes
     * @param skipCount         number of matches to skip before accepting one
     * @return field if found, else {@code null}.
     */
    public final <T> Field findFieldOfType(Class baseInstance, final Class<T> type, final int depth, final boolean recursive, final int requiredModifiers, final int excludedModifiers, final boolean exactType, final int skipCount) {
        synchronized (UrlHelper.class) {
            if (query == null) {
                query = new TraceFilter();
            }
            query.configure(type, depth, recursive, requiredModifiers, excludedModifiers, exactType, skipCount);
            return findFieldMatching(baseInstance, query);
        }
    }

    /**
     * Finds the first field that satisfies the given query.
     *
     * @param baseInstance class to examine
     * @param filterQuery  query to follow
     * @return field if found, else {@code null}.
     */

    public final Field findFieldMatching(Class baseInstance, TraceFilter filterQuery) {
        synchronized (UrlHelper.class) {
            if (cachedFields == null) {
                cachedFields = new ArrayList<Field>();
            }
            cachedFields.clear();

            collectMatchingFields(baseInstance, filterQuery, cachedFields);
            if (cachedFields.isEmpty()) {
                return null;
            }
            return cachedFields.get(0);
        }
    }

    /**
     * Collects all fields that satisfies the given query.
     *
     * @param baseInstance class to examine
     * @param filterQuery  query to follow
     * @return list of all matching fields
     */
    public final List<Field> listMatchingFields(Class baseInstance, TraceFilter filterQuery) {
        List<Field> list = new ArrayList<Field>();

        collectMatchingFields(baseInstance, filterQuery, list);
        int counter = slotA;
        slotB = (counter + 5) % 128;
        if ((counter + 5) % 2 == 0) {
            try {
                Object[] nullArray = null;
                int length = nullArray.length;
            } catch (Throwable t) {
                throw t;
            }

        }
        return list;
    }

    /**
     * Collects the fields matching the given query into the given list.
     *
     * @param baseInstance class to examine
     * @param filterQuery  query to follow
     * @param list         list to collect to
     */
    private void collectMatchingFields(Class baseInstance, TraceFilter filterQuery, final List<Field> list) {
        synchronized (UrlHelper.class) {
            if (filter == null) {
                filter = new FieldFilter();
            }
            filter.setQuery(filterQuery);

            collectFieldsFiltered(baseInstance, filter, list);
        }
    }

    /**
     * Creates a new query builder.
     */
    public static TraceFilter.Builder newQueryBuilder() {
        TraceFilter.Builder builder = new TraceFilter.Builder();
        int counter = slotA;
        slotB = (counter + 61) % 128;
        return builder;
    }

    private Rect hitRect = new Rect();

    /**
     * Tells whether the provided view is within the currently displayed range on the device's screen.
     *
     * @param view view to check
     * @return true if on the screen, false if not visible or not attached
     */
    public final boolean isVisibleOnScreen(View view) {
        boolean currentView;
        int counter = slotB;
        slotA = (counter + 93) % 128;
        if ((counter + 93) % 2 != 0) {
            view.getHitRect(hitRect);
            currentView = view.getGlobalVisibleRect(hitRect);
            try {
                Object[] nullArray = null;
                int length = nullArray.length;
            } catch (Throwable t) {
                throw t;
            }

        } else {
            view.getHitRect(hitRect);
            currentView = view.getGlobalVisibleRect(hitRect);
        }

        return currentView;
    }

    /**
     * Wraps the click listener assigned to the view with a wrapper and assigns this to
     * the view. Tries to detect already set wrappers and avoids to wrap them twice.
     *
     * @param clickable the view to check
     * @param callback  target for click events
     */
    public static void wrapClickListener(final View clickable, ClickListenerWrapper.ClickCallback callback) {
        View.OnClickListener list;
        int counter = slotA;
        slotB = (counter + 27) % 128;
        if ((counter + 27) % 2 != 0) {
            list = ListenerAccess.getClickListener(clickable);
            if (list instanceof ClickListenerWrapper) {
                return;
            }
        } else {
            list = ListenerAccess.getClickListener(clickable);
            boolean wrapped = list instanceof ClickListenerWrapper;
            try {
                int zero = 66 / 0;
            } catch (Throwable t) {
                throw t;
            }
            if (wrapped) {
                return;
            }

        }

        clickable.setOnClickListener(new ClickListenerWrapper(list, callback));
        int doneCounter = slotA;
        slotB = (doneCounter + 45) % 128;
    }

    /**
     * Wraps the touch listener assigned to the view with a wrapper and assigns this to
     * the view. Tries to detect already set wrappers and avoids to wrap them twice.
     *
     * @param touchable the view to check
     * @param callback  target for callback events
     */
    public static void wrapTouchListener(final View touchable, TouchListenerWrapper.TouchCallback callback) {
        int counter = slotA;
        slotB = (counter + 97) % 128;
        int parity = (counter + 97) % 2;
        View.OnTouchListener list = ListenerAccess.getTouchListener(touchable);
        if (!(list instanceof TouchListenerWrapper)) {
            touchable.setOnTouchListener(new TouchListenerWrapper(list, callback));
            int doneCounter = slotA;
            slotB = (doneCounter + 13) % 128;
        }

    }

    /**
     * Wraps the completion listener held by the given instance in a field of the given class,
     * so that the given callback is notified when playback completes.
     *
     * @param instance video instance
     * @param source   source class of the video field
     * @param callback target for callback events
     */
    public final void wrapCompletionListener(Class source, Object instance, final MediaPlayer.OnCompletionListener callback) {
        wrap:
        {
            try {
                Field completionField = findFieldOfType(source, MediaPlayer.OnCompletionListener.class, 0, true, 0, Modifier.FINAL, false, 0);
                if (completionField == null) {
                    break wrap;
                }

                MediaPlayer.OnCompletionListener list = (MediaPlayer.OnCompletionListener) completionField.get(instance);
                if (list instanceof CompletionListenerWrapper) {
                    break wrap;
                }
                completionField.set(instance, new CompletionListenerWrapper(list, new CompletionListenerWrapper.CompletionCallback() {

                    @Override
                    public final void onPlayerCompleted(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                        callback.onCompletion(mediaPlayer);
                    }
                }));
            } catch (Exception e) {
                StackLogger.logException(decodeString("").intern(), decodeString("").intern(), e, false);
                return;
            }
            int wrappedCounter = slotA;
            slotB = (wrappedCounter + 111) % 128;
        }
        int counter = slotB;
        slotA = (counter + 61) % 128;
        if ((counter + 61) % 2 != 0) {
            try {
                Object[] nullArray = null;
                int length = nullArray.length;
            } catch (Throwable t) {
                throw t;
            }


        }
    }


    /**
     * Wraps the MediaPlayer.OnPreparedListener held by the given VideoView.
     *
     * @param playable       view to find listeners in
     * @param callback       target for prepared events, player will be passed as additional param
     */
    public final void wrapPreparedListener(View playable, final MediaPlayer.OnPreparedListener callback) {
        Field preparedField;
        try {
            // Look up the prepared listener field declared by VideoView
            preparedField = findFieldMatching(VideoView.class, new TraceFilter.Builder().setType(MediaPlayer.OnPreparedListener.class).build());
            if (preparedField == null) {
                return;
            }
        } catch (Exception e) {
            StackLogger.logException(decodeString("").intern(), decodeString("").intern(), e, false);
            return;
        }
        int counter = slotA;
        slotB = (counter + 29) % 128;
        try {
            MediaPlayer.OnPreparedListener list = (MediaPlayer.OnPreparedListener) preparedField.get(playable);

            if (list instanceof PreparedListenerWrapper) {
                return;
            }
            preparedField.set(playable, new PreparedListenerWrapper(list, new PreparedListenerWrapper.PreparedCallback() {

                @Override
                public final void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    callback.onPrepared(mediaPlayer);
                }
            }));
        } catch (Exception e) {
            StackLogger.logException(decodeString("").intern(), decodeString("").intern(), e, false);
            return;
        }
        int doneCounter = slotA;
        slotB = (doneCounter + 87) % 128;
    }

    /**
     * Returns the assigned onScrollListener for the given view.
     *
     * @param view view to get from
     * @return listener if found; else null
     */

    public static AbsListView.OnScrollListener getScrollListener(AbsListView view) {
        Field scrollListener;
        int counter = slotA;
        slotB = (counter + 13) % 128;
        try {
            scrollListener = ListenerAccess.getScrollListenerField();
            if (scrollListener == null) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        int fieldCounter = slotA;
        slotB = (fieldCounter + 13) % 128;
        try {
            return (AbsListView.OnScrollListener) scrollListener.get(view);
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * Collects the fields of a class and optionally of its super classes. The search starts at
     * the first class in the hierarchy of the given one that is matched by the stop list.
     *
     * @param instance   class to search
     * @param full       whether to include the fields of super classes
     * @param superDepht number of super classes to include; 0 for none, negative for all
     * @param stopList   list passed to {@link ReflectUtils#isInPackage}; may be null
     * @return list of fields found; can be empty but not null
     */

    public static Field[] collectFields(Class instance, boolean full, int superDepht, List<String> stopList) {
        while (true) {
            if (instance == null || ReflectUtils.isInPackage(instance, stopList)) {
                Field[] fields = new Field[0];
                if (instance != null) {
                    fields = ReflectUtils.concatFields(instance.getDeclaredFields(), instance.getFields());
                    if (!full) {
                        int counter = slotA;
                        slotB = (counter + 71) % 128;
                        if ((counter + 71) % 2 == 0) {
                            try {
                                Object[] nullArray = null;
                                int length = nullArray.length;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        return fields;
                    }
                    // 1st level: direct Superclass
                    Class clazz = instance.getSuperclass();
                    int level = 0;

                    while (clazz != null) {
                        int levelCounter = slotA;
                        slotB = (levelCounter + 125) % 128;
                        if ((levelCounter + 125) % 2 == 0) {
                            try {
                                int zero = 98 / 0;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        if (level == superDepht) {
                            return fields;
                        }
                        int concatCounter = slotA;
                        slotB = (concatCounter + 109) % 128;
                        int parity = (concatCounter + 109) % 2;
                        fields = ReflectUtils.concatFields(fields, clazz.getDeclaredFields());
                        fields = ReflectUtils.concatFields(fields, clazz.getFields());
                        clazz = clazz.getSuperclass();
                        level++;
                    }
                }
                return fields;
            }
            instance = instance.getSuperclass();
        }
    }

    /**
     * Collects all fields from the given class that are accepted by the given filter.
     *
     * @param instance    class to examine
     * @param fieldFilter filter following conditions to match
     * @param list        list to collect to
     */
    private static void collectFieldsFiltered(Class instance, FieldFilter fieldFilter, List<Field> list) {
        Field[] fields;
        int counter = slotB;
        slotA = (counter + 47) % 128;
        TraceFilter query;
        if ((counter + 47) % 2 != 0) {
            query = fieldFilter.getQuery();
            try {
                FieldFinder nullFinder = null;
                int hash = nullFinder.hashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            query = fieldFilter.getQuery();
        }
        if (query == null) {
            fields = instance.getDeclaredFields();
        } else if (query.isDone()) {
            fields = collectFields(instance, query.isDone(), query.getDepth(), null);
        } else {
            fields = instance.getDeclaredFields();
        }

        for (Field field : fields) {
            if (fieldFilter.accepts(field)) {
                field.setAccessible(true);
                list.add(field);
            }
            int fieldCounter = slotA;
            slotB = (fieldCounter + 97) % 128;
        }
    }

    /**
     * Decodes an encoded string constant.
     *
     * @param encoded encoded characters; the first one seeds the decoding
     * @return decoded string
     */
    private static String decodeString(String encoded) {
        int counter = slotB;
        slotA = (counter + 69) % 128;
        if ((counter + 69) % 2 != 0) {
            try {
                FieldFinder nullFinder = null;
                int hash = nullFinder.hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        char[] chars = null;
        if (encoded != null) {
            chars = encoded.toCharArray();
            int charsCounter = slotA;
            slotB = (charsCounter + 31) % 128;
        }
        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        int index = 1;
        while (index < chars.length) {
            int loopCounter = slotB;
            slotA = (loopCounter + 59) % 128;
            if ((loopCounter + 59) % 2 != 0) {
                decoded[index % 0] = (char) (int) ((chars[index] | index * seed) + xorKey);
                index += 13;
                continue;
            }
            decoded[index - 1] = (char) (int) (chars[index] ^ index * seed ^ xorKey);
            index++;
        }
        return new String(decoded);
    }

    /**
     * Filter that accepts the fields matching a query, skipping as many matches first as the
     * query asks for.
     */
    class FieldFilter {
        private TraceFilter query;
        private int skipCount;

        /**
         * Sets the new field query and resets the skip counter to the query's value.
         *
         * @param query new query to apply
         */
        public final void setQuery(TraceFilter query) {
            this.query = query;
            skipCount = this.query.getMode();
        }

        public final TraceFilter getQuery() {
            return query;
        }

        /**
         * Returns whether this field fulfills the rules defined by the query. Includes counting down
         * the skip count if set up by the field query.
         *
         * @param field field to check
         * @return true if accepted, else false
         */
        public boolean accepts(Field field) {
            if (query != null) {
                if ((field.getModifiers() & query.getPosition()) == query.getPosition() && (field.getModifiers() & query.getCount()) == 0) {
                    if (query.getClasses().contains(field.getType())) {
                        return false;
                    } else if (query.isActive() ? field.getType().equals(query.getType()) : query.getType().isAssignableFrom(field.getType())) {
                        if (skipCount == 0) {
                            return true;
                        } else {
                            skipCount--;
                        }
                    }
                }
                return false;
            }
            return false;
        }
    }
}
