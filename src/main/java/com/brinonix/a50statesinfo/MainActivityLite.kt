/*
 * An Android screen that lists fifty state buttons above a map image and an ad banner. It uses
 * three paths to open other screens. onCreate builds four reusable Intents and routes every state
 * button to the single onClick. The Alabama through Maryland branches each set selectedState, move
 * a highlight with buttonback, swap the map, play a sound with playaudio and load the datasent
 * extras with sendingdata, while the later branches only open FullQuestionActivity. The Getinfo
 * button chooses its target from selectedState. The microphone button starts VoiceActivity for a
 * result, and that result's index goes to pressButton, which clicks a state button and so runs
 * onClick again.
 */
package com.brinonix.a50statesinfo

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Implementing View.OnClickListener lets one onClick serve all fifty state buttons by switching on
 * the view id. The Getinfo and microphone buttons use their own lambdas instead, so they never
 * reach onClick.
 */
class MainActivityLite : AppCompatActivity(), View.OnClickListener {

    /**
     * Built once in onCreate and reused for every launch, so its extras build up over time. Each
     * sendingdata call overwrites the same twelve keys rather than starting from an empty Intent.
     */
    var datasent: Intent? = null
    /**
     * Launched by every state button from Massachusetts onward. The same Intent object is started
     * again on each tap, and no extras are ever added to it.
     */
    var popupfullquest: Intent? = null
    /**
     * Launched by Getinfo only while selectedState still holds the initial placeholder whose
     * capital is "test".
     */
    var popupquest: Intent? = null
    /**
     * lateinit, so reading it before onCreate assigns it from the layout throws
     * UninitializedPropertyAccessException rather than giving null.
     */
    private lateinit var mAdView: AdView
    /**
     * Carries the "runview" extra to VoiceActivity and is started with request code 12.
     */
    var micvoice: Intent? = null
    /**
     * The button that currently has the pressed background. It is seeded with Alabama in onCreate
     * so that the first buttonback call has a non-null button to reset, and buttonback then
     * replaces it with presButton.
     */
    var prevButton: Button? = null
    /**
     * Set by each data branch of onClick to the tapped button just before buttonback runs.
     * buttonback dereferences it with !!, so it must be assigned first.
     */
    var presButton: Button? = null
    /**
     * Holds the button that pressButton picked from its array. It is kept only so that
     * performClick can be called on it.
     */
    var enabledButton: Button? = null
    /**
     * Position in pressButton's array, where 0 is Alabama and 49 is Wyoming, in the same order as
     * the onCreate registrations. It starts at 0 and is replaced by each successful voice result.
     */
    var indexButton = 0
    /**
     * Set to true before each voice launch and passed along as an extra. No code here ever sets it
     * back to false.
     */
    var runview = false



    /**
     * Every id looked up in this class must exist in activity_main_lite as a Button. Otherwise the
     * findViewById<Button> calls fail when they run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any findViewById call below. Without it every lookup
        // returns null, and the non-null Button calls fail.
        setContentView(R.layout.activity_main_lite)
        // Seeds the highlight so that buttonback has a previous button on the first selection. If
        // the first tap is Alabama itself, prevButton and presButton are the same view and it ends
        // up highlighted.
        prevButton = findViewById<Button>(R.id.Alabama)
        // The four Intents are created here, once, with this activity as the context. They are
        // started many times later, and only datasent and micvoice ever gain extras.
        datasent = Intent(this, StatedataActivity::class.java)
        popupfullquest = Intent(this, FullQuestionActivity::class.java)
        popupquest = Intent(this, PopupQuestActivity::class.java)
        micvoice = Intent(this, VoiceActivity::class.java)
        // The ad request is built with default settings and loaded into the layout's AdView as
        // soon as the screen is created. Nothing else in the class touches the banner.
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)


        // Each registration passes this activity as the listener, so a tap arrives at onClick with
        // the button as v. A button missing from this list would never reach onClick, even if
        // onClick has a branch for its id.
        findViewById<Button>(R.id.Alabama).setOnClickListener(this)
        findViewById<Button>(R.id.Alaska).setOnClickListener(this)
        findViewById<Button>(R.id.Arizona).setOnClickListener(this)
        findViewById<Button>(R.id.Arkansas).setOnClickListener(this)
        findViewById<Button>(R.id.California).setOnClickListener(this)
        findViewById<Button>(R.id.Colorado).setOnClickListener(this)
        findViewById<Button>(R.id.Connecticut).setOnClickListener(this)
        findViewById<Button>(R.id.Delaware).setOnClickListener(this)
        findViewById<Button>(R.id.Florida).setOnClickListener(this)
        findViewById<Button>(R.id.Georgia).setOnClickListener(this)
        findViewById<Button>(R.id.Hawaii).setOnClickListener(this)
        findViewById<Button>(R.id.Idaho).setOnClickListener(this)
        findViewById<Button>(R.id.Illinois).setOnClickListener(this)
        findViewById<Button>(R.id.Indiana).setOnClickListener(this)
        findViewById<Button>(R.id.Iowa).setOnClickListener(this)
        findViewById<Button>(R.id.Kansas).setOnClickListener(this)
        findViewById<Button>(R.id.Kentucky).setOnClickListener(this)
        findViewById<Button>(R.id.Louisiana).setOnClickListener(this)
        findViewById<Button>(R.id.Maine).setOnClickListener(this)
        findViewById<Button>(R.id.Maryland).setOnClickListener(this)
        findViewById<Button>(R.id.Massachusetts).setOnClickListener(this)
        findViewById<Button>(R.id.Michigan).setOnClickListener(this)
        findViewById<Button>(R.id.Minnesota).setOnClickListener(this)
        findViewById<Button>(R.id.Mississippi).setOnClickListener(this)
        findViewById<Button>(R.id.Missouri).setOnClickListener(this)
        findViewById<Button>(R.id.Montana).setOnClickListener(this)
        findViewById<Button>(R.id.Nebraska).setOnClickListener(this)
        findViewById<Button>(R.id.Nevada).setOnClickListener(this)
        findViewById<Button>(R.id.NewHampshire).setOnClickListener(this)
        findViewById<Button>(R.id.NewJersey).setOnClickListener(this)
        findViewById<Button>(R.id.NewMexico).setOnClickListener(this)
        findViewById<Button>(R.id.NewYork).setOnClickListener(this)
        findViewById<Button>(R.id.NorthCarolina).setOnClickListener(this)
        findViewById<Button>(R.id.NorthDakota).setOnClickListener(this)
        findViewById<Button>(R.id.Ohio).setOnClickListener(this)
        findViewById<Button>(R.id.Oklahoma).setOnClickListener(this)
        findViewById<Button>(R.id.Oregon).setOnClickListener(this)
        findViewById<Button>(R.id.Pennsylvania).setOnClickListener(this)
        findViewById<Button>(R.id.RhodeIsland).setOnClickListener(this)
        findViewById<Button>(R.id.SouthCarolina).setOnClickListener(this)
        findViewById<Button>(R.id.SouthDakota).setOnClickListener(this)
        findViewById<Button>(R.id.Tennessee).setOnClickListener(this)
        findViewById<Button>(R.id.Texas).setOnClickListener(this)
        findViewById<Button>(R.id.Utah).setOnClickListener(this)
        findViewById<Button>(R.id.Vermont).setOnClickListener(this)
        findViewById<Button>(R.id.Virginia).setOnClickListener(this)
        findViewById<Button>(R.id.Washington).setOnClickListener(this)
        findViewById<Button>(R.id.WestVirginia).setOnClickListener(this)
        findViewById<Button>(R.id.Wisconsin).setOnClickListener(this)
        findViewById<Button>(R.id.Wyoming).setOnClickListener(this)


        // Its listener reads selectedState only at click time, so the target screen follows
        // whatever state was chosen last, not the one chosen when onCreate ran.
        val stateinfobutt = findViewById<Button>(R.id.Getinfo)
        stateinfobutt.setOnClickListener {
            // selectedState begins as the initial Statedata whose capital is "test". Only the
            // Alabama to Maryland branches of onClick replace it. Until one of those states is
            // chosen, this button opens PopupQuestActivity. After that it opens StatedataActivity
            // with the extras sendingdata wrote last.
            if (selectedState.capital == "test") {
                startActivity(popupquest)
            } else {
                startActivity(datasent)
            }
        }


        // Starts the voice round trip: VoiceActivity runs, and onActivityResult turns its answer
        // into a simulated button press.
        val buttonvoice = findViewById<Button>(R.id.microButton)

        buttonvoice.setOnClickListener {
            runview = true
            // The extra is written before the launch. putExtra replaces the value, so repeated
            // launches always send true.
            micvoice!!.putExtra("runview", runview)
            // The request code 12 must match the check in onActivityResult. With any other code
            // the returned index would be ignored.
            startActivityForResult(micvoice, 12)

        }
    }

    /**
     * Copies the chosen state's fields into the properties and then onto the single datasent
     * Intent. putExtra replaces any value already stored under the same key, so datasent always
     * carries the most recently selected state. statepostaldata is not read from selectedState; it
     * comes from the onClick branch, which sets it just before this call.
     */
    private fun sendingdata() {

        // The eleven properties are refreshed from selectedState on each data selection. They hold
        // the same values as the extras below, so they are kept in step with datasent.
        capitaldata = selectedState.capital
        governordata = selectedState.governor
        stateareadata = selectedState.statearea
        nicknamedata = selectedState.nickname
        admissiondata = selectedState.admission
        websitedata = selectedState.website
        statetitledata = selectedState.statetitle
        stateflagdata = selectedState.stateflag
        statesealdata = selectedState.stateseal
        statemapdata = selectedState.statemap
        statepartydata = selectedState.stateparty

        // The key strings here are what a receiving screen must ask for. A getStringExtra call
        // with a key that was never put returns null, so a rename on one side only drops that
        // field.
        datasent!!.putExtra("capitaldata", capitaldata)
        datasent!!.putExtra("governordata", governordata)
        datasent!!.putExtra("stateareadata", stateareadata)
        datasent!!.putExtra("nicknamedata", nicknamedata)
        datasent!!.putExtra("admissiondata", admissiondata)
        datasent!!.putExtra("websitedata", websitedata)
        datasent!!.putExtra("statetitledata", statetitledata)
        datasent!!.putExtra("stateflagdata", stateflagdata)
        datasent!!.putExtra("statesealdata", statesealdata)
        datasent!!.putExtra("statemapdata", statemapdata)
        // The only extra whose value does not come from selectedState. For an Alabama tap it
        // carries "AL", the literal set in the branch, so it must be kept in agreement with the
        // constant chosen there.
        datasent!!.putExtra("statepostaldata", statepostaldata)
        datasent!!.putExtra("statepartydata", statepartydata)



    }

    private fun playaudio() {
        // stateaudio must be the name of a file in res/raw, for example "alabama". getIdentifier
        // returns 0 when no raw resource has that name, and MediaPlayer.create returns null when
        // it cannot prepare the resource. Each player releases itself when its sound ends.
        val snameId = resources.getIdentifier(stateaudio, "raw", packageName)
        // create is given the raw resource id found by name. For the Alabama branch the name is
        // "alabama", so it plays the raw file with that name.
        val musicc = MediaPlayer.create(this, snameId)
        // Each tap creates a new player, and nothing stops an earlier one. Two quick taps
        // therefore play both sounds at once, and each player is released only when its own sound
        // completes.
        musicc.setOnCompletionListener { it.release() }
        musicc.start()
    }

    /**
     * Moves the pressed look from the last selected button to the new one. Tap Alabama, then
     * Alaska: prevButton (Alabama) gets buttonbackgroundstate, prevButton becomes Alaska, and
     * Alaska gets button_pressed_background. Tapping the same button twice resets it and then
     * highlights it again, so it stays highlighted.
     */
    private fun buttonback() {
        // The drawable is found by name at runtime and loaded with the current theme. The reset
        // must happen before prevButton is reassigned on the next line, or the old button would
        // keep its pressed look.
        prevButton!!.background = resources.getDrawable(
            resources.getIdentifier(
                "buttonbackgroundstate",
                "drawable",
                packageName
            ), theme
        )
        // After this assignment prevButton and presButton point to the same view, which the next
        // buttonback call will reset.
        prevButton = presButton
        presButton!!.background = resources.getDrawable(
            resources.getIdentifier(
                "button_pressed_background",
                "drawable",
                packageName
            ), theme
        )
    }

    /**
     * Turns an index into a real tap. It builds an array of all fifty buttons in onCreate's order
     * and clicks the one at indexButton. For example, 4 selects California and runs its data
     * branch, while 25 selects Montana and only opens FullQuestionActivity. Valid indices are 0 to
     * 49; get throws ArrayIndexOutOfBoundsException for any other value.
     */
    private fun pressButton() {
        enabledButton = arrayOf<Button>(
            findViewById<Button>(R.id.Alabama),
            findViewById<Button>(R.id.Alaska),
            findViewById<Button>(R.id.Arizona),
            findViewById<Button>(R.id.Arkansas),
            findViewById<Button>(R.id.California),
            findViewById<Button>(R.id.Colorado),
            findViewById<Button>(R.id.Connecticut),
            findViewById<Button>(R.id.Delaware),
            findViewById<Button>(R.id.Florida),
            findViewById<Button>(R.id.Georgia),
            findViewById<Button>(R.id.Hawaii),
            findViewById<Button>(R.id.Idaho),
            findViewById<Button>(R.id.Illinois),
            findViewById<Button>(R.id.Indiana),
            findViewById<Button>(R.id.Iowa),
            findViewById<Button>(R.id.Kansas),
            findViewById<Button>(R.id.Kentucky),
            findViewById<Button>(R.id.Louisiana),
            findViewById<Button>(R.id.Maine),
            findViewById<Button>(R.id.Maryland),
            findViewById<Button>(R.id.Massachusetts),
            findViewById<Button>(R.id.Michigan),
            findViewById<Button>(R.id.Minnesota),
            findViewById<Button>(R.id.Mississippi),
            findViewById<Button>(R.id.Missouri),
            findViewById<Button>(R.id.Montana),
            findViewById<Button>(R.id.Nebraska),
            findViewById<Button>(R.id.Nevada),
            findViewById<Button>(R.id.NewHampshire),
            findViewById<Button>(R.id.NewJersey),
            findViewById<Button>(R.id.NewMexico),
            findViewById<Button>(R.id.NewYork),
            findViewById<Button>(R.id.NorthCarolina),
            findViewById<Button>(R.id.NorthDakota),
            findViewById<Button>(R.id.Ohio),
            findViewById<Button>(R.id.Oklahoma),
            findViewById<Button>(R.id.Oregon),
            findViewById<Button>(R.id.Pennsylvania),
            findViewById<Button>(R.id.RhodeIsland),
            findViewById<Button>(R.id.SouthCarolina),
            findViewById<Button>(R.id.SouthDakota),
            findViewById<Button>(R.id.Tennessee),
            findViewById<Button>(R.id.Texas),
            findViewById<Button>(R.id.Utah),
            findViewById<Button>(R.id.Vermont),
            findViewById<Button>(R.id.Virginia),
            findViewById<Button>(R.id.Washington),
            findViewById<Button>(R.id.WestVirginia),
            findViewById<Button>(R.id.Wisconsin),
            findViewById<Button>(R.id.Wyoming)
        ).get(indexButton)
        // performClick calls the registered listener synchronously, so onClick runs with this
        // button as v, exactly as if the user had tapped it.
        enabledButton!!.performClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Called for every result this activity receives. The check below keeps only results from
        // the voice screen with request code 12.
        super.onActivityResult(requestCode, resultCode, data)

        // The voice screen returns the index of the state button to press
        if (requestCode == 12 && resultCode == RESULT_OK) {
            // getIntExtra falls back to 0, so a successful result without "buttonindex" selects
            // Alabama. The !! throws if the voice screen reports RESULT_OK with no data Intent at
            // all.
            indexButton = data!!.getIntExtra("buttonindex", 0)
            pressButton()
        }
    }


    /**
     * A null view or an id with no branch matches nothing, and because the when has no else
     * branch, such a click does nothing.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.Alabama -> {
                // Every data branch keeps this order. selectedState, statepostaldata, presButton
                // and stateaudio are assigned first, because buttonback reads presButton, playaudio
                // reads stateaudio, and sendingdata reads selectedState and statepostaldata. The
                // map drawable is looked up by name at runtime, and getIdentifier returns 0 when no
                // drawable has that name.
                selectedState = AL;statepostaldata = "AL";presButton =
                    findViewById<Button>(R.id.Alabama); stateaudio = "alabama";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_al3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            // Alaska repeats Alabama's steps with its own values. The map drawable name is built
            // as bluemap_, then the lowercase postal code, then 3d, so ak gives bluemap_ak3d.
            R.id.Alaska -> {
                selectedState = AK;statepostaldata = "AK";presButton =
                    findViewById<Button>(R.id.Alaska); stateaudio = "alaska";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_ak3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            // The audio name is the lowercase state name as one word, so this branch plays the raw
            // resource named arizona.
            R.id.Arizona -> {
                selectedState = AZ;statepostaldata = "AZ";presButton =
                    findViewById<Button>(R.id.Arizona); stateaudio = "arizona";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_az3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            // The constant AR is chosen here, and the postal literal "AR" is written separately.
            // Changing one without the other makes datasent carry a postal code from a different
            // state.
            R.id.Arkansas -> {
                selectedState = AR; statepostaldata = "AR";presButton =
                    findViewById<Button>(R.id.Arkansas); stateaudio = "arkansas";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_ar3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            R.id.California -> {
                selectedState = CA;statepostaldata = "CA";presButton =
                    findViewById<Button>(R.id.California); stateaudio = "california";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_ca3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            R.id.Colorado -> {
                selectedState = CO;statepostaldata = "CO";presButton =
                    findViewById<Button>(R.id.Colorado); stateaudio = "colorado";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_co3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            // The map shown here is a separate bluemap drawable chosen by name in this branch. The
            // "ct_map" text inside the constant is only passed along as an extra and does not
            // affect this ImageView.
            R.id.Connecticut -> {
                selectedState = CT;statepostaldata = "CT";presButton =
                    findViewById<Button>(R.id.Connecticut); stateaudio = "connecticut";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_ct3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            R.id.Delaware -> {
                selectedState = DE;statepostaldata = "DE";presButton =
                    findViewById<Button>(R.id.Delaware); stateaudio = "delaware";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_de3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            R.id.Florida -> {
                selectedState = FL;statepostaldata = "FL";presButton =
                    findViewById<Button>(R.id.Florida); stateaudio = "florida";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_fl3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            R.id.Georgia -> {
                selectedState = GA;statepostaldata = "GA";presButton =
                    findViewById<Button>(R.id.Georgia); stateaudio = "georgia";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_ga3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            // The Hawaii branch follows the same fixed order of assignments first and then
            // buttonback, playaudio and sendingdata, so a Getinfo tap afterward opens
            // StatedataActivity with Hawaii's extras.
            R.id.Hawaii -> {
                selectedState = HI;statepostaldata = "HI";presButton =
                    findViewById<Button>(R.id.Hawaii); stateaudio = "hawaii";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_hi3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            R.id.Idaho -> {
                selectedState = ID;statepostaldata = "ID";presButton =
                    findViewById<Button>(R.id.Idaho); stateaudio = "idaho";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_id3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            R.id.Illinois -> {
                selectedState = IL;statepostaldata = "IL";presButton =
                    findViewById<Button>(R.id.Illinois); stateaudio = "illinois";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_il3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            R.id.Indiana -> {
                selectedState = IN;statepostaldata = "IN";presButton =
                    findViewById<Button>(R.id.Indiana); stateaudio = "indiana";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_in3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            // Multi-word names are not used in these data branches. Names with a space, such as
            // New York, appear only among the FullQuestionActivity branches.
            R.id.Iowa -> {
                selectedState = IA;statepostaldata = "IA";presButton =
                    findViewById<Button>(R.id.Iowa); stateaudio = "iowa"; findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_ia3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            R.id.Kansas -> {
                selectedState = KS;statepostaldata = "KS";presButton =
                    findViewById<Button>(R.id.Kansas); stateaudio = "kansas"; findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_ks3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            R.id.Kentucky -> {
                selectedState = KY;statepostaldata = "KY";presButton =
                    findViewById<Button>(R.id.Kentucky);stateaudio = "kentucky";findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_ky3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            R.id.Louisiana -> {
                selectedState = LA; statepostaldata = "LA";presButton =
                    findViewById<Button>(R.id.Louisiana);stateaudio = "louisiana"; findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_la3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            R.id.Maine -> {
                selectedState = ME; statepostaldata = "ME";presButton =
                    findViewById<Button>(R.id.Maine); stateaudio = "maine"; findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_me3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }
            // This is the last branch that changes selectedState. It is also the highest index,
            // 19, that leads to a data update when pressButton is driven by a voice result.
            R.id.Maryland -> {
                selectedState = MD; statepostaldata = "MD";presButton =
                    findViewById<Button>(R.id.Maryland); stateaudio = "maryland"; findViewById<ImageView>(
                R.id.Mapview
            ).setImageResource(
                resources.getIdentifier(
                    "bluemap_md3d",
                    "drawable",
                    packageName
                )
            );buttonback();playaudio();sendingdata()
            }

            // From Massachusetts on, a tap only opens FullQuestionActivity. selectedState, the
            // highlight, the sound and the datasent extras all stay as the last data branch left
            // them, so Getinfo still shows that earlier state.
            R.id.Massachusetts -> { startActivity(popupfullquest)}
            R.id.Michigan -> { startActivity(popupfullquest)}
            R.id.Minnesota -> { startActivity(popupfullquest)}
            R.id.Mississippi -> { startActivity(popupfullquest)}
            R.id.Missouri -> { startActivity(popupfullquest)}
            R.id.Montana -> { startActivity(popupfullquest)}
            R.id.Nebraska -> { startActivity(popupfullquest)}
            R.id.Nevada -> { startActivity(popupfullquest)}
            R.id.NewHampshire -> { startActivity(popupfullquest)}
            R.id.NewJersey -> { startActivity(popupfullquest)}
            R.id.NewMexico -> { startActivity(popupfullquest)}
            R.id.NewYork -> { startActivity(popupfullquest)}
            R.id.NorthCarolina -> { startActivity(popupfullquest)}
            R.id.NorthDakota -> { startActivity(popupfullquest)}
            // Like its neighbours, this branch starts the shared popupfullquest Intent again, so
            // FullQuestionActivity receives no information about which state was tapped.
            R.id.Ohio -> { startActivity(popupfullquest)}
            R.id.Oklahoma -> { startActivity(popupfullquest)}
            R.id.Oregon -> { startActivity(popupfullquest)}
            R.id.Pennsylvania -> { startActivity(popupfullquest)}
            R.id.RhodeIsland -> { startActivity(popupfullquest)}
            R.id.SouthCarolina -> { startActivity(popupfullquest)}
            R.id.SouthDakota -> { startActivity(popupfullquest)}
            R.id.Tennessee -> { startActivity(popupfullquest)}
            R.id.Texas -> { startActivity(popupfullquest)}
            R.id.Utah -> { startActivity(popupfullquest)}
            R.id.Vermont -> { startActivity(popupfullquest)}
            R.id.Virginia -> { startActivity(popupfullquest)}
            R.id.Washington -> { startActivity(popupfullquest)}
            R.id.WestVirginia -> { startActivity(popupfullquest)}
            R.id.Wisconsin -> { startActivity(popupfullquest)}
            // Wyoming is index 49, the last valid value of indexButton in pressButton.
            R.id.Wyoming -> { startActivity(popupfullquest)}

        }

    }


    /**
     * Kotlin runs property initializers in the constructor, so this placeholder and every constant
     * below already exist before onCreate, even though they are declared after the methods.
     * Getinfo treats the capital "test" as meaning no selection. A real state stored with that
     * capital would be treated as no selection too.
     */
    var selectedState = Statedata(
        "test",
        "test",
        "test",
        "test",
        "test",
        "test", "test",
        "test",
        "test",
        "test",
        "M"
    )

    /**
     * It stays empty until a data branch sets a real name. playaudio is only called from those
     * branches, after that assignment.
     */
    var stateaudio = ""
    /**
     * Written only by sendingdata and then copied into datasent. The empty starting values are
     * never sent, because sendingdata overwrites them first.
     */
    var capitaldata = ""
    var governordata = ""
    var stateareadata = ""
    var nicknamedata = ""
    var admissiondata = ""
    var websitedata = ""
    var statetitledata = ""
    var stateflagdata = ""
    var statesealdata = ""
    var statemapdata = ""
    /**
     * Unlike its neighbours, this field is assigned in each onClick data branch, not in
     * sendingdata.
     */
    var statepostaldata = ""
    var statepartydata = ""

    /**
     * Each constant is an instance property holding eleven strings, rebuilt whenever the activity
     * is recreated. Numeric-looking text such as "52,420" keeps its comma, so it can be shown as
     * is but must be parsed before any arithmetic. The image names follow a pattern: the lowercase
     * postal code, then _flag, _seal or _map.
     */
    val AL = Statedata(
        "Montgomery",
        "Kay Ivey",
        "52,420",
        "Yellowhammer State",
        "December 14, 1819",
        "https://www.alabama.gov",
        "Alabama",
        "al_flag",
        "al_seal",
        "al_map",
        "R"
    )
    /**
     * Same eleven-string layout as AL, with the image names built from ak. Only the first twenty
     * constants, AL through MD, are ever assigned to selectedState by onClick.
     */
    val AK = Statedata(
        "Juneau",
        "Mike Dunleavy",
        "665,384",
        "Last Frontier",
        "January 3, 1959",
        "https://alaska.gov",
        "Alaska",
        "ak_flag",
        "ak_seal",
        "ak_map",
        "R"
    )
    val AZ = Statedata(
        "Phoenix",
        "Doug Ducey",
        "113,990",
        "Grand Canyon State",
        "February 14, 1912",
        "https://az.gov",
        "Arizona",
        "az_flag",
        "az_seal",
        "az_map",
        "R"
    )
    /**
     * The image names here use ar to match the branch's postal literal "AR". That agreement is
     * kept by hand in both places.
     */
    val AR = Statedata(
        "Little Rock",
        "Asa Hutchinson",
        "53,179",
        "Natural State",
        "June 15, 1836",
        "https://portal.arkansas.gov",
        "Arkansas",
        "ar_flag",
        "ar_seal",
        "ar_map",
        "R"
    )
    /**
     * Like the other constants, it is a val holding an object that can be assigned to
     * selectedState directly, with no copy made.
     */
    val CA = Statedata(
        "Sacramento",
        "Gavin Newsom",
        "163,696",
        "Golden State",
        "September 9, 1850",
        "https://www.ca.gov",
        "California",
        "ca_flag",
        "ca_seal",
        "ca_map",
        "D"
    )
    val CO = Statedata(
        "Denver",
        "Jared Polis",
        "104,094",
        "Centennial State",
        "August 1, 1876",
        "https://www.colorado.gov",
        "Colorado",
        "co_flag",
        "co_seal",
        "co_map",
        "D"
    )
    val CT = Statedata(
        "Hartford",
        "Ned Lamont",
        "5,543",
        "Constitution State",
        "January 9, 1788",
        "https://portal.ct.gov",
        "Connecticut",
        "ct_flag",
        "ct_seal",
        "ct_map",
        "D"
    )
    val DE = Statedata(
        "Dover",
        "John Carney",
        "2,489",
        "First State",
        "December 7, 1787",
        "https://delaware.gov",
        "Delaware",
        "de_flag",
        "de_seal",
        "de_map",
        "D"
    )
    val FL = Statedata(
        "Tallahassee",
        "Ron DeSantis",
        "65,758",
        "Sunshine State",
        "March 3, 1845",
        "http://www.myflorida.com",
        "Florida",
        "fl_flag",
        "fl_seal",
        "fl_map",
        "R"
    )
    val GA = Statedata(
        "Atlanta",
        "Brian Kemp",
        "59,425",
        "Peach State",
        "January 2, 1788",
        "https://georgia.gov",
        "Georgia",
        "ga_flag",
        "ga_seal",
        "ga_map",
        "R"
    )
    val HI = Statedata(
        "Honolulu",
        "David Ige",
        "10,932",
        "Aloha State",
        "August 21, 1959",
        "https://portal.ehawaii.gov",
        "Hawaii",
        "hi_flag",
        "hi_seal",
        "hi_map",
        "D"
    )
    val ID = Statedata(
        "Boise",
        "Brad Little",
        "83,569",
        "Gem State",
        "July 3, 1890",
        "https://idaho.gov",
        "Idaho",
        "id_flag",
        "id_seal",
        "id_map",
        "R"
    )
    val IL = Statedata(
        "Springfield",
        "J. B. Pritzker",
        "57,914",
        "Prairie State",
        "December 3, 1818",
        "https://www2.illinois.gov",
        "Illinois",
        "il_flag",
        "il_seal",
        "il_map",
        "D"
    )
    /**
     * The property name IN is written in capitals, which is what keeps it apart from Kotlin's
     * lowercase in keyword.
     */
    val IN = Statedata(
        "Indianapolis",
        "Eric Holcomb",
        "36,420",
        "Crossroads of America",
        "December 11, 1816",
        "https://www.in.gov/core",
        "Indiana",
        "in_flag",
        "in_seal",
        "in_map",
        "R"
    )
    val IA = Statedata(
        "Des Moines",
        "Kim Reynolds",
        "56,273",
        "Hawkeye State",
        "December 28, 1846",
        "https://www.iowa.gov",
        "Iowa",
        "ia_flag",
        "ia_seal",
        "ia_map",
        "R"
    )
    val KS = Statedata(
        "Topeka",
        "Laura Kelly",
        "82,278",
        "Sunflower State",
        "January 29, 1861",
        "https://portal.kansas.gov",
        "Kansas",
        "ks_flag",
        "ks_seal",
        "ks_map",
        "D"
    )
    val KY = Statedata(
        "Frankfort",
        "Andy Beshear",
        "40,408",
        "Bluegrass State",
        "June 1, 1792",
        "https://kentucky.gov/Pages/home.aspx",
        "Kentucky",
        "ky_flag",
        "ky_seal",
        "ky_map",
        "D"
    )
    val LA = Statedata(
        "Baton Rouge",
        "John Bel Edwards",
        "52,378",
        "Pelican State",
        "April 30, 1812",
        "https://www.louisiana.gov",
        "Louisiana",
        "la_flag",
        "la_seal",
        "la_map",
        "D"
    )
    val ME = Statedata(
        "Augusta",
        "Janet Mills",
        "35,380",
        "Pine Tree State",
        "March 15, 1820",
        "https://www.maine.gov/portal/index.html",
        "Maine",
        "me_flag",
        "me_seal",
        "me_map",
        "D"
    )
    /**
     * MD is the last constant that any onClick branch reads.
     */
    val MD = Statedata(
        "Annapolis",
        "Larry Hogan",
        "12,406",
        "Old Line State",
        "April 28, 1788",
        "https://www.maryland.gov/Pages/default.aspx",
        "Maryland",
        "md_flag",
        "md_seal",
        "md_map",
        "R"
    )
    /**
     * From MA onward the constants follow the same eleven-string layout and naming pattern, with
     * image names built from the lowercase postal code, such as ma_flag.
     */
    val MA = Statedata(
        "Boston",
        "Charlie Baker",
        "10,554",
        "Bay State",
        "February 6, 1788",
        "https://www.mass.gov",
        "Massachusetts",
        "ma_flag",
        "ma_seal",
        "ma_map",
        "R"
    )
    val MI = Statedata(
        "Lansing",
        "Gretchen Whitmer",
        "96,714",
        "Great Lakes State",
        "January 26, 1837",
        "https://www.michigan.gov/som",
        "Michigan",
        "mi_flag",
        "mi_seal",
        "mi_map",
        "D"
    )
    val MN = Statedata(
        "St. Paul",
        "Tim Walz",
        "86,936",
        "North Star State",
        "May 11, 1858",
        "https://mn.gov/portal",
        "Minnesota",
        "mn_flag",
        "mn_seal",
        "mn_map",
        "D"
    )
    val MS = Statedata(
        "Jackson",
        "Tate Reeves",
        "48,432",
        "Magnolia State",
        "December 10, 1817",
        "https://ms.gov",
        "Mississippi",
        "ms_flag",
        "ms_seal",
        "ms_map",
        "R"
    )
    val MO = Statedata(
        "Jefferson City",
        "Mike Parson",
        "69,707",
        "Show Me State",
        "August 10, 1821",
        "https://www.mo.gov",
        "Missouri",
        "mo_flag",
        "mo_seal",
        "mo_map",
        "R"
    )
    val MT = Statedata(
        "Helena",
        "Steve Bullock",
        "147,040",
        "Treasure State",
        "November 8, 1889",
        "https://mt.gov",
        "Montana",
        "mt_flag",
        "mt_seal",
        "mt_map",
        "D"
    )
    val NE = Statedata(
        "Lincoln",
        "Pete Ricketts",
        "77,348",
        "Cornhusker State",
        "March 1, 1867",
        "https://www.nebraska.gov",
        "Nebraska",
        "ne_flag",
        "ne_seal",
        "ne_map",
        "R"
    )
    val NV = Statedata(
        "Carson City",
        "Steve Sisolak",
        "110,572",
        "Silver State",
        "October 31, 1864",
        "https://nv.gov",
        "Nevada",
        "nv_flag",
        "nv_seal",
        "nv_map",
        "D"
    )
    /**
     * For a two-word state the title string keeps its space ("New Hampshire"), while the image
     * names use the joined postal code nh.
     */
    val NH = Statedata(
        "Concord",
        "Chris Sununu",
        "9,349",
        "Granite State",
        "June 21, 1788",
        "https://nh.gov/index.htm",
        "New Hampshire",
        "nh_flag",
        "nh_seal",
        "nh_map",
        "R"
    )
    val NJ = Statedata(
        "Trenton",
        "Phil Murphy",
        "8,723",
        "Garden State",
        "December 18, 1787",
        "https://nj.gov",
        "New Jersey",
        "nj_flag",
        "nj_seal",
        "nj_map",
        "D"
    )
    val NM = Statedata(
        "Santa Fe",
        "Michelle Lujan Grisham",
        "121,590",
        "Land of Enchantment",
        "January 6, 1912",
        "https://www.newmexico.gov",
        "New Mexico",
        "nm_flag",
        "nm_seal",
        "nm_map",
        "D"
    )
    val NY = Statedata(
        "Albany",
        "Andrew Cuomo",
        "54,555",
        "Empire State",
        "July 26, 1788",
        "https://ny.gov",
        "New York",
        "ny_flag",
        "ny_seal",
        "ny_map",
        "D"
    )
    val NC = Statedata(
        "Raleigh",
        "Roy Cooper",
        "53,819",
        "Tar Heel State",
        "November 21, 1789",
        "https://www.nc.gov",
        "North Carolina",
        "nc_flag",
        "nc_seal",
        "nc_map",
        "D"
    )
    val ND = Statedata(
        "Bismarck",
        "Doug Burgum",
        "70,698",
        "Peace Garden State",
        "November 2, 1889",
        "https://www.nd.gov",
        "North Dakota",
        "nd_flag",
        "nd_seal",
        "nd_map",
        "R"
    )
    val OH = Statedata(
        "Columbus",
        "Mike DeWine",
        "44,826",
        "Buckeye State",
        "March 1, 1803",
        "https://ohio.gov/wps/portal/gov/site/home",
        "Ohio",
        "oh_flag",
        "oh_seal",
        "oh_map",
        "R"
    )
    val OK = Statedata(
        "Oklahoma City",
        "Kevin Stitt",
        "69,899",
        "Sooner State",
        "November 16, 1907",
        "https://www.ok.gov",
        "Oklahoma",
        "ok_flag",
        "ok_seal",
        "ok_map",
        "R"
    )
    val OR = Statedata(
        "Salem",
        "Kate Brown",
        "98,379",
        "Beaver State",
        "February 14, 1859",
        "https://www.oregon.gov/Pages/index.aspx",
        "Oregon",
        "or_flag",
        "or_seal",
        "or_map",
        "D"
    )
    val PA = Statedata(
        "Harrisburg",
        "Tom Wolf",
        "46,054",
        "Keystone State",
        "December 12, 1787",
        "https://www.pa.gov",
        "Pennsylvania",
        "pa_flag",
        "pa_seal",
        "pa_map",
        "D"
    )
    val RI = Statedata(
        "Providence",
        "Gina Raymondo",
        "1,545",
        "Ocean State",
        "May 29, 1790",
        "https://www.ri.gov",
        "Rhode Island",
        "ri_flag",
        "ri_seal",
        "ri_map",
        "D"
    )
    val SC = Statedata(
        "Columbia",
        "Henry McMaster",
        "32,020",
        "Palmetto State",
        "May 23, 1788",
        "https://sc.gov/Pages/default.aspx",
        "South Carolina",
        "sc_flag",
        "sc_seal",
        "sc_map",
        "R"
    )
    val SD = Statedata(
        "Pierre",
        "Kristi Noem",
        "77,116",
        "Mount Rushmore State",
        "November 2, 1889",
        "https://sd.gov",
        "South Dakota",
        "sd_flag",
        "sd_seal",
        "sd_map",
        "R"
    )
    val TN = Statedata(
        "Nashville",
        "Bill Lee",
        "42,144",
        "Volunteer State",
        "June 1, 1796",
        "https://www.tn.gov",
        "Tennessee",
        "tn_flag",
        "tn_seal",
        "tn_map",
        "R"
    )
    /**
     * The area text can run to more digits than most entries, for example "268,596", and it is
     * still a plain string.
     */
    val TX = Statedata(
        "Austin",
        "Greg Abbott",
        "268,596",
        "Lone Star State",
        "December 29,1845",
        "https://texas.gov",
        "Texas",
        "tx_flag",
        "tx_seal",
        "tx_map",
        "R"
    )
    val UT = Statedata(
        "Salt Lake City",
        "Gary Herbert",
        "84,897",
        "Beehive State",
        "January 4, 1896",
        "https://www.utah.gov/index.html",
        "Utah",
        "ut_flag",
        "ut_seal",
        "ut_map",
        "R"
    )
    val VT = Statedata(
        "Montpelier",
        "Phil Scott",
        "9,616",
        "Green Mountain State",
        "March 4, 1791",
        "https://www.vermont.gov",
        "Vermont",
        "vt_flag",
        "vt_seal",
        "vt_map",
        "R"
    )
    val VA = Statedata(
        "Richmond",
        "Ralph Northam",
        "42,775",
        "Old Dominion",
        "June 25, 1788",
        "https://www.virginia.gov",
        "Virginia",
        "va_flag",
        "va_seal",
        "va_map",
        "D"
    )
    val WA = Statedata(
        "Olympia",
        "Jay Inslee",
        "71,298",
        "Evergreen State",
        "Novermber 11, 1889",
        "https://access.wa.gov",
        "Washington",
        "wa_flag",
        "wa_seal",
        "wa_map",
        "D"
    )
    val WV = Statedata(
        "Charleston",
        "Jim Justice",
        "24,230",
        "Mountain State",
        "June 20, 1863",
        "https://www.wv.gov/Pages/default.aspx",
        "West Virginia",
        "wv_flag",
        "wv_seal",
        "wv_map",
        "R"
    )
    val WI = Statedata(
        "Madison",
        "Tony Evers",
        "65,496",
        "Badger State",
        "May 29, 1848",
        "https://wisconsin.gov/Pages/Home.aspx",
        "Wisconsin",
        "wi_flag",
        "wi_seal",
        "wi_map",
        "D"
    )
    /**
     * WY is the last of the fifty constants and follows the same pattern, with image names built
     * from wy.
     */
    val WY = Statedata(
        "Cheyenne",
        "Mark Gordon",
        "97,813",
        "Equality State",
        "July 10, 1890",
        "https://www.wyo.gov",
        "Wyoming",
        "wy_flag",
        "wy_seal",
        "wy_map",
        "R"
    )
}
