/*
 * Static helpers around Java reflection for loading classes by name, creating instances, reading
 * and writing declared fields (private ones included) and finding declared methods by name. Each
 * helper catches its failures, prints the stack trace and returns null or false instead of
 * throwing, so callers must check the result.
 */
package com.solvetec.eid.ecard.simchannel.reflect;

import com.solvetec.eid.ecard.utils.TMKeyLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@SuppressWarnings("rawtypes")
public class ReflectionUtil {
    private static String TAG = "RefUtil";

    public static Class loadClass(String className) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
            return clazz;
        } catch (Exception e) {
            // On failure the class name is logged and null is returned.
            TMKeyLog.d(TAG, "try " + className + " class error.");
            e.printStackTrace();
        }
        return clazz;
    }

    public static Object createInstance(Class clazz) {
        try {
            // Needs an accessible no-argument constructor, and a null clazz is not handled.
            return clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object getFieldValue(Class clazz, String fieldname, Object object) {
        try {
            // Only fields declared on this exact class are found, not inherited ones. A missing
            // field throws NoSuchFieldException, which the catch turns into null. Pass a null
            // object for a static field.
            Field field = clazz.getDeclaredField(fieldname);
            if (field == null)
                return null;
            field.setAccessible(true);
            return field.get(object);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return null;
    }

    public static boolean hasMethod(Class clazz, String methodName) {
        try {
            // Matches by name alone among this class's own methods, so any overload counts and
            // inherited methods do not.
            Method[] ms = clazz.getDeclaredMethods();
            for (Method m : ms) {
                if (m.getName().equals(methodName)) {
                    return true;
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return false;
    }

    public static boolean setFieldValue(Class clazz, String fieldname, Object object, Object value) {
        try {
            Field field = clazz.getDeclaredField(fieldname);
            if (field == null)
                return false;
            field.setAccessible(true);
            field.set(object, value);
            return true;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return false;
    }

    public static Method getMethod(Class clazz, String methodName) {
        try {
            Method[] ms = clazz.getDeclaredMethods();
            for (Method m : ms) {
                // With overloads, the first match in getDeclaredMethods order wins, and that order
                // is unspecified.
                if (m.getName().equals(methodName)) {
                    return m;
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return null;
    }
}
