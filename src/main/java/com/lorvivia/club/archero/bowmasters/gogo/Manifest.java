/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.lorvivia.club.archero.bowmasters.gogo;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.lorvivia.club.archero.bowmasters.gogo.permission.C2D_MESSAGE";
    }
}
