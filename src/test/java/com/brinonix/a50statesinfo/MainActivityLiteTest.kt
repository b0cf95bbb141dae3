/*
 * Robolectric tests of the main screen, built on three top-level helpers that the other test files
 * share. launch builds a fully started MainActivityLite, drawn reads the resource a view was drawn
 * from, and details selects a state and returns the Intent that Get Info fired. Before each test,
 * a listener records every ShadowMediaPlayer the screen creates, so tests can check which sounds
 * played and what state each player reached. The tests cover the layout, selecting a state, Get
 * Info with nothing selected, and the prompt for states that only the full version offers.
 */
package com.brinonix.a50statesinfo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The resource id that the view's drawable, or its background, was loaded from. */
fun drawn(view: View?) =
    shadowOf(if (view is ImageView) view.drawable else view!!.background).createdFromResId

/** Starts the main screen, with a media decoder that lets its state sounds play. */
fun launch(): MainActivityLite {
    // Every data source gets a default MediaInfo, so the shadow player accepts any sound resource
    // the screen loads instead of failing on an unknown source.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    // setup() takes the activity through create, start, resume and visible, so views are attached
    // and isShown can be true.
    return Robolectric.buildActivity(MainActivityLite::class.java).setup().get()
}

/** Taps the state button, then Get Info, and returns the Intent Get Info started. */
fun details(main: MainActivityLite, state: Int): Intent {
    main.findViewById<Button>(state).performClick()
    main.findViewById<Button>(R.id.Getinfo).performClick()
    // nextStartedActivity removes the Intent from the shadow's queue, so a later call returns the
    // next started Intent, or null.
    return shadowOf(main).nextStartedActivity
}

@RunWith(RobolectricTestRunner::class)
class MainActivityLiteTest {

    /**
     * The prompt activities show their question in AppCompat's dialog title view, which is why
     * that id is used here.
     */
    private fun dialogTitle(prompt: Activity) =
        prompt.findViewById<TextView>(androidx.appcompat.R.id.title).text.toString()

    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun recordPlayers() = ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }

    @Test
    fun launcherStartsTheMainScreen() {
        val activity = launch()
        val names = activity.resources.getStringArray(R.array.statenames)
        assertEquals(50, names.size)
        for (name in names) {
            // Button ids are the state names with spaces removed, e.g. "New Hampshire" becomes
            // NewHampshire.
            val id = activity.resources.getIdentifier(name.replace(" ", ""), "id", activity.packageName)
            assertEquals(name, activity.findViewById<Button>(id).text)
            // Every button starts with the unselected background.
            assertEquals(R.drawable.buttonbackgroundstate, drawn(activity.findViewById(id)))
        }
        for (id in listOf(R.id.Getinfo, R.id.microButton, R.id.Mapview, R.id.adView))
            assertTrue(activity.findViewById<View>(id).isShown)
        assertTrue(activity.findViewById<View>(R.id.adView) is AdView)
    }

    @Test
    fun choosingAStateShowsItsMapPlaysItsSoundAndFillsGetInfo() {
        val main = launch()
        // Alabama is tapped first so the test can see its sound and its background reset once
        // Georgia is chosen.
        main.findViewById<Button>(R.id.Alabama).performClick()
        val info = details(main, R.id.Georgia)

        assertEquals(R.drawable.bluemap_ga3d, drawn(main.findViewById(R.id.Mapview)))
        // The screen creates one player per tap, in tap order.
        assertEquals(listOf(R.raw.alabama, R.raw.georgia), players.map { it.sourceResId })
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        // After two idled seconds both players must be in END, the state a released player enters.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.END), players.map { it.state })
        assertEquals(R.drawable.buttonbackgroundstate, drawn(main.findViewById(R.id.Alabama)))
        // Only the latest choice keeps the pressed background.
        assertEquals(R.drawable.button_pressed_background, drawn(main.findViewById(R.id.Georgia)))

        assertEquals(StatedataActivity::class.java.name, info.component!!.className)
        val expected = mapOf("capitaldata" to "Atlanta", "governordata" to "Brian Kemp",
            "stateareadata" to "59,425", "nicknamedata" to "Peach State",
            "admissiondata" to "January 2, 1788", "websitedata" to "https://georgia.gov",
            "statetitledata" to "Georgia", "stateflagdata" to "ga_flag", "statesealdata" to "ga_seal",
            "statemapdata" to "ga_map", "statepostaldata" to "GA", "statepartydata" to "R")
        // Comparing whole maps reports every wrong extra at once, not only the first.
        assertEquals(expected, expected.mapValues { info.getStringExtra(it.key) })
    }

    @Test
    fun getInfoBeforeAnyStateAsksForOne() {
        val main = launch()
        // No state has been tapped yet, so Get Info has nothing to show and opens the popup
        // instead.
        main.findViewById<Button>(R.id.Getinfo).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PopupQuestActivity::class.java.name, started.component!!.className)

        // The popup is built from the exact Intent the main screen started.
        val popup = Robolectric.buildActivity(PopupQuestActivity::class.java, started).setup().get()
        assertEquals(popup.getString(R.string.popup_quest), dialogTitle(popup))
        popup.findViewById<Button>(R.id.buttonOK).performClick()
        assertTrue(popup.isFinishing)
    }

    @Test
    fun fullVersionStatesOpenThePromptAndKeepTheSelection() {
        val main = launch()
        // details also consumes the StatedataActivity Intent, so the next Intent in the queue is
        // the one Massachusetts starts.
        details(main, R.id.Alabama)
        main.findViewById<Button>(R.id.Massachusetts).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(FullQuestionActivity::class.java.name, started.component!!.className)
        assertEquals(R.drawable.bluemap_al3d, drawn(main.findViewById(R.id.Mapview)))
        assertEquals(R.drawable.button_pressed_background, drawn(main.findViewById(R.id.Alabama)))
        assertEquals(R.drawable.buttonbackgroundstate, drawn(main.findViewById(R.id.Massachusetts)))
        // The full-version state creates no player; only Alabama's exists.
        assertEquals(1, players.size)

        val prompt = Robolectric.buildActivity(FullQuestionActivity::class.java, started).setup().get()
        assertEquals(prompt.getString(R.string.full_question), dialogTitle(prompt))
        prompt.findViewById<Button>(R.id.buttonOK).performClick()
        val store = shadowOf(prompt).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.brinonix.a50statesinfo"), store.data)
        assertTrue(prompt.isFinishing)

        val cancelled = Robolectric.buildActivity(FullQuestionActivity::class.java, started).setup().get()
        cancelled.findViewById<Button>(R.id.buttonCancel).performClick()
        // Cancel starts nothing but still closes the prompt.
        assertNull(shadowOf(cancelled).nextStartedActivity)
        assertTrue(cancelled.isFinishing)

        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the Intent, so this checks that OK still closes the prompt without crashing
        // when no store is installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val noStore = Robolectric.buildActivity(FullQuestionActivity::class.java, started).setup().get()
        noStore.findViewById<Button>(R.id.buttonOK).performClick()
        assertTrue(noStore.isFinishing)
    }
}
