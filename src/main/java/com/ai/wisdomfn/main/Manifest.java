/*
 * Holds the app's custom push permission names as string constants.
 */
package com.ai.wisdomfn.main;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.ai.wisdomfn.main.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.ai.wisdomfn.main.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.ai.wisdomfn.main.permission.MIPUSH_RECEIVE";
    }
}
