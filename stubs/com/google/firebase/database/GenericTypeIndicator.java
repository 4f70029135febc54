// Firebase Realtime Database: a working replacement (not Google's code). Subclassed with a type
// argument, it carries that generic type to DataSnapshot.getValue.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeIndicator<T> {
    final Type type() {
        Class<?> c = getClass();
        while (c.getSuperclass() != GenericTypeIndicator.class) c = c.getSuperclass();
        Type superType = c.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new DatabaseException(c.getName() + " gives GenericTypeIndicator no type argument", null);
        }
        return ((ParameterizedType) superType).getActualTypeArguments()[0];
    }
}
