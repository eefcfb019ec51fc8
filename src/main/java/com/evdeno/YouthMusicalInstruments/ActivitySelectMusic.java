/*
 * Shows the music selection screen by inflating the selectmusic layout, and does nothing else.
 */
package com.evdeno.YouthMusicalInstruments;

import android.app.Activity;
import android.os.Bundle;

public class ActivitySelectMusic extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectmusic);
    }
}
