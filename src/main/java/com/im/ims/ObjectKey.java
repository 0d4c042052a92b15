/*
 * Serializable key identified by a description built from a class name and a name; equality and
 * hash depend only on that text.
 */
package com.im.ims;

import java.io.Serializable;

public final class ObjectKey implements Serializable {

    public final String description;

    public ObjectKey(Class<?> clazz, String name) {
        // hashCode runs while description is still null, giving 37*17 = 629, so every description
        // ends in "@275".
        description = clazz.getName() + '.' + name + '@' + Integer.toHexString(hashCode());
    }

    @Override
    public String toString() {
        return description;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + (description == null ? 0 : description.hashCode());
        return result;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ObjectKey)) {
            return false;
        }

        ObjectKey other = (ObjectKey) o;

        return description.equals(other.description);
    }

}
