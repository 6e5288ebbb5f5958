/*
 * Declares an empty public class with no fields or methods.
 */
package com.ai.wisdomfn.main;

public class DataBindingInfo {
}
