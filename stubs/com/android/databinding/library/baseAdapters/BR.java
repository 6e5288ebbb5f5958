// Stand-in for com.android.databinding.library.baseAdapters.BR, generated for the data binding
// adapters library (com.android.databinding:adapters), which no registry serves.
package com.android.databinding.library.baseAdapters;

/** Binding variable ids of the adapters library: it declares none beyond _all. */
public class BR {
    public static final int _all = 0;
}
