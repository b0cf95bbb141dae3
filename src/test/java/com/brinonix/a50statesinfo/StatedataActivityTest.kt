/*
 * Tests the state details screen by opening it with the real Intent that the main screen's Get
 * Info produces, so every extra comes from the main screen's own data. open chains launch, a state
 * tap and Get Info, then fully starts StatedataActivity from that Intent. The tests check the
 * labels and images, the governor's colour by party, the website link, and the flag, seal and map
 * screens.
 */
package com.brinonix.a50statesinfo

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatedataActivityTest {

    /** The details screen of the state chosen on the main screen, opened by Get Info. */
    private fun open(state: Int): StatedataActivity =
        Robolectric.buildActivity(StatedataActivity::class.java, details(launch(), state)).setup().get()

    /**
     * Shortcut that keeps the label lookups short.
     */
    private fun StatedataActivity.label(id: Int) = findViewById<TextView>(id)

    @Test
    fun detailsShowTheChosenState() {
        val screen = open(R.id.Alabama)
        // The action bar title comes from the statetitledata extra.
        assertEquals("Alabama", screen.supportActionBar!!.title)
        // The governor label joins the name and party, e.g. "Kay Ivey" and "R" become "Kay Ivey (
        // R )".
        val expected = mapOf(R.id.lblCapital to "Montgomery", R.id.lblGovernor to "Kay Ivey ( R )",
            R.id.lblArea to "52,420", R.id.lblNickname to "Yellowhammer State",
            R.id.lblAdmission to "December 14, 1819", R.id.lblWebsite to "https://www.alabama.gov",
            R.id.lblPostal to "AL")
        assertEquals(expected, expected.mapValues { screen.label(it.key).text.toString() })
        // An R governor is shown in red.
        assertEquals(Color.parseColor("#cc0000"), screen.label(R.id.lblGovernor).currentTextColor)
        // Images are found from name extras such as "al_flag" and must resolve to the matching
        // drawables.
        assertEquals(R.drawable.al_flag, drawn(screen.findViewById(R.id.flagView)))
        assertEquals(R.drawable.al_seal, drawn(screen.findViewById(R.id.sealView)))
        assertEquals(R.drawable.al_map, drawn(screen.findViewById(R.id.mapView)))
    }

    @Test
    fun democratGovernorIsBlue() {
        val screen = open(R.id.California)
        assertEquals("Gavin Newsom ( D )", screen.label(R.id.lblGovernor).text.toString())
        // A D governor is shown in blue instead.
        assertEquals(Color.parseColor("#3402ff"), screen.label(R.id.lblGovernor).currentTextColor)
    }

    @Test
    fun websiteOpensInAViewerAndClosesDetails() {
        val screen = open(R.id.Delaware)
        // The website label itself takes the tap.
        screen.label(R.id.lblWebsite).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://delaware.gov"), started.data)
        // Opening the site also closes the details screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun flagSealAndMapScreens() {
        val screen = open(R.id.Maryland)
        screen.findViewById<Button>(R.id.buttonFlag).performClick()
        val flag = Robolectric.buildActivity(FlagActivity::class.java,
            shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("Maryland Flag", flag.supportActionBar!!.title)
        assertEquals(R.drawable.md_flag, drawn(flag.findViewById(R.id.flagView)))

        // The Seal and Map buttons both open SealMapActivity, which shows both images, so each
        // button must meet the same checks.
        for (button in listOf(R.id.buttonSeal, R.id.buttonMap)) {
            screen.findViewById<Button>(button).performClick()
            val sealMap = Robolectric.buildActivity(SealMapActivity::class.java,
                shadowOf(screen).nextStartedActivity).setup().get()
            assertEquals("Maryland Seal and Map", sealMap.supportActionBar!!.title)
            assertEquals(R.drawable.md_seal, drawn(sealMap.findViewById(R.id.sealview)))
            assertEquals(R.drawable.md_map, drawn(sealMap.findViewById(R.id.mapview)))
        }
    }
}
