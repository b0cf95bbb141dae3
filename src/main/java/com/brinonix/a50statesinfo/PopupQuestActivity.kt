/*
 * Displays the activity_popup_quest layout as a prompt whose only action, the OK button, closes
 * the screen.
 */
package com.brinonix.a50statesinfo

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

class PopupQuestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popup_quest)

        findViewById<Button>(R.id.buttonOK).setOnClickListener {
            finish()
        }

    }
}
