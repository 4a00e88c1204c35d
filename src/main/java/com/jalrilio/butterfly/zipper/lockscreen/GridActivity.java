/*
 * Flavor-specific grid screen that adds nothing to the shared PGridActivity behavior.
 */
package com.jalrilio.butterfly.zipper.lockscreen;

import com.jalrilio.zipper.lock.PGridActivity;

public class GridActivity extends PGridActivity {
}
