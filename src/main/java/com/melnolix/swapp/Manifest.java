/*
 * Holds a single permission name string as a compile-time constant.
 */
package com.melnolix.swapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.tawonmadu.lelakicadangan.permission.C2D_MESSAGE";
    }
}
