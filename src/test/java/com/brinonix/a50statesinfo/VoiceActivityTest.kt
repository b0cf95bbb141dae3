/*
 * Tests the voice path from the main screen through VoiceActivity and the recogniser, and back.
 * voiceButton taps the microphone and returns the Intent started for a result under request code
 * 12. answer starts VoiceActivity from that Intent, feeds a recogniser result through
 * receiveResult and checks that it finishes. The last test skips VoiceActivity and feeds answers
 * straight to the main screen.
 */
package com.brinonix.a50statesinfo

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceActivityTest {

    /** The voice button's Intent, as MainActivityLite started it for its result. */
    private fun voiceButton(main: MainActivityLite): Intent {
        main.findViewById<Button>(R.id.microButton).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        // The main screen waits on code 12, separate from the code 1 that VoiceActivity uses for
        // its own recogniser.
        assertEquals(12, started.requestCode)
        return started.intent
    }

    /** VoiceActivity started from the main screen, answered by the recogniser. */
    private fun answer(resultCode: Int, vararg spoken: String): VoiceActivity {
        val voice = Robolectric.buildActivity(VoiceActivity::class.java, voiceButton(launch())).setup().get()
        // setup() has already run onCreate, and runview is true, so the recogniser Intent is
        // waiting in the queue.
        val recogniser = shadowOf(voice).nextStartedActivity
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recogniser.action)
        // receiveResult delivers the answer to onActivityResult under the request code of the
        // matching started Intent.
        shadowOf(voice).receiveResult(recogniser, resultCode,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(*spoken)))
        assertTrue(voice.isFinishing)
        return voice
    }

    @Test
    fun spokenStateGivesItsButtonIndex() {
        val intent = voiceButton(launch())
        assertEquals(VoiceActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("runview", false))

        // "hello" matches no state, and "new hampshire" matches despite its lower case.
        val voice = answer(Activity.RESULT_OK, "hello", "new hampshire")
        assertEquals(Activity.RESULT_OK, shadowOf(voice).resultCode)
        assertEquals(28, shadowOf(voice).resultIntent.getIntExtra("buttonindex", -1))
    }

    @Test
    fun noStateOrCancelledGivesCanceled() {
        // A recognised phrase with no state name, and a cancelled recogniser even when it heard a
        // state, both give RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(answer(Activity.RESULT_OK, "hello")).resultCode)
        assertEquals(Activity.RESULT_CANCELED,
            shadowOf(answer(Activity.RESULT_CANCELED, "ohio")).resultCode)
    }

    @Test
    fun mainScreenPressesTheAnsweredState() {
        val main = launch()
        val intent = voiceButton(main)
        // Index 3 selects Arkansas, as if its button were tapped.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("buttonindex", 3))
        assertEquals(R.drawable.bluemap_ar3d, drawn(main.findViewById(R.id.Mapview)))
        assertEquals(R.drawable.button_pressed_background, drawn(main.findViewById(R.id.Arkansas)))
        main.findViewById<Button>(R.id.Getinfo).performClick()
        // Get Info sends the state that the voice answer selected.
        assertEquals("AR", shadowOf(main).nextStartedActivity.getStringExtra("statepostaldata"))

        // A cancelled answer with null data must change nothing.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null)
        // Index 20 is a full-version state, so the prompt opens and the Arkansas selection and map
        // are kept.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("buttonindex", 20))
        assertEquals(FullQuestionActivity::class.java.name,
            shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(R.drawable.bluemap_ar3d, drawn(main.findViewById(R.id.Mapview)))
        assertEquals(R.drawable.button_pressed_background, drawn(main.findViewById(R.id.Arkansas)))
    }
}
