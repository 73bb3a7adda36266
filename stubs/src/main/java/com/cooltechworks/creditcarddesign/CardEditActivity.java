/*
 * Stand-in for the credit-card form of the card-design library (not served by a registry): four
 * fields and a Done button; it returns what the person typed, under the library's extra keys.
 */
package com.cooltechworks.creditcarddesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Builds a plain vertical form with four fields and a Done button, not a card picture. Done
 * returns each field's text unchecked, as string extras under the keys, with RESULT_OK.
 */
public class CardEditActivity extends Activity {
    private static final String[] KEYS = {"card_holder_name", "card_number", "card_expiry", "card_cvv"};
    private static final String[] HINTS = {"Card holder name", "Card number", "Expiry (MM/YY)", "CVV"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText[] fields = new EditText[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            fields[i] = new EditText(this);
            fields[i].setHint(HINTS[i]);
            if (i > 0) fields[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            form.addView(fields[i]);
        }
        fields[2].setInputType(InputType.TYPE_CLASS_DATETIME);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            Intent result = new Intent();
            for (int i = 0; i < KEYS.length; i++) result.putExtra(KEYS[i], fields[i].getText().toString());
            setResult(RESULT_OK, result);
            finish();
        });
        form.addView(done);
        setContentView(form);
    }
}
