package com.brinonix.a50statesinfo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

class FullQuestionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_full_question)

        // OK opens this app's store page through a market URI, when some app handles it, and then
        // closes; Cancel only closes.
        findViewById<Button>(R.id.buttonOK).setOnClickListener {
            // Open the app's page in the store
            val goToMarket = Intent(Intent.ACTION_VIEW).setData(
                Uri.parse("market://details?id=com.brinonix.a50statesinfo")
            )
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // No app on the device handles market links, so the prompt only closes.
            }
            // Finishing removes this prompt, so Back does not return to it.
            finish()
        }

        findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            finish()
        }

    }
}
