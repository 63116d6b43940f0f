package im.getsocial.sdk.min;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Fills the @Inject fields of an object, its superclasses' included, with one shared instance per
 * field type, made with the type's no-arg constructor on first use.
 */
public final class ViewInjector {
  private static final Map<Class<?>, Object> instances = new HashMap<>();

  private ViewInjector() {
  }

  public static void inject(Object target) {
    for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        if (field.isAnnotationPresent(Inject.class)) {
          try {
            field.setAccessible(true);
            field.set(target, instanceOf(field.getType()));
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inject " + field, e);
          }
        }
      }
    }
  }

  private static synchronized Object instanceOf(Class<?> type) throws ReflectiveOperationException {
    Object instance = instances.get(type);
    if (instance == null) {
      instance = type.getDeclaredConstructor().newInstance();
      instances.put(type, instance);
    }
    return instance;
  }
}
