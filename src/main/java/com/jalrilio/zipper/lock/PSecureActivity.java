/*
 * When save is tapped, stores the PIN field's text under "pin" in the private "lock" preferences
 * and closes; an empty field instead shows an error on the field and keeps the screen open.
 */
package com.jalrilio.zipper.lock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/** Sets the lock's PIN, kept in the "lock" preferences; an empty PIN is refused. */
public class PSecureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secure);
        final EditText pin = findViewById(R.id.pin);
        findViewById(R.id.save).setOnClickListener(v -> {
            String value = pin.getText().toString();
            // Only a zero-length entry is refused; the text is not trimmed, so spaces are saved as
            // typed.
            if (value.isEmpty()) {
                pin.setError(getString(R.string.pin_empty));
                return;
            }
            // apply writes to disk later, but the in-memory preferences hold the new PIN at once.
            getSharedPreferences("lock", MODE_PRIVATE).edit().putString("pin", value).apply();
            finish();
        });
    }
}
