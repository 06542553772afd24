/*
 * Exposes the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.belrivan.doodlehangmanff;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE="com.belrivan.doodlehangmanff.permission.C2D_MESSAGE";
   }
}
