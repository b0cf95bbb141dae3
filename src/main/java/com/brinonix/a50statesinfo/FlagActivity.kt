/*
 * Displays a state's flag: the title extra labels the action bar and the drawable name extra is
 * resolved at runtime to the image shown.
 */
package com.brinonix.a50statesinfo

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

class FlagActivity : AppCompatActivity() {

    var flagpicture = ""
    var titlebar = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flag)

        // Both this extra and flagviewname are required; !! throws if either is missing.
        titlebar = intent.getStringExtra("titlename")!!
        supportActionBar!!.title = titlebar + " Flag"

        flagpicture = intent.getStringExtra("flagviewname")!!
        // Look up the flag drawable by its resource name
        findViewById<ImageView>(R.id.flagView).setImageResource(
            resources.getIdentifier(flagpicture, "drawable", packageName))

    }
}
