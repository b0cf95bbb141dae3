/*
 * Runs the device's speech recogniser and turns what it hears into a state's index for the caller.
 * onCreate starts recognition only when the caller sets runview. The recogniser's answer comes
 * back to onActivityResult, which matches each phrase against statenames, sets the result and
 * finishes.
 */
package com.brinonix.a50statesinfo

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.appcompat.app.AppCompatActivity

// Lets the user choose a state by saying its name, for MainActivityLite's voice button

class VoiceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // MainActivityLite always sends runview = true; the device's speech recogniser is asked
        // for a state's name at once.
        if (intent.getBooleanExtra("runview", false)) {
            val speech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // onActivityResult does not check request code 1, so any result this activity receives
            // is read as the recogniser's answer.
            startActivityForResult(speech, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The first recognised text that names a state gives its position in statenames, which is
        // pressButton's order; nothing recognised, or a cancelled recogniser, gives RESULT_CANCELED.
        val statenames = resources.getStringArray(R.array.statenames)
        val spoken = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).orEmpty()
        // Phrases are tried in order and case is ignored: for "hello" and "new hampshire" the
        // indices are -1 and 28, so 28 is chosen.
        val buttonindex = spoken.map { text -> statenames.indexOfFirst { it.equals(text, true) } }
            .firstOrNull { it >= 0 }

        // Both checks are needed, so a cancelled recogniser that still returned a state name gives
        // RESULT_CANCELED.
        if (resultCode == RESULT_OK && buttonindex != null)
            setResult(RESULT_OK, Intent().putExtra("buttonindex", buttonindex))
        else
            setResult(RESULT_CANCELED)
        // The activity finishes on every path, so the caller always gets exactly one answer.
        finish()
    }
}
