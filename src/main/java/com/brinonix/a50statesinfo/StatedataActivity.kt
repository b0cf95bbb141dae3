/*
 * Shows one state's details from Intent extras and links onward to the flag and seal-map screens.
 * onCreate reads each value and fills the labels and three thumbnail images. It then puts the
 * title and drawable names onto two prepared Intents that the buttons start. Title, governor and
 * image names go into top-level vars, so they hold the last state shown until the next onCreate
 * overwrites them.
 */
package com.brinonix.a50statesinfo

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

var titlename = ""

var flagviewname = ""
var mapviewname = ""
var sealviewname = ""

var govname = ""

// Party of the governor, e.g. "D"
var govparty = ""

// Shows the details of one state passed in through the Intent extras

class StatedataActivity : AppCompatActivity() {

    /**
     * Both Intents are built once per onCreate and started by the buttons. Their extras are added
     * at the end of onCreate, which still comes before any click can run.
     */
    var flagactive: Intent? = null
    var sealactive: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statedata)

        // titlename and the image names are the package-level vars above, not fields of this
        // activity.
        titlename = intent.getStringExtra("statetitledata")!!
        supportActionBar!!.title = titlename

        flagactive = Intent(this, FlagActivity::class.java)
        sealactive = Intent(this, SealMapActivity::class.java)

        // Like the title and image names, these extras are required: !! throws if any of them is
        // missing.
        govparty = intent.getStringExtra("statepartydata")!!
        govname = intent.getStringExtra("governordata")!!

        // Governor label is blue for party "D", red otherwise
        if (govparty == "D")
            // The match is exact and case-sensitive: "D" gives blue, while "R", "d" or an empty
            // party all give red.
            findViewById<TextView>(R.id.lblGovernor).setTextColor(Color.parseColor("#3402ff"))
        else
            findViewById<TextView>(R.id.lblGovernor).setTextColor(Color.parseColor("#cc0000"))


        // The same Intent object is passed on each click, so it carries the extras added below.
        findViewById<Button>(R.id.buttonFlag).setOnClickListener {
            startActivity(flagactive)
        }
        
        // Seal and map are both shown by the same activity
        findViewById<Button>(R.id.buttonSeal).setOnClickListener {
            startActivity(sealactive)
        }

        findViewById<Button>(R.id.buttonMap).setOnClickListener {
            startActivity(sealactive)
        }

        findViewById<TextView>(R.id.lblCapital).text = intent.getStringExtra("capitaldata")
        // The name and party are joined, so a party "D" yields "<name> ( D )".
        findViewById<TextView>(R.id.lblGovernor).text = govname +
                " ( " + govparty + " )"
        findViewById<TextView>(R.id.lblArea).text = intent.getStringExtra("stateareadata")
        findViewById<TextView>(R.id.lblNickname).text = intent.getStringExtra("nicknamedata")
        findViewById<TextView>(R.id.lblAdmission).text = intent.getStringExtra("admissiondata")
        findViewById<TextView>(R.id.lblWebsite).text = intent.getStringExtra("websitedata")
        findViewById<TextView>(R.id.lblPostal).text = intent.getStringExtra("statepostaldata")

        // Tapping the website label opens the state's website
        val weblink = intent.getStringExtra("websitedata")

        findViewById<TextView>(R.id.lblWebsite).setOnClickListener {

            // Opens the URL in whatever app handles it, then finish() closes this screen, so going
            // back skips it.
            val goOnline = Intent(Intent.ACTION_VIEW).setData(Uri.parse(weblink))
            startActivity(goOnline)
            finish()
        }

        flagviewname = intent.getStringExtra("stateflagdata")!!
        mapviewname = intent.getStringExtra("statemapdata")!!
        sealviewname = intent.getStringExtra("statesealdata")!!

        findViewById<ImageView>(R.id.flagView).setImageResource(
            resources.getIdentifier(flagviewname, "drawable", packageName))

        findViewById<ImageView>(R.id.mapView).setImageResource(
            resources.getIdentifier(mapviewname, "drawable", packageName))

        findViewById<ImageView>(R.id.sealView).setImageResource(
            resources.getIdentifier(sealviewname, "drawable", packageName))

        // The extras are attached only here; FlagActivity and SealMapActivity read these same
        // keys.
        flagactive!!.putExtra("flagviewname", flagviewname)
        flagactive!!.putExtra("titlename", titlename)

        sealactive!!.putExtra("sealviewname", sealviewname)
        sealactive!!.putExtra("mapviewname", mapviewname)
        sealactive!!.putExtra("titlename", titlename)
    }
}
