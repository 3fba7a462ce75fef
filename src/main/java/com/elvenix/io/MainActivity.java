/*
 * Android activity whose behavior comes entirely from Capacitor's BridgeActivity, with no
 * overrides.
 */
package com.elvenix.io;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
