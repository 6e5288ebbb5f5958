/*
 * Inherits all Meizu push handling from MeizuPushReceiver without adding any.
 */
package com.ai.wisdomfn.main;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuReceiver extends MeizuPushReceiver {
}
