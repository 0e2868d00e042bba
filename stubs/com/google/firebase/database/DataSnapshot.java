// Stand-in for the Firebase Realtime Database SDK, which no registry serves: an in-process tree
// database written from this project's callers (only the members they use).
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

/** The data at one path when it was read; a null node means nothing is stored there. */
public class DataSnapshot {

    private final List<String> path;
    private final Object node;

    DataSnapshot(List<String> path, Object node) {
        this.path = path;
        this.node = node;
    }

    /** Last path segment, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** HashMap, ArrayList, String, Long, Double, Boolean, or null. */
    public Object getValue() {
        return FirebaseDatabase.toValue(node);
    }

    /** Maps the data onto valueType through setters or public fields; null when absent. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(node, valueType);
    }

    public boolean hasChild(String path) {
        return child(path).node != null;
    }

    public DataSnapshot child(String path) {
        List<String> childPath = FirebaseDatabase.path(this.path, path);
        Object child = node;
        for (String key : childPath.subList(this.path.size(), childPath.size())) {
            child = child instanceof Map ? ((Map<?, ?>) child).get(key) : null;
        }
        return new DataSnapshot(childPath, child);
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }

    private static Object convert(Object node, Class<?> type) {
        if (node == null) {
            return null;
        }
        if (node instanceof Number) {
            Number number = (Number) node;
            // Numbers out of range are narrowed silently here, so a Long above Integer.MAX_VALUE
            // wraps when read as int. The Firebase SDK instead throws a DatabaseException for
            // values outside the 32-bit range.
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
            if (type == short.class || type == Short.class) return number.shortValue();
            if (type == byte.class || type == Byte.class) return number.byteValue();
        }
        if (type == boolean.class && node instanceof Boolean) {
            return node;
        }
        Object value = FirebaseDatabase.toValue(node);
        if (type.isInstance(value)) {
            return value;
        }
        if (!(node instanceof Map) || type.isPrimitive() || type.isInterface()) {
            throw new DatabaseException("Failed to convert value of type "
                    + value.getClass().getName() + " to " + type.getName());
        }
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                setProperty(bean, (String) entry.getKey(), entry.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName()
                    + " cannot be built from the database: it needs a no-argument constructor", e);
        }
    }

    /** Keys with no setter or public field are ignored. */
    private static void setProperty(Object bean, String key, Object node)
            throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1
                    && !Modifier.isStatic(method.getModifiers())) {
                method.invoke(bean, convert(node, method.getParameterTypes()[0]));
                return;
            }
        }
        for (Field field : bean.getClass().getFields()) {
            if (field.getName().equals(key) && !Modifier.isStatic(field.getModifiers())) {
                field.set(bean, convert(node, field.getType()));
                return;
            }
        }
    }
}
