/*
 * Displays a state's seal and map from three required extras: two drawable names, which are
 * resolved by name at runtime, and the state title, which the action bar shows with " Seal and
 * Map" appended.
 */
package com.brinonix.a50statesinfo

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

// Shows the state's seal and map together

class SealMapActivity : AppCompatActivity() {

    var sealpicture = ""
    var mappicture = ""
    var titlebar = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seal_map)

        sealpicture = intent.getStringExtra("sealviewname")!!
        mappicture = intent.getStringExtra("mapviewname")!!
        titlebar = intent.getStringExtra("titlename")!!
        supportActionBar!!.title = titlebar + " Seal and Map"

        // getIdentifier returns 0 when no drawable has this name.
        findViewById<ImageView>(R.id.sealview).setImageResource(
            resources.getIdentifier(sealpicture, "drawable", packageName))

        findViewById<ImageView>(R.id.mapview).setImageResource(
            resources.getIdentifier(mappicture, "drawable", packageName))
    }
}
