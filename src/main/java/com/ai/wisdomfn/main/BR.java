/*
 * Fixed integer ids for the names _all, adapter and viewModel, numbered from zero.
 */
package com.ai.wisdomfn.main;

public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int viewModel = 2;
}
