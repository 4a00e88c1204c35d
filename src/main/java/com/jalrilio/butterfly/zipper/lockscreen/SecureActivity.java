/*
 * Flavor-specific secure screen that adds nothing to the shared PSecureActivity behavior.
 */
package com.jalrilio.butterfly.zipper.lockscreen;

import com.jalrilio.zipper.lock.PSecureActivity;

public class SecureActivity extends PSecureActivity {
}
