package com.brinonix.a50statesinfo

import android.widget.Button
import android.widget.ImageView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityLiteTest {

    @Test
    fun launcherStartsTheMainScreen() {
        val activity = Robolectric.buildActivity(MainActivityLite::class.java).setup().get()
        val names = activity.resources.getStringArray(R.array.statenames)
        for (name in names) {
            val id = activity.resources.getIdentifier(name.replace(" ", ""), "id", activity.packageName)
            assertEquals(name, activity.findViewById<Button>(id).text)
        }
        assertEquals(50, names.size)
        assertTrue(activity.findViewById<Button>(R.id.Getinfo).isShown)
        assertTrue(activity.findViewById<Button>(R.id.microButton).isShown)
        assertTrue(activity.findViewById<ImageView>(R.id.Mapview).isShown)
        assertTrue(activity.findViewById<AdView>(R.id.adView).isShown)
    }
}
